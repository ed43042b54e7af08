package unnamed;

import java.io.Serializable;

/**
 * The serialized form holds only the element array. Deserialization yields the rebuilt object,
 * never this proxy.
 */
public final class ObjectArrayProxy implements Serializable {
    public final Object[] elements;

    public ObjectArrayProxy(Object[] elements) {
        this.elements = elements;
    }

    // Replaces the deserialized proxy with an instance rebuilt from the elements.
    public Object readResolve() {
        return ArrayCompat.fromArray(elements);
    }
}
