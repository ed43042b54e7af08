/*
 * A placement callback that positions the stored Key3 inside a layout. Kind 0 and the default kind
 * place it at the stored width and height used directly as x and y offsets. Kinds 1 and 2 centre
 * it in a width by height area. For example, a width of 100 and a Key3 width of 40 give x = (100 -
 * 40) / 2 = 30. The two constructors take their arguments in different orders but fill the same
 * fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawAlignedLambda implements Function1 {
    public final byte kind;
    public final int width;
    public final Key3 size;
    public final int height;

    public DrawAlignedLambda(int i, Key3 key3, int i2, byte kind) {
        this.kind = kind;
        this.width = i;
        this.size = key3;
        this.height = i2;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.height;
        int i2 = this.width;
        Key3 key3 = this.size;
        BaseLayoutNode layout = (BaseLayoutNode) obj;
        switch (kind) {
            case 0:
                BaseLayoutNode.placeAtOffset(layout, key3, i2, i);
                return unit;
            case 1:
                // A child larger than the area gives a negative offset, which is passed on as is.
                BaseLayoutNode.placeAtOffset(layout, key3, DpConverter.roundToInt((i2 - key3.width) / 2.0f), DpConverter.roundToInt((i - key3.height) / 2.0f));
                return unit;
            case 2:
                BaseLayoutNode.placeAtOffset(layout, key3, DpConverter.roundToInt((i2 - key3.width) / 2.0f), DpConverter.roundToInt((i - key3.height) / 2.0f));
                return unit;
            default:
                BaseLayoutNode.placeAtOffset(layout, key3, i2, i);
                return unit;
        }
    }

    public DrawAlignedLambda(Key3 key3, int i, int i2, byte kind) {
        this.kind = kind;
        this.size = key3;
        this.width = i;
        this.height = i2;
    }
}
