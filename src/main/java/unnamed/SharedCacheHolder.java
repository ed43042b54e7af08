/*
 * Builds one ProgressUpdate with AnimationParams.tween and linear easing at class load and shares
 * it everywhere.
 */
package unnamed;

public abstract class SharedCacheHolder {
    public static final ProgressUpdate sharedCache = AnimationParams.tween(300, 2, LinearEasing.instance);
}
