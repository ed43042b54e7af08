/*
 * Describes a map-kind structure with exactly two elements, a left and a right descriptor, under a
 * given serial name. Element names are the decimal indices, and getElementIndex parses such a name
 * back. Equality, hashing and toString all combine the name with both descriptors.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeSequence implements SequenceNode {
    public final String name;
    public final SequenceNode left;
    public final SequenceNode right;

    public CompositeSequence(String name, SequenceNode left, SequenceNode right) {
        this.name = name;
        this.left = left;
        this.right = right;
    }

    @Override
    public final String getSerialName() {
        return name;
    }

    @Override
    public final int getElementIndex(String key) {
        // Parses the name as a number: "1" gives 1, while "-1" or "abc" give -3, the value
        // returned for any name that is not a non-negative number.
        key.getClass();
        Integer index = StringUtils.toIntOrNull(key);
        if (index != null) {
            Integer valid = (index < 0) ? null : index;
            if (valid != null) {
                return valid;
            }
        }
        return -3;
    }

    @Override
    public final DescriptorKind getKind() {
        return StructureKinds.MAP;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof CompositeSequence) {
            CompositeSequence cs = (CompositeSequence) other;
            return this.name.equals(cs.name) &&
                   Intrinsics.areEqual(this.left, cs.left) &&
                   Intrinsics.areEqual(this.right, cs.right);
        }

        return false;
    }

    @Override
    public final int getElementsCount() {
        return 2;
    }

    @Override
    public final String getElementName(int index) {
        // The name is the index itself, so index 1 is named "1", which getElementIndex parses back
        // to 1.
        MathUtils.checkIndex(index, name);
        return String.valueOf(index);
    }

    @Override
    public final List getElementAnnotations(int index) {
        MathUtils.checkIndex(index, name);
        return Empty.INSTANCE;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes as (name * 31 + left) * 31 + right, so swapping left and right
        // changes the hash.
        return right.hashCode() + ((left.hashCode() + (name.hashCode() * 31)) * 31);
    }

    // Even indices describe the left element, odd indices the right one.
    @Override
    public final SequenceNode getElementDescriptor(int index) {
        MathUtils.checkIndex(index, name);
        int remainder = index % 2;
        if (remainder == 0) {
            return left;
        }
        if (remainder == 1) {
            return right;
        }
        Preconditions.throwIllegalState("Unreached");
        return null;
    }

    @Override
    public final boolean isElementOptional(int index) {
        MathUtils.checkIndex(index, name);
        return false;
    }

    @Override
    public final String toString() {
        // Prints as name(left, right), using each descriptor's own toString.
        StringBuilder sb = new StringBuilder(name);
        sb.append('(');
        sb.append(left);
        sb.append(", ");
        sb.append(right);
        sb.append(')');
        return sb.toString();
    }
}
