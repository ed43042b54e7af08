/*
 * Builds a lookup table from each AudioSegmentType ordinal to a dense index starting at 1, so a
 * switch can branch on that index instead of on the enum constant.
 */
package app.audio;

import com.dalnolix.geonosis.djinni_interfaces.AudioSegmentType;

public abstract class AudioSegmentTypeMapper {
    // Maps each segment type's ordinal to its switch index.
    public static final int[] $SwitchMap$com$dalnolix$geonosis$djinni_interfaces$AudioSegmentType;

    static {
        // Slots for constants missing at run time stay 0, which no case matches. Each
        // NoSuchFieldError is swallowed so that one missing constant cannot fail class
        // initialization.
        int[] indexes = new int[AudioSegmentType.values().length];
        try {
            indexes[AudioSegmentType.AUDIO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[AudioSegmentType.SILENCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[AudioSegmentType.BACKGROUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[AudioSegmentType.HAPTICS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dalnolix$geonosis$djinni_interfaces$AudioSegmentType = indexes;
    }
}
