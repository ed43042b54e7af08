package app.belvorio

import android.view.View
import com.dalnolix.geonosis.features.authentication.belvoRio.BelvoRioFragment

/** Click handler for the creating-program buttons; [action] selects which view model event is sent. */
internal class BelvoRioClickHandler(
    private val fragment: BelvoRioFragment,
    private val action: Int,
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Actions 0 and 2 both go on as the main button does. 1 and any other value go on as
        // the log-in link does, so an unknown value never throws.
        when (action) {
            0 -> fragment.viewModel.onPrimaryButtonClicked(fragment.args.onboardingData)
            1 -> fragment.viewModel.onSecondaryButtonClicked(fragment.args.onboardingData)
            2 -> fragment.viewModel.onPrimaryButtonClicked(fragment.args.onboardingData)
            else -> fragment.viewModel.onSecondaryButtonClicked(fragment.args.onboardingData)
        }
    }
}
