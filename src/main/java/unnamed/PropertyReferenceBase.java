/*
 * Abstract base passing receiver, owner class, name, signature and flags straight to do7.
 */
package unnamed;

public abstract class PropertyReferenceBase extends do7 {
    public PropertyReferenceBase(final Object receiver, final Class owner, final String name, final String signature, final int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
