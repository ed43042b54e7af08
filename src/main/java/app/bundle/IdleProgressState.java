/*
 * Two separate download-event singletons. Because equals is not overridden, idle and empty never
 * compare equal.
 */
package app.bundle;

public final class IdleProgressState extends DownloadEvent {
    public static final IdleProgressState idle = new IdleProgressState();
    public static final IdleProgressState empty = new IdleProgressState();
}
