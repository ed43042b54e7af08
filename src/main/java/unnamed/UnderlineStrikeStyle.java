/*
 * A text span that sets, rather than adds, underline and strikethrough on the paint. A false flag
 * turns that decoration off for the covered text.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class UnderlineStrikeStyle extends CharacterStyle {
    public final boolean underline;
    public final boolean strikethrough;

    public UnderlineStrikeStyle(boolean z, boolean z2) {
        this.underline = z;
        this.strikethrough = z2;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setUnderlineText(this.underline);
        textPaint.setStrikeThruText(this.strikethrough);
    }
}
