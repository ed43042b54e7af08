/*
 * Home event for a plan tap, carrying the card transition, the plan and where it sat;
 * sectionSubPosition defaults to 0.
 */
package app.home2

import app.exercise.setup.SmallCardTransition
import unnamed.HomeSection
import app.session2.PlanWrapper

data class PlanTapped(
    val transitionData: SmallCardTransition,
    val verticalPosition: Int,
    val planWrapper: PlanWrapper,
    val sectionName: HomeSection,
    val contentCardPosition: Int,
    val sectionSubPosition: Int = 0,
) : HomeEvent()
