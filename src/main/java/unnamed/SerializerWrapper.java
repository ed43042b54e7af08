/*
 * Serializer shell that can only report its single child serializer; deserialize, serialize and
 * getDescriptor all throw IllegalStateException.
 */
package unnamed;

public final class SerializerWrapper implements SerializerBase {
    public final TypeAdapter serializer;

    public SerializerWrapper(TypeAdapter serializer) {
        this.serializer = serializer;
    }

    @Override
    public final TypeAdapter[] childSerializers() {
        return new TypeAdapter[]{this.serializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // A null decoder throws NullPointerException before the unsupported error is raised.
        decoder.getClass();
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final SequenceNode getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        encoder.getClass();
        throw new IllegalStateException("unsupported");
    }
}
