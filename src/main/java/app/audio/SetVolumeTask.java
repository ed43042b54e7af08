/*
 * Runnable that looks up a player binding by key through the view model's binding delegate and
 * applies a volume clamped into the range 0 to 1.
 */
package app.audio;

import app.holder.BindingDelegate;
import androidx.lifecycle.ViewModelLazy;
import com.dalnolix.geonosis.databinding.IncludedItemBinding;

public final class SetVolumeTask implements Runnable {
    public final ViewModelLazy manager;
    public final String playerKey;
    public final float volume;

    public SetVolumeTask(ViewModelLazy manager, String playerKey, float volume) {
        this.manager = manager;
        this.playerKey = playerKey;
        this.volume = volume;
    }

    @Override
    public final void run() {
        float clamped;
        IncludedItemBinding binding = ((BindingDelegate) this.manager.bindingDelegate).playerFor(this.playerKey);
        float requested = this.volume;
        // clamp to [0, 1]
        if (requested < 0.0f) {
            clamped = 0.0f;
        } else {
            clamped = 1.0f;
            // For example, -0.2 gives 0, 1.5 gives 1 and 0.4 stays 0.4. NaN fails both
            // comparisons, so it is passed through unchanged.
            if (!(requested > 1.0f)) {
                clamped = requested;
            }
        }
        binding.setVolume(clamped);
    }
}
