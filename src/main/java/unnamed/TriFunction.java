/*
 * Declares a three-argument invoke returning Object on top of a24.
 */
package unnamed;

public interface TriFunction extends a24 {
   Object invoke(Object first, Object second, Object third);
}
