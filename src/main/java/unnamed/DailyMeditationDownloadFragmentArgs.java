/*
 * Holds the one required navigation argument, a Single, for a fragment screen. fromBundle rebuilds
 * the holder from a Bundle, and equality, hashing and the string form all depend only on that
 * value.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dalnolix.geonosis.djinni_interfaces.Single;

import java.io.Serializable;
import androidx.navigation.NavArgs;

public final class DailyMeditationDownloadFragmentArgs implements NavArgs {
    public final Single single;

    public DailyMeditationDownloadFragmentArgs(Single single) {
        this.single = single;
    }

    /**
     * Each failure path calls a fail helper and then returns null, so a caller sees null whenever
     * that helper returns normally instead of throwing.
     */
    public static final DailyMeditationDownloadFragmentArgs fromBundle(Bundle bundle) {
        Single single;
        if (!BundleUtils.hasArgument(bundle, DailyMeditationDownloadFragmentArgs.class, "single")) {
            ArgumentChecks.fail("Required argument \"single\" is missing and does not have an android:defaultValue");
            return null;
        } else if (Parcelable.class.isAssignableFrom(Single.class) || Serializable.class.isAssignableFrom(Single.class)) {
            single = (Single) bundle.get("single");
            if (single == null) {
                ArgumentChecks.fail("Argument \"single\" is marked as non-null but was passed a null value.");
                return null;
            }
        } else {
            ErrorLog2.fail(Single.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            return null;
        }
        return new DailyMeditationDownloadFragmentArgs(single);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyMeditationDownloadFragmentArgs)) {
            return false;
        }
        return this.single.equals(((DailyMeditationDownloadFragmentArgs) obj).single);
    }

    public final int hashCode() {
        return this.single.hashCode();
    }

    public final String toString() {
        return "DailyMeditationDownloadFragmentArgs(single=" + this.single + ")";
    }
}
