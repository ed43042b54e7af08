/*
 * Two shared AnimationParams instances, EMPTY and UNKNOWN, told apart only by identity.
 */
package unnamed;

public final class EmptyMarker extends AnimationParams {
   public static final EmptyMarker EMPTY = new EmptyMarker();
   public static final EmptyMarker UNKNOWN = new EmptyMarker();
}
