/*
 * Holds one shared dispatch adapter built around Boolean.FALSE.
 */
package unnamed;

public abstract class FlagDefaults {
   public static final DispatchAdapter FALSE_FLAG = new DispatchAdapter((byte)18, Boolean.FALSE);
}
