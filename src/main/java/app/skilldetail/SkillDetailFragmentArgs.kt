/*
 * Turns a navigation Bundle into typed skill-detail arguments. fromBundle reads the dark-mode
 * flag, then the skill, then the source. It throws on the first key that is absent or holds null,
 * so a partly filled Bundle never yields an instance.
 */
package app.skilldetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dalnolix.geonosis.djinni_interfaces.Skill
import com.dalnolix.geonosis.features.skills.skillDetail.SkillDetailSource
import java.io.Serializable

data class SkillDetailFragmentArgs(val shouldForceDarkMode: Boolean, val skill: Skill, val source: SkillDetailSource) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SkillDetailFragmentArgs {
            // The class loader is set before any read so that Parcelable values such as Skill can
            // be unpacked from the Bundle.
            bundle.setClassLoader(SkillDetailFragmentArgs::class.java.classLoader)
            val __shouldForceDarkMode : Boolean
            if (bundle.containsKey("shouldForceDarkMode")) {
                // The key's presence is checked first because getBoolean returns false for a
                // missing key, and an absent flag must fail rather than read as false.
                __shouldForceDarkMode = bundle.getBoolean("shouldForceDarkMode")
            }
            else {
                throw IllegalArgumentException("Required argument \"shouldForceDarkMode\" is missing and does not have an android:defaultValue")
            }
            val __skill : Skill?
            if (bundle.containsKey("skill")) {
                // This type check runs at runtime. If Skill were neither Parcelable nor
                // Serializable, a present key would still fail with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(Skill::class.java) || Serializable::class.java.isAssignableFrom(Skill::class.java)) {
                    __skill = bundle.get("skill") as Skill?
                    if (__skill == null) {
                        throw IllegalArgumentException("Argument \"skill\" is marked as non-null but was passed a null value.")
                    }
                }
                else {
                    throw UnsupportedOperationException(Skill::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            else {
                throw IllegalArgumentException("Required argument \"skill\" is missing and does not have an android:defaultValue")
            }
            val __source : SkillDetailSource?
            if (bundle.containsKey("source")) {
                // The source goes through the same steps as the skill: type check, then presence,
                // then non-null.
                if (Parcelable::class.java.isAssignableFrom(SkillDetailSource::class.java) || Serializable::class.java.isAssignableFrom(SkillDetailSource::class.java)) {
                    __source = bundle.get("source") as SkillDetailSource?
                    if (__source == null) {
                        throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                    }
                }
                else {
                    throw UnsupportedOperationException(SkillDetailSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            // Every path that reaches this line has assigned all three values non-null. Any
            // failure has already thrown.
            return SkillDetailFragmentArgs(__shouldForceDarkMode, __skill, __source)
        }
    }

}
