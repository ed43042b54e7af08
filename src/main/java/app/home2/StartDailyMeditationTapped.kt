/*
 * Home event for starting the daily meditation, carrying the single and its vertical position.
 */
package app.home2

import app.session2.SingleWrapper

data class StartDailyMeditationTapped(
    val verticalPosition: Int,
    val single: SingleWrapper
) : HomeEvent()
