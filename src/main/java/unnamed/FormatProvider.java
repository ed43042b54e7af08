/*
 * Declares a single accessor that returns a FormatInfo.
 */
package unnamed;

public interface FormatProvider {
    FormatInfo getFormat();
}
