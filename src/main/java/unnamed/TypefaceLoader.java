/*
 * Creates Typefaces from a font family, weight and style, or from text flags and weight.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceLoader {
    Typeface createFontTypeface(FontFamilyRef fontFamily, FontWeight weight, int fontStyle);

    Typeface createTypeface(int textFlags, FontWeight weight);
}
