package app.widget.dailymeditation

import com.dalnolix.geonosis.features.purchases.PurchaseTrigger
import com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationWidgetPromptFragment

import paywall.PaywallFragmentArgs

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions

/**
 * Pro users go to one destination and others go to the paywall with the post-meditation trigger.
 * If navigation throws either exception, it falls back to navigateToPaywall.
 */
suspend fun RecommendationWidgetPromptFragment.promptPurchase() {
    try {
      val isPro = purchaseManager.isProUser()
      if (isPro) {
        NavHostFragment.findNavController(this).navigate(2131361944, null, null)
      } else {
        val navController = NavHostFragment.findNavController(this)
        val paywallTrigger = PaywallFragmentArgs(PurchaseTrigger.PostMeditation).toBundle()
        navController.navigate(2131362608, paywallTrigger, navOptions(WidgetConfigurator(1)))
      }
    } catch (e: IllegalStateException) {
      RecommendationWidgetPromptFragment.navigateToPaywall(this, NavHostFragment.findNavController(this))
    } catch (e: IllegalArgumentException) {
      RecommendationWidgetPromptFragment.navigateToPaywall(this, NavHostFragment.findNavController(this))
    }
  }
