package admin.menu

/**
 * A one-shot action the admin menu's view model sends to its screen through its event channel.
 */
abstract class AccountEvent
