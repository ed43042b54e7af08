/*
 * Runnable that either forwards to the view model's performAction or, for any other action code,
 * tears down all audio playback. The teardown releases the session binder and detaches the player
 * listener of the last active source. It then stops and releases the shared session player and its
 * token, clears those shared fields, stops and releases every per-key player binding, and finally
 * asks the media session service to stop. Because the shared player fields end up null, tasks such
 * as SetPositionTask that run afterwards find no player and do nothing.
 */
package app.audio;

import android.content.Context;
import android.content.Intent;

import com.dalnolix.geonosis.databinding.IncludedItemBinding;
import app.collections.CollectionPlus;
import app.config.ApiEnvironmentDefaults;
import app.holder.BindingDelegate;
import logging.Logger;
import app.media.SessionPlayer;
import androidx.media3.session.SessionToken;
import app.player.AudioPlayer;
import androidx.lifecycle.ViewModelLazy;
import com.dalnolix.geonosis.features.audio.AudioMediaSessionService;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class StopAllTask implements Runnable {
    public final ViewModelLazy controller;
    public final int action;

    public StopAllTask(ViewModelLazy viewModelLazy, int action) {
        this.action = action;
        this.controller = viewModelLazy;
    }

    @Override
    public final void run() {
        ViewModelLazy viewModelLazy = this.controller;
        // Action 0 is the only code routed to performAction, and every other value takes the
        // teardown path.
        switch (this.action) {
            case 0:
                viewModelLazy.performAction();
                break;
            default:
                Logger.instance.log("stopAllAudio");
                AudioSessionBinder sessionBinder = viewModelLazy.getSessionBinder();
                Context context = (Context) viewModelLazy.context;
                if (sessionBinder != null) {
                    sessionBinder.release();
                }
                // The binder is fetched again after release instead of reusing the first
                // reference. If this second lookup yields null, no listener is detached.
                AudioSessionBinder sessionBinder2 = viewModelLazy.getSessionBinder();
                if (sessionBinder2 != null) {
                    // detach the listener from the last active source
                    LinkedHashMap sources = sessionBinder2.sources;
                    // Copying into a LinkedHashMap keeps the sources' insertion order, so
                    // lastOrNull picks the most recently added active source. With no active
                    // sources, nothing is detached.
                    LinkedHashMap activeSources = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) sources.entrySet()) {
                        if (((AudioSource) entry.getValue()).active) {
                            activeSources.put(entry.getKey(), entry.getValue());
                        }
                    }
                    AudioSource lastActiveSource = (AudioSource) CollectionPlus.lastOrNull((Iterable) activeSources.values());
                    if (lastActiveSource != null) {
                        AudioSourcePlayerListener audioSourcePlayerListener = lastActiveSource.playerListener;
                        if (audioSourcePlayerListener != null) {
                            AudioPlayer player = lastActiveSource.player;
                            if (player != null) {
                                player.removeListener(audioSourcePlayerListener);
                            }
                        }
                    }
                }
                SessionPlayer sessionPlayer = ApiEnvironmentDefaults.sessionPlayer;
                if (sessionPlayer != null) {
                    sessionPlayer.stop();
                }
                SessionPlayer sessionPlayer2 = ApiEnvironmentDefaults.sessionPlayer;
                if (sessionPlayer2 != null) {
                    sessionPlayer2.release();
                }
                SessionToken sessionToken = ApiEnvironmentDefaults.sessionToken;
                if (sessionToken != null) {
                    SessionPlayer.releaseToken(sessionToken);
                }
                // These fields are cleared only after stop and release, so other code reading them
                // sees null rather than a released player.
                ApiEnvironmentDefaults.sessionPlayer = null;
                ApiEnvironmentDefaults.sessionToken = null;
                Iterator it = ((Set<Map.Entry>) ((HashMap) ((BindingDelegate) viewModelLazy.bindingDelegate).players).entrySet()).iterator();
                while (it.hasNext()) {
                    IncludedItemBinding includedItemBinding = (IncludedItemBinding) ((Map.Entry) it.next()).getValue();
                    includedItemBinding.stop();
                    includedItemBinding.release();
                }
                // startService can throw when the platform refuses to start the service. The
                // exception is logged instead of propagated, so run still returns normally after
                // the teardown already done.
                try {
                    Intent intent = new Intent(context, (Class<?>) AudioMediaSessionService.class);
                    intent.setAction("STOP_SERVICE");
                    context.startService(intent);
                } catch (Exception e) {
                    Logger.instance.logError(e);
                }
                break;
        }
    }
}
