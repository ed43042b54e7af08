package app.experiments

/** Where ExperimentsManager's fetch stands: the Amplitude fetch, then the backend sync. */
enum class AccountManager {
    NOT_INITIALIZED,
    PENDING_AMPLITUDE_FETCH,
    PENDING_BACKEND_SYNC,
    SUCCESS,
    AMPLITUDE_FETCH_ERROR,
    BACKEND_SYNC_ERROR,
}
