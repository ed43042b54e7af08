/*
 * Reacts to playback callbacks in one of two roles picked by kind. With kind 0 the target is an
 * AudioMediaSessionService. In that role a play event schedules a delayed m50 on the audio source
 * provider's Handler, a stop event clears that Handler, and state 4 stores a timestamp in
 * SharedPreferences. With any other kind the target is an AudioSourcesBinder, whose playingState
 * and endedState are updated by retry loops. Once endedState is true, later play changes are
 * ignored.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import com.dalnolix.geonosis.djinni_interfaces.IConfigManager;
import com.dalnolix.geonosis.features.audio.AudioMediaSessionService;
import kotlin.jvm.internal.Intrinsics;

public final class AudioSessionListener implements yb7 {
    /**
     * Selects the role in both callbacks: 0 for the service role, every other value for the binder
     * role.
     */
    public final byte kind;
    /**
     * Cast in each callback to the type that kind selects, so a mismatched pair fails with
     * ClassCastException.
     */
    public final Object target;

    public AudioSessionListener(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void U(boolean isPlaying) {
        IBinder iBinder;
        switch (this.kind) {
            case 0:
                AudioMediaSessionService audioMediaSessionService = (AudioMediaSessionService) this.target;
                c36 session = audioMediaSessionService.mediaSession;
                if (session != null) {
                    // y() runs on the session's a before its D bundle is read for the
                    // "audioSources" binder.
                    c46 sessionImpl = session.a;
                    sessionImpl.y();
                    Bundle bundle = sessionImpl.D;
                    if (bundle != null) {
                        iBinder = bundle.getBinder("audioSources");
                    } else {
                        iBinder = null;
                    }
                } else {
                    iBinder = null;
                }
                // Only a binder of this exact type is used; any other IBinder, or none, ends the
                // callback without doing anything.
                if (!(iBinder instanceof AudioSourcesBinder)) {
                    iBinder = null;
                }
                AudioSourcesBinder sourcesBinder = (AudioSourcesBinder) iBinder;
                if (sourcesBinder != null) {
                    String sourceId = sourcesBinder.sourceId;
                    if (sourceId != null) {
                        c36 session2 = audioMediaSessionService.mediaSession;
                        if (session2 != null) {
                            ac7 player = session2.a();
                            MultiTypeHolder multiTypeHolder = audioMediaSessionService.audioSourceProvider;
                            if (isPlaying) {
                                if (multiTypeHolder != null) {
                                    long position = player.I0();
                                    q0a.a.e("AudioEvents start " + sourceId + " " + position);
                                    // The config value is in seconds and is turned into
                                    // milliseconds. With 30 and a position of 12000, the m50 runs
                                    // 30000 - 12000 = 18000 ms later.
                                    long audioStartedTargetTimeMillis = 1000L * (long) ((IConfigManager) multiTypeHolder.configManager).getAudioStartedTargetTimeSeconds();
                                    // At a position past the target, such as 45000 against 30000,
                                    // nothing is scheduled.
                                    if (position <= audioStartedTargetTimeMillis) {
                                        ((Handler) multiTypeHolder.handler).postDelayed(new m50(multiTypeHolder, sourceId, audioStartedTargetTimeMillis, (byte) 0), audioStartedTargetTimeMillis - position);
                                        return;
                                    }
                                    return;
                                }
                                // A null provider with a valid source throws
                                // UninitializedPropertyAccessException naming audioEvents.
                                Intrinsics.throwUninitializedPropertyAccessException("audioEvents");
                                throw null;
                            } else if (multiTypeHolder != null) {
                                // Passing null to removeCallbacksAndMessages removes every pending
                                // callback and message on this Handler, which cancels any m50
                                // still waiting from an earlier play event.
                                q0a.a.e("AudioEvents stop");
                                ((Handler) multiTypeHolder.handler).removeCallbacksAndMessages(null);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("audioEvents");
                                throw null;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                AudioSourcesBinder binder = (AudioSourcesBinder) this.target;
                // After endedState turns true, play and pause no longer change playingState.
                if (!((Boolean) binder.endedState.getValue()).booleanValue()) {
                    fd9 playingState = binder.playingState;
                    Object value;
                    // Rereads the current value until j(value, isPlaying) returns true; the new
                    // value does not depend on the old one.
                    do {
                        value = playingState.getValue();
                    } while (!playingState.j(value, Boolean.valueOf(isPlaying)));
                }
                return;
        }
    }

    @Override
    public final void t(int state) {
        switch (this.kind) {
            case 0:
                // Only state 4 is handled; every other state returns at once.
                if (state == 4) {
                    AudioMediaSessionService audioMediaSessionService = (AudioMediaSessionService) this.target;
                    SharedPreferences sharedPreferences = audioMediaSessionService.preferences;
                    if (sharedPreferences != null) {
                        DataHolder dataHolder = audioMediaSessionService.audioRepository;
                        if (dataHolder != null) {
                            // getFutureTimeMillis is divided by 1000, so the stored value is in
                            // whole seconds; 12345 ms is stored as 12.
                            AppUtils.setAudioEndTimeStamp(sharedPreferences, dataHolder.getFutureTimeMillis() / 1000L);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("timeHelper");
                            throw null;
                        }
                    }
                    // Reached only when preferences is null; a null audioRepository is reported
                    // separately as timeHelper.
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                return;
            default:
                if (state == 4) {
                    fd9 endedState = ((AudioSourcesBinder) this.target).endedState;
                    // Loops on j(value, TRUE) until it returns true. endedState is never reset
                    // here, so from then on the binder role stops updating playingState.
                    while (true) {
                        Object value = endedState.getValue();
                        ((Boolean) value).getClass();
                        if (endedState.j(value, Boolean.TRUE)) {
                            return;
                        }
                    }
                } else {
                    return;
                }
        }
    }
}
