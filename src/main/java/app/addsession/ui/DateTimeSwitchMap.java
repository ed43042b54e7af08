/*
 * Builds, once at class load, a table from PickerMode ordinals to switch case numbers, so code can
 * branch on a mode by array lookup.
 */
package app.addsession.ui;

public abstract class DateTimeSwitchMap {
    // Switch case index for each picker mode ordinal
    public static final int[] $SwitchMap$app$addsession$ui$PickerMode;

    static {
        int[] is = new int[PickerMode.values().length];
        try {
            PickerMode mode = PickerMode.DATE_TIME;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PickerMode mode = PickerMode.DATE_TIME;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$addsession$ui$PickerMode = is;
    }
}
