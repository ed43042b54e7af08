/*
 * Returns one of the view model's observable values, chosen by index i. Indices 0, 4 and 7 to 12
 * hand back the view model's own objects, and 2 returns the current header value. Indices 1, 3, 5,
 * 6 and any unmatched index wrap a snapshot of single in a new MutableLiveData on each call, so a
 * single replaced later does not reach it.
 */
package app.navargs

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

class StateGetter(val state: CoachSessionViewModel, val i: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        val x = state
        return when (i) {
            0 -> x.screenState
            1 -> MutableLiveData(x.single.subtitle)
            2 -> x.lazyHeaderState.value
            3 -> MutableLiveData(x.single.isFavorited)
            4 -> x.downloadState
            5 -> MutableLiveData(
                x.single.contributedSkills.map { Pair(it, x.imageResolver.getImageResource(it.imageName)) }
            )
            6 -> MutableLiveData(x.single.supportedDurationsInMinutes)
            7 -> x.coachSelection
            8 -> x.durationSelection
            9 -> x.startButtonState
            10 -> x.closeEvent
            11 -> x.startExerciseEvent
            12 -> x.skillDetailEvent
            else -> MutableLiveData(x.single.name)
        }
    }
}
