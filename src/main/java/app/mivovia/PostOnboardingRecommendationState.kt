/*
 * Plain data for one recommendation entry: image ID, exercise name and ID, description, and
 * session ID.
 */
package app.mivovia

import app.mivovia.subtitle.DynamicText
import app.mivovia.subtitle.UIText

data class PostOnboardingRecommendationState(
    val imageId: Int,
    val exerciseName: DynamicText,
    val exerciseId: String,
    val descriptionText: UIText,
    val sessionId: String
)
