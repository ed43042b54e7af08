/*
 * Exposes integer width, height and depth for any implementing type.
 */
package unnamed;

public interface Dimensions {
    int getWidth();

    int getHeight();

    int getDepth();
}
