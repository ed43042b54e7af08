package app.pelbevik

import app.audio.AudioSessionLoader
import app.audio.SessionNotificationMetadata
import audio.AudioHelper
import com.dalnolix.geonosis.djinni_interfaces.AudioSegment

/**
 * Loads a Moai session's long audio (ExerciseMoaiDelegate.loadAudioSession): AudioSessionLoader
 * turns the segments into the session service's tracks, which the app's one media controller then
 * drives (AudioHelper's pause/resume/seek/stop).
 */
suspend fun AudioHelper.loadSession(
    segments: ArrayList<AudioSegment>,
    loop: Boolean,
    initialBpm: Float,
    targetBpm: Float,
    audioConfig: SessionNotificationMetadata,
    exerciseId: String,
) = AudioSessionLoader(this, segments, loop, initialBpm, targetBpm, audioConfig, exerciseId).load()
