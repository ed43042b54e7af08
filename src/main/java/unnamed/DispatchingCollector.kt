/*
 * Sends each value from a flow to one of many handlers, picked by the kind byte given at
 * construction. Each branch casts both the emitted value and the stored target to the types it
 * expects, so a mismatched kind and target fails with ClassCastException when emit runs, not when
 * the collector is built. Most branches pass the value on to a view, state flow or callback. The
 * longer paths live in three helpers: refreshPlans and loadSectionItems each serve two kinds and
 * read kind again to choose their target type, while buildSectionItems serves one. The collector
 * keeps no state beyond kind and target.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions

import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData.FirstNameOption.FirstName
import com.dalnolix.geonosis.features.authentication.signupWithEmail.AutoCreateOptions
import com.dalnolix.geonosis.features.exercise.ExerciseFragment
import com.dalnolix.geonosis.features.home.sleep.SectionModel
import com.dalnolix.geonosis.helpers.GoogleAccount
import com.dalnolix.geonosis.utils.UITextFactory
import com.google.firebase.sessions.SessionData

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

import java.io.Serializable
import java.util.ArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import logging.Logger

/**
 * target is nullable only in its declared type. Every branch casts it to a non-null type, except
 * kind 10, which casts to TextView? and then uses !!, so a null target fails in every branch.
 */
