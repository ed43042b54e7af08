package unnamed;

import androidx.media3.datasource.AssetDataSource$AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource$ContentDataSourceException;
import androidx.media3.datasource.FileDataSource$FileDataSourceException;
import androidx.media3.datasource.HttpDataSource$HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource$RawResourceDataSourceException;
import androidx.media3.datasource.UdpDataSource$UdpDataSourceException;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.List;

/**
 * Because sniff lists each checked exception, implementations may throw only these checked types
 * or their subtypes.
 */
public interface MediaExtractor {

    /**
     * Initializes the extractor with the given output.
     *
     * @param output The {@link MediaOutput} to receive the extracted data.
     */
    void init(MediaOutput output);

    /**
     * Seeks to the given position and time.
     *
     * @param position The seek position.
     * @param timeUs   The seek time.
     */
    void seek(long position, long timeUs);

    /**
     * Reads from the input.
     *
     * @throws IOException If reading from the input fails.
     */
    int read(MediaInput input, PositionHolder output) throws IOException;

    /**
     * Checks whether this extractor can extract samples from the provided
     * {@link MediaInput}.
     *
     * @param input The {@link MediaInput} to sniff.
     * @return {@code true} if the extractor can extract samples from the input, or {@code false}
     * otherwise.
     */
    boolean sniff(MediaInput input) throws AssetDataSource$AssetDataSourceException, ContentDataSource$ContentDataSourceException,
            FileDataSource$FileDataSourceException, HttpDataSource$HttpDataSourceException,
            RawResourceDataSource$RawResourceDataSourceException, UdpDataSource$UdpDataSourceException, EOFException,
            InterruptedIOException;

    /**
     * Returns an empty list unless overridden.
     */
    default List getSupportedFormats() {
        IndexedSource emptySource = ItemList.EMPTY_SOURCE;
        // The default always returns the shared CaptionTrackList.EMPTY. The EMPTY_SOURCE read has
        // no effect on the result.
        return CaptionTrackList.EMPTY;
    }

    /**
     * Releases any acquired resources.
     */
    void release();

}
