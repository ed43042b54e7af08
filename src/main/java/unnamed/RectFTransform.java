/*
 * Measures a layout node and reports its bounds. It reads the node's root offset and size, fills
 * the shared RectF, moves it up by offsetY, hands it to action and returns Unit. Every mode value
 * runs these same steps. The one bounds object is overwritten on each call, so action sees the
 * latest bounds.
 */
package unnamed;

import android.graphics.RectF;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RectFTransform implements Function1 {

	public final byte mode;

	public RectFTransform(Function1 action, RectF bounds, int offsetY, byte mode) {
		this.mode = mode;
		this.action = action;
		this.bounds = bounds;
		this.offsetY = offsetY;
	}

	public final Function1 action;

	public final RectF bounds;

	public final int offsetY;

	@Override
	public Object invoke(Object input) {
		switch (mode) {
			case 0 : {
				ModifierNode2 it;
				Unit result;

				it = (ModifierNode2) input;
				it.getClass();
				final long position = it.toRootOffset(0L);
				FloatRect rect = MathUtils.boundsOf(it);
				// The offset packs two floats into one long: the high 32 bits hold x and the low
				// 32 bits hold y, each as raw float bits.
				int xBits = (int) (position >> 32);
				float x0 = Float.intBitsToFloat(xBits);
				int yBits = (int) (position & 4294967295L);
				float y0 = Float.intBitsToFloat(yBits);
				// The right edge is x plus the width and the bottom is y plus the height. For
				// example, offset (10, 20), a 100 by 40 node and offsetY 5 give (10, 15, 110, 55)
				// after the shift.
				float x1 = Float.intBitsToFloat(xBits) + (rect.right - rect.left);
				float y1 = rect.bottom - rect.top;
				bounds.set(x0, y0, x1, y1 + Float.intBitsToFloat(yBits));
				bounds.offset(0F, -(float) offsetY);
				action.invoke(bounds);
				result = Unit.INSTANCE;
				return result;
			}
			case 1 : {
				ModifierNode2 it;
				Unit result;

				it = (ModifierNode2) input;
				it.getClass();
				final long position = it.toRootOffset(0L);
				FloatRect rect = MathUtils.boundsOf(it);
				int xBits = (int) (position >> 32);
				float x0 = Float.intBitsToFloat(xBits);
				int yBits = (int) (position & 4294967295L);
				float y0 = Float.intBitsToFloat(yBits);
				float x1 = Float.intBitsToFloat(xBits) + (rect.right - rect.left);
				float y1 = rect.bottom - rect.top;
				bounds.set(x0, y0, x1, y1 + Float.intBitsToFloat(yBits));
				bounds.offset(0F, -(float) offsetY);
				action.invoke(bounds);
				result = Unit.INSTANCE;
				return result;
			}
			default : {
				ModifierNode2 it;
				Unit result;

				it = (ModifierNode2) input;
				it.getClass();
				final long position = it.toRootOffset(0L);
				FloatRect rect = MathUtils.boundsOf(it);
				int xBits = (int) (position >> 32);
				float x0 = Float.intBitsToFloat(xBits);
				int yBits = (int) (position & 4294967295L);
				float y0 = Float.intBitsToFloat(yBits);
				float x1 = Float.intBitsToFloat(xBits) + (rect.right - rect.left);
				float y1 = rect.bottom - rect.top;
				bounds.set(x0, y0, x1, y1 + Float.intBitsToFloat(yBits));
				bounds.offset(0F, -(float) offsetY);
				action.invoke(bounds);
				result = Unit.INSTANCE;
				return result;
			}
		}
	}
}
