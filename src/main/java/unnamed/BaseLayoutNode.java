/*
 * Static helpers that place a MeasuredItem at an x/y offset packed into one long, with x in the
 * high 32 bits and y in the low 32 bits. Some helpers mirror x when the layout is not
 * left-to-right, and some attach an offset mapper. Every path first copies this node's selected
 * flag into the item through applySelected. It then adds the item's zIndex to the packed offset
 * with PackedIntOffset.addPacked and calls item.place. Subclasses supply the layout direction and
 * width that mirroring uses.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class BaseLayoutNode implements Key {
    /**
     * This flag is copied into every SelectableItem placed through these helpers, before place is
     * called.
     */
    public boolean selected;

    public static void placeAtOffset(BaseLayoutNode instance, MeasuredItem item, int offsetX, int offsetY) {
        // Delegates with a zero width fraction and no mapper, so this path never mirrors.
        instance.placeWithFraction(item, offsetX, offsetY, 0.0F);
    }

    public static void placeAtPacked(BaseLayoutNode instance, MeasuredItem item, long packedOffset) {
        instance.applySelected(item);
        item.place(PackedIntOffset.addPacked(packedOffset, item.zIndex), 0.0F, null);
    }

    public static void placeRtlAware(BaseLayoutNode instance, MeasuredItem item, int offsetX, int offsetY) {
        // Masking y keeps a negative y from sign-extending over x. For example, x=3 and y=-1 pack
        // to 0x00000003FFFFFFFF.
        long packedOffset = ((long) offsetX << 32) | ((long) offsetY & 0xFFFFFFFFL);

        // A zero width skips mirroring just as Ltr does. Only other directions with a nonzero
        // width mirror x.
        if (instance.getLayoutDirection() == Direction.Ltr || instance.getWidth() == 0) {
            instance.applySelected(item);
            item.place(PackedIntOffset.addPacked(packedOffset, item.zIndex), 0.0F, null);
            return;
        }

        // Mirrors the x offset inside the width for non left-to-right layouts
        long mirroredOffset = ((((long) instance.getWidth() - (long) item.width - (long) (int) (packedOffset >> 32)) << 32) | ((long) (int) (packedOffset & 0xFFFFFFFFL) & 0xFFFFFFFFL));
        instance.applySelected(item);
        item.place(PackedIntOffset.addPacked(mirroredOffset, item.zIndex), 0.0F, null);
    }

    public static void placeWithMapper(BaseLayoutNode instance, MeasuredItem item, int offsetX, int offsetY, Function1 offsetMapper, int positionFlags) {
        // When flag bit 8 is set, the default easing replaces the mapper that was passed.
        // Otherwise the caller's mapper is used, and it may be null.
        if ((positionFlags & 8) != 0) {
            offsetMapper = Defaults.EASING;
        }

        long packedOffset = ((long) offsetX << 32) | ((long) offsetY & 0xFFFFFFFFL);

        if (instance.getLayoutDirection() == Direction.Ltr || instance.getWidth() == 0) {
            instance.applySelected(item);
            item.place(PackedIntOffset.addPacked(packedOffset, item.zIndex), 0.0F, offsetMapper);
            return;
        }

        // Mirrored x is width minus item width minus x, and y is kept. For example, width 100,
        // item width 20 and x 10 give x 70.
        long mirroredOffset = ((((long) instance.getWidth() - (long) item.width - (long) (int) (packedOffset >> 32)) << 32) | ((long) (int) (packedOffset & 0xFFFFFFFFL) & 0xFFFFFFFFL));
        instance.applySelected(item);
        item.place(PackedIntOffset.addPacked(mirroredOffset, item.zIndex), 0.0F, offsetMapper);
    }

    public static void placeWithDefaultEasing(BaseLayoutNode instance, MeasuredItem item, long packedOffset) {
        DefaultEasing easing = Defaults.EASING;

        if (instance.getLayoutDirection() == Direction.Ltr || instance.getWidth() == 0) {
            instance.applySelected(item);
            item.place(PackedIntOffset.addPacked(packedOffset, item.zIndex), 0.0F, easing);
            return;
        }

        long mirroredOffset = ((((long) instance.getWidth() - (long) item.width - (long) (int) (packedOffset >> 32)) << 32) | ((long) (int) (packedOffset & 0xFFFFFFFFL) & 0xFFFFFFFFL));
        instance.applySelected(item);
        item.place(PackedIntOffset.addPacked(mirroredOffset, item.zIndex), 0.0F, easing);
    }

    public static void placeWithMapperOrDefault(BaseLayoutNode instance, MeasuredItem item, int offsetX, int offsetY, Function1 offsetMapper, int positionFlags) {
        // Uses the same flag rule as placeWithMapper, but this variant never mirrors x, whatever
        // the layout direction.
        Function1 finalMapper = ((positionFlags & 8) != 0) ? Defaults.EASING : offsetMapper;
        long packedOffset = ((long) offsetX << 32) | ((long) offsetY & 0xFFFFFFFFL);

        instance.applySelected(item);
        item.place(PackedIntOffset.addPacked(packedOffset, item.zIndex), 0.0F, finalMapper);
    }

    public static void placeAtPackedDefault(BaseLayoutNode instance, MeasuredItem item, long packedOffset) {
        // The non-mirroring counterpart of placeWithDefaultEasing.
        DefaultEasing easing = Defaults.EASING;

        instance.applySelected(item);
        item.place(PackedIntOffset.addPacked(packedOffset, item.zIndex), 0.0F, easing);
    }

    public float getProgress(MeasureRequest constraints) {
        // Returns NaN by default, and subclasses can override it.
        return Float.NaN;
    }

    public ModifierNode2 getIndication() {
        return null;
    }

    public abstract Direction getLayoutDirection();

    public abstract int getWidth();

    public final void applySelected(MeasuredItem item) {
        // Items that are not a SelectableItem are placed without any selection update.
        if (item instanceof SelectableItem) {
            ((SelectableItem) item).setSelected(this.selected);
        }
    }

    /**
     * parentWidthFraction is passed to place unchanged, and this path never mirrors.
     */
    public final void placeWithFraction(MeasuredItem item, int offsetX, int offsetY, float parentWidthFraction) {
        applySelected(item);
        long packedOffset = (((long) offsetX) << 32) | ((long) offsetY & 0xFFFFFFFFL);
        item.place(PackedIntOffset.addPacked(packedOffset, item.zIndex), parentWidthFraction, null);
    }
}
