/*
 * Declares a pair of float conversions, one forward and one backward.
 */
package unnamed;

public interface ScaleConverter {
    float convertForward(float animatedValue);

    float convertBackward(float value);
}
