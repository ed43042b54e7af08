/*
 * Supplies either a fragment or, in mode 0, that fragment's arguments Bundle.
 */
package unnamed;

import android.os.Bundle;

import com.dalnolix.geonosis.features.exercise.dailyMeditationDownload.DailyMeditationDownloadFragment;

public final class FragmentArgumentsProvider2 implements ValueProvider {

    public final byte mode;
    public final DailyMeditationDownloadFragment fragment;

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        androidx.fragment.app.Fragment fragment = this.fragment;

        // Mode 0 returns getArguments() and calls ErrorLog.fail with a message naming the fragment
        // when the Bundle is null; null is returned only if that call returns. Every other mode
        // returns the fragment itself.
        switch (mode) {
            default: return fragment;
            case 0: {
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    arguments = null;
                    ErrorLog.fail((Object)fragment, " has null arguments", "Fragment ");
                }
                return arguments;
            }
        }
    }

    public FragmentArgumentsProvider2(DailyMeditationDownloadFragment daily_meditation, byte mode) {
        super();
        this.mode = mode;
        this.fragment = daily_meditation;
    }

}
