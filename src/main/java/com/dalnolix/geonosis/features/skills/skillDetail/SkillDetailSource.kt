/*
 * Maps each kind of skill-detail origin to a SkillDetailSources value and to an id string. The
 * when expressions cover every subclass of the sealed class, so adding a subclass means adding a
 * branch to each of them.
 */
package com.dalnolix.geonosis.features.skills.skillDetail

import android.os.Parcelable
import androidx.annotation.Keep
import com.dalnolix.geonosis.djinni_interfaces.SkillDetailSources

@Keep
sealed class SkillDetailSource : Parcelable {
    val source: SkillDetailSources
        get() = when (this) {
            is PlanSource -> SkillDetailSources.SESSION_SCREEN
            is SingleSource -> SkillDetailSources.SINGLE_SCREEN
            is NoneSource -> SkillDetailSources.PROFILE_SCREEN
            is AllSource -> SkillDetailSources.POST_EXERCISE_REPORT_SCREEN
        }

    /**
     * Only PlanSource and SingleSource carry an id. NoneSource and AllSource always give an empty
     * string.
     */
    val sourceId: String
        get() = when (this) {
            is PlanSource -> this.id
            is SingleSource -> this.id
            is NoneSource -> ""
            is AllSource -> ""
        }
}
