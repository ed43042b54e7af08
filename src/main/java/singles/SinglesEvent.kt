package singles

/**
 * A one-off event of the singles tab, forwarded by SinglesViewModel.sendEvent.
 */
abstract class SinglesEvent
