/*
 * Lazily iterates over the lines of the reader held by a LinesSource. hasNext reads one line ahead
 * and buffers it; next hands that line out and clears the buffer.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;

public final class LineIterator implements Iterator, ClosedRange {
    /**
     * Set after the reader first returns null, so no read is attempted after the end of the
     * stream.
     */
    public boolean endOfStream;
    /**
     * The line read ahead and not yet returned. It is null when nothing is buffered.
     */
    public String nextLine;
    public final LinesSource reader;

    public LineIterator(LinesSource linesSource) {
        this.reader = linesSource;
    }

    public final boolean hasNext() {
        try {
            String line = this.nextLine;
            // A buffered line means repeated hasNext calls do not read again.
            if (line == null && !this.endOfStream) {
                // The source's reader must be a BufferedReader, or this cast fails.
                line = ((BufferedReader) this.reader.reader).readLine();
                this.nextLine = line;
                if (line == null) {
                    this.endOfStream = true;
                }
            }
            return line != null;
        } catch (Throwable th) {
            // Checked I/O exceptions from readLine escape unchanged, though hasNext declares none.
            throw sneakyThrow(th);
        }
    }

    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object next() {
        if (hasNext()) {
            String str = this.nextLine;
            // Clearing the buffer makes the next hasNext read the following line.
            this.nextLine = null;
            return str;
        }
        // Calling next past the end throws through Preconditions.
        Preconditions.throwNoSuchElement();
        return null;
    }

    // Rethrows checked reader exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
