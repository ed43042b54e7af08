/*
 * Immutable set of transform values plus a name, a clip path list and a child list. It is built
 * through a mask that replaces chosen arguments with defaults.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TextLayoutParams {
    public final String name;
    public final float rotation;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final List clipPath;
    public final ArrayList children;

    // Each set bit of the mask replaces the matching argument with its default
    public TextLayoutParams(String str, float f, float f1, float f2, float f3, float f4, float f5, float f6, List list, int i) {
        // Bit 256 selects Empty.INSTANCE for the clip path. For example, mask 48 sets bits 16 and
        // 32, so scaleX and scaleY become 1.0 while the other arguments are kept.
        List paths = (i & 256) != 0 ? Empty.INSTANCE : list;
        // Children always start as a new empty list, whatever the mask.
        ArrayList arrayList = new ArrayList();
        String text = (i & 1) != 0 ? "" : str;
        float rotation = (i & 2) != 0 ? 0.0f : f;
        float pivotX = (i & 4) != 0 ? 0.0f : f1;
        float pivotY = (i & 8) != 0 ? 0.0f : f2;
        // Scales default to 1.0 and the other numbers to 0.0, so setting bits 2 to 128 gives an
        // identity transform.
        float scaleX = (i & 16) != 0 ? 1.0f : f3;
        float scaleY = (i & 32) != 0 ? 1.0f : f4;
        float translationX = (i & 64) != 0 ? 0.0f : f5;
        float translationY = (i & 128) != 0 ? 0.0f : f6;
        this.name = text;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
        this.clipPath = paths;
        this.children = arrayList;
    }
}
