/*
 * Assembles Ogg packets into a reusable byte buffer by walking page lacing values. A packet may
 * span several pages, so the reader keeps its place between calls. readPacket returns true once a
 * lacing value below 255 ends a packet. It returns false when no further page can be found or
 * read.
 */
package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.AssetDataSource$AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource$ContentDataSourceException;
import androidx.media3.datasource.FileDataSource$FileDataSourceException;
import androidx.media3.datasource.HttpDataSource$HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource$RawResourceDataSourceException;
import androidx.media3.datasource.UdpDataSource$UdpDataSourceException;

import java.io.EOFException;
import java.io.InterruptedIOException;

public final class OggPacketReader {
    public int lacingIndex;
    /**
     * Set when the last lacing value read is below 255, which ends the readPacket loop; the next
     * call sees it and empties the buffer.
     */
    public boolean packetContinues;
    public final PageHeader pageHeader = new PageHeader();
    public final ByteBufferPool buffer = new ByteBufferPool(new byte[65025], 0);
    /**
     * Index of the next segment to read in the current page, or -1 when a page header must be read
     * first.
     */
    public int pendingPacketSize = -1;

    // Sums lacing values starting at the given segment until a value below 255 ends the run.
    public final int readSegmentLength(int i) {
        int i2 = 0;
        // lacingIndex ends as the count of values consumed. For example, values 255, 255, 10 from
        // index 0 give 520 with lacingIndex 3, and a start past the last segment gives 0.
        this.lacingIndex = 0;
        while (true) {
            int i3 = this.lacingIndex;
            int i4 = i + i3;
            PageHeader header = this.pageHeader;
            if (i4 >= header.pageSegmentCount) {
                return i2;
            }
            int[] iArr = header.laceValues;
            this.lacingIndex = i3 + 1;
            int i5 = iArr[i4];
            i2 += i5;
            if (i5 != 255) {
                return i2;
            }
        }
    }

    public final boolean readPacket(MediaInput mediaInput) throws ParserException, AssetDataSource$AssetDataSourceException,
            ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException,
            HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException,
            UdpDataSource$UdpDataSourceException, EOFException, InterruptedIOException {
        ByteBufferPool byteBufferPool = this.buffer;
        AnimationParams.checkArgument(mediaInput != null);
        if (this.packetContinues) {
            this.packetContinues = false;
            byteBufferPool.reset(0);
        }
        while (!this.packetContinues) {
            if (this.pendingPacketSize < 0) {
                PageHeader header = this.pageHeader;
                if (header.skipToNextPage(mediaInput, -1L) && header.populate(mediaInput, true)) {
                    int i = header.headerSize;
                    int i2 = 0;
                    int i3 = 0;
                    // When the page's continuation flag (type bit 0x01) is set but the buffer is
                    // empty, the continued packet's bytes are skipped along with the header.
                    if ((header.type & 1) == 1 && byteBufferPool.limit == 0) {
                        i3 = 0 + readSegmentLength(0);
                        i2 = this.lacingIndex + 0;
                    }
                    i += i3;
                    try {
                        mediaInput.skipFully(i, false);
                        this.pendingPacketSize = i2;
                    } catch (EOFException unused) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            int iReadSegmentLength = readSegmentLength(this.pendingPacketSize);
            // Position just past the run that was read; it becomes the next start index.
            int i4 = this.pendingPacketSize + this.lacingIndex;
            if (iReadSegmentLength > 0) {
                byteBufferPool.ensureCapacity(byteBufferPool.limit + iReadSegmentLength);
                try {
                    mediaInput.readFully(byteBufferPool.data, byteBufferPool.limit, iReadSegmentLength, false);
                    byteBufferPool.setLimit(byteBufferPool.limit + iReadSegmentLength);
                    this.packetContinues = this.pageHeader.laceValues[i4 + (-1)] != 255;
                } catch (EOFException unused2) {
                    return false;
                }
            }
            PageHeader header2 = this.pageHeader;
            // Reaching the end of the page's segments sets -1, so the loop reads a new page header
            // next.
            if (i4 == header2.pageSegmentCount) {
                i4 = -1;
            }
            this.pendingPacketSize = i4;
        }
        return true;
    }
}
