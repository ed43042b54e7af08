package com.dalnolix.geonosis.features.recommended_plan.redesign

import kotlinx.parcelize.Parcelize

/**
 * Default post-onboarding recommendation.
 */
@Parcelize
public object PostOnboardingDefault : PostOnboardingRecommendation()
