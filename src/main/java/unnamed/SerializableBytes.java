/*
 * Holds a byte array for serialization; a null array fails at construction through getClass.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableBytes extends BaseSerializable implements Serializable {
    public final byte[] bytes;

    public SerializableBytes(byte[] bArr) {
        super(0);
        bArr.getClass();
        this.bytes = bArr;
    }
}
