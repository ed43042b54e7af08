/*
 * Renders paywall, search, tab and calendar pieces, and handles one purchase-failure callback, all
 * through a single two-argument function object. The switchId chosen at construction picks which
 * private branch invoke runs. The three capture slots hold that branch's inputs and are cast to
 * the types the branch expects. Composable branches take a Composer and a changed bit mask and
 * skip themselves when the mask and composer allow it; otherwise they remember their click
 * handlers in replace groups, so recompositions reuse them until a captured input changes. The
 * three offer branches build a column node directly on the composer and emit a button plus
 * optional text inside it.
 */
package app.paywall.ui

import android.text.Spanned
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import app.calendar.CalendarTransitions
import app.calendar.ColumnContentLambda
import app.calendar.view.PaywallCardTop
import app.compose.NodeUpdates
import app.graphics.ColorValues
import app.holder.CalendarState
import app.host.PurchaseHost
import app.items.ItemsProvider
import logging.Logger
import app.navigation.ClickAction
import app.navigation.PageContentLambda
import app.pager.PageState
import app.paywall.actions.OfferInfoAction
import app.paywall.offers.DiscountOffer
import app.paywall.offers.FreeYearOffer
import app.paywall.offers.TrialOffer
import app.purchases.PurchasesRepository
import app.mivovia.subtitle.UIText
import app.res.StringResources
import app.screens.ModifierExtras
import app.events.SearchScreen
import app.search.SearchResultsState
import search.SearchState
import app.search.SearchUIEvents
import search.SearchViewModel
import app.text.SpannedConverter
import app.text.font.FontWeights
import app.text.style.TextAlignment
import app.ui.button.ButtonColorScheme
import app.ui.components.AppButtons
import app.ui.label.TextLabels
import app.ui.layout.Spacers
import app.ui.palette.AppPalette
import app.ui.style.AppColorTokens
import app.ui.text.TextBlocks
import app.ui.typography.AppTypographyTokens
import app.profile.ui.ComposeHelpers
import com.dalnolix.geonosis.features.purchases.ErrorWhenPurchasing
import com.dalnolix.geonosis.features.purchases.ProductModel
import com.dalnolix.geonosis.features.purchases.UserCancelledPurchaseException
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import java.time.YearMonth
import kotlin.coroutines.Continuation
import kotlin.reflect.KFunction
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Holds three untyped captures whose meaning depends on switchId; a capture of the wrong type for
 * the chosen branch fails with a ClassCastException only when invoke runs, not at construction.
 */
