package app.audio

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.SilenceMediaSource
import androidx.media3.session.MediaController
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionToken
import app.controller.MediaControllerHolder
import logging.Logger
import audio.AudioHelper as ViewModelLazy
import app.util.compose.ComposeHelpers
import com.dalnolix.geonosis.djinni_interfaces.AudioSegment
import com.dalnolix.geonosis.djinni_interfaces.AudioSegmentType
import com.dalnolix.geonosis.features.audio.AudioMediaSessionService
import com.google.common.util.concurrent.MoreExecutors
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Sets up a new "main" audio session. This is a long process with several async steps.
 */
class AudioSessionLoader(
    private val owner: ViewModelLazy,
    private val segments: ArrayList<AudioSegment>,
    private val loopWhole: Boolean,
    private val leadingSilenceLengthAsRatioOfDuration: Float,
    private val targetVolume: Float,
    private val audioNotificationData: SessionNotificationMetadata,
    private val sessionIdForCaching: String
) {
    /**
     * Steps run in order: replace the controller, build the sections, pad and fade them, then
     * register the sources and ask the session service to create the players.
     */
    suspend fun load() {
        val context = owner.context as Context

        //destroy any pre-existing controller/player
        if (MediaControllerHolder.controller != null) {
            // A leftover controller is logged as an error and then torn down. The holder fields
            // are nulled so that the next step always builds a fresh controller.
            Logger.shared.error(IllegalStateException("loadAudioSession with existing mediaController"))
            owner.clearSources()
            owner.audioSources()?.releaseAll()
            MediaControllerHolder.controller?.stop()
            MediaControllerHolder.controller?.release()
            MediaControllerHolder.handler?.let { MediaController.releaseFuture(it) }
            MediaControllerHolder.controller = null
            MediaControllerHolder.handler = null
        }

        //make a new controller
        suspendCancellableCoroutine<Unit> { continuation ->
            val token = SessionToken(context, ComponentName(context, AudioMediaSessionService::class.java))
            val controllerFuture = MediaController.Builder(context, token).buildAsync()
            // The future is stored so that a later load can release it through the teardown above.
            MediaControllerHolder.handler = controllerFuture

            // load stays suspended until the continuation handed to this listener is resumed. The
            // direct executor runs the listener on the thread that completes the future.
            controllerFuture.addListener(
                {
                    // The built controller is the app's one controller; a failed build fails the load.
                    val built = runCatching { controllerFuture.get() }
                    built.onSuccess { MediaControllerHolder.controller = it }
                    continuation.resumeWith(built.map { })
                },
                MoreExecutors.directExecutor()
            )
        }

        //clear out any pre-existing (or partial) sources in the holder
        owner.clearSources()

        //it is useful to track the duration of each building-block "section",
        // where a section is either a single audiosegment, a series of loops, or a silent section
        val foregroundSection =
            MediaSourceBuilderWithDuration(AudioSegmentType.AUDIO) // foreground audio

        //only the first full-duration background segment is used
        var persistentFullDurationBackgroundSegment: MediaSource? = null

        // These are background sections with a finite loop count. Each one later gets its own
        // track, padded to the common length.
        val temporaryBackgroundSectionsOfTrack: MutableList<MediaSourceBuilderWithDuration> = mutableListOf()

        //traverse all the requested audio segments
        for (segment in segments) {
            when (segment.type) {
                AudioSegmentType.AUDIO -> {
                    foregroundSection.append(
                        ComposeHelpers.mediaSourceFor(
                            segment,
                            context
                        ), segment.duration
                    )

                    // Only the first positive fade-in is kept. The fade-out is overwritten on
                    // every AUDIO segment, so the last one wins.
                    if (foregroundSection.fadeInSecs == null) {
                        val fadeIn = segment.fadeInDuration
                        if (fadeIn > 0) {
                            foregroundSection.fadeInSecs = fadeIn
                        }
                    }
                    foregroundSection.fadeOutSecs = segment.fadeOutDuration
                }

                AudioSegmentType.BACKGROUND -> {
                    val loopCount = segment.loopCount

                    //a negative loop count marks a full-duration background
                    if (loopCount < 0) {
                        //only keep track of the first one that's found
                        if (persistentFullDurationBackgroundSegment == null) {
                            // Full-duration backgrounds are not added to any section, so they
                            // never affect the longest duration.
                            persistentFullDurationBackgroundSegment =
                                ComposeHelpers.mediaSourceFor(segment, context)
                        }
                    } else {
                        val delayedSection = MediaSourceBuilderWithDuration(AudioSegmentType.BACKGROUND)
                        // The section starts after its own delay plus the foreground length so
                        // far. For example, 30 s of foreground and a 5 s delay give 35 s of
                        // leading silence.
                        val diff = segment.delay + foregroundSection.durationSecs
                        if (diff > 0) {
                            delayedSection.append(
                                SilenceMediaSource.Factory()
                                    .setDurationUs((1000000L * diff).toLong())
                                    .createMediaSource(), diff
                            )
                            // startDelaySecs is set only when there is positive leading silence.
                            delayedSection.startDelaySecs = diff
                        }
                        ComposeHelpers.appendLooped(
                            ComposeHelpers.mediaSourceFor(segment, context),
                            segment.duration,
                            segment.loopCount,
                            delayedSection,
                            loopWhole,
                            addFinalTrailingSilence = false
                        )
                        if (delayedSection.fadeInSecs == null) {
                            val fadeIn = segment.fadeInDuration
                            if (fadeIn > 0) {
                                delayedSection.fadeInSecs = fadeIn
                            }
                        }
                        delayedSection.fadeOutSecs = segment.fadeOutDuration
                        temporaryBackgroundSectionsOfTrack.add(delayedSection)
                    }
                }

                AudioSegmentType.SILENCE -> {
                    //default(if not looping): just add silence with segment duration
                    if (!loopWhole) {
                        // For example, 2.5 s becomes 2,500,000 µs.
                        val durationUs = (segment.duration * 1000000).toLong()
                        foregroundSection.append(
                            SilenceMediaSource.Factory()
                                .setDurationUs(durationUs)
                                .createMediaSource(), segment.duration
                        )
                    } else { //loop silence audio with the segment's duration
                        // With loopWhole, silence is built by looping a silence source, and
                        // trailing silence is added.
                        val audioSrc = ComposeHelpers.silenceSource(context, false)
                        ComposeHelpers.appendLooped(
                            audioSrc,
                            segment.duration,
                            segment.loopCount,
                            foregroundSection,
                            true,
                            true
                        )
                    }
                }

                else -> {
                    // ignore
                }
            }
        } // end segment loop

        //now keep track of which is the longest section
        val foreground = foregroundSection
        val allSections = ArrayList<MediaSourceBuilderWithDuration>(
            1 + temporaryBackgroundSectionsOfTrack.size
        )
        allSections.add(foreground)
        temporaryBackgroundSectionsOfTrack.forEach { allSections.add(it) }
        // This is never empty, because the foreground section is always added.
        val longestSectionDuration = allSections.maxOf { it.durationSecs }

        //foreground section, bg sections are independent - followup with silence as needed
        allSections.forEach { section ->
            section.paddingSecs = longestSectionDuration - section.durationSecs
            // Padding makes every section end together. For example, with a longest duration of
            // 120 s, a 90 s section gets 30 s of silence appended.
            if (section.paddingSecs > 0) {
                val longerDurationUs = (1000000L * section.paddingSecs).toLong()
                section.append(
                    SilenceMediaSource.Factory()
                        .setDurationUs(longerDurationUs)
                        .createMediaSource(), section.paddingSecs
                )
            }
        }

        //below full target volume, each section's fade point follows the leading silence ratio
        allSections.forEach { section ->
            if (targetVolume < 1.0f) {
                // The fade point is duration * (1 - ratio). For example, 100 s with a ratio of 0.1
                // gives 90 s.
                section.fadeOutSecs =
                    section.durationSecs - leadingSilenceLengthAsRatioOfDuration * section.durationSecs
                section.volume = targetVolume
            }
        }

        //create separate silent track for looped exercises that last a second or more
        val silentTrack = if (loopWhole && longestSectionDuration >= 1f) {
            val s = MediaSourceBuilderWithDuration(AudioSegmentType.SILENCE)
            val audioSourceSilentTrack = ComposeHelpers.silenceSource(context, true)
            // There is one 1 s append per whole second, so the fraction is dropped: 90.7 s gives
            // 90 appends.
            repeat(longestSectionDuration.toInt()) {
                s.append(audioSourceSilentTrack, 1.0f)
            }
            s.build().mediaSource
        } else {
            null
        }

        //build the playback data
        val playbackData: AudioPlaybackData
        val fgtrackData: MediaSourceAndFadeParams?
        //with foreground audio, it is the main track and every background section is an extra track
        if (foregroundSection.durationSecs > 0.0f) {
            val foregroundSection = foregroundSection.build()
            val bgTrackData = temporaryBackgroundSectionsOfTrack.map { builder -> builder.build() }

            if (persistentFullDurationBackgroundSegment != null) {
                // The full-duration background is passed without fade parameters.
                fgtrackData = MediaSourceAndFadeParams(
                    persistentFullDurationBackgroundSegment, null, null
                )
            } else {
                fgtrackData = null
            }

            playbackData = AudioPlaybackData(
                foregroundSection,
                bgTrackData,
                fgtrackData,
                silentTrack
            )
        } else {
            //without foreground audio, the first background section becomes the main track; without one,
            // the full-duration background does (looping), and with neither there is nothing to play
            val foregroundSection = temporaryBackgroundSectionsOfTrack.firstOrNull()?.build()
                ?: MediaSourceAndFadeParams(persistentFullDurationBackgroundSegment ?: return, null, null)
            // The first background section became the main track, so it is dropped here.
            val bgTrackData =
                temporaryBackgroundSectionsOfTrack.drop(1).map { builder -> builder.build() }

            if (persistentFullDurationBackgroundSegment != null && temporaryBackgroundSectionsOfTrack.isNotEmpty()) {
                fgtrackData = MediaSourceAndFadeParams(
                    persistentFullDurationBackgroundSegment, null, null
                )
            } else {
                fgtrackData = null
            }

            playbackData = AudioPlaybackData(
                foregroundSection,
                bgTrackData,
                fgtrackData,
                silentTrack
            )
        }

        //register the main track with the sources holder
        val (audioSource, fadeInParms, fadeOutParams) = playbackData.mainTrack
        val trackPlayer = AudioSource(
            audioSource, fadeInParms, fadeOutParams, audioNotificationData, "main_audio_$sessionIdForCaching",
            isLooping = audioSource === persistentFullDurationBackgroundSegment
        )
        // If audioSources() returns null, nothing is registered, and the main track gets no
        // listener.
        owner.audioSources()?.apply {
            sources[trackPlayer.id] = trackPlayer
            sourceId = sessionIdForCaching
            // Only the main track gets playerListener.
            trackPlayer.setListener(playerListener)
        }

        //register the full-duration background, silence and effect tracks
        playbackData.backgroundTrack?.let {
            val fullBgPlayerTrack = AudioSource(
                it.mediaSource, it.fadeIn, it.fadeOut, null, "looping_full_duration_bg_$sessionIdForCaching", isLooping = true
            )
            owner.audioSources()?.sources?.put(fullBgPlayerTrack.id, fullBgPlayerTrack)
        }

        playbackData.silenceTrack?.let {
            val silentLoggingTrack = AudioSource(
                it, null, null, null, "silence_track_$sessionIdForCaching"
            )
            owner.audioSources()?.sources?.put(silentLoggingTrack.id, silentLoggingTrack)
        }

        // The index keeps the ids distinct among the effect tracks of one session.
        playbackData.effectTracks.forEachIndexed { index, trackData ->
            val fgtrackData = AudioSource(
                trackData.mediaSource, trackData.fadeIn, trackData.fadeOut, null, "effect_${index}_$sessionIdForCaching"
            )
            owner.audioSources()?.sources?.put(fgtrackData.id, fgtrackData)
        }

        //the main player is created through a custom command to the session service
        val firstPlayerSourceMessage = Bundle()
            .apply { putBinder("audioSource", trackPlayer) }
        // The main player is requested before all the other tracks.
        owner.sendCustomCommand(SessionCommand("CreatePlayer", firstPlayerSourceMessage))

        //hand over all sources, then create a player for each active one
        val setAudioSourcesMessage = Bundle().apply {
            putBinder("audioSources", owner.audioSources())
        }
        // Every source is handed over before a player is created for each active one.
        owner.sendCustomCommand(SessionCommand("SetAudioSources", setAudioSourcesMessage))
        owner.audioSources()?.activeSources()?.forEach { p: AudioSource ->
            val createPlayerMessage = Bundle().apply {
                putBinder("audioSource", p)

            }
            owner.sendCustomCommand(SessionCommand("CreatePlayer", createPlayerMessage))
        }
    }
}
