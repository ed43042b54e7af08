package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Externalizable form holding a long and an int value.
 */
public final class SerializedLongInt implements Externalizable {
    /**
     * Written and read as the long first, then the int.
     */
    public long longPart;
    public int intPart;

    /**
     * Only for serialization.
     */
    public SerializedLongInt() {}

    /**
     * Replaces the deserialized form with the object built from its values.
     */
    private final Object readResolve() {
        UtcInstantCompanion companion = UtcInstantCompanion.INSTANCE;
        // The int part is passed before the long part, following the parameter order of fromParts
        // rather than the field order.
        return UtcInstant.fromParts(this.intPart, this.longPart);
    }

    /**
     * Deserialize an object from the data input.
     */
    @Override
    public void readExternal(ObjectInput objectInput) throws IOException {
        // Calling getClass fails with NullPointerException on a null input before any field is
        // read.
        objectInput.getClass();
        // The read order must match writeExternal exactly, or the values would be taken from the
        // wrong bytes.
        this.longPart = objectInput.readLong();
        this.intPart = objectInput.readInt();
    }

    /**
     * Serialize an object into the data output.
     */
    @Override
    public void writeExternal(ObjectOutput objectOutput) throws IOException {
        objectOutput.getClass();
        // The write order must stay long then int to match readExternal.
        objectOutput.writeLong(this.longPart);
        objectOutput.writeInt(this.intPart);
    }
}
