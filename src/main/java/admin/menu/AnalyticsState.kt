package admin.menu

/**
 * What the admin menu's plan section shows: [InitialState], [AnalyticsLogs] or
 * [UnlockPlanSesssions].
 */
abstract class AnalyticsState
