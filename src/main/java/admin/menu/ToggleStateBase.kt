package admin.menu

/**
 * A state sent on the Moai events helper's channel: ToggleState.enabled or ToggleState.disabled.
 */
abstract class ToggleStateBase
