package shared

/** The state app.compose.util.AppUtils.sharedState holds once something sets it. */
class SharedState
