/*
 * Holds the data of a reference to a callable: an optional bound receiver, the owning class, a
 * name, a signature, an arity and packed flags, all fixed at construction. getOwner turns the
 * owning class into either a PackageReference or a class object from Reflection, depending on the
 * top-level bit. equals and hashCode both cover the same seven fields, so they agree, and toString
 * is handed to LambdaRenderer.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public class CallableReferenceImpl implements ArityProvider, Serializable {

    public CallableReferenceImpl(int arity, Object receiver, Class owner,
                                 String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        // Bit 0 of flags marks a top-level owner and the remaining bits are kept shifted down; for
        // example flags 5 (binary 101) gives isTopLevel true and a stored flags value of 2.
        this.isTopLevel = (flags & 1) == 1;
        this.arity = arity;
        this.flags = flags >> 1;
    }

    @Override
    public int getArity() {
        return arity;
    }

    public DeclarationContainer getOwner() {
        // Without an owner class there is nothing to wrap, so null is returned; top-level owners
        // become a PackageReference instead of a class object.
        if (owner == null) return null;

        if (isTopLevel) {
            return new PackageReference(owner);
        }

        return Reflection.getOrCreateKotlinClass(owner);
    }

    private final String name;
    private final String signature;
    private final Class owner;
    protected final Object receiver;
    private final int arity;
    private final int flags;
    private final boolean isTopLevel;
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof CallableReferenceImpl)) return false;

        CallableReferenceImpl that = (CallableReferenceImpl) other;

        // name and signature are dereferenced directly, so both must be non-null; receiver and
        // owner may be null because they go through the null-tolerant areEqual.
        return isTopLevel == that.isTopLevel &&
                arity == that.arity &&
                flags == that.flags &&
                Intrinsics.areEqual(receiver, that.receiver) &&
                Intrinsics.areEqual(owner, that.owner) &&
                name.equals(that.name) &&
                signature.equals(that.signature);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals lists them, multiplying by 31 between steps;
        // the boolean adds 1231 or 1237, as Boolean.hashCode does.
        int result = (receiver != null ? receiver.hashCode() : 0) * 31;
        return ((HashMixer.mixString(HashMixer.mixString((result + (owner != null ? owner.hashCode() : 0)) * 31, 31, name), 31, signature)
                + (isTopLevel ? 1231 : 1237)) * 31 + arity) * 31 + flags;
    }

    @Override
    public String toString() {
        return LambdaRenderer.render(this);
    }
}
