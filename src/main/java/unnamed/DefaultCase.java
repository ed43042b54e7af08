/*
 * Provides a shared DefaultCase instance and adds no members to f5c.
 */
package unnamed;

public final class DefaultCase extends f5c {
    public static final DefaultCase INSTANCE = new DefaultCase();
}
