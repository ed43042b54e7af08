/*
 * Factory for CornerShape values: a shared pill shape with RelativeCornerSize 50 on every corner,
 * plus builders taking one or four absolute corner sizes.
 */
package unnamed;

public abstract class ShapeDefaults {

    public static final CornerShape PillShape;

    static {
        RelativeCornerSize s1 = new RelativeCornerSize(50.0f);
        PillShape = new CornerShape(s1, s1, s1, s1);
    }

    public static final CornerShape cornerShape(float f) {
        CornerSize size = new CornerSize(f);
        CornerShape shape = new CornerShape(size, size, size, size);
        return shape;
    }

    /**
     * Arguments fill CornerShape's four constructor slots in the same order.
     */
    public static final CornerShape cornerShapeOf(float f, float f2, float f3, float f4) {
        CornerShape shape = new CornerShape(
            new CornerSize(f),
            new CornerSize(f2),
            new CornerSize(f3),
            new CornerSize(f4)
        );

        return shape;
    }
}
