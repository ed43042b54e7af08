/*
 * Lets an implementer receive a ShapeModel through setShapeAppearanceModel.
 */
package unnamed;

public interface ShapeAppearanceConsumer {
    void setShapeAppearanceModel(ShapeModel model);
}
