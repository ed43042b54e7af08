/*
 * Admin menu event that carries a newly chosen analytics logger level.
 */
package admin.menu

data class AnalyticsLoggerLevelSelected(
    val newlevel: AnalyticsLoggerLevel,
) : AdminMenuEvent()
