/*
 * Contract exposing position and size arrays, plus apply, readiness and reset operations.
 */
package unnamed;

public interface LayoutMeasurer {
    int[] getPositions();

    int[] getSizes();

    void apply();

    boolean isReady();

    void reset();
}
