package app.mivovia

import com.dalnolix.geonosis.features.recommended_plan.redesign.PostOnboardingRecommendation
import kotlinx.parcelize.Parcelize

/**
 * Default post-onboarding recommendation.
 */
@Parcelize
public object PostOnboardingDefault : PostOnboardingRecommendation()
