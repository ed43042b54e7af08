package app.skills

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A skill an exercise contributes to, as the exercise carries it: its id, name and image. */
@Parcelize
data class SkillOption(
    val skillId: String,
    val name: String,
    val imageName: String
) : Parcelable
