/*
 * Walks an MP4 chunk table one chunk at a time, reporting each chunk's file offset and sample
 * count. The constructor positions both buffers past their 12-byte headers and reads their entry
 * counts. After that, each moveNext call reads one offset from sampleTable and, when a new run of
 * chunks starts, reads a new samples-per-chunk value from chunkTable. The fields then describe the
 * chunk just reached.
 */
package unnamed;

import androidx.media3.common.ParserException;

public final class ChunkIterator {
    public int numSamples;
    public long offset;
    public int nextChangeIndex;
    public final ByteBufferPool chunkTable;
    public final ByteBufferPool sampleTable;
    public final boolean is64Bit;
    public final int length;
    public int remainingChanges;
    public int index;

    public ChunkIterator(final ByteBufferPool chunkTable, final ByteBufferPool sampleTable, final boolean is64Bit) throws ParserException {
        this.chunkTable = chunkTable;
        this.sampleTable = sampleTable;
        this.is64Bit = is64Bit;
        // Skips the 12 bytes that come before the entry count. The reads that follow depend on
        // this position.
        sampleTable.setPosition(12);
        this.length = sampleTable.readUnsignedIntToInt();
        chunkTable.setPosition(12);
        this.remainingChanges = chunkTable.readUnsignedIntToInt();
        // The constructor has already consumed the first run's first_chunk. nextChangeIndex starts
        // at 0, so the first moveNext reads that run's sample count.
        AppScope.checkContainer("first_chunk must be 1", chunkTable.readInt() == 1);
        // Starts before the first chunk, so the first moveNext reaches index 0.
        this.index = -1;
    }

    // Advances to the next chunk; returns false once every chunk has been read.
    public final boolean moveNext() {
        final int nextIndex = this.index + 1;
        this.index = nextIndex;
        if (nextIndex == this.length) {
            return false;
        }
        long chunkOffset;
        if (this.is64Bit) {
            chunkOffset = this.sampleTable.readUnsignedLong();
        }
        else {
            chunkOffset = this.sampleTable.readUnsignedInt();
        }
        this.offset = chunkOffset;
        // Each run entry holds a first chunk, a sample count and a further 4-byte value, which is
        // skipped. The next run's first chunk is 1-based, so subtracting 1 turns it into an index.
        // For example, an entry with first chunk 5 makes nextChangeIndex 4. Once no runs remain,
        // -1 keeps numSamples fixed for the remaining chunks.
        if (this.index == this.nextChangeIndex) {
            this.numSamples = this.chunkTable.readUnsignedIntToInt();
            this.chunkTable.skipBytes(4);
            final int remaining = this.remainingChanges - 1;
            this.remainingChanges = remaining;
            this.nextChangeIndex = ((remaining > 0) ? (this.chunkTable.readUnsignedIntToInt() - 1) : -1);
        }
        return true;
    }
}
