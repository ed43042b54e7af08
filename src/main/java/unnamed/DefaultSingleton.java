package unnamed;

/**
 * Declares no fields of its own. Share INSTANCE instead of constructing more.
 */
public final class DefaultSingleton extends SingletonBase {

    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
