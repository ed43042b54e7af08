/*
 * Returns the first plan from the view model's plan manager, or throws NoPlansFoundException when
 * there are none, so callers never get null.
 */
package com.dalnolix.geonosis.features.recommended_plan.redesign

import com.dalnolix.geonosis.djinni_interfaces.IPlanManager
import com.dalnolix.geonosis.djinni_interfaces.Plan

class FirstPlanCoroutine(private val viewModel: MivoViaViewModel) {
    suspend operator fun invoke(): Plan {
        return planManager.plans.firstOrNull() ?: run {
            throw MivoViaViewModel.NoPlansFoundException()
        }
    }

    private val planManager: IPlanManager
        get() = viewModel.planManager
}
