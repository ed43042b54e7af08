/*
 * Runnable that, when run, looks up a player by key on the holder's hub and sets that player's
 * volume, limited to the range 0 to 1.
 */
package unnamed;

public final class VolumeUpdateTask implements Runnable {
    public final PlayerHolder holder;
    public final String key;
    public final float volume;

    public VolumeUpdateTask(PlayerHolder playerHolder, String key, float volume) {
        this.holder = playerHolder;
        this.key = key;
        this.volume = volume;
    }

    @Override
    public final void run() {
        // The lookup happens when the task runs rather than at construction, so the player used is
        // whichever is registered under that name at that time.
        AudioChannel playerByName = ((SessionHub) this.holder.hub).getPlayerByName(this.key);
        float requested = this.volume;
        // Clamps to [0, 1]; NaN is passed through unchanged.
        float clamped = 0.0f;
        // Worked values: -0.5 gives 0, 1.7 gives 1, and 0.3 stays 0.3.
        if (!(requested < 0.0f)) {
            clamped = 1.0f;
            if (!(requested > 1.0f)) {
                clamped = requested;
            }
        }
        playerByName.setVolume(clamped);
    }
}
