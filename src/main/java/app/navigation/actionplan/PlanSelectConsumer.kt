/*
 * Rx Consumer that runs one action on the plan selection fragment, chosen by dispatchType. Type 0
 * stores an Int value as the pending scroll position and scrolls to it. Type 1 navigates onward
 * with the plan from the fragment's nav arguments. Any other type pops the back stack and ignores
 * the value.
 */
package app.navigation.actionplan

import androidx.navigation.fragment.findNavController
import com.dalnolix.geonosis.features.home.plan_setup.PlanSelectSessionFragment
import io.reactivex.rxjava3.functions.Consumer

class PlanSelectConsumer(private val fragment: PlanSelectSessionFragment, private val dispatchType: Int) : Consumer<Any> {

    override fun accept(value: Any) {
        when (dispatchType) {
            0 -> fragment.run {
                // A non-Int value reaching a type-0 consumer throws ClassCastException here.
                pendingScrollPosition = value as Int
                scrollToPendingPosition()
            }
            1 -> fragment.run {
                findNavController()
                    .navigate(ToAlvoLorArgs(navArgs.plan))
            }
            else -> fragment.run {
                findNavController().popBackStack()
            }
        }
    }
}
