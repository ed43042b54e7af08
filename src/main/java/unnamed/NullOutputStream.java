/*
 * OutputStream that discards every byte but still checks its arguments. Both array writes throw on
 * a null array.
 */
package unnamed;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
    public NullOutputStream() {
    }

    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }

    @Override
    public final void write(byte[] bArr) {
        bArr.getClass();
    }

    @Override
    public final void write(int i) {
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        bArr.getClass();
        // Passes start i, end i + i2 and the array length to checkRange; for example, offset 2 and
        // length 5 on a 4-byte array give end 7.
        AnimationParams.checkRange(i, i + i2, bArr.length);
    }
}
