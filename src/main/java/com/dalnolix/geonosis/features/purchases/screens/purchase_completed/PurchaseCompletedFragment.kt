/*
 * Shows the screen that follows a completed purchase and sends the user on to the home screen. On
 * first creation it logs a "PostTrialScreenSeen" analytics event with empty properties. The
 * wasStarted flag is cleared in onStart and set by the button's click handler, so each start of
 * the fragment allows only one navigation.
 */
package com.dalnolix.geonosis.features.purchases.screens.purchase_completed

import app.analytics4.AnalyticsEventLogger
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.databinding.PurchaseCompletedFragmentBinding
import com.dalnolix.geonosis.djinni_interfaces.Event
import com.garranor.viewbindingdelegate.viewBinding
import app.experiments.ExperimentsStore
import extensions.setClickHandler
import javax.inject.Inject
import org.json.JSONObject
import purchasecompleted.PurchaseCompletedFragmentArgs
import app.exercise.setup.HiltFragmentBase
import app.widget.dailymeditation.RecommendationWidgetManager as PurchaseSupport

class PurchaseCompletedFragment : HiltFragmentBase(7) {
    private val binding by viewBinding(PurchaseCompletedFragmentBinding::bind)
    private val args: PurchaseCompletedFragmentArgs by navArgs()
    @Inject lateinit var eventTracker: AnalyticsEventLogger
    @Inject lateinit var featureFlags: ExperimentsStore
    @Inject lateinit var purchaseSupport: PurchaseSupport

    // Set on the first click so the navigation runs only once per start
    private var wasStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null bundle means a fresh creation rather than a restore after rotation or process
        // death, so the event is logged once per real visit.
        if (savedInstanceState == null) {
            eventTracker.logEvent(Event("PostTrialScreenSeen", AnalyticsEventLogger.toProperties(JSONObject())))
        }
    }

    override fun onStart() {
        super.onStart()
        // Clearing the flag here lets the button work again when the user returns to this screen
        // after it was stopped.
        wasStarted = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without the guard, a fast double tap could call navigate twice, and the second call
        // would fail because the current destination no longer has this action.
        binding.actionButton.setClickHandler {
            if (!wasStarted) {
                wasStarted = true
                findNavController().navigate(R.id.action_purchaseCompletedFragment_to_homeFragment)
            }
        }
    }
}
