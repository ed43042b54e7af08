/*
 * Implements a four-argument composable function whose invoke routes to one of seven bodies chosen
 * by caseIndex. The values padding, source and argument are captured at construction and cast to
 * whatever the chosen body needs. Five bodies serve navigation destinations. Each collects the
 * lifecycle owner's current state, reports it to LifecycleTracking together with the
 * MainScreenViewModel, and then calls a screen route. Four of them also launch a remembered effect
 * while that state is RESUMED. One body renders a pager page as a box carrying a remembered click
 * action and a date label. The last body switches on a ComposeStage ordinal to show one
 * account-deletion step.
 */
package app.navigation

import account.AccountScreens
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import animation.NavAnimationScope
import colors.AppPalette
import colors.ColorLocals
import com.revenuecat.purchases.Store
import coroutines.TaskScope
import app.home.SectionsState
import deletion.ComposeStage
import errors.ComposeErrors
import fasting.FastingController
import fasting.PageLayerBlock
import functions.Callback
import functions.ComposeFunction4
import history.PageClickAction
import app.paywall.ui.SessionHistoryViewModel
import layout.BoxPolicies
import lifecycleowner.LifecycleLocals
import R.AppText
import material.ProgressIndicator
import androidx.navigation.NavBackStackEntry
import node.NodeSetters
import androidx.compose.foundation.pager.PagerScope
import runtime.ComposerEmpty
import androidx.compose.runtime.ComposerImpl
import runtime.RuntimeHelpers
import screens.MainScreens
import sessions.SessionHistoryScreen
import singles.SinglesViewModel
import app.sleep.viewmodel.SleepViewModel
import app.home2.TodayScreen
import app.home2.TodayViewModel
import tracking.LifecycleTracking
import ui.Alignments
import ui.BaseModifier
import ui.ModifierMaterializer
import util.CompositeKeys
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

// One lambda class shared by several navigation and pager bodies; caseIndex picks the body.
class NavContentLambda(val padding: Float, val source: Any?, val argument: Any?, val caseIndex: Int) : ComposeFunction4 {

    /**
     * Fixes caseIndex at 3, so historyViewModel is stored as argument and reaches historyContent.
     */
    constructor(mainViewModel: MainScreenViewModel, padding: Float, historyViewModel: SessionHistoryViewModel) : this(padding, mainViewModel, historyViewModel, 3)

    /**
     * Stores viewModel as argument with the given caseIndex. That index must select a body whose
     * cast matches the runtime type of viewModel, or invoke throws ClassCastException.
     */
    constructor(mainViewModel: MainScreenViewModel, viewModel: androidx.lifecycle.e0_2, padding: Float, caseIndex: Int) : this(padding, mainViewModel, viewModel, caseIndex)

