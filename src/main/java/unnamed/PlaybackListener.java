package unnamed;

/**
 * Callback for three playback changes: pause, play and stop.
 */
public interface PlaybackListener {
    void onPause();

    void onPlay();

    void onStop();
}
