/*
 * Hosts the redesigned recommended-plan screen in a Compose root view bound to MivoViaViewModel.
 * After the view is created, it starts CollectOnStartEffect, fills the background from the theme's
 * background attribute, and renders MivoViaComposable. UI events go straight to the view model,
 * while plan selection comes back to onPlanSelected. That method picks a plan id from the current
 * recommendation state, logs a dismissal event only when that id is non-null, and always navigates
 * to the explore screen.
 */
package com.dalnolix.geonosis.features.recommended_plan.redesign

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dalnolix.geonosis.R
import unnamed.ComposeFragmentBinding
import com.garranor.viewbindingdelegate.viewBinding
import app.deeplink.DeepLinkHandler
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import com.dalnolix.geonosis.features.recommended_plan.redesign.MultiRecommendations
import com.dalnolix.geonosis.features.recommended_plan.redesign.NoRecommendation
import com.dalnolix.geonosis.features.recommended_plan.redesign.PostOnboardingDefault
import app.mivovia.MivoViaComposable
import app.mivovia.CollectOnStartEffect
import app.exercise.setup.HiltFragmentBase
import theme.resolveColor

class MivoViaFragment : HiltFragmentBase(9) {
    // The deep-link handler, set by HiltFragmentBase's injection (id 9).
    lateinit var viewModelFactory: DeepLinkHandler

    /**
     * Scoped to this fragment, so the same instance survives configuration changes.
     */
    val viewModel: MivoViaViewModel by viewModels()
    private val binding by viewBinding(ComposeFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view lifecycle scope cancels this work in onDestroyView, so it never touches a
        // destroyed binding.
        viewLifecycleOwner.lifecycleScope.launch {
            // Plan and single starts go through the deep-link handler, explore to onPlanSelected.
            CollectOnStartEffect(this@MivoViaFragment).execute()
        }

        binding.composeRootView.setBackgroundColor(requireContext().resolveColor(R.attr.background))

        binding.composeRootView.setContent {
            MivoViaComposable(
                viewModel = viewModel,
                view = binding.composeRootView,
                onPlanSelected = ::onPlanSelected,
                onEvent = viewModel::handleUIEvent,
            )
        }
    }

    fun onPlanSelected(planName: String) {
        // Track the dismissal only when a plan id is known
        val mivoViaId = when (val recommendations = viewModel.screenRecommendations) {
            PostOnboardingDefault, NoRecommendation -> {
                // This may be null, and then no event is sent.
                viewModel.recommendedContentId
            }
            is MultiRecommendations -> {
                val id = recommendations.firstRec.exerciseId
                id
            }
        }

        mivoViaId?.let {
            val eventTracker = viewModel.analyticsTracker
            val mivoViaIds = viewModel.getRecommendationIds()
            val properties = JSONObject()
            properties.put("recommended_plan_id", it)
            val orderedIds = JSONArray()
            // Copies the ids in their current order. For example, ids p1 and p2 become the JSON
            // array ["p1","p2"].
            for (planId in mivoViaIds) {
                orderedIds.put(planId)
            }
            properties.put("recommendded_plans_ids_ordered", orderedIds)
            eventTracker.logJsonEvent("OnboardingMivoViaDismissedScreen", properties)
        }

        // This runs whether or not the event was logged, and it passes the chosen plan name under
        // the "planName" key.
        findNavController().navigate(
            resId = R.id.action_mivoViaFragmentRedesign_to_exploreAppFragment,
            args = bundleOf("planName" to planName),
            navOptions = null,
        )
    }
}
