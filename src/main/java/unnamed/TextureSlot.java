/*
 * Holds one texture's fixed size plus mutable state: a dirty flag, a version, a 16-float
 * transform, a 4-int crop and a filter mode.
 */
package unnamed;

public final class TextureSlot {

    public final int width;

    public final int height;

    public boolean dirty;

    public int version;

    public final float[] transform;

    public final int[] crop;

    public int filter;

    public TextureSlot(String str, int i, int i2) {
        this.width = i;
        this.height = i2;
        this.transform = new float[16];
        this.crop = new int[4];
        // GL_LINEAR
        this.filter = 9729;
    }
}