internal class DispatchingCollector(
    private val kind: Byte,
    private val target: Any?,
) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val holder = target as WrapperHolder
                // invalidateInput exists only from API 34, so on older devices this kind ignores
                // the emission.
                if (Build.VERSION.SDK_INT >= 34) {
                    InputMethodApi34.invalidateInput(holder.inputMethodManager(), holder.view as View)
                }
            }
            1 -> {
                (target as SessionHelper).restartInput()
            }
            2 -> {
                // The back progress is passed through MotionDefaults.transform before it reaches
                // the target's f, so f receives the transformed value rather than the raw
                // progress.
                val backEvent = value as ContinuationState
                val animatable = target as pr
                animatable.f(MotionDefaults.transform(backEvent.progress))
            }
            3 -> {
                // The state goes to the request's own collector, so this emit suspends until that
                // collector returns.
                val state = value as DownloadState
                (target as DownloadRequest).collector.emit(state)
            }
            4 -> {
                val booleanValue = value as Boolean
                val toggle = target as StateToggle
                // For false, the enabled flag is cleared before disable(true) runs, so the flag
                // already reads false inside disable.
                if (booleanValue) {
                    toggle.enable()
                } else {
                    toggle.enabled = false
                    toggle.disable(true)
                }
            }
            5 -> {
                val info = value as CursorAnchorInfo
                val session = (target as CursorAnchorForwarder).session
                // The anchor info is reported against the session's own view, using the same
                // manager that kind 0 invalidates.
                session.inputMethodManager().updateCursorAnchorInfo(session.view as View, info)
            }
            6 -> {
                val source = target as ReminderSource
                // Once the source reaches TerminalState, later emissions are ignored and no sync
                // starts.
                if (source.state.current() !is TerminalState) {
                    source.sync(true)
                }
            }
            7 -> {
                val event = value as NavigationEvent
                val navController = target as NavController
                // Events are matched in turn: the AutoCreateAccount type first, then equality with
                // each Variant. An event that matches nothing throws NoWhenBranchMatchedException.
                if (event is AutoCreateAccount) {
                    val signupWithEmailFragment = R.id.signupWithEmailFragment
                    val data = OnboardingData(FirstName("Test"))
                    val autoCreateOptions = event.autoCreateOptions
                    val bundle = Bundle()
                    // Each bundle argument is stored as Parcelable if its class implements it, and
                    // otherwise as Serializable. If it is neither, the failure is reported and
                    // emit returns without navigating.
                    if (Parcelable::class.java.isAssignableFrom(OnboardingData::class.java)
                    ) {
                        bundle.putParcelable("onboardingData", data as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(OnboardingData::class.java)) {
                        bundle.putSerializable("onboardingData", data as Serializable)
                    } else {
                        Logger.reportUnsupported(OnboardingData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        return
                    }
                    // This check has no else branch. If AutoCreateOptions is neither Parcelable
                    // nor Serializable, the key is left out and navigation still goes ahead.
                    if (Parcelable::class.java.isAssignableFrom(
                            AutoCreateOptions::class.java
                        )
                    ) {
                        bundle.putParcelable("shouldAutoCreateAccount", autoCreateOptions as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(
                            AutoCreateOptions::class.java
                        )
                    ) {
                        bundle.putSerializable("shouldAutoCreateAccount", autoCreateOptions as Serializable)
                    }
                    if (Parcelable::class.java.isAssignableFrom(
                            GoogleAccount::class.java
                        )
                    ) {
                        // The googleAccount key is always written with a null value, so the
                        // destination finds the key but no account.
                        bundle.putParcelable("googleAccount", null)
                    } else if (Serializable::class.java.isAssignableFrom(
                            GoogleAccount::class.java
                        )
                    ) {
                        bundle.putSerializable("googleAccount", null)
                    } else {
                        Logger.reportUnsupported(GoogleAccount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        return
                    }

                    // Navigation happens only after every key has been handled without an early
                    // return.
                    navController.navigate(signupWithEmailFragment, bundle, navOptions(SharedLambda(23.toByte())))
                } else if (event == Variant.back) {
                    navController.popBackStack()
                } else if (event == Variant.main) {
                    val mainScreenFragment = R.id.mainScreenFragment
                    val bundle = Bundle()
                    val mainNavGraph = R.id.main_nav_graph
                    // setPopUpTo with inclusive false pops destinations down to main_nav_graph but
                    // keeps the graph itself on the stack.
                    navController.navigate(
                        mainScreenFragment, bundle,
                        NavOptions.Builder().setPopUpTo(mainNavGraph, false).build()
                    )
                } else if (event == Variant.resubscribe) {
                    val mainScreenFragment = R.id.mainScreenFragment
                    val b1 = java.lang.Boolean.TRUE
                    // Same destination and pop rule as the main event, plus a true
                    // shouldStartResubscribeFlow flag in the arguments.
                    val bundle = bundleOf("shouldStartResubscribeFlow" to b1)
                    val mainNavGraph = R.id.main_nav_graph
                    navController.navigate(
                        mainScreenFragment, bundle,
                        NavOptions.Builder().setPopUpTo(mainNavGraph, false).build()
                    )
                } else if (event == Variant.premiumBenefits) {
                    val premiumBenefitsFragment = R.id.premiumBenefitsFragment
                    val bundle = Bundle()
                    val mainScreenFragment = R.id.mainScreenFragment
                    // mainScreenFragment stays on the stack, so going back from the benefits
                    // screen returns to the main screen.
                    navController.navigate(
                        premiumBenefitsFragment, bundle,
                        NavOptions.Builder().setPopUpTo(mainScreenFragment, false).build()
                    )
                } else if (event == Variant.purchaseCompleted) {
                    val purchaseCompletedFragment = R.id.purchaseCompletedFragment
                    val bundle = Bundle()
                    val paywallFragment = R.id.paywallFragment
                    // inclusive true removes paywallFragment as well, so going back from the
                    // completed screen skips the paywall.
                    navController.navigate(
                        purchaseCompletedFragment, bundle,
                        NavOptions.Builder().setPopUpTo(paywallFragment, true).build()
                    )
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            8 -> {
                val booleanValue = value as Boolean
                val fragment = target as ExerciseFragment
                val surfaceView = fragment.binding.surfaceView
                // The boolean is captured into a runnable that is queued on the surface view, not
                // applied directly from this coroutine.
                surfaceView.queueEvent(SurfaceEventRunnable(surfaceView, booleanValue, 3.toByte()))
            }
            9 -> {
                (target as ObservableValue).setValue(value)
            }
            10 -> {
                val s = value as String
                val view = target as TextView?
                view!!.visibility = if (s.isEmpty()) 8 else 0
                view.text = s
            }
            11 -> {
                val holder = target as ManifestLoaderHolder
                // The delay is set before the status changes, so observers that react to SUCCEEDED
                // already read 2000.
                holder.delayMillis = 2000L
                holder.status.value = LoadStatus.SUCCEEDED
            }
            12 -> {
                // Casting to Number accepts any numeric boxed type, not only Float.
                val floatValue = (value as Number).toFloat()
                (target as ProgressOwner).indicator.setProgress(floatValue)
            }
            13 -> {
                // Kinds 13 and 22 share this helper, which reads kind again to choose the target
                // type.
                refreshPlans(value as Boolean)
            }
            14 -> {
                // Kinds 14 and 23 share this helper. Kind 14 uses a SleepSyncer target and 23 a
                // SleepSectionsSource.
                loadSectionItems(value as Pair<*, *>)
            }
            15 -> {
                val status = value as AccountStatus
                val viewModel = target as PurchaseFlowViewModel
                val config = viewModel.config
                var trialDuration: QuantityText? = null
                // Unless the status is a trial with an offer, trialDuration stays null, so the
                // update below clears any earlier duration.
                if (status is TrialSubscription && FeatureFlags.hasTrialOffer(status, config)) {
                    val days = FeatureFlags.trialDays(status, config)
                    val displayString: QuantityText
                    // Examples: 0 or 1 day shows "1 day", and 7 days shows "1 week".
                    if (days < 2) {
                        displayString = QuantityText(R.plurals.relative_duration_days, 1)
                    } else if (days in 6..8) {
                        displayString = QuantityText(R.plurals.relative_duration_weeks, 1)
                    } else if (days in 13..23) {
                        // days / 7 rounds down and is raised to at least 2: 13 gives 2 weeks, 21
                        // gives 3 and 23 gives 3.
                        displayString = QuantityText(R.plurals.relative_duration_weeks, maxOf(2, days / 7))
                    } else if (days in 24..59) {
                        displayString = QuantityText(R.plurals.relative_duration_months, 1)
                    } else if (days in 60..364) {
                        // Integer division by 30: 90 days gives 3 months, and 364 gives 12.
                        displayString =
                            QuantityText(R.plurals.relative_duration_months, days / 30)
                    } else if (days >= 365) {
                        // 730 days gives 2 years, and 500 gives 1.
                        displayString =
                            QuantityText(R.plurals.relative_duration_years, days / 365)
                    } else {
                        // Reached for 2 to 5 and 9 to 12 days, which are shown as the exact number
                        // of days.
                        displayString =
                            QuantityText(R.plurals.relative_duration_days, days)
                    }
                    trialDuration = displayString
                }
                viewModel.state.update { it.copy(trialDuration = trialDuration) }
            }
            16 -> {
                val intValue = (value as Number).toInt()
                @Suppress("UNCHECKED_CAST")
                val onTabSelected = target as (ProfileTabState) -> Unit
                // first throws NoSuchElementException if no tab's position equals the emitted
                // integer.
                val tab = ProfileTab.entries.first { it.position() == intValue }
                onTabSelected.invoke(ProfileTabState(tab))
            }
            17 -> {
                (target as MivoViaStore).refresh()
            }
            18 -> {
                (target as ShowcaseViewModelState).refresh()
            }
            19 -> {
                (target as ValueConsumer).accept(value)
            }
            20 -> {
                val result = value as SearchResult
                val state = (target as SearchViewModel).state
                state.update { it.copy(results = result) }
            }
            21 -> {
                val data = value as SessionData
                val repository = target as oy8
                // The session data is stored before the flag check, so b and e both run after h
                // holds the new value.
                repository.h = data
                // The flag is cleared before b is called, so b runs only once until something sets
                // j again.
                if (repository.j) {
                    repository.j = false
                    repository.b()
                }
                repository.e(data.a.a, ly8.GENERAL)
            }
            22 -> {
                refreshPlans(value as Boolean)
            }
            23 -> {
                loadSectionItems(value as Pair<*, *>)
            }
            24 -> {
                buildSectionItems(value as SectionsSnapshot)
            }
            25 -> {
                (target as ValueState).setValue(value)
            }
            else -> (target as InputFormModel).isSubmitting.setValue(false)
        }
    }

    /**
     * pair.first is the unlock flag and pair.second is a pair whose second element maps each
     * SectionModel to its sessions. The target's items are reloaded on its context first, and then
     * the flat list for state is built.
     */
    suspend fun loadSectionItems(pair: Pair<*, *>) {
        val isUnlocked = pair.first as Boolean
        val data = pair.second as Pair<*, *>
        if (kind.toInt() == 14) {
            val syncer = target as SleepSyncer
            // The task result replaces items before the list is built. The list itself comes only
            // from the emitted map.
            syncer.items = withContext(syncer.context, SleepSyncerTask(syncer, null, 1.toByte()))
        } else {
            val source = target as SleepSectionsSource
            source.items = withContext(source.context, SleepSectionsTask(source, null, 1.toByte()))
        }
        // The map's iteration order sets the section order and each sectionIndex, starting at 0.
        val sections = data.second as Map<*, *>
        val items =
            ArrayList<SectionListItem>()
        var sectionIndex = 0
        var headerAdded = false
        for (entry in sections.entries) {
            val section = entry.key as SectionModel
            val titleItems =
                listOf(EntryItem(UITextFactory.fromString(section.readableName), section.id))
            val sectionItems =
                ArrayList<SectionListItem>()
            var index = 0
            for (element in entry.value as Iterable<*>) {
                val session = element as SessionState3
                // Locked content gets a single header before the third item of the first section.
                val header: SectionHeader? = if (isUnlocked || headerAdded || index != 2) {
                    null
                } else {
                    SectionHeader(section.id, sectionIndex)
                        .also { headerAdded = true }
                }
                // listOfNotNull drops the missing header, so most sessions add just one
                // SectionItem.
                sectionItems.addAll(listOfNotNull(header, SectionItem(session, section.id, sectionIndex)))
                index++
            }
            sectionIndex++
            items.addAll(titleItems + sectionItems)
        }
        // The state gets the list built here, not the items loaded above.
        if (kind.toInt() == 14) {
            (target as SleepSyncer).state.update { it.copy(items) }
        } else {
            (target as SleepSectionsSource).state.update { it.copy(items) }
        }
    }

    /**
     * Builds the same list as loadSectionItems for a PredictionEligibility target, and adds
     * SectionListTop in front of it.
     */
    suspend fun buildSectionItems(snapshot: SectionsSnapshot) {
        val eligibility = target as PredictionEligibility
        val isUnlocked = snapshot.first as Boolean
        val data = snapshot.second as Pair<*, *>
        eligibility.items = withContext(eligibility.context, PredictionEligibilityTask(eligibility, null, 1.toByte()))
        val items =
            ArrayList<SectionListItem>()
        var sectionIndex = 0
        var headerAdded = false
        for (entry in (data.second as Map<*, *>).entries) {
            val section = entry.key as SectionModel
            val titleItems =
                listOf(EntryItem(UITextFactory.fromString(section.readableName), section.id))
            val sectionItems =
                ArrayList<SectionListItem>()
            var index = 0
            for (element in entry.value as Iterable<*>) {
                val session = element as SessionState3
                // Locked content gets a single header before the third item of the first section.
                val header: SectionHeader? = if (isUnlocked || headerAdded || index != 2) {
                    null
                } else {
                    SectionHeader(section.id, sectionIndex).also { headerAdded = true }
                }
                sectionItems.addAll(listOfNotNull(header, SectionItem(session, section.id, sectionIndex)))
                index++
            }
            sectionIndex++
            items.addAll(titleItems + sectionItems)
        }
        // SectionListTop always comes first, even when the map is empty.
        eligibility.state.update { it.copy(listOf(SectionListTop) + items) }
    }

    /**
     * force is passed on to the plan load. A logged-out user gets a delayed counter bump instead
     * of a load.
     */
    suspend fun refreshPlans(force: Boolean) {
        when (kind.toInt()) {
            13 -> {
                val holder = target as DataHolder
                if (holder.userSession.isUserLoggedIn()) {
                    holder.plans.update {
                        val currentTimeMillis = System.currentTimeMillis()
                        // The load and its timing run inside update's lambda.
                        // MutableStateFlow.update re-runs the lambda if the value changed at the
                        // same time, so the load and the log line can repeat.
                        val map = withContext(holder.context, PlansLoadTask(holder, force, null))
                        Logger.info(
                            Messages.withMillis(
                                System.currentTimeMillis() - currentTimeMillis,
                                "[PLANS_WRAPPER] calculated from tatooine: "
                            )
                        )
                        map
                    }
                } else {
                    // The 50 ms wait comes before the counter bump, so observers do not see the
                    // nudge at once.
                    delay(50L)
                    // Bump the counter so observers re-run once a user is logged in.
                    holder.updateNudges.update { it + 1L }
                    Logger.debug("[PLANS_WRAPPER] received update nudge with logged out user")
                }
            }
            else -> {
                // Among the callers in emit, only kind 22 reaches this branch.
                val provider = target as SingleWrapperProvider
                if (provider.userSession.isUserLoggedIn()) {
                    provider.refresh(force)
                } else {
                    delay(50L)
                    // Same nudge as for DataHolder, but without the debug log.
                    provider.updateNudges.update { it + 1L }
                }
            }
        }
    }
}
