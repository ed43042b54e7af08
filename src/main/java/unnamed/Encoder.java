/*
 * Contract for writing values into an output format. Primitives, strings and null each have their
 * own write call, while structured values go through beginElement, encodeElement or encodeInline.
 */
package unnamed;

public interface Encoder {

    IdentityRegistry getDescriptor();

    StructureEncoder beginElement(SequenceNode descriptor);

    /**
     * Hands this encoder to the adapter, so the adapter's serialize writes the value through this
     * encoder's methods.
     */
    default void write(TypeAdapter typeAdapter, Object obj) {
        typeAdapter.serialize(this, obj);
    }

    void writeBoolean(boolean value);

    void writeByte(byte value);

    void writeChar(char value);

    void writeDouble(double value);

    void encodeElement(SequenceNode descriptor, int index);

    Encoder encodeInline(SequenceNode descriptor);

    void writeFloat(float value);

    void writeInt(int value);

    void writeLong(long value);

    void writeNull();

    void writeShort(short value);

    void writeString(String value);
}
