/*
 * Draws one filled rounded rectangle in the stored color onto the ScopeHost passed to invoke, and
 * returns Unit. The rectangle takes its height from the stored height and one dimension from the
 * scope's own size. It is shifted by half the difference between the stored width and height.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CenterOffsetFunction implements Function1 {
    public final long color;
    public final float width;
    public final float height;
    public final float radius;
    /**
     * Selects the branch in invoke; kind 0 and every other value draw the same rectangle.
     */
    public final byte kind;

    public CenterOffsetFunction(long color, float width, float height, float radius, byte kind) {
        this.kind = kind;
        this.color = color;
        this.width = width;
        this.height = height;
        this.radius = radius;
    }

    // Offsets, sizes and radii are packed as two float bit patterns in one long.
    @Override
    public final Object invoke(Object p1) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        float width = this.width;
        float height = this.height;
        float radius = this.radius;
        switch (kind) {
            case 0: {
                ScopeHost scope = (ScopeHost) p1;
                scope.getClass();
                // The high 32 bits stay zero, which is 0f, and the low half holds width/2 -
                // height/2: with width 40 and height 10 that is 20 - 5 = 15.
                long offset = (long) Float.floatToRawIntBits(width / (float) 2 - height / (float) 2) & 4294967295L;
                // The high half copies the float bits of the high half of the scope's size
                // unchanged; the low half is the stored height.
                long size = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.size() >> 32))) << 32 | (long) Float.floatToRawIntBits(height) & 4294967295L;
                // Both halves hold the same radius value.
                long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | (long) Float.floatToRawIntBits(radius) & 4294967295L;
                ScopeHost.drawRoundRect(scope, this.color, offset, size, cornerRadius, null, 240);
                return unit;
            }
            default: {
                ScopeHost scope = (ScopeHost) p1;
                scope.getClass();
                long offsetNorm = (long) Float.floatToRawIntBits(width / (float) 2 - height / (float) 2) & 4294967295L;
                long size = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.size() >> 32))) << 32 | (long) Float.floatToRawIntBits(height) & 4294967295L;
                long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | (long) Float.floatToRawIntBits(radius) & 4294967295L;
                ScopeHost.drawRoundRect(scope, this.color, offsetNorm, size, cornerRadius, null, 240);
                return unit;
            }
        }
    }
}
