/*
 * Holds a composition local key whose default comes from AdminMenuState.instance.
 */
package app.imagepainter;

import runtime.CompositionLocalKey;

public abstract class ImageSaverHolder {
    public static final CompositionLocalKey defaultSaver = new CompositionLocalKey(AdminMenuState.instance);
}
