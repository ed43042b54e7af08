/*
 * Builds two ComposableLambdaHolder singletons once, at class load, each wrapping a
 * DebugMenuItemContent instance under its own fixed key with the flag false.
 */
package admin.menu;

import lambdas.ComposableLambdaHolder;

public abstract class ComposeKeys {
    public static final ComposableLambdaHolder compactKey;
    public static final ComposableLambdaHolder standardKey;

    static {
        standardKey = new ComposableLambdaHolder((Object)DebugMenuItemContent.debugHeaderInstance, false, -629665636);
        compactKey = new ComposableLambdaHolder((Object)DebugMenuItemContent.spacerInstance, false, -17067110);
    }
}
