/*
 * Builds the post-onboarding recommendation screen state as an extension on MivoViaViewModel,
 * using that view model's injected collaborators. It fetches one recommendation and stores it, and
 * the chosen content id, on the view model. It then logs the screen view and maps the
 * recommendation kind to one MivoViaBase state: a plan card, a sleep single card, or a list of
 * three plan items. The result reaches the UI only through _state at the end, so any step that
 * throws leaves the published state untouched.
 */
package com.dalnolix.geonosis.features.recommended_plan.redesign

import com.dalnolix.geonosis.R
import app.mivovia.subtitle.DynamicText
import app.mivovia.subtitle.StringResource
import com.dalnolix.geonosis.utils.toUIText
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.parcel.ProStatus
import app.mivovia.MivoViaBase
import app.mivovia.MultiRecommendationsState
import app.cards2.PlanCardOfPlan
import app.cards2.PlanCardOfSingle
import app.mivovia.MivoVia
import app.mivovia.RecommendedSingle
import app.mivovia.personalizedSubtitle

internal suspend fun MivoViaViewModel.loadMivoVia() {
    val recommendation = recommendationRepository.getPostOnboardingRecommendation()
    // This is stored before the branches because getRecommendationIds reads it, both in the multi
    // branch below and later when a card is tapped, and it would throw if the field were still
    // unassigned.
    screenRecommendations = recommendation

    // Each kind of recommendation produces its own screen state.
    val newState: MivoViaBase = when (recommendation) {
        PostOnboardingDefault -> {
            val name = userManager.firstName
            val plan = withContext(dispatcher) {
                // An empty plan list ends the load here with NoPlansFoundException, and only the
                // first plan is ever used.
                planManager.plans.firstOrNull() ?: throw MivoViaViewModel.NoPlansFoundException()
            }
            recommendedContentId = plan.planId
            analyticsTracker.logOnboardingMivoViaScreen(plan.planId, emptyList())
            val planTitle = StringResource(R.string.first_name_plan_template, listOf(name))
            val planName = StringResource(R.string.plan_template, listOf(plan.name))
            val planId = plan.planId
            val planDisplayName = plan.name
            // This throws if the plan has no sessions, which also aborts the load before any state
            // is published.
            val sessionId = plan.sessions.first().sessionId
            val progress = plan.progress
            val lottieResId = planLottieFiles.getRecommendedLottieRes(plan.planId)
            val planLightIcon = planIconProvider.planIconResId(plan, true)
            val planIcon = planIconProvider.planIconResId(plan, false)
            val card = PlanCardOfPlan(
                progress,
                planTitle,
                planName,
                planIcon,
                ProStatus.UNLOCKED,
                R.string.start_plan_hero,
                planLightIcon,
                lottieResId,
                null,
            )
            val footerMessage = withContext(dispatcher) {
                // personalizedSubtitle takes the view model and returns a function, which is
                // invoked here with the withContext scope so that the footer text is built on
                // dispatcher.
                personalizedSubtitle(this@loadMivoVia)(this)
            }
            MivoVia(planId, sessionId, planDisplayName, card, footerMessage)
        }

        NoRecommendation -> {
            val isSubscribed = purchaseStatusRepository.isProUser()
            // Singles from all sets are flattened in set order, so the first single of the first
            // non-empty set is the one recommended.
            val singles = sleepSingleManager.sleepSingleSets.flatMap { it.singles }
            val single = singles.firstOrNull() ?: throw MivoViaViewModel.NoPlansFoundException()
            // The lock state depends on whether the user is subscribed, so the same single can
            // show as locked or unlocked.
            val lockState = lockStateMapper.lockStateFor(single, isSubscribed)
            recommendedContentId = single.singleId
            analyticsTracker.logOnboardingMivoViaScreen(single.singleId, emptyList())
            val singleName = DynamicText(single.name)
            val singleIcon = planIconProvider.singleIconResId(single, false)
            val singleLightIcon = planIconProvider.singleIconResId(single, true)
            val subtitle = DynamicText(
                singleCategoryProvider.getDescriptionsFor(single).subCategory.fallback
            )
            val card = PlanCardOfSingle(
                single,
                subtitle,
                singleName,
                singleIcon,
                lockState,
                R.string.start,
                singleLightIcon,
            )
            RecommendedSingle(
                single.singleId,
                single.name,
                card,
                "It's relaxing audio scientifically<br>proven to <b>help you fall asleep.</b>".toUIText()
            )
        }

        is MultiRecommendations -> {
            // The first recommendation's id is logged as the main content, alongside all three
            // ids, and recommendedContentId is left unchanged in this branch.
            analyticsTracker.logOnboardingMivoViaScreen(recommendation.firstRec.exerciseId, getRecommendationIds())
            MultiRecommendationsState(
                listOf(
                    buildPlanItem(recommendation.firstRec),
                    buildPlanItem(recommendation.secondRec),
                    buildPlanItem(recommendation.thirdRec),
                )
            )
        }
    }
    // This replaces whatever state was held in a single step.
    _state.update { newState }
}
