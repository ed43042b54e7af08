package app.util.compose

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.source.SilenceMediaSource
import app.audio.MediaSourceBuilderWithDuration
import com.dalnolix.geonosis.djinni_interfaces.AudioSegment
import java.io.File
import kotlin.math.ceil

/** The media sources AudioSessionLoader builds a session's tracks from. */
object ComposeHelpers {
    private const val ONE_SECOND_US = 1_000_000L

    /**
     * The segment's audio file: Moai names it by the path getAssetPaths gave, an "asset:///" path
     * for a bundled asset or a file path for a downloaded one.
     */
    fun mediaSourceFor(segment: AudioSegment, context: Context): MediaSource {
        val path = segment.fileName
        val uri = if (path.contains("://")) Uri.parse(path) else Uri.fromFile(File(path))
        return ProgressiveMediaSource.Factory(DefaultDataSource.Factory(context))
            .createMediaSource(MediaItem.fromUri(uri))
    }

    /**
     * One second of silence; whole-second silences are built by repeating it. [loggingTrack] tags
     * the source of the silent track that runs beside a looped session.
     */
    @Suppress("UNUSED_PARAMETER")
    fun silenceSource(context: Context, loggingTrack: Boolean): MediaSource =
        SilenceMediaSource.Factory()
            .setDurationUs(ONE_SECOND_US)
            .setTag(if (loggingTrack) "silence_track" else null)
            .createMediaSource()

    /**
     * Appends [source], [durationSecs] long, to [section] [loopCount] times (at least once). A
     * looped session's silences run in whole seconds: with [loopWhole] and
     * [addFinalTrailingSilence], [source] is the one-second silence, and each pass repeats it for
     * every second of [durationSecs], the last second rounded up (2.5 s gives three).
     */
    fun appendLooped(
        source: MediaSource,
        durationSecs: Float,
        loopCount: Int,
        section: MediaSourceBuilderWithDuration,
        loopWhole: Boolean,
        addFinalTrailingSilence: Boolean,
    ) {
        repeat(maxOf(loopCount, 1)) {
            if (loopWhole && addFinalTrailingSilence) {
                repeat(ceil(durationSecs).toInt()) { section.append(source, 1f) }
            } else {
                section.append(source, durationSecs)
            }
        }
    }
}
