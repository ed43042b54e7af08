package app.bundle;

/**
 * The event a bundle download ends with when it fails; the screens waiting on the download drop
 * their pending start and show the failed state.
 */
public final class DownloadError extends DownloadEvent {
}
