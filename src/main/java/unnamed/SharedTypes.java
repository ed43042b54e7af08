/*
 * Declares thirty constants of one final type that adds no fields or methods of its own, so any
 * behaviour they have comes from ac. Each constant is a separate new instance, which makes them
 * distinct by identity: token01 == token02 is false even though both were built the same way.
 */
package unnamed;

public final class SharedTypes extends ac {
    /**
     * All thirty are created during class initialization, before any can be read from outside.
     * Because the fields are final, repeated reads of one constant return the same instance, which
     * can be compared with ==.
     */
    public static final SharedTypes token01 = new SharedTypes();
    public static final SharedTypes token02 = new SharedTypes();
    public static final SharedTypes token03 = new SharedTypes();
    public static final SharedTypes token04 = new SharedTypes();
    public static final SharedTypes token05 = new SharedTypes();
    public static final SharedTypes token06 = new SharedTypes();
    public static final SharedTypes token07 = new SharedTypes();
    public static final SharedTypes token08 = new SharedTypes();
    public static final SharedTypes token09 = new SharedTypes();
    public static final SharedTypes token10 = new SharedTypes();
    public static final SharedTypes token11 = new SharedTypes();
    public static final SharedTypes token12 = new SharedTypes();
    public static final SharedTypes token13 = new SharedTypes();
    public static final SharedTypes token14 = new SharedTypes();
    public static final SharedTypes token15 = new SharedTypes();
    public static final SharedTypes token16 = new SharedTypes();
    public static final SharedTypes token17 = new SharedTypes();
    public static final SharedTypes token18 = new SharedTypes();
    public static final SharedTypes token19 = new SharedTypes();
    public static final SharedTypes token20 = new SharedTypes();
    public static final SharedTypes token21 = new SharedTypes();
    public static final SharedTypes token22 = new SharedTypes();
    public static final SharedTypes token23 = new SharedTypes();
    public static final SharedTypes token24 = new SharedTypes();
    public static final SharedTypes token25 = new SharedTypes();
    public static final SharedTypes token26 = new SharedTypes();
    public static final SharedTypes token27 = new SharedTypes();
    public static final SharedTypes token28 = new SharedTypes();
    public static final SharedTypes token29 = new SharedTypes();
    public static final SharedTypes token30 = new SharedTypes();
}
