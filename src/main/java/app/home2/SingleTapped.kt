/*
 * Home event for a single tap, carrying the card transition, the single and its position;
 * sectionSubPosition has no default.
 */
package app.home2

import app.exercise.setup.SmallCardTransition
import unnamed.HomeSection
import app.session2.SingleWrapper

data class SingleTapped(
    val transitionData: SmallCardTransition,
    val verticalPosition: Int,
    val singleWrapper: SingleWrapper,
    val sectionName: HomeSection,
    val contentCardPosition: Int,
    val sectionSubPosition: Int,
) : HomeEvent()
