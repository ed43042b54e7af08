/*
 * Character span that sets a TextPaint's draw style from a bv2 value. gn3.a selects plain fill. An
 * lg9 selects stroke and applies its width, miter, join and cap. Any other value goes to l0b.k.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;
import kotlin.jvm.internal.Intrinsics;

public final class StrokeSpan extends CharacterStyle implements UpdateAppearance {

	public final bv2 style;

	public StrokeSpan(bv2 style) {
		this.style = style;
	}

	@Override
	public final void updateDrawState(TextPaint textPaint) {
		// A null paint is ignored.
		if (textPaint != null) {
			bv2 value = this.style;

			if (Intrinsics.areEqual(value, gn3.a)) {
				textPaint.setStyle(Paint.Style.FILL);
			} else if (value instanceof lg9) {
				textPaint.setStyle(Paint.Style.STROKE);
				lg9 stroke = (lg9) value;
				textPaint.setStrokeWidth(stroke.a);
				textPaint.setStrokeMiter(stroke.b);
				int join = stroke.d;
				// Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL, and any other code falls
				// back to MITER. Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE, with BUTT as
				// the fallback.
				textPaint.setStrokeJoin(join == 0 ? Paint.Join.MITER : (join == 1 ? Paint.Join.ROUND : (join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER)));
				int cap = stroke.c;
				textPaint.setStrokeCap(cap == 0 ? Paint.Cap.BUTT : (cap == 1 ? Paint.Cap.ROUND : (cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT)));
				textPaint.setPathEffect(null);
			} else {
				l0b.k();
			}
		}
	}
}
