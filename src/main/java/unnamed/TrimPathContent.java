/*
 * Model of a trim-path shape item with animatable start, end and offset, a type and a
 * multipleTrims flag; createContent turns it into a TrimPathEffect for baseLayer.
 */
package unnamed;

public final class TrimPathContent implements ContentModel {
    public final int type;
    public final AnimatableProperty start;
    public final AnimatableProperty end;
    public final AnimatableProperty offset;
    public final boolean multipleTrims;

    public TrimPathContent(String name, int type, AnimatableProperty start, AnimatableProperty end, AnimatableProperty offset, boolean multipleTrims) {
        this.type = type;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.multipleTrims = multipleTrims;
    }

    @Override
    public final Content createContent(DrawableHost drawable, Composition layer, AnimationLayer baseLayer) {
        return new TrimPathEffect(baseLayer, this);
    }

    @Override
    public final String toString() {
        // Only start, end and offset appear in the text form.
        return "Trim Path: {start: " + this.start + ", end: " + this.end + ", offset: " + this.offset + "}";
    }
}
