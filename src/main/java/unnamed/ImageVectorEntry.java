/*
 * A value pair of a vector image and an int of config flags, with equality, hashing and text all
 * built from both fields.
 */
package unnamed;

public final class ImageVectorEntry {

    public final VectorImage imageVector;
    public final int configFlags;

    public ImageVectorEntry(VectorImage imageVector, int configFlags) {
        super();
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }

    @Override
    public final boolean equals(Object other) {

        // Identity returns true at once. Otherwise the other object must be an ImageVectorEntry
        // with an equal image and identical flags.
        if (this != other) {
            if (other instanceof ImageVectorEntry) {
                ImageVectorEntry entry = (ImageVectorEntry) other;

                if (this.imageVector.equals(entry.imageVector) && this.configFlags == entry.configFlags) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as flags + 31 × image hash. For example, image hash 2 and flags 5 give 67.
        return configFlags + 31 * imageVector.hashCode();
    }

    @Override
    public final String toString() {
        return "ImageVectorEntry(imageVector=" + imageVector + ", configFlags=" + configFlags + ')';
    }

}
