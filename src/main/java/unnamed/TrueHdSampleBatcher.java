/*
 * Groups consecutive samples into batches of at most 16 once a sync header has been sniffed. Each
 * batch is committed through h6a.a with the first sample's time and flags, the total byte size and
 * the last sample's offset. sniffSyncHeader must succeed before appendSample batches anything.
 * flushBatch must be called at the end to commit a partial batch.
 */
package unnamed;

import androidx.media3.datasource.AssetDataSource$AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource$ContentDataSourceException;
import androidx.media3.datasource.FileDataSource$FileDataSourceException;
import androidx.media3.datasource.HttpDataSource$HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource$RawResourceDataSourceException;
import androidx.media3.datasource.UdpDataSource$UdpDataSourceException;

import java.io.EOFException;
import java.io.InterruptedIOException;

public final class TrueHdSampleBatcher {
    public int batchBytes;
    public int batchFlags;
    public long batchStartUs;
    public boolean foundSync;
    /**
     * Reused on every sniff; only bytes 4 to 9 are examined.
     */
    public final byte[] headerBuffer = new byte[10];
    public int lastEndOffset;
    public int sampleCount;

    public final void flushBatch(h6a track, g6a encryption) {
        if (this.sampleCount > 0) {
            track.a(this.batchStartUs, this.batchFlags, this.batchBytes, this.lastEndOffset, encryption);
            // Only the count is reset; the other batch values stay until the next first sample
            // overwrites them.
            this.sampleCount = 0;
        }
    }

    public final void appendSample(h6a track, long timeUs, int flags, int size, int offset, g6a encryption) {
        int previousCount;
        // Compares the previous stored offset with size + offset, which the message ties to
        // contiguous samples.
        qgc.B("TrueHD chunk samples must be contiguous in the sample queue.", this.lastEndOffset <= size + offset);
        // Samples arriving before a sync header has been seen are dropped, not batched.
        if (this.foundSync) {
            previousCount = this.sampleCount;
            this.sampleCount = previousCount + 1;
            // Only a batch's first sample sets its start time and flags; later samples' flags are
            // ignored.
            if (previousCount == 0) {
                this.batchStartUs = timeUs;
                this.batchFlags = flags;
                this.batchBytes = 0;
            }
            this.batchBytes += size;
            this.lastEndOffset = offset;
            // Example: the sixteenth sample flushes a batch whose byte total is the sum of all
            // sixteen sizes.
            if (this.sampleCount >= 16) {
                flushBatch(track, encryption);
            }
        }
    }

    // Peeks a sync frame header and reads its sample count; a non-zero count marks the stream as synced.
    public final void sniffSyncHeader(kg3 input) throws AssetDataSource$AssetDataSourceException,
            ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException,
            HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException,
            UdpDataSource$UdpDataSourceException, EOFException, InterruptedIOException {
        // Once synced, later calls do nothing.
        if (!this.foundSync) {
            byte[] header = this.headerBuffer;
            int syncSampleCount = 0;
            input.v(header, 0, 10);
            input.r();
            if (header[4] == -8 && header[5] == 114 && header[6] == 111) {
                byte formatByte = header[7];
                // Masking off the low bit accepts format bytes 186 and 187. 187 takes the rate
                // from byte 9, and 186 from byte 8.
                if ((formatByte & 0xfe) == 186) {
                    int rateByteIndex = (formatByte & 0xff) == 187 ? 9 : 8;
                    // Bits 4 to 6 of the rate byte scale 40. Example: if they hold 2, the count is
                    // 40 << 2 = 160.
                    syncSampleCount = 40 << (header[rateByteIndex] >> 4 & 7);
                }
            }
            // A zero count leaves foundSync false, so the next call sniffs again.
            if (syncSampleCount != 0) {
                this.foundSync = true;
                return;
            }
        }
    }
}
