/*
 * Groups a track's config, sample reader and flags. Construction derives whether the track type is
 * 2 and whether its MIME type is application/x-itut-t35, and creates a TrueHD sample batcher only
 * for audio/true-hd.
 */
package unnamed;

import java.util.Objects;

public final class TrackFormatHolder {
    public final ConfigSnapshot trackInfo;
    public final SampleReader sampleReader;
    public final FlagsHolder flagsHolder;
    public final TrueHdSampleBatcher trueHdState;

    public final boolean isSpecialFormat;
    public final boolean isCaptionFormat;

    public ColorSpec format;
    public int index;

    public TrackFormatHolder(ConfigSnapshot trackInfo, SampleReader sampleReader, FlagsHolder flagsHolder) {
        this.trackInfo = trackInfo;
        this.sampleReader = sampleReader;
        this.flagsHolder = flagsHolder;
        this.isSpecialFormat = trackInfo.type == 2;
        this.isCaptionFormat = Objects.equals(trackInfo.format.mimeType, "application/x-itut-t35");
        // Every other MIME type leaves trueHdState null, so users must check it before batching.
        this.trueHdState = "audio/true-hd".equals(trackInfo.format.mimeType) ? new TrueHdSampleBatcher() : null;
    }
}
