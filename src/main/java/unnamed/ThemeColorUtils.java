/*
 * Looks up a theme attribute and turns it into a color int, using the fallback when the attribute
 * does not resolve.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

// Resolves themed colors and applies alpha math.
public abstract class ThemeColorUtils {
    public static int resolveThemeColor(Context context, int attrResId, int fallbackColor) {
        TypedValue typedValueA = MaterialAttributes.resolve(context, attrResId);
        Integer numValueOf = null;
        if (typedValueA != null) {
            numValueOf = Integer.valueOf(resolveColorValue(context, typedValueA));
        }
        return numValueOf != null ? numValueOf.intValue() : fallbackColor;
    }

    public static boolean isLightColor(int i5) {
        // Zero, which is fully transparent black, never counts as light; any other color counts as
        // light when its luminance is above 0.5.
        return i5 != 0 && ColorUtils.calculateLuminance(i5) > 0.5d;
    }

    public static int applyAlpha(int i5, float f5, int i6) {
        // The overlay i6 has its alpha scaled by f5 before being composited over i5: alpha 200
        // with f5 0.5 gives 100.
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(i6, Math.round(Color.alpha(i6) * f5)), i5);
    }

    public static int resolveColorValue(Context context, TypedValue typedValue) {
        int i5 = typedValue.resourceId;
        // A nonzero resourceId is read as a color resource; otherwise the raw data is the color.
        return i5 != 0 ? context.getColor(i5) : typedValue.data;
    }
}
