/*
 * Rx Consumer for the plan selection fragment, where the type of the value depends on
 * dispatchType. A Plan and Session pair opens the session detail screen. An Int moves the session
 * pager. An ExerciseStartModel starts the exercise graph.
 */
package app.navigation.actionplan

import androidx.navigation.fragment.findNavController
import com.dalnolix.geonosis.features.daldaZo.SessionItem
import logging.Logger
import com.dalnolix.geonosis.djinni_interfaces.Plan
import com.dalnolix.geonosis.djinni_interfaces.Session
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import com.dalnolix.geonosis.features.home.plan_setup.PlanSelectSessionFragment
import io.reactivex.rxjava3.functions.Consumer

class PlanSelectEventConsumer(private val fragment: PlanSelectSessionFragment, private val dispatchType: Int) :
    Consumer<Any> {

    override fun accept(value: Any) {
        when (dispatchType) {
            0 -> fragment.run {
                // Erasure leaves the Pair's element types unchecked, so a wrong element only fails
                // once plan or session is used.
                val (plan, session) = value as Pair<Plan, Session>
                findNavController()
                    .navigate(
                        PlanSelectToDaldaZoArgs(
                            SessionItem(plan, session)
                        )
                    )
            }
            1 -> fragment.run {
                // Passing false turns off the page-change animation, so the pager jumps straight
                // to the index.
                binding.selectSessionViewPager.setCurrentItem(value as Int, false)
            }
            else -> fragment.run {
                value as ExerciseStartModel
                Logger.e("Navigating to exercise fragment: " + value.exerciseModel.exerciseId)

                // The open duration dialog is cancelled and its reference cleared before
                // navigating, so no stale dialog reference remains once the exercise screen is
                // pushed.
                sessionDialog?.cancel()
                sessionDialog = null

                findNavController().navigate(
                    ToExerciseGraphArgs(
                        value
                    )
                )
            }
        }
    }
}
