/*
 * Holds two stateless instances, FIRST and SECOND, told apart only by identity.
 */
package unnamed;

public final class Marker2 {
   public static final Marker2 FIRST = new Marker2();
   public static final Marker2 SECOND = new Marker2();
}
