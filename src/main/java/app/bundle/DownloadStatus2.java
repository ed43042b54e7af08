package app.bundle;

/**
 * The download state of an exercise's bundle as the screens show it: none, in progress (a whole
 * percent), completed or failed.
 */
public abstract class DownloadStatus2 {
}
