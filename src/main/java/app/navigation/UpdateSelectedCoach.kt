/*
 * Coach-change action; time joins equality, so repeats of one coach can differ.
 */
package app.navigation

import com.dalnolix.geonosis.djinni_interfaces.CoachId

data class UpdateSelectedCoach(
    val newCoachId: CoachId,
    val time: Long = System.currentTimeMillis(),
) : ScreenAction()
