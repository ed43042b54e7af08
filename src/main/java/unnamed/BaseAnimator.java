/*
 * Abstract base for animators that attach to a target and report a duration and a source; none is
 * seekable unless a subclass overrides isSeekable.
 */
package unnamed;

public abstract class BaseAnimator {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        // Reading AnimatorDefaults.instance here initializes that class together with this one;
        // getClass throws if the instance is null.
        AnimatorDefaults.instance.getClass();
    }

    public abstract void attach(AttachTarget object);

    public abstract long getDuration();

    public abstract SourceInfo getSource();

    public boolean isSeekable() {
        return false;
    }
}
