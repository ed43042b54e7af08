package app.belvorio

import android.view.View
import com.dalnolix.geonosis.features.authentication.belvoRio.BelvoRioFragment

/** Click handler for the creating-program buttons; [action] selects which view model event is sent. */
internal class BelvoRioClickHandler(
    private val fragment: BelvoRioFragment,
    private val action: Int,
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Actions 0 and 2 both send continueTapped. 1 and any other value send
        // tryAnotherGoalTapped, so an unknown value never throws.
        when (action) {
            0 -> fragment.viewModelVal.continueTapped.accept(Unit)
            1 -> fragment.viewModelVal.tryAnotherGoalTapped.accept(Unit)
            2 -> fragment.viewModelVal.continueTapped.accept(Unit)
            else -> fragment.viewModelVal.tryAnotherGoalTapped.accept(Unit)
        }
    }
}
