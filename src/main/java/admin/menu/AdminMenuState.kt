package admin.menu

import app.core.Environment

/**
 * UI state for admin menu screen.
 */

data class AdminMenuState(
    val isLoggedIn: Boolean,
    val analyticsLoggerLevel: AnalyticsLoggerLevel,
    val bypassHadFirstTrial: Boolean,
    val bypassHadRetrial: Boolean,
    val showDownloadsOverlay: Boolean,
    val currentEnv: Environment?,
    val defaultEnv: Environment,
    val isDebugBuild: Boolean,
    val deviceId: String,
    val userId: String,
)
