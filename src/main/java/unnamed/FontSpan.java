/*
 * A text span that applies the same paint change in both the draw and the measure pass, so text is
 * measured with the typeface or font features it is drawn with. Kinds 0 and 1 both set a Typeface,
 * and any other kind sets font feature settings from a String.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {
    public final byte kind;
    public final Object value;

    public FontSpan(byte b, Object obj) {
        this.kind = b;
        this.value = obj;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        byte kind = this.kind;
        Object obj = this.value;
        // value must match kind: a Typeface for 0 or 1 and a String otherwise, or the cast throws
        // ClassCastException.
        switch (kind) {
            case 0:
                textPaint.setTypeface((Typeface) obj);
                return;
            case 1:
                textPaint.setTypeface((Typeface) obj);
                return;
            default:
                textPaint.setFontFeatureSettings((String) obj);
                return;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        byte kind = this.kind;
        Object obj = this.value;
        switch (kind) {
            case 0:
                textPaint.setTypeface((Typeface) obj);
                return;
            case 1:
                textPaint.setTypeface((Typeface) obj);
                return;
            default:
                textPaint.setFontFeatureSettings((String) obj);
                return;
        }
    }
}
