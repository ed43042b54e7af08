/*
 * Streams the bytes of one queue element out of a file used as a ring buffer. Reads begin past the
 * element's header and advance position through wrapPosition so they carry on from the start of
 * the file after its end. They stop once remaining reaches zero.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public final class QueueFileInputStream extends InputStream {

    public final QueueFile queueFile;

    public int position;

    public int remaining;

    public QueueFileInputStream(QueueFile queueFile, QueueElement element) {
        this.queueFile = queueFile;
        // Skip the element's length header.
        this.position = queueFile.wrapPosition(element.position + 4);
        this.remaining = element.length;
    }

    @Override
    public final int read(byte[] bArr, int i5, int i6) throws IOException {
        if (bArr == null) {
            Preconditions.throwParameterIsNull("buffer");
            return 0;
        }
        // (i5 | i6) < 0 catches either value being negative in one test, and comparing against
        // length minus offset avoids overflowing offset plus count.
        if ((i5 | i6) < 0 || i6 > bArr.length - i5) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int i11 = this.remaining;
        if (i11 <= 0) {
            return -1;
        }
        // Requests are clamped to what is left: remaining 10 and a request of 16 read 10 bytes,
        // and the next call returns -1.
        if (i6 > i11) {
            i6 = i11;
        }
        QueueFile queueFile = this.queueFile;
        queueFile.ringRead(this.position, i5, i6, bArr);
        this.position = queueFile.wrapPosition(this.position + i6);
        this.remaining -= i6;
        return i6;
    }

    @Override
    public final int read() throws IOException {
        QueueFile queueFile = this.queueFile;
        RandomAccessFile randomAccessFile = queueFile.file;
        if (this.remaining == 0) {
            return -1;
        }
        // Single-byte reads seek the file directly instead of going through ringRead.
        randomAccessFile.seek(this.position);
        int i5 = randomAccessFile.read();
        this.position = queueFile.wrapPosition(this.position + 1);
        this.remaining--;
        return i5;
    }
}
