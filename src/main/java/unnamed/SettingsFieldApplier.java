/*
 * Delivers one field of a player state update to a PlayerEventListener. The type byte chosen at
 * construction names the field and the callback, so this class serves thirteen different
 * notifications. invoke receives the listener as an Object and casts it. Every branch except type
 * 3 casts the update's state to PlayerStateSnapshot before reading from it.
 */
package unnamed;

public final class SettingsFieldApplier implements ListenerEvent {
    public final byte type;
    public final PlayerStateUpdate source;

    public SettingsFieldApplier(PlayerStateUpdate playerStateUpdate, byte b) {
        this.type = b;
        this.source = playerStateUpdate;
    }

    @Override
    public final void invoke(Object obj) {
        byte b = this.type;
        PlayerStateUpdate playerStateUpdate = this.source;
        PlayerEventListener listener = (PlayerEventListener) obj;
        switch (b) {
            case 0:
                listener.onParametersChanged(((PlayerStateSnapshot) playerStateUpdate.state).parameters);
                return;
            case 1:
                listener.onSuppressionReasonChanged(((PlayerStateSnapshot) playerStateUpdate.state).suppressionReason);
                return;
            case 2:
                PlayerStateSnapshot snapshot = (PlayerStateSnapshot) playerStateUpdate.state;
                listener.onPlayWhenReadyChanged(snapshot.playWhenReady, snapshot.playWhenReadyReason);
                return;
            case 3:
                // Type 3 reads metadata rather than state, so it is the only branch that does not
                // rely on PlayerStateSnapshot.
                listener.onMetadataChanged((MediaMetadataInfo) playerStateUpdate.metadata);
                return;
            case 4:
                PlayerStateSnapshot snapshot2 = (PlayerStateSnapshot) playerStateUpdate.state;
                listener.onStatusChanged(snapshot2.active, snapshot2.status);
                return;
            case 5:
                listener.onPlaybackStateChanged(((PlayerStateSnapshot) playerStateUpdate.state).playbackState);
                return;
            case 6:
                listener.onPlayingChanged(((PlayerStateSnapshot) playerStateUpdate.state).playing);
                return;
            case 7:
                // Type 7 passes a fixed first argument of 4 together with the change details.
                listener.onChanged(4, ((PlayerStateSnapshot) playerStateUpdate.state).changeDetails);
                return;
            case 8:
                listener.onOffloadSleepingChanged(((PlayerStateSnapshot) playerStateUpdate.state).offloadSleeping);
                return;
            case 9:
                listener.onTimelineChanged(((PlayerStateSnapshot) playerStateUpdate.state).timeline);
                return;
            case 10:
                listener.onErrorChanged(((PlayerStateSnapshot) playerStateUpdate.state).error);
                return;
            case 11:
                listener.onTracksChanged(((PlayerStateSnapshot) playerStateUpdate.state).tracks);
                return;
            // Any type above 11, or a negative one, goes to the loading callback.
            default:
                listener.onLoadingChanged(((PlayerStateSnapshot) playerStateUpdate.state).loading);
                return;
        }
    }
}
