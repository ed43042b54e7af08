/*
 * Holds the daily-meditation widget state shown to a signed-in user: the recommended exercise id,
 * title and duration texts, an optional combined duration-and-description text, a cover drawable
 * id and a deeplink. The explicit serial name fixes the name this subclass is encoded under,
 * whatever its Kotlin package. The equals, hashCode and toString overrides give it value semantics
 * over all six fields, as a data class would have.
 */
package app.widget.dailymeditation

import app.mivovia.subtitle.UIText
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationWidgetState.LoggedInUser")
internal class LoggedInUser(
    val recommendedExerciseId: String,
    val title: UIText,
    val duration: UIText,
    val durationAndDescription: UIText? = null,
    val coverResId: Int,
    val deeplink: String,
): RecommendationWidgetState() {
  /**
   * Instances are equal only when the other object is also a LoggedInUser and all six fields
   * match; the UIText fields are compared with UIText's own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LoggedInUser) return false

      if (recommendedExerciseId != other.recommendedExerciseId) return false
      if (title != other.title) return false
      if (duration != other.duration) return false
      if (durationAndDescription != other.durationAndDescription) return false
      if (coverResId != other.coverResId) return false
      if (deeplink != other.deeplink) return false

      return true
  }

  override fun hashCode(): Int {
      // Each field is folded in with multiplier 31, in the same order that equals checks them, so
      // two equal instances always produce the same hash.
      var result = recommendedExerciseId.hashCode()
      result = 31 * result + title.hashCode()
      result = 31 * result + duration.hashCode()
      // A null durationAndDescription contributes 0, so two instances that both lack it still hash
      // alike when their other fields match.
      result = 31 * result + (durationAndDescription?.hashCode() ?: 0)
      result = 31 * result + coverResId
      result = 31 * result + deeplink.hashCode()
      return result
  }

  override fun toString(): String =
      "LoggedInUser(recommendedExerciseId=$recommendedExerciseId, title=$title, duration=$duration, durationAndDescription=$durationAndDescription, coverResId=$coverResId, deeplink=$deeplink)"
}
