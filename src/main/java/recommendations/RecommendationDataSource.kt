package recommendations

import com.dalnolix.geonosis.features.recommended_plan.redesign.PostOnboardingDefault
import app.purchases.PurchaseManager
import com.dalnolix.geonosis.djinni_interfaces.IPersonalizationManager
import com.dalnolix.geonosis.features.recommended_plan.redesign.PostOnboardingRecommendation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * What the post-onboarding screen (MivoVia) recommends, over the user's personalization answers,
 * the purchase status and the core's thread (ServiceProvider2 case 39). How the original chose a
 * plan or single from them is in no file, and no core call returns a recommendation, so it answers
 * the screen's own default: the profile onboarding plan (README).
 */
class RecommendationDataSource(
    val personalizationManager: IPersonalizationManager,
    val purchaseManager: PurchaseManager,
    val dispatcher: CoroutineDispatcher,
) {
    suspend fun getPostOnboardingRecommendation(): PostOnboardingRecommendation = withContext(dispatcher) {
        PostOnboardingDefault
    }
}
