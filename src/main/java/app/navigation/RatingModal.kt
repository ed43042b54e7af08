/*
 * Screen action holding the rating stage and feedback text, empty by default.
 */
package app.navigation

import app.navigation.ScreenAction

data class RatingModal(val currentStage: RatingStage, val feedbackText: String = "") : ScreenAction()
