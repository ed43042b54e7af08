/*
 * At class load sets DEFAULT_FLAGS to 0 and creates one SettingsIntent for the embed deep link
 * settings action.
 */
package unnamed;

/** Helper class for settings intents. */
public abstract class SettingsIntentHelper {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        int initValue = ArrayCompat.INIT_VALUE;
        new SettingsIntent("android.settings.SETTINGS_EMBED_DEEP_LINK_ACTIVITY");
    }
}