    /**
     * The meaning of p1 to p4 depends on the case. In case 5, p1 is a PagerScope and p2 the page
     * index as a Number. In the else case, p2 is the ComposeStage. In all other cases, p1 is the
     * animation scope and p2 the back stack entry. The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (caseIndex) {
            0 -> dashboardContent(source as MainScreenViewModel, padding, argument as SectionsState, p1 as NavAnimationScope, p2 as NavBackStackEntry, p3 as Composer, (p4 as Number).toInt())
            1 -> sleepContent(source as MainScreenViewModel, padding, argument as SleepViewModel, p1 as NavAnimationScope, p2 as NavBackStackEntry, p3 as Composer, (p4 as Number).toInt())
            2 -> singlesContent(padding, source as MainScreenViewModel, argument as SinglesViewModel, p1 as NavAnimationScope, p2 as NavBackStackEntry, p3 as Composer, (p4 as Number).toInt())
            3 -> historyContent(source as MainScreenViewModel, padding, argument as SessionHistoryViewModel, p1 as NavAnimationScope, p2 as NavBackStackEntry, p3 as Composer, (p4 as Number).toInt())
            4 -> todayContent(padding, source as MainScreenViewModel, argument as TodayViewModel, p1 as NavAnimationScope, p2 as NavBackStackEntry, p3 as Composer, (p4 as Number).toInt())
            // Here source is a TaskScope and argument a FastingController, not view models as in
            // cases 0 to 4.
            5 -> pagerPageContent(padding, source as TaskScope, argument as FastingController, p1 as PagerScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
            else -> deletionStageContent(source as Callback, argument, padding, p1 as NavAnimationScope, p2 as ComposeStage, p3 as Composer, (p4 as Number).toInt())
        }
        return Unit
    }

    /**
     * Each ordinal gets its own replace group with a distinct key, so a stage change swaps the
     * group content instead of sharing slots between stages. callback is passed to ordinals 0, 2,
     * 3 and 4. onDismiss is cast to Function0 only in ordinal 0, and that cast throws if the value
     * is not a Function0.
     */
    private fun deletionStageContent(callback: Callback, onDismiss: Any?, bottomNavHeight: Float, scope: NavAnimationScope, stage: ComposeStage, composer: Composer, dirty: Int) {
        when (stage.ordinal) {
            0 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(-1168600786)
                AccountScreens.confirmStage(bottomNavHeight, callback, onDismiss as Function0<*>, composerImpl, 0)
                composerImpl.end(false)
            }
            1 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(-1168592840)
                // Ordinal 1 builds a box from the FillElement d_2.c and a top-start box policy,
                // with a ProgressIndicator inside.
                val fillModifier: FillElement = androidx.compose.foundation.layout.d_2.c
                val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalScope()
                val materialized = ModifierMaterializer.materialize(composerImpl, fillModifier)
                val factory = NodeSetters.nodeFactory
                // Emits the box node and applies its measure policy, locals and modifier.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                RuntimeHelpers.updateNode(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
                RuntimeHelpers.updateNode(composerImpl, localMap, NodeSetters.setCompositionLocals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    CompositeKeys.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                RuntimeHelpers.updateNode(composerImpl, materialized, NodeSetters.setModifier)
                val boxScope = androidx.compose.foundation.layout.b.a
                val center = Alignments.center
                // The indicator's modifier starts from the box scope aligned to center, then
                // passes 56f to a layout helper. Its colour is primary() from the consumed
                // AppPalette.
                ProgressIndicator.emit(androidx.compose.foundation.layout.a_2.n(boxScope.a(BaseModifier.instance, center), 0.0f, 0.0f, 0.0f, 56f, 7), (composerImpl.consume(ColorLocals.localColors) as AppPalette).primary(), 0.0f, 0L, 0, composerImpl, 0)
                // Order matters here: end(true) closes the box node first, then end(false) closes
                // this ordinal's replace group.
                composerImpl.end(true)
                composerImpl.end(false)
            }
            2 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(-1168577308)
                // Ordinals 2 and 3 share subscriptionStage and differ only in the Store value; 384
                // is the change mask passed in both.
                AccountScreens.subscriptionStage(bottomNavHeight, callback, Store.APP_STORE, composerImpl, 384)
                composerImpl.end(false)
            }
            3 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(-1168569147)
                AccountScreens.subscriptionStage(bottomNavHeight, callback, Store.PLAY_STORE, composerImpl, 384)
                composerImpl.end(false)
            }
            4 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(-1168561518)
                AccountScreens.doneStage(bottomNavHeight, callback, composerImpl, 0)
                composerImpl.end(false)
            }
            else -> throw ComposeErrors.unexpectedBranch(composer as ComposerImpl, -1168602025, false)
        }
    }

    /**
     * Unlike the other destinations, this one launches no resume effect. The lifecycle state is
     * only reported, with flag false, before the route is called.
     */
    private fun historyContent(mainViewModel: MainScreenViewModel, topContentPadding: Float, sessionHistoryViewModel: SessionHistoryViewModel, scope: NavAnimationScope, entry: NavBackStackEntry, composer: Composer, dirty: Int) {
        val lifecycleOwnerLocal = LifecycleLocals.localLifecycleOwner
        val composerImpl = composer as ComposerImpl
        LifecycleTracking.track(RuntimeHelpers.collectAsState((composerImpl.consume(lifecycleOwnerLocal) as LifecycleOwner).lifecycle.currentStateFlow, composerImpl, 0).value as Lifecycle.State, mainViewModel, false, composerImpl, 384)
        SessionHistoryScreen.sessionHistoryRoute(topContentPadding, sessionHistoryViewModel, composerImpl, 0)
    }

    /**
     * This is the only destination that passes true to LifecycleTracking.track.
     */
    private fun sleepContent(mainViewModel: MainScreenViewModel, topContentPadding: Float, sleepViewModel: SleepViewModel, scope: NavAnimationScope, entry: NavBackStackEntry, composer: Composer, dirty: Int) {
        val lifecycleOwnerLocal = LifecycleLocals.localLifecycleOwner
        val composerImpl = composer as ComposerImpl
        // The same state holder is read twice: once for tracking and once for the RESUMED check
        // below.
        val lifecycleState = RuntimeHelpers.collectAsState((composerImpl.consume(lifecycleOwnerLocal) as LifecycleOwner).lifecycle.currentStateFlow, composerImpl, 0)
        val trackedState = lifecycleState.value as Lifecycle.State
        LifecycleTracking.track(trackedState, mainViewModel, true, composerImpl, 384)
        // This outer group is opened whether or not the state is RESUMED, so the slots around the
        // conditional branch keep a fixed position.
        composerImpl.startReplaceGroup(170373786)
        val state = lifecycleState.value as Lifecycle.State
        // Runs the refresh effect each time the screen is resumed.
        if (state == Lifecycle.State.RESUMED) {
            composerImpl.startReplaceGroup(170376558)
            // A new effect block is built only when the sleepViewModel instance differs from the
            // last composition or nothing is remembered yet. Otherwise the remembered block object
            // is reused.
            val changed = composerImpl.changedInstance(sleepViewModel)
            var effect = composerImpl.rememberedValue()
            if (changed || effect == ComposerEmpty.EMPTY) {
                effect = SleepResumeEffect(sleepViewModel, null)
                composerImpl.updateRememberedValue(effect)
            }
            val block = effect as Function2<*, *, *>
            // The inner group is closed before launchedEffect, so the effect is recorded in the
            // outer group.
            composerImpl.end(false)
            // The key is Unit, so it never changes; the effect depends only on this branch being
            // present.
            RuntimeHelpers.launchedEffect(composerImpl, Unit, block)
        }
        // Closes the outer group on both paths, RESUMED or not.
        composerImpl.end(false)
        MainScreens.sleepRoute(topContentPadding, mainViewModel, sleepViewModel, composerImpl, 0)
    }

    /**
     * Has the same shape as sleepContent, but the effect is keyed on the sectionsState instance
     * and the tracking flag is false. The route receives sectionsState, not the main view model.
     */
    private fun dashboardContent(mainViewModel: MainScreenViewModel, topContentPadding: Float, sectionsState: SectionsState, scope: NavAnimationScope, entry: NavBackStackEntry, composer: Composer, dirty: Int) {
        val lifecycleOwnerLocal = LifecycleLocals.localLifecycleOwner
        val composerImpl = composer as ComposerImpl
        val lifecycleState = RuntimeHelpers.collectAsState((composerImpl.consume(lifecycleOwnerLocal) as LifecycleOwner).lifecycle.currentStateFlow, composerImpl, 0)
        LifecycleTracking.track(lifecycleState.value as Lifecycle.State, mainViewModel, false, composerImpl, 384)
        composerImpl.startReplaceGroup(170336922)
        val state = lifecycleState.value as Lifecycle.State
        // Runs the refresh effect each time the screen is resumed.
        if (state == Lifecycle.State.RESUMED) {
            composerImpl.startReplaceGroup(170339694)
            val changed = composerImpl.changedInstance(sectionsState)
            var effect = composerImpl.rememberedValue()
            if (changed || effect == ComposerEmpty.EMPTY) {
                effect = SectionsResumeEffect(sectionsState, null)
                composerImpl.updateRememberedValue(effect)
            }
            val block = effect as Function2<*, *, *>
            composerImpl.end(false)
            RuntimeHelpers.launchedEffect(composerImpl, Unit, block)
        }
        composerImpl.end(false)
        MainScreens.dashboardRoute(topContentPadding, sectionsState, composerImpl, 0)
    }

    /**
     * Follows the same pattern with todayViewModel. mainViewModel is used only for tracking and is
     * not passed to todayRoute.
     */
    private fun todayContent(topContentPadding: Float, mainViewModel: MainScreenViewModel, todayViewModel: TodayViewModel, scope: NavAnimationScope, entry: NavBackStackEntry, composer: Composer, dirty: Int) {
        val lifecycleOwnerLocal = LifecycleLocals.localLifecycleOwner
        val composerImpl = composer as ComposerImpl
        val lifecycleState = RuntimeHelpers.collectAsState((composerImpl.consume(lifecycleOwnerLocal) as LifecycleOwner).lifecycle.currentStateFlow, composerImpl, 0)
        LifecycleTracking.track(lifecycleState.value as Lifecycle.State, mainViewModel, false, composerImpl, 384)
        composerImpl.startReplaceGroup(170297498)
        val state = lifecycleState.value as Lifecycle.State
        // Runs the refresh effect each time the screen is resumed.
        if (state == Lifecycle.State.RESUMED) {
            composerImpl.startReplaceGroup(170300270)
            val changed = composerImpl.changedInstance(todayViewModel)
            var effect = composerImpl.rememberedValue()
            if (changed || effect == ComposerEmpty.EMPTY) {
                effect = TodayResumeEffect(todayViewModel, null)
                composerImpl.updateRememberedValue(effect)
            }
            val block = effect as Function2<*, *, *>
            composerImpl.end(false)
            RuntimeHelpers.launchedEffect(composerImpl, Unit, block)
        }
        composerImpl.end(false)
        TodayScreen.todayRoute(topContentPadding, todayViewModel, composerImpl, 0)
    }

    /**
     * Follows the same pattern with singlesViewModel. As in todayContent, the route is not given
     * mainViewModel.
     */
    private fun singlesContent(topContentPadding: Float, mainViewModel: MainScreenViewModel, singlesViewModel: SinglesViewModel, scope: NavAnimationScope, entry: NavBackStackEntry, composer: Composer, dirty: Int) {
        val lifecycleOwnerLocal = LifecycleLocals.localLifecycleOwner
        val composerImpl = composer as ComposerImpl
        val lifecycleState = RuntimeHelpers.collectAsState((composerImpl.consume(lifecycleOwnerLocal) as LifecycleOwner).lifecycle.currentStateFlow, composerImpl, 0)
        LifecycleTracking.track(lifecycleState.value as Lifecycle.State, mainViewModel, false, composerImpl, 384)
        composerImpl.startReplaceGroup(170417852)
        val state = lifecycleState.value as Lifecycle.State
        // Runs the refresh effect each time the screen is resumed.
        if (state == Lifecycle.State.RESUMED) {
            composerImpl.startReplaceGroup(170420624)
            val changed = composerImpl.changedInstance(singlesViewModel)
            var effect = composerImpl.rememberedValue()
            if (changed || effect == ComposerEmpty.EMPTY) {
                effect = SinglesResumeEffect(singlesViewModel, null)
                composerImpl.updateRememberedValue(effect)
            }
            val block = effect as Function2<*, *, *>
            composerImpl.end(false)
            RuntimeHelpers.launchedEffect(composerImpl, Unit, block)
        }
        composerImpl.end(false)
        MainScreens.singlesRoute(topContentPadding, singlesViewModel, composerImpl, 0)
    }

    /**
     * pagerScope uses the bits under mask 6 (4 changed, 2 unchanged). pageIndex uses the bits
     * under mask 48 (32 changed, 16 unchanged).
     */
    private fun pagerPageContent(topContentPadding: Float, scope: TaskScope, fastingController: FastingController, pagerScope: PagerScope, pageIndex: Int, composer: Composer, dirty: Int) {
        var dirty1: Int
        if ((dirty and 6) == 0) {
            dirty1 = (if ((composer as ComposerImpl).changed(pagerScope)) 4 else 2) or dirty
        } else {
            dirty1 = dirty
        }
        // The test reads the incoming dirty, not dirty1, to decide whether the caller already
        // supplied the page bits.
        if ((dirty and 48) == 0) {
            dirty1 = dirty1 or (if ((composer as ComposerImpl).changed(pageIndex)) 32 else 16)
        }
        // Mask 147 covers bits 1, 2, 16 and 128, and skipping needs exactly 146. For example,
        // dirty 128 with both inputs unchanged gives 146, so the group is skipped when the
        // composer is skipping. If pageIndex changed, the value is 162, and 162 and 147 is 130, so
        // the body runs.
        if ((dirty1 and 147) != 146 || !(composer as ComposerImpl).skipping) {
            val baseModifier = BaseModifier.instance
            // The page modifier chain starts from baseModifier and topContentPadding.
            val heightModifier: Modifier = androidx.compose.foundation.layout.d_2.f(baseModifier, topContentPadding)
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceGroup(172226076)
            // The click action is rebuilt when the TaskScope or FastingController instance
            // differs, or when pageIndex was flagged as changed.
            val inputsChanged = composerImpl.changedInstance(scope) or composerImpl.changedInstance(fastingController)
            // pageBits keeps only the bits under 0x70. It equals 32 only when pageIndex changed;
            // an unchanged index reads 16 and keeps the remembered action.
            val pageBits = dirty1 and 0x70
            val clickChanged = inputsChanged or (pageBits == 32)
            var rememberedClick = composerImpl.rememberedValue()
            val empty = ComposerEmpty.EMPTY
            if (clickChanged || rememberedClick == empty) {
                // The action captures scope, fastingController and pageIndex. A kept action after
                // an index change would still hold the earlier index, which is why the page bits
                // are part of the check.
                rememberedClick = PageClickAction(scope, fastingController, pageIndex, 1)
                composerImpl.updateRememberedValue(rememberedClick)
            }
            val onClick = rememberedClick as Function0<*>
            composerImpl.end(false)
            // The click action is passed to a foundation helper together with 7, null and false.
            // The result then gets the fixed 134f, which does not depend on topContentPadding.
            val clickableModifier: Modifier = androidx.compose.foundation.layout.d_2.n(androidx.compose.foundation.a_2.e(7, heightModifier, null, onClick, false), 134f)
            composerImpl.startReplaceGroup(172233609)
            // (dirty1 and 0xe) == 4 means pagerScope was flagged as changed. Either that or a
            // changed page index forces PageLayerBlock to be rebuilt.
            val layerChanged = (if ((dirty1 and 0xe) == 4) 1 else 0) or (if (pageBits == 32) 1 else 0)
            var rememberedLayer = composerImpl.rememberedValue()
            if (layerChanged != 0 || rememberedLayer == empty) {
                // The layer block captures pagerScope and pageIndex and is combined with the click
                // modifier below.
                rememberedLayer = PageLayerBlock(pagerScope, pageIndex, 1)
                composerImpl.updateRememberedValue(rememberedLayer)
            }
            val layerBlock = rememberedLayer as Callback
            composerImpl.end(false)
            val layeredModifier: Modifier = androidx.compose.ui.graphics.a_2.a(clickableModifier, layerBlock)
            // The box policy uses Alignments.center for its content, which is the date text.
            val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false)
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalScope()
            val materialized = ModifierMaterializer.materialize(composerImpl, layeredModifier)
            val factory = NodeSetters.nodeFactory
            // Emits the box node and applies its measure policy, locals and modifier.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            RuntimeHelpers.updateNode(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
            RuntimeHelpers.updateNode(composerImpl, localMap, NodeSetters.setCompositionLocals)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                CompositeKeys.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            RuntimeHelpers.updateNode(composerImpl, materialized, NodeSetters.setModifier)
            // Throws an IndexOutOfBoundsException when pageIndex falls outside
            // fastingController.dates.
            val dateTime: ZonedDateTime = fastingController.dates[pageIndex]
            // The device's local date-time is tagged with UTC; only its year and dayOfYear fields
            // are used below.
            val now = LocalDateTime.now().atZone(ZoneOffset.UTC)
            // This replace group keeps the string lookup at a fixed slot position whichever branch
            // runs.
            composerImpl.startReplaceGroup(1238330762)
            val formattedDate: String
            // Both year and dayOfYear must match. Comparing dayOfYear alone would also match the
            // same day number in a different year.
            if (dateTime.year == now.year && dateTime.dayOfYear == now.dayOfYear) {
                // When the page date is the same day, a string resource is shown instead of a
                // formatted date.
                formattedDate = MainScreens.stringResource(composerImpl, 2131886727)
            } else {
                // The pattern E MMM d yields a short weekday, a short month name and the day
                // number, using the formatter's default locale.
                formattedDate = dateTime.format(DateTimeFormatter.ofPattern("E MMM d"))
            }
            composerImpl.end(false)
            // The date text gets a modifier from baseModifier with 4f in a layout helper's fourth
            // float slot; 48 and 131068 are the change and default masks.
            AppText.emit(formattedDate, androidx.compose.foundation.layout.a_2.n(baseModifier, 0.0f, 0.0f, 0.0f, 4f, 7), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 131068)
            // Closes the box node opened by startReusableNode.
            composerImpl.end(true)
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }
}
