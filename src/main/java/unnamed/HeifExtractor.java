/*
 * Extracts an image track from a file of size-prefixed boxes. It walks top-level boxes until it
 * meets one of type 1836086884, then publishes an image/heic track whose metadata records that
 * box's position and length. It then hands the box payload to an inner BoxExtractor through an
 * offset-shifting adapter. read loops over state: 0 reads a box header, 1 skips a box body, 2 sets
 * up the inner extractor, 3 delegates to it, and 4 keeps returning -1. seek and release reset or
 * drop the inner extractor.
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

public final class HeifExtractor implements MediaExtractor {
    public int atomType;
    public long atomSize;
    public OffsetAdapter inputWrapper;
    public BoxExtractor innerExtractor;
    /**
     * 16 bytes hold the 8-byte header plus an optional 8-byte extended size.
     */
    public final ByteBufferPool atomHeader;
    public int headerSize;
    /**
     * Input position of the matched box's first payload byte, -1 until found; positions seen by
     * the inner extractor are relative to it.
     */
    public long dataStartPosition;
    public ExtractorInput input;
    public OutputCollector output;
    public byte state;

    @Override
    public final boolean sniff(ExtractorSource input) throws AssetDataSource$AssetDataSourceException,
            ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException,
            HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException,
            UdpDataSource$UdpDataSourceException, EOFException, InterruptedIOException {
        return DpConverter.checkFileType((ExtractorInput) input, true);
    }

    @Override
    public final void init(ExtractorOutputSink output) {
        this.output = (OutputCollector) output;
    }

    @Override
    public final int read(ExtractorSource input, SeekPosition seeker) throws ParserException, AssetDataSource$AssetDataSourceException,
            ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException,
            HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException,
            UdpDataSource$UdpDataSourceException, EOFException, InterruptedIOException {
        while (true) {
            int currentState = this.state;
            if (currentState != 0) {
                if (currentState != 1) {
                    if (currentState != 2) {
                        if (currentState != 3) {
                            if (currentState != 4) {
                                Ops.fail();
                                return 0;
                            }
                            return -1;
                        } else {
                            // The adapter is rebuilt when the caller passes a different input
                            // object, so reads always go through the current input.
                            if (this.inputWrapper == null || input != this.input) {
                                this.input = (ExtractorInput) input;
                                this.inputWrapper = new OffsetAdapter(this.input, this.dataStartPosition);
                            }
                            BoxExtractor extractor = this.innerExtractor;
                            extractor.getClass();
                            OffsetAdapter reader = this.inputWrapper;
                            int status = extractor.read(reader, seeker);
                            if (status == 1) {
                                // Status 1 carries a seek position relative to the payload; adding
                                // dataStartPosition makes it absolute, e.g. 40 with a payload
                                // start of 108 becomes 148.
                                seeker.position += this.dataStartPosition;
                            }
                            return status;
                        }
                    } else {
                        if (this.innerExtractor == null) {
                            // Created on the first pass through state 2 and reused while set; seek
                            // to 0 and release clear it.
                            this.innerExtractor = new BoxExtractor(ParserFactories.UNSUPPORTED, 8);
                        }
                        OffsetAdapter reader = new OffsetAdapter((ExtractorInput) input, this.dataStartPosition);
                        this.inputWrapper = reader;
                        if (this.innerExtractor.sniff(reader)) {
                            BoxExtractor extractor = this.innerExtractor;
                            OutputCollector output = this.output;
                            output.getClass();
                            // The inner extractor's output is wrapped with the same offset so what
                            // it emits lines up with the payload.
                            extractor.init(new OffsetAdapter(this.dataStartPosition, output, (byte) 5));
                            this.state = 3;
                            continue;
                        }
                        // If the inner extractor rejects the payload, tracks end with an
                        // unseekable map and parsing stops in state 4.
                        OutputCollector output = this.output;
                        output.getClass();
                        output.endTracks();
                        this.output.seekMap(new UnseekableMap(-9223372036854775807L));
                        this.state = 4;
                        continue;
                    }
                } else {
                    // Skips the rest of the box after its header, e.g. a 24-byte box with an
                    // 8-byte header skips 16 bytes; the long difference is narrowed to int.
                    int skipByteCount = (int) (this.atomSize - this.headerSize);
                    ExtractorInput inputCast = (ExtractorInput) input;
                    inputCast.skipFully(skipByteCount, false);
                    this.headerSize = 0;
                    this.state = 0;
                }
            } else {
                // A nonzero headerSize means the header is already in the buffer from an earlier
                // pass, so it is not read again.
                if (this.headerSize == 0) {
                    ExtractorInput inputCast = (ExtractorInput) input;
                    final byte[] atomHeaderBytes = this.atomHeader.data;
                    // readFully with true returns false when input ends before a header starts,
                    // which ends the tracks and returns -1.
                    if (!inputCast.readFully(atomHeaderBytes, 0, 8, true)) {
                        OutputCollector output = this.output;
                        output.getClass();
                        output.endTracks();
                        this.output.seekMap(new UnseekableMap(-9223372036854775807L));
                        this.state = 4;
                        return -1;
                    }
                    this.headerSize = 8;
                    ByteBufferPool atomHeader = this.atomHeader;
                    atomHeader.setPosition(0);
                    long endPosition = atomHeader.readUnsignedInt();
                    this.atomSize = endPosition;
                    this.atomType = atomHeader.readInt();
                }
                long position = this.atomSize;
                // A 32-bit size of 1 is read as a 64-bit size in the next 8 bytes. readInt left
                // the buffer position at 8, so readUnsignedLong reads exactly those bytes, and
                // headerSize becomes 16.
                if (position == 1) {
                    ExtractorInput inputCast = (ExtractorInput) input;
                    final byte[] atomHeaderBytes = this.atomHeader.data;
                    inputCast.readFully(atomHeaderBytes, 8, 8, false);
                    this.headerSize += 8;
                    ByteBufferPool atomHeader = this.atomHeader;
                    position = atomHeader.readUnsignedLong();
                    this.atomSize = position;
                }
                if (this.atomType == 1836086884) {
                    ExtractorInput inputCast = (ExtractorInput) input;
                    long contentLength = inputCast.position;
                    // input.position here is the first payload byte. A box at offset 100 with an
                    // 8-byte header gives 108, so the metadata gets start 100 and length atomSize
                    // - 8.
                    this.dataStartPosition = contentLength;
                    int headerSize = this.headerSize;
                    PhotoVideoMetadata seekMap = new PhotoVideoMetadata(0L, contentLength - headerSize, -9223372036854775807L, contentLength, position - headerSize);
                    OutputCollector output = this.output;
                    output.getClass();
                    TrackSink trackOutput = output.track(1024, 4);
                    FormatBuilder formatBuilder = new FormatBuilder();
                    formatBuilder.mimeType = MimeTypeUtil.normalize("image/heic");
                    MetadataEntry[] entries = {seekMap};
                    MetadataList metadata = new MetadataList(entries);
                    formatBuilder.metadata = metadata;
                    ProviderFactory2.applyFormat(formatBuilder, trackOutput);
                    this.state = 2;
                    continue;
                } else {
                    this.state = 1;
                }
            }
        }
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Seeking to 0 restarts the box walk and discards the inner extractor; other positions are
        // forwarded only once the inner extractor is running.
        if (position == 0) {
            this.state = 0;
            this.headerSize = 0;
            this.dataStartPosition = -1L;
            if (this.innerExtractor != null) {
                this.innerExtractor = null;
            }
        } else {
            if (this.state == 3) {
                BoxExtractor extractor = this.innerExtractor;
                extractor.getClass();
                extractor.seek(position, timeUs);
            }
        }
    }

    @Override
    public final void release() {
        BoxExtractor extractor = this.innerExtractor;
        if (extractor != null) {
            extractor.getClass();
            this.innerExtractor = null;
        }
    }

    public HeifExtractor() {
        this.atomHeader = new ByteBufferPool(16);
        this.dataStartPosition = -1L;
        this.state = 0;
    }
}
