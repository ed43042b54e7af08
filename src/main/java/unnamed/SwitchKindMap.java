/*
 * The table has one slot per SwitchKind constant, holding 1 at index 1 and 0 everywhere else.
 */
package unnamed;

// Maps SwitchKind ordinals to switch case labels.
public abstract class SwitchKindMap {
    public static final int[] $SwitchMap$unnamed$SwitchKind;

    static {
        int[] mapping = new int[SwitchKind.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$SwitchKind = mapping;
    }
}
