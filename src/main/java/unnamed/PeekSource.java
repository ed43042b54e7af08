package unnamed;

/**
 * Reads the upstream buffer from pos onward without consuming it. It stays valid only while the
 * upstream head segment and its position are unchanged.
 */
public final class PeekSource implements Source {
    public final BufferedSourceBase source;
    public final Buffer2 buffer;
    public long pos;
    public Segment peekHead;
    public int peekPos;
    public boolean closed;

    public PeekSource(BufferedSourceBase upstream) {
        super();

        this.source = upstream;

        Buffer2 buffer = upstream.buffer();
        this.buffer = buffer;
        Segment head = buffer.head;
        this.peekHead = head;
        // Records the head's position so a later read can tell whether upstream consumed bytes. It is
        // -1 when the buffer starts empty.
        this.peekPos = head != null ? head.pos : -1;
    }

    @Override
    public final long read(long byteCount, Buffer2 sink) {
        sink.getClass();

        if (byteCount < 0L) {
            ThrowHelper.throwIllegalArgument(
                    HashFunctions.concatMessage(byteCount, "byteCount < 0: ")
            );
            return 0;
        }

        if (closed) {
            Checks.fail("closed");
            return 0;
        }

        Segment knownHead = peekHead;
        Buffer2 buffer = this.buffer;

        // The peek is only valid while the upstream head segment is unchanged.
        if (knownHead != null) {
            if (knownHead != buffer.head) {
                Checks.fail("Peek source is invalid because upstream source was used");
                return 0;
            }
            int i = peekPos;
            knownHead.getClass();
            if (i != knownHead.pos) {
                Checks.fail("Peek source is invalid because upstream source was used");
                return 0;
            }
        }

        if (byteCount == 0L) {
            return 0;
        }

        // Asks for one byte past pos so at least one unread byte is buffered. A false result means
        // upstream is exhausted and -1 is returned.
        long toFetch = pos + 1L;

        if (!source.request(toFetch)) {
            return -1L;
        }

        // If the buffer was empty at construction, the head filled by the request becomes the one
        // later reads check against.
        if (peekHead == null) {
            Segment currentHead = buffer.head;
            if (currentHead != null) {
                peekHead = currentHead;
                peekPos = currentHead.pos;
            }
        }

        // At most the bytes buffered beyond pos are copied, so a read can return fewer than
        // byteCount.
        long available = buffer.size - pos;
        long toRead = Math.min(byteCount, available);
        buffer.copyTo(sink, pos, toRead);
        this.pos += toRead;
        return toRead;
    }

    @Override
    public final Timeout timeout() {
        return source.timeout();
    }

    @Override
    public final void close() {
        closed = true;
    }
}
