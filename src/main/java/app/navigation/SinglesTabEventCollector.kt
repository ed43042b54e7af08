package app.navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import app.common.ViewFinder
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.djinni_interfaces.PaywallSources
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger
import kotlinx.coroutines.flow.FlowCollector
import singles.ShowPaywall
import singles.SinglesEvent
import singles.StartSingle

/**
 * Carries out the singles tab's events (runNavigationEventCoroutine): a started single opens the
 * exercise setup screen with its nav data, a paywall event the paywall (the upgrade insert's as
 * the singles tab's upgrade button, a locked card's as locked content).
 */
class SinglesTabEventCollector(
    private val mainScreenViewModel: MainScreenViewModel,
    private val navController: NavController,
    private val tabsNavController: NavController,
) : FlowCollector<SinglesEvent> {
    override suspend fun emit(value: SinglesEvent) {
        when (value) {
            is StartSingle -> navController.navigate(R.id.exerciseSetupFragment, bundleOf("navData" to value.singleNavdata))
            is ShowPaywall -> ViewFinder.navigateToPurchase(
                navController,
                if (value.source == PaywallSources.SINGLES_SCREEN_UPSELL_ACTION) PurchaseTrigger.SinglesTabUpgradeButton else PurchaseTrigger.LockedContentTapped,
            )
        }
    }
}
