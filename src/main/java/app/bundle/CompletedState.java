/*
 * Singleton download status for a finished download. Compare it by identity with instance.
 */
package app.bundle;

public final class CompletedState extends DownloadStatus2 {
    public static final CompletedState instance = new CompletedState();
}
