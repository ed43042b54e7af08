/*
 * Holds the navigation arguments for a skill detail screen: a dark-mode flag, a Skill and a
 * SkillDetailSource. fromBundle reads the three keys in that order. It builds the object only when
 * all three are present and the two objects are non-null. Otherwise it reports through
 * Preconditions.fail or ErrorLog2.log and returns null. equals, hashCode and toString use all
 * three fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dalnolix.geonosis.djinni_interfaces.Skill;
import com.dalnolix.geonosis.features.skills.skillDetail.SkillDetailSource;

import java.io.Serializable;
import androidx.navigation.NavArgs;

public final class SkillDetailFragmentArgs implements NavArgs {
    public final boolean shouldForceDarkMode;
    public final Skill skill;
    public final SkillDetailSource source;

    public SkillDetailFragmentArgs(boolean shouldForceDarkMode, Skill skill, SkillDetailSource source) {
        this.shouldForceDarkMode = shouldForceDarkMode;
        this.skill = skill;
        this.source = source;
    }

    @SuppressWarnings("deprecation")
    public static SkillDetailFragmentArgs fromBundle(Bundle bundle) {
        boolean shouldForceDarkMode;
        if (BundleUtils.containsKey(bundle, SkillDetailFragmentArgs.class, "shouldForceDarkMode")) {
            shouldForceDarkMode = bundle.getBoolean("shouldForceDarkMode");
        } else {
            Preconditions.fail("Required argument \"shouldForceDarkMode\" is missing and does not have an android:defaultValue");
            // Returns null after reporting, so no partly filled arguments object is built.
            return null;
        }
        Skill skill;
        if (bundle.containsKey("skill")) {
            // Checks the declared type before reading, so a class that is neither Parcelable nor
            // Serializable is logged and yields null.
            if (!Parcelable.class.isAssignableFrom(Skill.class) && !Serializable.class.isAssignableFrom(Skill.class)) {
                ErrorLog2.log(Skill.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
            // bundle.get is the deprecated untyped getter, hence the suppression on the method;
            // the cast assumes the stored value is a Skill.
            skill = (Skill)bundle.get("skill");
            if (skill == null) {
                Preconditions.fail("Argument \"skill\" is marked as non-null but was passed a null value.");
                return null;
            }
        } else {
            Preconditions.fail("Required argument \"skill\" is missing and does not have an android:defaultValue");
            return null;
        }

        SkillDetailSource source;
        if (bundle.containsKey("source")) {
            if (!Parcelable.class.isAssignableFrom(SkillDetailSource.class) && !Serializable.class.isAssignableFrom(SkillDetailSource.class)) {
                ErrorLog2.log(SkillDetailSource.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
            // Same untyped read and cast as for skill, here assuming a SkillDetailSource.
            source = (SkillDetailSource) bundle.get("source");
            if (source == null) {
                Preconditions.fail("Argument \"source\" is marked as non-null but was passed a null value.");
                return null;
            }
        } else {
            Preconditions.fail("Required argument \"source\" is missing and does not have an android:defaultValue");
            return null;
        }
        return new SkillDetailFragmentArgs(shouldForceDarkMode, skill, source);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object instanceof SkillDetailFragmentArgs) {
            SkillDetailFragmentArgs other = (SkillDetailFragmentArgs) object;
            // skill and source are dereferenced directly, relying on the non-null values that
            // fromBundle enforces.
            return this.shouldForceDarkMode == other.shouldForceDarkMode &&
                    this.skill.equals(other.skill) && this.source.equals(other.source);
        } else {
            return false;
        }

    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. Each later field multiplies by
        // 31 and adds its hash, so true with both hashes 0 gives 1231×31×31 = 1182991.
        int result = Boolean.hashCode(this.shouldForceDarkMode);
        result = 31 * result + this.skill.hashCode();
        result = 31 * result + this.source.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Prints all three fields in declaration order, using each object's own toString.
        return "SkillDetailFragmentArgs(shouldForceDarkMode=" + this.shouldForceDarkMode + ", skill=" + this.skill + ", source=" + this.source + ")";
    }
}
