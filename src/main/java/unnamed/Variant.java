/*
 * Defines five shared Variant constants, primary through quinary, built identically, so code tells
 * them apart by reference.
 */
package unnamed;

public final class Variant extends fc {
    public static final Variant primary = new Variant();
    public static final Variant secondary = new Variant();
    public static final Variant tertiary = new Variant();
    public static final Variant quaternary = new Variant();
    public static final Variant quinary = new Variant();
}
