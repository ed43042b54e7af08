/*
 * Seeks within an Ogg stream by granule position through a small state machine that the caller
 * drives with repeated readPosition calls. When the constructor cannot take the granule count as
 * given, the first calls record the first page, jump near the end and walk pages to learn the
 * total granule count. seek then sets a target and resets the search bounds; later calls narrow a
 * byte range by interpolation until a page lies close enough, then skip page by page up to the
 * target. Each call returns a byte position the caller should read from next, -1 when there is
 * nothing to do, or a negative encoding of the granule reached.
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

public final class OggPageSeeker implements StreamExtractor {
    /**
     * Granule at searchEnd; with pageGranule, the granule at searchStart, it scales the
     * interpolation step.
     */
    public long endGranule;
    public long firstPagePosition;
    public final OggPayloadReader dataSource;
    public final PageHeader pageHeader;
    public long pageGranule;
    public final long streamStart;
    public long searchEnd;
    public long searchStart;
    /** 0: read first page, 1: get total granules, 2: seek, 3: skip, 4: idle. */
    public byte state;
    public long targetGranule;
    public long totalGranules;
    public final long streamEnd;

    public OggPageSeeker(OggPayloadReader dataSource, long streamBegin, long streamEnd, long duration, long granuleCount, boolean firstPayloadPageIsHeader) {
        // Requires a non-negative start and a non-empty byte range.
        AnimationParams.checkArgument(streamBegin >= 0 && streamEnd > streamBegin);
        this.dataSource = dataSource;
        this.streamStart = streamBegin;
        this.streamEnd = streamEnd;
        // The given granuleCount is taken as the total and no scan is done when duration equals
        // the byte length or the first payload page is a header; otherwise state 0 starts the
        // scan.
        if ((duration != streamEnd - streamBegin) && !firstPayloadPageIsHeader) {
            this.state = 0;
        } else {
            this.totalGranules = granuleCount;
            this.state = 4;
        }
        pageHeader = new PageHeader();
    }

    @Override
    public final long readPosition(BufferedExtractorInput extractorInput) throws ParserException, AssetDataSource$AssetDataSourceException,
            ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException,
            HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException,
            UdpDataSource$UdpDataSourceException, EOFException, InterruptedIOException {
        byte state = this.state;
        long streamEnd = this.streamEnd;
        PageHeader pageHeader = this.pageHeader;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        if (state == 4) {
                            return -1L;
                        }
                        Ops.fail();
                        return 0L;
                    }
                } else {
                    // State 2 runs one interpolation step over the range from searchStart to
                    // searchEnd; equal bounds mean the range is used up, and skipping takes over.
                    long j3 = searchStart;
                    long j4 = searchEnd;
                    long searchRange;
                    if (j3 == j4) {
                        searchRange = -1L;
                    } else {
                        long j5 = extractorInput.position;
                        // Looks for a page start before searchEnd. If none is found and the input
                        // already sits at searchStart, no page exists in the range; otherwise the
                        // caller is sent back to searchStart.
                        if (!pageHeader.skipToNextPage(extractorInput, j4)) {
                            searchRange = searchStart;
                            if (searchRange == j5) {
                                Checks.illegalState("No ogg page can be found.");
                                return 0L;
                            }
                        } else {
                            pageHeader.populate(extractorInput, false);
                            extractorInput.peekPosition = 0;
                            long j6 = pageHeader.granulePosition;
                            long j7 = targetGranule - j6;
                            int i = pageHeader.headerSize + pageHeader.bodySize;
                            // A page from 0 to 71999 granules before the target is close enough,
                            // so skipping takes over from here.
                            if (0L <= j7 && j7 < 72000L) {
                                searchRange = -1L;
                            } else {
                                // A page past the target becomes the new upper bound at its own
                                // start; a page at or before the target moves the lower bound past
                                // its end.
                                if (j7 < 0L) {
                                    searchEnd = j5;
                                    endGranule = j6;
                                } else {
                                    searchStart = extractorInput.position + i;
                                    pageGranule = j6;
                                }
                                long j8 = searchEnd;
                                searchRange = searchStart;
                                // With under 100000 bytes left, the range collapses to
                                // searchStart, so the caller reads from there and the next call
                                // finds equal bounds.
                                if (j8 - searchRange < 100000L) {
                                    searchEnd = searchRange;
                                } else {
                                    // Interpolates by granule share, backs off by one page size
                                    // (two when the target is not ahead), then clamps to
                                    // searchStart through searchEnd - 1. Example: bounds 10000 to
                                    // 1010000, granules 0 to 1000000, distance 500000, input
                                    // position 9000 and page size 1000 give 500000 + 8000 =
                                    // 508000.
                                    long p = i * (j7 <= 0L ? 2L : 1L);
                                    long j10 = extractorInput.position - p;
                                    searchRange = TimeUtils.constrain((j8 - searchRange) * j7 / (endGranule - pageGranule) + j10, searchRange, j8 - 1L);
                                }
                            }
                        }
                    }
                    // -1 means the search is finished; any other value is a position the caller
                    // must read from before calling again.
                    if (searchRange != -1L) {
                        return searchRange;
                    }
                    this.state = 3;
                }
                // State 3 peeks at each page and consumes it while its granule is not above the
                // target, keeping the last consumed page in searchStart and pageGranule.
                while (true) {
                    pageHeader.skipToNextPage(extractorInput, -1L);
                    pageHeader.populate(extractorInput, false);
                    if (pageHeader.granulePosition > targetGranule) {
                        extractorInput.peekPosition = 0;
                        this.state = 4;
                        // Returns -(pageGranule + 2), e.g. 4800 becomes -4802; the page past the
                        // target stays unread because the peek was reset.
                        return -(pageGranule + 2L);
                    }
                    extractorInput.skipFully(pageHeader.headerSize + pageHeader.bodySize, false);
                    searchStart = extractorInput.position;
                    pageGranule = pageHeader.granulePosition;
                }
            }
        } else {
            // State 0 records where the first page starts. When the stream is long enough, it
            // returns a position 65307 bytes before streamEnd so the caller continues from there;
            // otherwise scanning starts from the current position.
            long position = firstPagePosition = extractorInput.position;
            this.state = 1;
            long j = streamEnd - 65307L;
            if (j > position) {
                return j;
            }
        }
        // State 1, and state 0 on a short stream, clears the header fields before searching for a
        // page from the current position; finding no page at all ends with EOFException.
        pageHeader.type = 0;
        pageHeader.granulePosition = 0L;
        pageHeader.segmentCount = 0;
        pageHeader.headerSize = 0;
        pageHeader.bodySize = 0;
        if (!pageHeader.skipToNextPage(extractorInput, -1L)) {
            throw new EOFException();
        }
        pageHeader.populate(extractorInput, false);
        extractorInput.skipFully(pageHeader.headerSize + pageHeader.bodySize, false);
        // Walks to the last page. It stops at a page whose type has bit 4 set, when no further
        // page is found, at streamEnd, when a header fails to parse, or when skipping a body hits
        // the end. described is read at the top of each pass, so a page that failed to parse or
        // could not be skipped is not counted.
        long described;
        while (true) {
            described = pageHeader.granulePosition;
            if ((pageHeader.type & 4) == 4 || !pageHeader.skipToNextPage(extractorInput, -1L) || extractorInput.position >= streamEnd || !pageHeader.populate(extractorInput, true)) {
                break;
            }
            int size = pageHeader.headerSize + pageHeader.bodySize;
            try {
                extractorInput.skipFully(size, false);
            } catch (EOFException unused) {
                break;
            }
        }
        this.totalGranules = described;
        this.state = 4;
        // Sends the caller back to the first page once the total is known.
        return this.firstPagePosition;
    }

    @Override
    public final SeekTable getSeekMap() {
        // No seek table is offered while the total granule count is 0.
        return totalGranules != 0L ? new OggPageSeekTable(this) : null;
    }

    @Override
    public final void seek(long aimedGranule) {
        // Clamps the target to the known granules (e.g. 60000 with 48000 total becomes 47999) and
        // restarts the search over the whole byte and granule range.
        targetGranule = TimeUtils.constrain(aimedGranule, 0L, totalGranules - 1L);
        state = 2;
        searchStart = streamStart;
        searchEnd = streamEnd;
        pageGranule = 0L;
        endGranule = totalGranules;
    }
}
