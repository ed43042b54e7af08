package app.navigation

import analytics.Analytics
import analytics.EventLambdaGroup
import android.content.Context
import android.graphics.RectF
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.fragment.findNavController

import unnamed.ViewAnimations
import app.mivovia.subtitle.ActivityHelper
import cancellation.ConfirmCancelDirections

import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.djinni_interfaces.SharingMethods
import com.dalnolix.geonosis.djinni_interfaces.Skill
import com.dalnolix.geonosis.features.authentication.forgotPassword.ForgotPasswordConfirmationFragment
import com.dalnolix.geonosis.features.authentication.forgotPassword.ForgotPasswordFragment
import com.dalnolix.geonosis.features.cancelSubscription.CancelSubscriptionFragment
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupViewModel
import com.dalnolix.geonosis.features.inviteFriends.InviteFriendsFragment
import com.dalnolix.geonosis.features.purchases.screens.paywall.PaywallFragment
import com.dalnolix.geonosis.features.purchases.screens.purchase_completed.PurchaseCompletedFragment
import com.dalnolix.geonosis.features.skills.skillDetail.SkillDetailFragment

import composition.ComposableContent
import consumers.ConsumerGroup
import exercisesetup.SetupOption
import com.dalnolix.geonosis.experiments.model.Experiment
import handlers.HandlerGroup
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import lazylist.ItemTypeLambdaGroup
import lazylist.ListBuilderScope
import listing.ListingState
import logging.Logger
import mapping.EventMapperGroup
import onboarding.SignupDestination
import app.ui.settings.PaywallAction
import paywall.PaywallEvent
import paywall.PaywallPage
import paywall.PaywallStep
import plansetup.SkillsAdapter
import recommendations.ItemContentLambdaGroup
import recommendations.ListSlots
import recommendations.SectionsState
import session.PlanTarget
import session.SessionTarget
import session.SingleTarget
import sessions.SessionsAdapter
import skilldetail.SkillSessionsAdapter
import tasks.TaskGroup
import tracking.InteractionType

import kotlin.jvm.internal.Ref
import kotlin.math.max

/**
 * Single-argument callback whose behaviour is selected by [caseId], acting on [payload].
 */
