/*
 * Maps Store enum constants to small case numbers for switch statements: APP_STORE becomes 1 and
 * PLAY_STORE becomes 2.
 */
package app.compose.screens;

import com.revenuecat.purchases.Store;

public abstract class StoreSwitchMap {
    public static final int[] $SwitchMap$com$revenuecat$purchases$Store;

    static {
        // The array is sized to every Store constant. Unmapped constants keep the default 0, which
        // matches no case.
        int[] ordinals = new int[Store.values().length];
        // A constant missing from the linked library version is skipped.
        try {
            ordinals[Store.APP_STORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Store.PLAY_STORE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$revenuecat$purchases$Store = ordinals;
    }
}
