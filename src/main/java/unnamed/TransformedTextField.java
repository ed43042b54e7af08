/*
 * A field backed by a single-entry IndexedRegistry that maps the given length to a BoundEntry of
 * hardModifiers and value. registry() returns that same instance on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TransformedTextField extends RegistryOwner {
    public final IndexedRegistry transformation;

    public TransformedTextField(
            ValueSource value,
            Function1 hardModifiers,
            int length
    ) {
        IndexedRegistry ft = new IndexedRegistry((byte)11);
        ft.put(
                length,
                new BoundEntry(hardModifiers, value)
        );
        this.transformation = ft;
    }

    @Override
    public final IndexedRegistry registry() {
        return transformation;
    }
}
