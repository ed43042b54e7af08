package app.widget.dailymeditation

import com.dalnolix.geonosis.features.purchases.PurchaseTrigger
import com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationWidgetPromptFragment

import paywall.PaywallFragmentArgs

import app.support2.u0_2

/**
 * Pro users go to one destination and others go to the paywall with the post-meditation trigger.
 * If navigation throws either exception, it falls back to navigateToPaywall.
 */
suspend fun RecommendationWidgetPromptFragment.promptPurchase() {
    try {
      val isPro = purchaseManager.isProUser()
      if (isPro) {
        c5.e_2.o(this).k(2131361944, null, null)
      } else {
        val navController = c5.e_2.o(this)
        val paywallTrigger = PaywallFragmentArgs(PurchaseTrigger.PostMeditation).toBundle()
        navController.k(2131362608, paywallTrigger, u0_2.v(WidgetConfigurator(1)))
      }
    } catch (e: IllegalStateException) {
      RecommendationWidgetPromptFragment.navigateToPaywall(this, c5.e_2.o(this))
    } catch (e: IllegalArgumentException) {
      RecommendationWidgetPromptFragment.navigateToPaywall(this, c5.e_2.o(this))
    }
  }
