/*
 * Deferred getter over an ExerciseFragment: kind 0 yields the fragment's argument Bundle, and any
 * other kind yields the fragment itself.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dalnolix.geonosis.features.exercise.ExerciseFragment;
import kotlin.jvm.functions.Function0;

public final class ExerciseFragmentArgsGetter implements Function0 {
    public final ExerciseFragment fragment;
    public final byte kind;

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Fragment fragment = this.fragment;
        // The read happens on each invoke rather than at construction, so arguments set after this
        // object was made are seen.
        switch (kind) {
            case 0: {
                Bundle arguments = fragment.getArguments();
                // A missing Bundle is logged and then returned as null rather than thrown, so
                // callers of kind 0 must handle null.
                if (arguments == null) {
                    logging.Logger.logError("Fragment " + fragment + " has null arguments");
                    arguments = null;
                }
                return arguments;
            }
            default:
                return fragment;
        }
    }

    public ExerciseFragmentArgsGetter(ExerciseFragment fragment2, byte b) {
        this.kind = b;
        this.fragment = fragment2;
    }
}
