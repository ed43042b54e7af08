/*
 * Builds and registers the audio for one playback session. load first tears down any media
 * controller still held in MediaControllerStore, then suspends until a new controller connects to
 * AudioMediaSessionService. It then sorts the segments into one main track, delayed background
 * tracks and at most one full-duration looping clip, pads every track to the longest length and,
 * when hasSilence is set, builds a white-noise track of that same length. Each result becomes a
 * ProgressUpdate stored in the player holder's session, and service requests then create the
 * players and pass on the full source list.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.dalnolix.geonosis.djinni_interfaces.AudioSegment
import com.dalnolix.geonosis.djinni_interfaces.AudioSegmentType
import com.dalnolix.geonosis.experiments.model.LongSilenceClipsFeatureFlag
import com.dalnolix.geonosis.features.audio.AudioMediaSessionService
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger

/**
 * All constructor values are read only inside load, so one loader describes exactly one session,
 * identified by sessionId in every source id it registers.
 */
class AudioSessionLoader(
    private val playerHolder: PlayerHolder,
    private val audioSegments: ArrayList<AudioSegment>,
    private val hasSilence: Boolean,
    private val fadeOutDurationRatio: Float,
    private val volume: Float,
    private val sourceType: AudioSourceType,
    private val sessionId: String
) {

    suspend fun load() {
        val appContext: Context = playerHolder.context
        val audioAnalytics = playerHolder.analytics

        // A controller left over from an earlier session is torn down first
        if (MediaControllerStore.controller != null) {
            // The stale controller is only logged, not treated as fatal; load carries on after the
            // cleanup below.
            Logger.logger.error(IllegalStateException("loadAudioSession with existing mediaController"))
            playerHolder.release()
            // The session tag is read for analytics before the session is closed on the next line.
            audioAnalytics.reportPlaybackInterrupted(playerHolder.session()?.tag)
            playerHolder.session()?.close()
            MediaControllerStore.controller?.stop()
            MediaControllerStore.controller?.a()
            MediaControllerStore.controllerFuture?.let { controllerFuture ->
                ww5.S0(controllerFuture)
            }
            // Both store fields are cleared so that later code no longer finds the discarded
            // controller or its future.
            MediaControllerStore.controller = null
            MediaControllerStore.controllerFuture = null
        }

        // Connect a media controller to the session service and wait until it is ready
        suspendCancellableCoroutine<Any?> { continuation ->
            val token = js8(appContext, ComponentName(appContext, AudioMediaSessionService::class.java))
            val connectionHints = Bundle.EMPTY
            val listener = u96(24.toByte())
            val looper: Looper = hia.x()
            val controllerFuture = kx5(looper)
            // A bitmap loader is only built when token.a.f() returns true; otherwise ww5 receives
            // null.
            val bitmapLoader = if (token.a.f()) {
                b3c(6.toByte(), a52(hdc(appContext)))
            } else null
            val controller = ww5(appContext, token, connectionHints, listener, looper, controllerFuture, bitmapLoader)
            hia.T(Handler(looper), tw5(controllerFuture, controller, 0.toByte()))
            // The future is stored before the callback is registered, so the store already holds
            // it whenever the callback runs.
            MediaControllerStore.controllerFuture = controllerFuture
            // load stays suspended until the continuation handed to ipb here is resumed;
            // cancelling the calling coroutine ends the wait early.
            controllerFuture.e(ipb(controllerFuture, continuation, 6.toByte()), xp2.INSTANCE)
        }
        playerHolder.release()

        // Only the exact string "on" enables splitting silence into ten-second pieces; any other
        // value keeps the whole silence in one remainder.
        val hasDurationMultipleTensExperimentEnabled =
            playerHolder.program.use(LongSilenceClipsFeatureFlag).value == "on"

        val mainAudioTrack = TrackBuilder(AudioSegmentType.AUDIO)
        val bgTracks = ArrayList<TrackBuilder>()
        // Holds only the first background segment with a negative loop count; later ones of that
        // kind are ignored.
        var fullDurationClip: tn7? = null
        var fullDurationClipInfo: ClipInfo? = null
        for (segment in audioSegments) {
            when (segment.type) {
                AudioSegmentType.AUDIO -> {
                    TrackBuilder.addClip(mainAudioTrack, AudioClips.fromSegment(segment, appContext), segment.duration)

                    // Set global fade-in from first audio segment with fade-in
                    val fadeInDuration = segment.fadeInDuration
                    // The null check lets the first audio segment with a positive fade-in win;
                    // later fade-ins never replace it.
                    if (mainAudioTrack.fadeIn == null && fadeInDuration > 0f) {
                        mainAudioTrack.fadeIn = fadeInDuration
                    }

                    // Always apply global fade-out from final audio segment
                    mainAudioTrack.fadeOut = segment.fadeOutDuration
                }
                AudioSegmentType.SILENCE -> {
                    if (hasSilence) {
                        val duration = segment.duration
                        val silenceSplit = if (hasDurationMultipleTensExperimentEnabled) {
                            // With the flag on, a 23.5 s silence gives tens 2 and remainder 3.5,
                            // so two ten-second clips are added, followed by 3.5 s of looped
                            // one-second clips.
                            SilenceSplit((duration / 10.0f).toInt(), duration % 10.0f)
                        } else {
                            SilenceSplit(0, duration)
                        }

                        val tens = silenceSplit.tens
                        if (tens > 0) {
                            // Add clear 10s clips for longer silence segments
                            val tenSecondClip = AudioClips.fromAsset(appContext, "asset:///audio/ten_second_silence.mp4")
                            repeat(tens) {
                                TrackBuilder.addClip(mainAudioTrack, tenSecondClip, 10.0f)
                            }
                        }
                        // Written as a negated comparison, so the branch runs for any remainder
                        // above zero, and also for NaN.
                        if (!(silenceSplit.remainder <= 0f)) {
                            // Cover the rest with 1-second clips
                            val oneSecondSilenceClip =
                                AudioClips.fromAsset(
                                    appContext,
                                    "asset:///endor/assets/shared/one_second_silence.mp4"
                                )
                            AudioClips.addLooped(
                                oneSecondSilenceClip,
                                silenceSplit.remainder,
                                segment.loopCount,
                                mainAudioTrack,
                                true,
                                true
                            )
                        }
                    } else {
                        // Without silence assets, the segment length is converted to microseconds
                        // (2.5 s becomes 2,500,000) and given to k19, while addClip still receives
                        // the length in seconds.
                        val durationUs = (segment.duration * 1E06f).toLong()
                        qgc.C(durationUs > 0L)
                        TrackBuilder.addClip(mainAudioTrack, k19(durationUs, k19.l.a().a()), segment.duration)
                    }
                }
                AudioSegmentType.BACKGROUND -> {
                    // A negative loop count marks a background that runs for the whole session; it
                    // becomes a separate loop source instead of a background track.
                    if (segment.loopCount < 0f) {
                        // Store the first found full duration track
                        if (fullDurationClip == null) {
                            val clip = AudioClips.fromSegment(segment, appContext)
                            fullDurationClip = clip
                            val uri = AudioClips.uriOf(clip)
                            val durationUs = (segment.duration * 1E06f).toLong()
                            fullDurationClipInfo = ClipInfo(durationUs, uri, false)
                        }
                    } else {
                        val bgTrack = TrackBuilder(AudioSegmentType.BACKGROUND)

                        // Background starts after its delay, measured from the current end of the main track
                        val offset = segment.delay + mainAudioTrack.length

                        // Add offset before playing if needed
                        if (offset > 0f) {
                            val durationUs = (offset * 1E06f).toLong()
                            qgc.C(durationUs > 0L)
                            TrackBuilder.addClip(bgTrack, k19(durationUs, k19.l.a().a()), offset)
                            // start is later passed into both FadeValue objects, so fades on this
                            // track are tied to the point where its real audio begins.
                            bgTrack.start = offset
                        }

                        AudioClips.addLooped(
                            AudioClips.fromSegment(segment, appContext),
                            segment.duration,
                            segment.loopCount,
                            bgTrack,
                            hasSilence,
                            false
                        )

                        val fadeInDuration = segment.fadeInDuration
                        if (bgTrack.fadeIn == null && fadeInDuration > 0f) {
                            bgTrack.fadeIn = fadeInDuration
                        }

                        // As with the main track, the segment's fade-out is always copied, so only
                        // the single segment in this track decides it.
                        bgTrack.fadeOut = segment.fadeOutDuration

                        bgTracks.add(bgTrack)
                    }
                }
                else -> {}
            }
        }

        val allTracks = listOf(mainAudioTrack) + bgTracks
        // allTracks always contains the main track, so maxOf never sees an empty list.
        val firstTrackSpecTotalDurationSeconds = allTracks.maxOf { it.length }

        // Step 2b: Add appropriate buffers to each track spec to make them the same duration
        for (trackSpec in allTracks) {
            // With a 30 s main track and a 45 s background, the main track gets 15 s of padding
            // and the background gets 0.
            val paddingNeeded = firstTrackSpecTotalDurationSeconds - trackSpec.length

            // Stored even when zero, because every FadeValue built later reads it.
            trackSpec.padding = paddingNeeded

            if (paddingNeeded > 0f) {
                val durationUs = (paddingNeeded * 1E06f).toLong()
                qgc.C(durationUs > 0L)
                TrackBuilder.addClip(trackSpec, k19(durationUs, k19.l.a().a()), paddingNeeded)
            }

            // Add volume-fade if needed
            if (volume < 1f) {
                val length = trackSpec.length
                // Replaces any fade-out copied from the segments; with a ratio of 0.25 and a
                // length of 40 s, fadeOut becomes 30 s and the target volume is set on the next
                // line.
                trackSpec.fadeOut = length - fadeOutDurationRatio * length
                trackSpec.fadeOutVolume = volume
            }
        }

        // Create silence track once for the whole session length
        val silenceClip = if (hasSilence) {
            val silenceClipSpec = TrackBuilder(AudioSegmentType.SILENCE)

            // The noise track spans the padded session length, split the same way as silence
            // segments when the flag is on.
            val silenceSplit = if (hasDurationMultipleTensExperimentEnabled) {
                SilenceSplit(
                    (firstTrackSpecTotalDurationSeconds / 10.0f).toInt(),
                    firstTrackSpecTotalDurationSeconds % 10.0f
                )
            } else {
                SilenceSplit(0, firstTrackSpecTotalDurationSeconds)
            }

            val tens = silenceSplit.tens
            if (tens > 0) {
                val noiseClip10s = AudioClips.fromAsset(appContext, "asset:///audio/ten_second_white_noise_-75db.mp4")
                repeat(tens) {
                    TrackBuilder.addClip(silenceClipSpec, noiseClip10s, 10.0f)
                }
            }

            val noiseClip1s =
                AudioClips.fromAsset(appContext, "asset:///endor/assets/shared/one_second_white_noise_-75db.mp4")
            // The remainder is truncated, so 45.5 s without the flag yields 45 one-second clips
            // and the last half second stays uncovered.
            repeat(silenceSplit.remainder.toInt()) {
                TrackBuilder.addClip(silenceClipSpec, noiseClip1s, 1.0f)
            }

            silenceClipSpec.build().source
        } else {
            null
        }

        // The main track leads the list only when it has any content
        val tracks = if (mainAudioTrack.length > 0f) {
            // When the main track is empty, the first background track takes the main slot. If
            // there are no background tracks either, the empty main track keeps the slot.
            listOf(mainAudioTrack) + bgTracks
        } else if (bgTracks.isNotEmpty()) {
            bgTracks
        } else {
            // Every branch yields at least one track, so tracks.first() further on cannot fail.
            listOf(mainAudioTrack)
        }

        val loopClipInfo = fullDurationClipInfo
        // The full-duration clip gets a FadeSpec with no fades and the flag set to true; it is
        // appended after all other tracks.
        val silenceClipInfo = if (loopClipInfo != null) {
            FadeSpec(
                listOf(loopClipInfo),
                TimeSpan(loopClipInfo.durationUs, null, null),
                true
            )
        } else null

        // Step 3: Build the main track, the effect tracks and the full duration loop
        val mainClip = tracks.first().build()
        // When the main track is empty, the first background track is built as mainClip and only
        // the remaining ones become effects.
        val effectClips = tracks.drop(1).map { it.build() }
        val loopClip = if (fullDurationClip != null) {
            BuiltTrack(fullDurationClip, null, null)
        } else null
        // Fade specs keep the order of tracks, so the first entry always matches mainClip.
        val trackFades = tracks.map { trackSpec ->
            val clips = trackSpec.clips.toList()
            // The padded length is converted to microseconds for the TimeSpan, e.g. 45 s becomes
            // 45,000,000.
            val durationUs = (trackSpec.length * 1E06f).toLong()
            val fadeIn = trackSpec.fadeIn?.let {
                FadeValue(it, 0.0f, 1.0f, trackSpec.start, trackSpec.padding)
            }
            val fadeOut = trackSpec.fadeOut?.let {
                FadeValue(it, 1.0f, trackSpec.fadeOutVolume, trackSpec.start, trackSpec.padding)
            }
            FadeSpec(clips, TimeSpan(durationUs, fadeIn, fadeOut), false)
        }
        val tracksWithLoop = trackFades + (if (silenceClipInfo != null) listOf(silenceClipInfo) else emptyList())
        val sequence = Sequence(tracksWithLoop)

        // Main audio source
        val mainRef = mainClip.source
        val mainFadeIn = mainClip.fadeIn
        val mainFadeOut = mainClip.fadeOut
        // Only the main source receives sourceType; loop, silence and effect sources pass null in
        // that position.
        val audioSource = ProgressUpdate(
            mainRef, mainFadeIn, mainFadeOut, sourceType, "main_audio_$sessionId", 64
        )
        // With no session, the main source is not registered, but it is still sent in the first
        // CreatePlayer request.
        playerHolder.session()?.let { session ->
            session.sources.put(audioSource.id, audioSource)
            session.tag = sessionId
            audioSource.owner = session.owner
        }
        playerHolder.session()?.sequence = sequence

        if (loopClip != null) {
            val loopRef = loopClip.source
            val loopFadeIn = loopClip.fadeIn
            val loopFadeOut = loopClip.fadeOut
            val loopSource =
                ProgressUpdate(
                    loopRef, loopFadeIn, loopFadeOut, null, "looping_full_duration_bg_$sessionId", 17
                )
            playerHolder.session()?.sources?.put(loopSource.id, loopSource)
        }
        if (silenceClip != null) {
            val silenceSource =
                ProgressUpdate(
                    silenceClip,
                    null,
                    null,
                    null,
                    "silence_track_$sessionId",
                    29
                )
            playerHolder.session()?.sources?.put(silenceSource.id, silenceSource)
        }
        // Effect ids are numbered from 0 in track order, e.g. effect_0_<sessionId> for the first
        // background track after the main slot.
        effectClips.forEachIndexed { idx, clip ->
            val ref = clip.source
            val fadeIn = clip.fadeIn
            val fadeOut = clip.fadeOut
            val effect =
                ProgressUpdate(
                    ref,
                    fadeIn,
                    fadeOut,
                    null,
                    "effect_${idx}_$sessionId",
                    81
                )
            playerHolder.session()?.sources?.put(effect.id, effect)
        }

        // Create player with main audio source
        val playerData = Bundle().apply {
            putBinder("audioSource", audioSource)
        }
        // The main player is requested first, before the source list is sent.
        playerHolder.send(ServiceRequest("CreatePlayer", playerData))

        // Send a SetAudioSources command with all registered sources
        val setAudioSourcesData = Bundle().apply {
            putBinder("audioSources", playerHolder.session())
        }
        playerHolder.send(ServiceRequest("SetAudioSources", setAudioSourcesData))

        // Create a player for every registered source
        val sources = playerHolder.session()?.sourceValues()
        if (sources != null) {
            // The session's sources already hold the main source registered earlier, together with
            // any loop, silence and effect sources, so each of them gets its own CreatePlayer
            // request here.
            for (source in sources) {
                val sourceData = Bundle().apply {
                    putBinder("audioSource", source)
                }
                playerHolder.send(ServiceRequest("CreatePlayer", sourceData))
            }
        }
        // Records how many sources the session holds, or 0 when there is no session.
        audioAnalytics.pinnedMessageId.set(playerHolder.session()?.sources?.size ?: 0)
    }
}
