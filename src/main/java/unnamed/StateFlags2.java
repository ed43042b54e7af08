/*
 * Immutable holder that pairs a ColorSpec with selected and enabled flags, all set at
 * construction.
 */
package unnamed;

public final class StateFlags2 {
    public final ColorSpec value;
    public final boolean isSelected;
    public final boolean isEnabled;

    public StateFlags2(ColorSpec value, boolean isSelected, boolean isEnabled) {
        this.value = value;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
    }
}
