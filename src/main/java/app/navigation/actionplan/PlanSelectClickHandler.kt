/*
 * Click callback for the duration tutorial views that calls selectSession on the fragment with the
 * stored tutorial position. Every dispatchType branch makes this same call, so the three views
 * wired in PlanSelectUiConsumer behave alike.
 */
package app.navigation.actionplan

import android.view.View
import com.dalnolix.geonosis.features.home.plan_setup.PlanSelectSessionFragment

class PlanSelectClickHandler(
    private val fragment: PlanSelectSessionFragment,
    private val position: DurationTutorialViewInformation,
    private val dispatchType: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (dispatchType) {
            0 -> fragment.selectSession(position.position)
            1 -> fragment.selectSession(position.position)
            else -> fragment.selectSession(position.position)
        }
    }
}
