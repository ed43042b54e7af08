/*
 * Singleton download status for a failed download. Compare it by identity with instance.
 */
package app.bundle;

public final class FailedState extends DownloadStatus2 {
    public static final FailedState instance = new FailedState();
}
