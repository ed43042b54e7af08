/*
 * Holds the single required argument of the achievement detail dialog and rebuilds it from a
 * navigation Bundle. fromBundle checks three things before it constructs the args: the key is
 * present, the Achievement type is Parcelable or Serializable, and the stored value is non-null.
 * equals, hashCode and toString all delegate to the wrapped achievement.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dalnolix.geonosis.djinni_interfaces.Achievement;

import java.io.Serializable;
import androidx.navigation.NavArgs;

public final class AchievementDetailDialogFragmentArgs implements NavArgs {
    /**
     * When built through fromBundle this is never null, because a null value is rejected there.
     * equals and hashCode dereference it without a null check.
     */
    public final Achievement achievement;

    public AchievementDetailDialogFragmentArgs(Achievement achievement) {
        this.achievement = achievement;
    }

    public static final AchievementDetailDialogFragmentArgs fromBundle(Bundle bundle) {
        AchievementDetailDialogFragmentArgs achievementDetailDialogFragmentArgs;
        // A missing key takes the else branch, which reports the problem and returns null, because
        // the argument has no default value.
        if (BundleUtils.containsArgument(bundle, AchievementDetailDialogFragmentArgs.class, "achievement")) {
            // The type check runs before any value is read and cast. If Achievement is neither
            // Parcelable nor Serializable, the problem is reported and null is returned.
            if (!Parcelable.class.isAssignableFrom(Achievement.class) && !Serializable.class.isAssignableFrom(Achievement.class)) {
                UnsupportedErrors.raise(Achievement.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
            Achievement achievement = (Achievement) bundle.get("achievement");
            // A key that is present but holds null is rejected separately from a missing key, with
            // its own message.
            if (achievement == null) {
                ArgumentErrors.raise("Argument \"achievement\" is marked as non-null but was passed a null value.");
                return null;
            }
            achievementDetailDialogFragmentArgs = new AchievementDetailDialogFragmentArgs(achievement);
        } else {
            ArgumentErrors.raise("Required argument \"achievement\" is missing and does not have an android:defaultValue");
            return null;
        }
        return achievementDetailDialogFragmentArgs;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once. Otherwise the other object must be of this type and
        // hold an equal achievement.
        if (this != obj) {
            return ((obj instanceof AchievementDetailDialogFragmentArgs) && this.achievement.equals(((AchievementDetailDialogFragmentArgs) obj).achievement)) ? true : false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.achievement.hashCode();
    }

    @Override
    public final String toString() {
        return "AchievementDetailDialogFragmentArgs(achievement=" + this.achievement + ")";
    }
}
