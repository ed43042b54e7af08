/*
 * Abstract Resources subclass built through the single-argument super constructor with null; NO_ID
 * is 0.
 */
package unnamed;

import android.content.res.Resources;

public abstract class EmptyResources extends Resources {

    public static final int NO_ID;

    static {
        NO_ID = 0;
    }

    protected EmptyResources() {
        super(null);
    }
}
