/*
 * Maps each KeyboardType ordinal to a switch case number: KEYBOARD_DEFAULT to 1, KEYBOARD_NUM_PAD
 * to 2, and any other constant to 0.
 */
package onboarding2;

import com.dalnolix.geonosis.djinni_interfaces.KeyboardType;

public abstract class KeyboardTypeSwitchMap {
    public static final int[] $SwitchMap$com$dalnolix$geonosis$djinni_interfaces$KeyboardType;

    static {
        int[] map = new int[KeyboardType.values().length];
        // A constant missing from the runtime enum throws NoSuchFieldError, which is swallowed so
        // that entry stays 0.
        try {
            map[KeyboardType.KEYBOARD_DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[KeyboardType.KEYBOARD_NUM_PAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dalnolix$geonosis$djinni_interfaces$KeyboardType = map;
    }
}
