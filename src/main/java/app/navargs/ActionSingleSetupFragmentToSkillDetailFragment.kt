/*
 * Describes navigation to the skill detail screen with three arguments. The Boolean is stored
 * directly, and the Skill and SkillDetailSource are each stored as Parcelable or, failing that, as
 * Serializable. A fresh Bundle is built on every read of arguments, under the keys
 * "shouldForceDarkMode", "skill" and "source".
 */
package app.navargs

import android.os.Bundle
import android.os.Parcelable
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.djinni_interfaces.Skill
import com.dalnolix.geonosis.features.skills.skillDetail.SkillDetailSource
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionSingleSetupFragmentToSkillDetailFragment(
    val shouldForceDarkMode: Boolean,
    val skill: Skill,
    val source: SkillDetailSource
) : NavDirections {
    override val actionId: Int get() = R.id.action_single_setup_fragment_to_skillDetailFragment

    override val arguments: Bundle get() {
        val bundle = Bundle()
        // The Boolean is written first, so if a later type check throws, this partly filled Bundle
        // is dropped along with the exception.
        bundle.putBoolean("shouldForceDarkMode", shouldForceDarkMode)
        if (!Parcelable::class.java.isAssignableFrom(Skill::class.java)) {
            if (Serializable::class.java.isAssignableFrom(Skill::class.java)) {
                bundle.putSerializable("skill", this.skill as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Skill::class.java.name + " must implement Parcelable or " +
                            "Serializable or must be an Enum."
                )
            }
        } else {
            bundle.putParcelable("skill", this.skill as Parcelable)
        }
        // This check is independent of the one for Skill, so the two types may take different
        // paths. Skill is tested first, so when both types fail, the message names Skill.
        if (!Parcelable::class.java.isAssignableFrom(SkillDetailSource::class.java)) {
            if (Serializable::class.java.isAssignableFrom(SkillDetailSource::class.java)) {
                bundle.putSerializable("source", this.source as Serializable)
            } else {
                throw UnsupportedOperationException(
                    SkillDetailSource::class.java.name + " must implement Parcelable or " +
                            "Serializable or must be an Enum."
                )
            }
        } else {
            bundle.putParcelable("source", this.source as Parcelable)
        }
        return bundle
    }
}