class PaywallContentLambda(
    val captureA: Any?,
    val captureB: Any?,
    val captureC: Any?,
    val switchId: Int,
) : Function2<Any?, Any?, Unit> {

    /**
     * Builds the calendar-card variant: switchId 1 routes invoke to invokeInternal_3, which reads
     * these captures as CalendarState, YearMonth and the function.
     */
    constructor(captureA: CalendarState, captureB: YearMonth, captureC: Function1<*, *>) : this(captureA, captureB, captureC, 1)

    /**
     * Branch numbers do not follow the method suffixes: 1 runs invokeInternal_3, 3 runs
     * invokeInternal_1, 5 runs invokeInternal_6, 6 runs invokeInternal_7, and any value outside 0
     * to 6 runs invokeInternal_5. Every branch but 3 expects a Composer and a Number whose Int
     * value is the changed mask; branch 3 expects a PurchasesError and a Boolean.
     */
    override operator fun invoke(o1: Any?, o2: Any?) {
        when (switchId) {
            0 -> invokeInternal_0(o1 as Composer, (o2 as Number).toInt())
            1 -> invokeInternal_3(o1 as Composer, (o2 as Number).toInt())
            2 -> invokeInternal_2(o1 as Composer, (o2 as Number).toInt())
            3 -> invokeInternal_1(o1 as PurchasesError, o2 as Boolean)
            4 -> invokeInternal_4(o1 as Composer, (o2 as Number).toInt())
            5 -> invokeInternal_6(o1 as Composer, (o2 as Number).toInt())
            6 -> invokeInternal_7(o1 as Composer, (o2 as Number).toInt())
            else -> invokeInternal_5(o1 as Composer, (o2 as Number).toInt())
        }
    }

    /**
     * Emits one tab per destination string, and only the tab whose index equals
     * model.currentPage() is selected; with three destinations and current page 1, the second tab
     * is selected.
     */
    private fun invokeInternal_0(composer: Composer, changed: Int) {
        // Skip when the group is unchanged and the composer allows skipping
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val renderedDestinations = this.captureA as List<String>
            val model = this.captureB as PageState
            val bottomSheetController = this.captureC as ItemsProvider
            renderedDestinations.forEachIndexed { index, item ->
                val isSelected = index == model.currentPage()
                // A replace group per item keeps each tab's remembered click handler in its own
                // slot, so handlers for different indices do not overwrite one another.
                composer.startReplaceGroup(634977244)
                // Uses non-short-circuit or so every changed check runs on each pass and stores
                // its current value; skipping one would leave a stale stored value for the next
                // comparison.
                val invalid = composer.changedInstance(bottomSheetController) or composer.changed(model) or composer.changed(index)
                var onClick = composer.rememberedValue()
                // A new IndexedAction is built on first composition, when the slot is Empty, or
                // when the controller instance, the page state or the index changed; otherwise the
                // stored one is reused.
                if (invalid || onClick === Composer.Empty) {
                    onClick = IndexedAction(bottomSheetController, model, index, 0)
                    composer.updateRememberedValue(onClick)
                }
                val function = onClick as Function0<Unit>
                composer.endReplaceGroup()
                ComposeHelpers.tabItem(item, isSelected, function, composer, 0)
            }
        }
    }

    /**
     * Completes a suspended purchase with a failure. A user cancellation only logs a message and
     * resumes with UserCancelledPurchaseException, leaving the PurchasesError unused. Any other
     * error is wrapped with the captured Package, recorded, and resumed as the failure.
     */
    private fun invokeInternal_1(paywallUiState: PurchasesError, userCancelled: Boolean) {
        val cont = this.captureA as Continuation<Any?>
        if (userCancelled) {
            Logger.instance.e("User cancelled purchase")
            cont.resumeWith(Result.failure(UserCancelledPurchaseException()))
        } else {
            val error = ErrorWhenPurchasing(this.captureB as Package, paywallUiState)
            this.captureC as PurchasesRepository
            // Every error code, listed or not, reaches the same recordError call.
            when (error.purchasesError.code) {
                PurchasesErrorCode.UnknownError -> Logger.instance.recordError(error)
                PurchasesErrorCode.PurchaseCancelledError -> Logger.instance.recordError(error)
                PurchasesErrorCode.StoreProblemError -> Logger.instance.recordError(error)
                PurchasesErrorCode.PurchaseNotAllowedError -> Logger.instance.recordError(error)
                PurchasesErrorCode.PurchaseInvalidError -> Logger.instance.recordError(error)
                PurchasesErrorCode.ProductNotAvailableForPurchaseError -> Logger.instance.recordError(error)
                PurchasesErrorCode.ProductAlreadyPurchasedError -> Logger.instance.recordError(error)
                PurchasesErrorCode.ReceiptAlreadyInUseError -> Logger.instance.recordError(error)
                PurchasesErrorCode.InvalidReceiptError -> Logger.instance.recordError(error)
                PurchasesErrorCode.MissingReceiptFileError -> Logger.instance.recordError(error)
                PurchasesErrorCode.NetworkError -> Logger.instance.recordError(error)
                PurchasesErrorCode.InvalidCredentialsError -> Logger.instance.recordError(error)
                PurchasesErrorCode.UnexpectedBackendResponseError -> Logger.instance.recordError(error)
                PurchasesErrorCode.InvalidAppUserIdError -> Logger.instance.recordError(error)
                PurchasesErrorCode.OperationAlreadyInProgressError -> Logger.instance.recordError(error)
                PurchasesErrorCode.UnknownBackendError -> Logger.instance.recordError(error)
                PurchasesErrorCode.IneligibleError -> Logger.instance.recordError(error)
                PurchasesErrorCode.InsufficientPermissionsError -> Logger.instance.recordError(error)
                PurchasesErrorCode.PaymentPendingError -> Logger.instance.recordError(error)
                PurchasesErrorCode.InvalidSubscriberAttributesError -> Logger.instance.recordError(error)
                else -> Logger.instance.recordError(error)
            }
            // Resumes only after recording, so the error is logged before the awaiting coroutine
            // sees the failure.
            cont.resumeWith(Result.failure(error))
        }
    }

    /**
     * Shows the search screen from the captured view model and two State holders; reading their
     * values during composition subscribes this body to them, so it recomposes when either state
     * changes.
     */
    private fun invokeInternal_2(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer is skipping, the previous
        // output is kept; for example, changed 6 gives 6 and 3 = 2 and may skip, while changed 3
        // always renders.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val searchState = (this.captureB as State<*>).value as SearchState
            val width = this.captureA as SearchViewModel
            composer.startReplaceGroup(1611284828)
            // The bound reference width::handleUiEvent is remembered and recreated only when the
            // view model instance changes, so searchContent receives the same handler object
            // across recompositions.
            val invalid = composer.changedInstance(width)
            var onEvent = composer.rememberedValue()
            if (invalid || onEvent === Composer.Empty) {
                onEvent = width::handleUiEvent
                composer.updateRememberedValue(onEvent)
            }
            // The bound reference is cast to KFunction and then passed as a Function1 of
            // SearchUIEvents; the same object satisfies both types.
            val handler = onEvent as KFunction<*>
            composer.endReplaceGroup()
            SearchScreen.searchContent(
                searchState,
                (this.captureC as State<*>).value as SearchResultsState,
                handler as Function1<SearchUIEvents, Unit>,
                composer,
                0
            )
        }
    }

    /**
     * Draws the calendar card inset 24dp horizontally, with a border in the theme divider color
     * and 8dp rounded corners, passing the captured CalendarState and two remembered content
     * lambdas.
     */
    private fun invokeInternal_3(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.padding(horizontal = 24.dp)
            val colorsLocal = AppColorTokens.LocalAppColors
            val bordered = ComposeHelpers.border(modifier, 1, composer.consume(colorsLocal).divider(), RoundedCornerShape(8.dp))
            val mn = this.captureA as CalendarState
            val context = this.captureB as YearMonth
            val width = this.captureC as Function1<*, *>
            // Both content lambdas go through rememberComposableLambda, so the same wrapper is
            // reused across recompositions; the first carries the YearMonth and the captured
            // function into PageContentLambda.
            PaywallCardTop.calendar(
                mn,
                bordered,
                null,
                null,
                false,
                false,
                CalendarTransitions.primaryContent,
                rememberComposableLambda(-418970910, true, PageContentLambda(context, 2, width), composer),
                CalendarTransitions.secondaryContent,
                rememberComposableLambda(-1477304523, true, ColumnContentLambda(0), composer),
                composer,
                920346624
            )
        }
    }

    /**
     * Shows one primary button padded 24dp; its label comes from a string resource and its click
     * runs a remembered ClickAction built from the three captures.
     */
    private fun invokeInternal_4(composer: Composer, changed: Int) {
        // Captures are cast before the skip check, so a wrong capture type fails even on passes
        // that would skip.
        val result = this.captureC as PurchaseHost
        val f = this.captureB as ProductModel
        val fillWidth = this.captureA as Function1<*, *>
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val label = StringResources.stringResource(composer, 2131886386)
            val modifier = Modifier.padding(24.dp)
            composer.startReplaceGroup(49296042)
            // The handler is rebuilt when the function changes by equality or when the product or
            // host changes by identity, since changedInstance compares references.
            val invalid = composer.changed(fillWidth) or composer.changedInstance(f) or composer.changedInstance(result)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = ClickAction(fillWidth, f, result, 11)
                composer.updateRememberedValue(onClick)
            }
            val function = onClick as Function0<Unit>
            composer.endReplaceGroup()
            AppButtons.primaryButton(label, modifier, false, null, function, composer, 48, 28)
        }
    }

    /**
     * Builds the free-year offer: a full-width column padded 24dp holding a 40%-off button, a 16dp
     * gap and a clickable info line.
     */
    private fun invokeInternal_5(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.fillMaxWidth(1.0f).padding(24.dp)
            val display = this.captureA as Function1<*, *>
            val dimension = this.captureB as FreeYearOffer
            val purchaseHost = this.captureC as PurchaseHost
            // Column layout node, expanded inline
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            // Steps from here to endNode open a layout node by hand, and children emitted before
            // endNode become the column's contents; the order of startReusableNode, node setup,
            // children and endNode must be kept.
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = materializeModifier(composer, modifier)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            // A node is created only while inserting new content; on recomposition the existing
            // node is reused and its properties are updated below.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is written only on insertion or when the remembered value
            // differs from the current hash, which avoids a redundant update on each pass.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                NodeUpdates.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Updater(composer).set(materialized, ComposeUiNode.SetModifier)
            val colors = AppColorTokens.defaultColors
            // Button colors are taken from AppColorTokens.defaultColors plus
            // ColorValues.buttonBackground, not from the LocalAppColors composition local.
            val buttonColors = ButtonColorScheme(ColorValues.buttonBackground, colors.accent(), colors.onAccent(), colors.accent())
            composer.startReplaceGroup(1800495871)
            // The handler is rebuilt when the function or the FreeYearOffer changes by equality,
            // or when the host instance changes.
            val invalid = composer.changed(display) or composer.changed(dimension) or composer.changedInstance(purchaseHost)
            var onClick = composer.rememberedValue()
            val empty = Composer.Empty
            if (invalid || onClick === empty) {
                onClick = ClickAction(display, dimension, purchaseHost, 16)
                composer.updateRememberedValue(onClick)
            }
            val function = onClick as Function0<Unit>
            composer.endReplaceGroup()
            AppButtons.primaryButton("Claim 40% off", null, false, buttonColors, function, composer, 6, 22)
            Spacers.add(composer, Modifier.height(16.dp))
            val builder = AnnotatedString.Builder()
            builder.append("Not sure? ")
            val weight = FontWeights.emphasis
            val spanColor = colors.onAccent()
            // Only the second phrase gets the onAccent color and emphasis weight; the finally
            // block pops the style even if append throws, keeping pushes and pops balanced.
            val styleIndex = builder.pushStyle(SpanStyle(color = spanColor, fontWeight = weight))
            try {
                builder.append("Learn about our free year")
            } finally {
                builder.pop(styleIndex)
            }
            val text = builder.toAnnotatedString()
            val textColor = colors.secondaryText()
            val fullWidth = Modifier.fillMaxWidth(1.0f)
            val corner = 8
            // The single corner value of 8 sets both the clip radius and the vertical padding
            // below, so changing it moves both.
            val clipped = ModifierExtras.clipShape(fullWidth, RoundedCornerShape(corner.dp))
            composer.startReplaceGroup(1800538904)
            val displayChanged = composer.changed(display)
            var onInfoClick = composer.rememberedValue()
            // The info handler captures only the function, so it is keyed on that alone.
            if (displayChanged || onInfoClick === empty) {
                onInfoClick = OfferInfoAction(0, display)
                composer.updateRememberedValue(onInfoClick)
            }
            val infoFunction = onInfoClick as Function0<Unit>
            composer.endReplaceGroup()
            TextLabels.annotated(
                text,
                clipped.clickable(onClick = infoFunction).padding(vertical = corner.dp),
                textColor, 0L, 0L, TextAlignment(3), 0L, 0, false, 0, 0,
                null, null, null, composer, 0, 261624
            )
            // Closes the column node opened by startReusableNode; every path through this else
            // branch reaches it.
            composer.endNode()
        }
    }

    /**
     * Builds the discount offer column: a button labeled from the offer's UIText and, when the
     * offer has a non-empty disclaimer, a 16dp gap followed by the disclaimer as caption text.
     */
    private fun invokeInternal_6(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.fillMaxWidth(1.0f).padding(24.dp)
            val paywallStats = this.captureA as DiscountOffer
            val onDismissRequest = this.captureB as Function1<*, *>
            val cta = this.captureC as PurchaseHost
            // Column layout node, expanded inline
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = materializeModifier(composer, modifier)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                NodeUpdates.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Updater(composer).set(materialized, ComposeUiNode.SetModifier)
            val buttonText: UIText = paywallStats.buttonText
            // The disclaimer may be null here, unlike in the trial branch, so both null and empty
            // skip the text.
            val disclaimer: Spanned? = paywallStats.disclaimer
            val label = buttonText.resolve(composer)
            composer.startReplaceGroup(348652846)
            // The handler is rebuilt when the dismiss function or the offer changes by equality,
            // or when the host instance changes.
            val invalid = composer.changed(onDismissRequest) or composer.changed(paywallStats) or composer.changedInstance(cta)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = ClickAction(onDismissRequest, paywallStats, cta, 13)
                composer.updateRememberedValue(onClick)
            }
            val function = onClick as Function0<Unit>
            composer.endReplaceGroup()
            AppButtons.primaryButton(label, null, false, null, function, composer, 0, 30)
            // The disclaimer block sits in its own replace group, so when the disclaimer appears
            // or disappears Compose replaces that group's contents instead of misaligning later
            // slots.
            composer.startReplaceGroup(348664306)
            if (disclaimer != null && disclaimer.length > 0) {
                Spacers.add(composer, Modifier.height(16.dp))
                // Spanned text becomes an AnnotatedString whose links use ColorValues.link; the
                // body color is picked from the light and dark muted palette entries against the
                // current LocalAppColors.
                val annotated = SpannedConverter.toAnnotatedString(disclaimer, ColorValues.link)
                val textStyle = composer.consume(AppTypographyTokens.LocalAppTypography).caption
                TextBlocks.annotated(
                    annotated,
                    Modifier.fillMaxWidth(1.0f),
                    AppColorTokens.pick(composer.consume(AppColorTokens.LocalAppColors), AppPalette.textMutedLight, AppPalette.textMutedDark),
                    0L, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null, null,
                    textStyle, composer, 48, 130552
                )
            }
            composer.endReplaceGroup()
            // The group is closed before the node, the reverse of the order in which they were
            // opened.
            composer.endNode()
        }
    }

    /**
     * Same layout as the discount branch but for a TrialOffer, whose disclaimer is non-null; only
     * its length decides whether the gap and caption appear, so an empty disclaimer shows just the
     * button.
     */
    private fun invokeInternal_7(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.fillMaxWidth(1.0f).padding(24.dp)
            val paywallStats = this.captureA as TrialOffer
            val onDismissRequest = this.captureB as Function1<*, *>
            val cta = this.captureC as PurchaseHost
            // Column layout node, expanded inline
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = materializeModifier(composer, modifier)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                NodeUpdates.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Updater(composer).set(materialized, ComposeUiNode.SetModifier)
            val buttonText: UIText = paywallStats.buttonText
            val tiAlt: Spanned = paywallStats.disclaimer
            val label = buttonText.resolve(composer)
            composer.startReplaceGroup(1998224468)
            val invalid = composer.changed(onDismissRequest) or composer.changed(paywallStats) or composer.changedInstance(cta)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = ClickAction(onDismissRequest, paywallStats, cta, 14)
                composer.updateRememberedValue(onClick)
            }
            val function = onClick as Function0<Unit>
            composer.endReplaceGroup()
            AppButtons.primaryButton(label, null, false, null, function, composer, 0, 30)
            composer.startReplaceGroup(1998235342)
            if (tiAlt.length > 0) {
                Spacers.add(composer, Modifier.height(16.dp))
                val annotated = SpannedConverter.toAnnotatedString(tiAlt, ColorValues.link)
                val textStyle = composer.consume(AppTypographyTokens.LocalAppTypography).caption
                TextBlocks.annotated(
                    annotated,
                    Modifier.fillMaxWidth(1.0f),
                    AppColorTokens.pick(composer.consume(AppColorTokens.LocalAppColors), AppPalette.textMutedLight, AppPalette.textMutedDark),
                    0L, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null, null,
                    textStyle, composer, 48, 130552
                )
            }
            composer.endReplaceGroup()
            composer.endNode()
        }
    }
}
