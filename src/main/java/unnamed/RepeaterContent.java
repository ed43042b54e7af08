/*
 * Draws and outlines a shape repeater. The first absorbContents moves every content listed before
 * it into its own ContentGroup. That group is then drawn or added to the path once per copy, each
 * copy under the transform's matrix for its index plus the offset. The copies, offset and
 * transform animations are registered on the layer with this object as listener, so any change
 * invalidates the drawable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public final class RepeaterContent implements DrawingContent, PathContent, GreedyContent, AnimationListener, KeyPathElementContent {
    public final String name;
    public final boolean hidden;
    public final AnimatedDrawable drawable;
    public final BaseLayer layer;
    public final KeyframeAnimation copies;
    public final KeyframeAnimation offset;
    public final TransformKeyframeAnimation transform;
    /**
     * Null until absorbContents runs. draw, getPath, getBounds, setContents and resolveKeyPath all
     * dereference it, so absorbContents must come first.
     */
    public ContentGroup shapeGroup;
    /**
     * Scratch matrix and path are reused on every call. getPath returns this shared Path, which
     * the next call resets.
     */
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();

    public RepeaterContent(AnimatedDrawable drawable, BaseLayer layer, Repeater repeater) {
        this.drawable = drawable;
        this.layer = layer;
        this.name = repeater.name;
        this.hidden = repeater.hidden;
        KeyframeAnimation copiesAnimation = repeater.copies.createAnimation();
        this.copies = copiesAnimation;
        layer.addAnimation(copiesAnimation);
        copiesAnimation.addUpdateListener(this);
        KeyframeAnimation offsetAnimation = ((AnimatableFloatValue) repeater.offset).createAnimation();
        this.offset = offsetAnimation;
        layer.addAnimation(offsetAnimation);
        offsetAnimation.addUpdateListener(this);
        TransformKeyframeAnimation transformAnimation = new TransformKeyframeAnimation((AnimatableTransform) repeater.transform);
        this.transform = transformAnimation;
        transformAnimation.addAnimationsToLayer(layer);
        transformAnimation.addListener(this);
    }

    @Override
    public final void invalidate() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List list, List list2) {
        this.shapeGroup.setContents(list, list2);
    }

    @Override
    public final void addValueCallback(ColorFilter property, ValueCallback callback) {
        // The transform gets the first chance at a property. Only properties it does not claim
        // reach the copies and offset checks, and any other property is ignored.
        if (this.transform.applyValueCallback(property, callback)) {
            return;
        }
        if (property == AnimationProperty.REPEATER_COPIES) {
            this.copies.setValueCallback(callback);
        } else if (property == AnimationProperty.REPEATER_OFFSET) {
            this.offset.setValueCallback(callback);
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
        // After the repeater itself resolves, each child that is a KeyPathElementContent resolves
        // at the same depth.
        for (int i = 0; i < this.shapeGroup.contents.size(); i++) {
            Content content = (Content) this.shapeGroup.contents.get(i);
            if (content instanceof KeyPathElementContent) {
                MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, (KeyPathElementContent) content);
            }
        }
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean applyParents) {
        this.shapeGroup.getBounds(rectF, matrix, applyParents);
    }

    @Override
    public final void absorbContents(ListIterator listIterator) {
        // Only the first call absorbs, so contents are never taken twice.
        if (this.shapeGroup != null) {
            return;
        }
        // Skip back to this repeater, then take every content before it.
        while (listIterator.hasPrevious() && listIterator.previous() != this) {
        }
        ArrayList arrayList = new ArrayList();
        // Contents are collected backwards and removed from the caller's list, then reversed back
        // into order. For example, [A, B, R] gives the group [A, B] and leaves [R].
        while (listIterator.hasPrevious()) {
            arrayList.add((Content) listIterator.previous());
            listIterator.remove();
        }
        Collections.reverse(arrayList);
        this.shapeGroup = new ContentGroup(this.drawable, this.layer, "Repeater", this.hidden, arrayList, null);
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int alpha, DropShadow dropShadow) {
        float copiesValue = (Float) this.copies.getValue();
        float offsetValue = (Float) this.offset.getValue();
        TransformKeyframeAnimation transformAnimation = this.transform;
        float startOpacity = (Float) transformAnimation.startOpacity.getValue() / 100.0f;
        float endOpacity = (Float) transformAnimation.endOpacity.getValue() / 100.0f;
        // A fractional copy count is truncated, and indices run downward. For example, 3.7 copies
        // draws indices 2, 1, 0.
        for (int i2 = ((int) copiesValue) - 1; i2 >= 0; i2--) {
            this.matrix.set(matrix);
            Matrix matrix2 = this.matrix;
            float f = i2;
            // The repeater matrix is pre-concatenated onto the parent matrix. With offset 0.5,
            // copy 2 uses step 2.5.
            matrix2.preConcat(transformAnimation.getMatrixForRepeater(f + offsetValue));
            // Opacity is interpolated by index over copies. With 4 copies, start 100 and end 0,
            // copy 2 gets lerp(1, 0, 0.5) = 0.5 times alpha.
            this.shapeGroup.draw(canvas, this.matrix, (int) (MiscUtils.lerp(startOpacity, endOpacity, f / copiesValue) * alpha), dropShadow);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Path getPath() {
        Path path = this.shapeGroup.getPath();
        this.path.reset();
        float copiesValue = (Float) this.copies.getValue();
        float offsetValue = (Float) this.offset.getValue();
        for (int i = ((int) copiesValue) - 1; i >= 0; i--) {
            // Unlike draw, no parent matrix is applied here. Each copy uses only its repeater
            // matrix.
            this.matrix.set(this.transform.getMatrixForRepeater(i + offsetValue));
            this.path.addPath(path, this.matrix);
        }
        return this.path;
    }
}
