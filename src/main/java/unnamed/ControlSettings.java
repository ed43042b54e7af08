/*
 * Immutable value holding a control's enabled flag, its scale and five style specs, with equality
 * and hashing over all seven fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ControlSettings {
    public final TextStyleSpec brush;
    public final boolean enabled;
    public final InputSpec haptics;
    public final SliderSpec iconStyle;
    public final float scale;
    public final ButtonSpec textStyle;
    public final ToggleSpec shapeStyle;

    /**
     * Field names differ from their types: the text-style spec goes to brush, the button spec to
     * textStyle, the slider spec to iconStyle, the toggle spec to shapeStyle and the input spec to
     * haptics.
     */
    public ControlSettings(boolean z, float f, TextStyleSpec textStyleSpec, ButtonSpec buttonSpec, SliderSpec sliderSpec, ToggleSpec toggleSpec, InputSpec inputSpec) {
        this.enabled = z;
        this.scale = f;
        this.brush = textStyleSpec;
        this.textStyle = buttonSpec;
        this.iconStyle = sliderSpec;
        this.shapeStyle = toggleSpec;
        this.haptics = inputSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ControlSettings)) {
            return false;
        }
        ControlSettings controlSettings = (ControlSettings) obj;
        // brush is compared with a null-tolerant check, while each other spec calls equals on this
        // object's own field.
        return this.enabled == controlSettings.enabled && FloatCompare.areEqual(this.scale, controlSettings.scale) && Intrinsics.areEqual(this.brush, controlSettings.brush) && this.textStyle.equals(controlSettings.textStyle) && this.iconStyle.equals(controlSettings.iconStyle) && this.shapeStyle.equals(controlSettings.shapeStyle) && this.haptics.equals(controlSettings.haptics);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in a fixed order and multiplies the running value by 31 before each
        // spec is added, so reordering the terms changes the hash values.
        return this.haptics.hashCode() + ((this.shapeStyle.hashCode() + ((this.iconStyle.hashCode() + ((this.textStyle.hashCode() + ((this.brush.hashCode() + HashFunctions.combine(Boolean.hashCode(this.enabled) * 31, this.scale, 31)) * 31)) * 31)) * 31)) * 31);
    }
}
