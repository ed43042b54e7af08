/*
 * Shows a Compose prompt asking the user to add a recommendation widget, then decides where to go
 * once the user comes back to it. onCreate asks the view model to track the view for the
 * navigation source. Each onResume checks the widget manager and logs a success or cancel event
 * for a tracked view. If a widget is found, onResume moves on. The bottom system-bar inset is kept
 * in Compose state that the content reads, so a new inset redraws the layout. navigateToNextScreen
 * picks the next step from the signup destination argument.
 */
package com.dalnolix.geonosis.features.widget.dailyMeditation

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics4.AnalyticsEventLogger
import app.widget.dailymeditation.ComposableContent
import app.fragments.HiltBaseFragment
import logging.Logger
import app.parcel.PurchaseCompletedDestination
import app.purchases.PurchaseManager
import app.mivovia.subtitle.StatusBarHelper
import com.garranor.viewbindingdelegate.viewBinding as composeBinding
import app.widget.dailymeditation.promptPurchase
import app.widget.dailymeditation.PromptFragmentArgs
import app.widget.dailymeditation.PromptViewModel
import app.widget.dailymeditation.RecommendationWidgetManager
import com.dalnolix.geonosis.R
import unnamed.ComposeFragmentBinding
import com.dalnolix.geonosis.djinni_interfaces.Event
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint
class RecommendationWidgetPromptFragment : HiltBaseFragment(7) {

    internal val viewModel by viewModels<PromptViewModel>()
    private val navArgs by navArgs<PromptFragmentArgs>()
    private val binding by composeBinding(ComposeFragmentBinding::bind)

    /**
     * Null until the first insets arrive, so the content can tell "no inset yet" apart from an
     * inset of 0.
     */
    private val bottomInsetState = mutableStateOf<Int?>(null)

    /**
     * Starts false; for the "settings" source, onResume handles nothing while this stays false.
     */
    internal var settingsResumed = false

    @Inject
    lateinit var purchaseManager: PurchaseManager

    @Inject
    lateinit var recommendationWidgetManager: RecommendationWidgetManager

    override fun applyWindowInsets(insets: WindowInsetsCompat, view: View): WindowInsetsCompat {
        // A 48 px bottom bar sets the state to 48, which ComposableContent picks up; the insets
        // are returned unconsumed.
        bottomInsetState.value = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        return insets
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val source = navArgs.source
        viewModel.trackViewIfNeeded(source)
    }

    override fun onResume() {
        super.onResume()
        // A widget counts as present when either lookup returns at least one entry
        val hasWidget = recommendationWidgetManager.getWidgetIds(true).isNotEmpty() ||
            recommendationWidgetManager.getWidgetIds(false).isNotEmpty()
        // Source "settings" with settingsResumed false skips the whole block; any other source
        // always runs it.
        if (navArgs.source != "settings" || settingsResumed) {
            val viewModel = viewModel
            val sourceName = viewModel.sourceName
            // Events are logged only for a view the view model marked as tracked, and only when it
            // has a source name.
            if (viewModel.hasTrackedView) {
                if (hasWidget) {
                    sourceName?.let {
                        val properties = JSONObject()
                        properties.put("source", it)
                        viewModel.eventTracker.logEvent(
                            Event(
                                "WidgetAddSuccess", AnalyticsEventLogger.toEventProperties(properties)
                            )
                        )
                    }
                } else {
                    sourceName?.let {
                        val properties = JSONObject()
                        properties.put("source", it)
                        viewModel.eventTracker.logEvent(
                            Event(
                                "WidgetCancelled", AnalyticsEventLogger.toEventProperties(properties)
                            )
                        )
                    }
                }
            }
            // Cleared even when nothing was logged, so a later resume logs nothing unless the flag
            // is set again.
            viewModel.hasTrackedView = false
            // Without a widget the user stays on the prompt; closePrompt is the other way forward.
            if (hasWidget) {
                navigateToNextScreen()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeRootView.setContent {
            ComposableContent(bottomContentInsetPx = bottomInsetState)
        }
    }

    /** Dismissing the prompt moves on as finding a widget does. */
    internal fun closePrompt() = navigateToNextScreen()

    private fun navigateToNextScreen() {
        val signupDestination = navArgs.signupDestination
        Logger.log("[WIDGET_DEBUG] navigateToNextScreen $signupDestination")
        // With no signup destination, a settings visit returns to the previous screen and any
        // other source goes on to the purchase prompt.
        if (signupDestination == null) {
            if (navArgs.source == "settings") {
                findNavController().popBackStack()
            } else {
                // Launched in lifecycleScope so the suspend call is cancelled with the fragment's
                // lifecycle.
                lifecycleScope.launch {
                    promptPurchase()
                }
            }
        } else {
            // valueOf throws IllegalArgumentException for a string that names no enum constant.
            val destination = PurchaseCompletedDestination.valueOf(signupDestination)
            when (destination) {
                PurchaseCompletedDestination.Home -> {
                    // Only the Home route clears the light status bar flag; both routes take the
                    // same action with an empty bundle.
                    StatusBarHelper.clearLightStatusBarFlag(requireActivity())
                    findNavController().navigate(R.id.goToMyProfile, Bundle(), null)
                }

                PurchaseCompletedDestination.Settings -> {
                    findNavController().navigate(R.id.goToMyProfile, Bundle(), null)
                }

                else -> {
                    // Any other enum constant is rejected here.
                    throw IllegalStateException("illegal destination for purchase completed fragment $signupDestination")
                }
            }
        }
    }

    companion object {
        fun navigateToPaywall(
            fragment: RecommendationWidgetPromptFragment,
            navController: NavController
        ) {

            // Sets skipRepeatPaywall and pops back to landingFragment, keeping it on the stack
            // because inclusive is false.
            navController.navigate(
                R.id.actionShowPaywallForUnsubscribedUsers,
                Bundle()
                    .apply {
                        putBoolean("skipRepeatPaywall", true)
                    },
                NavOptions.Builder()
                    .setPopUpTo(R.id.landingFragment, inclusive = false, saveState = false)
                    .build()
            )
        }
    }
}
