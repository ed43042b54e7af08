/*
 * Feeds every exercise session event to a SectionActionHandler bound to this view model.
 */
package app.exercise

import app.home.SectionActionHandler

internal suspend fun ExerciseViewModel.collectSessionEvents() {
    val events = exerciseSession.events
    events.collect(SectionActionHandler(16, this))
}