class ActionDispatcher2(
    val caseId: Int,
    val payload: Any?) : (Any?) -> Any? {
    /**
     * Each caseId fixes the runtime types of payload and p1, and a mismatch fails with
     * ClassCastException. Any caseId outside 0 to 28 falls through to the SkillSessionsAdapter
     * branch at the end.
     */
    override operator fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                val navController = payload as NavController
                val controlsNavigationId = p1 as NavOptionsBuilder
                // Popping up to the graph id keeps one entry per top-level destination. Single-top
                // stops a repeated tap from stacking copies, and restoreState brings back the
                // state saved when that destination was popped.
                controlsNavigationId.popUpTo(navController.graph.id, LambdaGroup(10))
                controlsNavigationId.launchSingleTop = true
                controlsNavigationId.restoreState = true
                return Unit
            }

            1 -> {
                val exerciseSetupViewModel = payload as ExerciseSetupViewModel
                val exerciseSetupModel = p1 as SetupOption

                exerciseSetupViewModel.onOptionSelected(exerciseSetupModel)
                return Unit
            }

            2 -> {
                val autoResizedTextView = payload as TextStyle
                val context = p1 as Context
                val maxFontSizeSp = autoResizedTextView.lineHeight.value
                val minFontSizeSp = autoResizedTextView.fontSize.value
                // Extra line spacing is lineHeight minus fontSize minus 3 sp, floored at zero and
                // cut to whole sp. For lineHeight 24 and fontSize 16 that gives 5 sp, and for
                // lineHeight 18 it gives 0.
                val spaceForAutoSize = maxFontSizeSp - minFontSizeSp - 3.0F
                // Line spacing is applied in whole sp
                val resolvedFontSizeSp = max(spaceForAutoSize, 0F).toInt().toFloat()

                // setLineSpacing takes pixels, so the sp amount is converted with the current
                // display metrics.
                val fontSizePx =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        resolvedFontSizeSp,
                        context.resources.displayMetrics,
                    )
                // Every alignment other than Center and End, including Justify, maps to START.
                val androidAlignment = when (autoResizedTextView.textAlign) {
                    TextAlign.Center -> Gravity.CENTER
                    TextAlign.End -> Gravity.END
                    else -> Gravity.START
                }
                val fontId =
                    if (autoResizedTextView.fontWeight == FontWeight.SemiBold) R.font.Inter_SemiBold else R.font.Inter_Regular
                val font = ResourcesCompat.getFont(context, fontId)
                val textView = TextView(context).apply {
                    // The TextView setter reads this value as sp, so no conversion is needed here.
                    textSize = autoResizedTextView.fontSize.value
                    setLineSpacing(fontSizePx, 1F)
                    setTextColor(autoResizedTextView.color.toArgb())
                    gravity = androidAlignment
                    typeface = font
                }
                return textView
            }

            3 -> {
                val htmlText = payload as String
                val textView = p1 as TextView
                // Compact mode separates block elements with a single newline instead of a blank
                // line.
                textView.text = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT)
                return Unit
            }

            4 -> {
                val skillsAdapter = payload as SkillsAdapter
                val view = p1 as View
                val fragment = skillsAdapter.fragment
                // The tag must hold the bound Skill, otherwise the cast fails.
                val skill = view.tag as Skill
                val viewModel = fragment.viewModel
                Logger.instance.log("Tapped on skill ${skill.skillId}")
                viewModel.skillSelected.accept(skill)
                return Unit
            }

            5 -> {
                val dynamicDividerDecoration = payload as SessionsAdapter
                val list = p1 as List<Nothing>?
                dynamicDividerDecoration.submitList(list)
                return Unit
            }

            6 -> {
                val this_ = payload as SectionsState
                val groupieAdapter = p1 as ListBuilderScope
                // Header, items and footer are added in this order, which is the order they are
                // listed.
                ListBuilderScope.addSingle(groupieAdapter, null, ListSlots.header, 3)
                val sections = this_.items
                // One item per section, with the lambdas indexing into the same sections list.
                groupieAdapter.addItems(sections.size, null, ItemTypeLambdaGroup(1, sections),
                        ComposableContent(ItemContentLambdaGroup(0, sections), true, -632812321))
                ListBuilderScope.addSingle(groupieAdapter, null, ListSlots.footer, 3)
                return Unit
            }

            7 -> {
                val exerciseStartModel = payload as ExerciseStartModel
                val createExerciseSessionId = p1 as SessionTarget
                // This returns true when the target's id differs from the model's. The when has no
                // else, so each new SessionTarget subtype needs its own branch here.
                val differs =
                    when (createExerciseSessionId) {
                        is PlanTarget -> createExerciseSessionId.planId != exerciseStartModel.planId
                        is SingleTarget -> createExerciseSessionId.singleId != exerciseStartModel.singleId
                    }
                return differs
            }

            8 -> {
                val boundsRef = payload as Ref.ObjectRef<RectF>
                val rectF = p1 as RectF
                // Each call overwrites the shared ref, so readers see only the most recently
                // reported bounds.
                boundsRef.element = rectF
                return Unit
            }

            9 -> {
                val friendFriendFragment = payload as InviteFriendsFragment
                val v = p1 as View
                friendFriendFragment.viewModel.sharingMethodSelected.accept(SharingMethods.SHARE)
                return Unit
            }

            10 -> {
                val this_ = payload as ListingState
                val groupieAdapter = p1 as ListBuilderScope
                val treeRecommendations = this_.items
                groupieAdapter.addItems(treeRecommendations.size, null, IndexLambdaGroup(7,
                        treeRecommendations), ComposableContent(ItemContentLambdaGroup(2, treeRecommendations),
                        true, -1091073711))
                return Unit
            }

            11 -> {
                val action = payload as () -> Any?
                val paidUser = p1 as Boolean
                // The action runs whatever the Boolean is.
                action.invoke()
                return Unit
            }

            12 -> {
                val decorationProvider = payload as SessionsAdapter
                val dynamicViewHolders = p1 as List<Nothing>?
                decorationProvider.submitList(dynamicViewHolders)
                return Unit
            }

            20 -> {
                val this_ = payload as PaywallFragment
                val v = p1 as OnBackPressedCallback
                this_.viewModel.onAction(PaywallAction(PaywallEvent.BACK_BUTTON_TAPPED))
                return Unit
            }

            21 -> {
                val this_ = payload as PaywallStep
                val offset = p1 as AnimatedContentTransitionScope<*>
                val backStackEntry = this_.ordinal
                // Step 0 scales new content in from 95% over 400 ms while the old content slides
                // out vertically. Step 1 slides in while the old content fades out over 400 ms.
                // Any other step throws.
                val transform = when (backStackEntry) {
                    0 ->
                        scaleIn(tween(400), 0.95f) togetherWith
                            slideOutVertically(targetOffsetY = LambdaGroup(1))
                    1 ->
                        slideInVertically(initialOffsetY = LambdaGroup(1)) togetherWith
                            fadeOut(tween(400))
                    else -> throw NoWhenBranchMatchedException()
                }
                // Using the ordinal as the z-index makes a later step draw above an earlier one
                // during the transition.
                transform.targetContentZIndex = this_.ordinal.toFloat()
                return transform
            }

            22 -> {
                val this_ = payload as PaywallPage
                val graphicsLayerScope = p1 as AnimatedContentTransitionScope<*>
                // This is the horizontal version of the step transition above, keyed on the page
                // ordinal.
                val transform = when (this_.ordinal) {
                    0 ->
                        scaleIn(tween(400), 0.95f) togetherWith
                            slideOutHorizontally(targetOffsetX = LambdaGroup(1))
                    1 ->
                        slideInHorizontally(initialOffsetX = LambdaGroup(1)) togetherWith
                            fadeOut(tween(400))
                    else -> throw NoWhenBranchMatchedException()
                }
                transform.targetContentZIndex = this_.ordinal.toFloat()
                return transform
            }

            23 -> {
                val this_ = payload as PurchaseCompletedFragment
                val view = p1 as View
                // The flag makes only the first tap act. It is set before navigating and never
                // cleared here, so a repeat tap does nothing.
                if (!this_.clickHandled) {
                    this_.clickHandled = true
                    if (this_.args.isOnboarding) {
                        val experimentsManager = this_.amplitudeExperimentsManager
                        if (experimentsManager.variantFor(Experiment.PROMPT_RECOMMENDATION_WIDGET).value == "variant_widget_enabled") {
                            val widgetManager = this_.widgetManager
                            // Offer the widget only when none has been placed yet
                            if (widgetManager.widgetIds(true).isEmpty()
                                && widgetManager.widgetIds(false).isEmpty()) {
                                val navController = this_.findNavController()
                                val onboardingSessionType = this_.args.signupDestination
                                val bundle = Bundle()
                                bundle.putBoolean("shouldForceDarkMode", false)
                                bundle.putString("source", "onboarding")
                                bundle.putString("signupDestination", onboardingSessionType)
                                // Returning here skips the signup-destination handling below.
                                navController.navigate(2131361953,
                                        bundle,
                                        null)
                                return Unit
                            }
                        }
                    }
                    val planSetupDestinationKey = this_.args.signupDestination
                    // Without a destination the screen simply pops itself.
                    if (planSetupDestinationKey == null) {
                        this_.findNavController().popBackStack()
                    } else {
                        // valueOf throws IllegalArgumentException for a name that is not a
                        // SignupDestination.
                        when (SignupDestination.valueOf(planSetupDestinationKey).ordinal) {
                            0 -> {
                                val activity = this_.requireActivity()
                                ActivityHelper.prepare(activity)
                                // The container animates out first, and the callback group carries
                                // on once it finishes.
                                ViewAnimations.animateOut(this_.binding.container, 0L, CallbackLambdaGroup(22, this_), 7)
                            }

                            1 -> {
                                val navController = this_.findNavController()
                                navController.navigate(2131361954,
                                        Bundle(), null)
                            }

                            // Ordinals 2 to 6 are not valid exits from this screen and throw.
                            2, 3, 4 ->
                                throw IllegalStateException("illegal destination for purchase completed fragment $planSetupDestinationKey")

                            5, 6 ->
                                throw IllegalStateException("illegal destination for purchase completed fragment $planSetupDestinationKey")

                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
                return Unit
            }

            24 -> {
                val this_ = payload as ForgotPasswordConfirmationFragment
                val v = p1 as View
                this_.viewModel.doneTapped.accept(Unit)
                return Unit
            }

            25 -> {
                val this_ = payload as ForgotPasswordFragment
                val v = p1 as View
                val value = this_.viewModel
                // The email is read at tap time, so later edits do not affect this request.
                val text = this_.binding.emailEditText.text.toString()
                value.instrumentation.track(InteractionType.CLICK_MAIN)
                val captchaManager = value.captchaManagerProvider.get()
                // Success events and mapped failure events are combined into one stream that ends
                // the token subscription below.
                val shouldShowCaptchaInstrumentation = Observable.merge(captchaManager.successEvents.value,
                        captchaManager.failureEvents.value.map(EventMapperGroup(3, value)))
                val captchaTriggeredFromClickMainFlowStateIntent = captchaManager.tokenEvents.value
                // A token is handled only until a success or failure event arrives.
                captchaTriggeredFromClickMainFlowStateIntent
                    .takeUntil(shouldShowCaptchaInstrumentation)
                    .subscribe(ConsumerGroup(value, 11, text))
                    .addTo(value.disposables)

                val captchaExecutedFlowStateIntent = captchaManager.tokenEvents.value
                // Success or failure is handled only until a token arrives, so each outcome stops
                // the other.
                shouldShowCaptchaInstrumentation
                    .takeUntil(captchaExecutedFlowStateIntent)
                    .subscribe(HandlerGroup(29, value))
                    .addTo(value.disposables)
                // Both subscriptions are made before the post below, so events from that run
                // cannot be missed. They are tied to the view model's disposables.
                value.resetRequested.accept(Unit)

                captchaManager.handler.post(TaskGroup(captchaManager, 9, text))
                return Unit
            }

            27 -> {
                val cancelSubscriptionFragment = payload as CancelSubscriptionFragment
                val v = p1 as View
                cancelSubscriptionFragment.findNavController().navigate(ConfirmCancelDirections())
                return Unit
            }

            28 -> {
                val this_ = payload as SkillDetailFragment
                val view = p1 as View
                val viewModel = this_.viewModel
                val analytics = viewModel.analytics
                // requireNotNull throws IllegalArgumentException if the skill or source has not
                // been set.
                val skillId: String = requireNotNull(viewModel.skill).skillId
                val source = requireNotNull(viewModel.source)
                // The analytics event is posted before startTapped is emitted.
                Analytics.post(analytics, EventLambdaGroup(analytics, skillId, source, 1))
                viewModel.startTapped.accept(Unit)
                return Unit
            }

            else -> {
                val quoteView = payload as SkillSessionsAdapter
                val quotes = p1 as List<Nothing>?
                quoteView.submitList(quotes)
                return Unit
            }
        }
    }
}
