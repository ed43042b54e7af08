/*
 * Supplies composable content through one Function3 object whose tag picks what to draw. Tag 7
 * lays out a column explaining that a subscription is still active, with store-specific
 * cancellation steps. Tag 13 forwards to a captured composable, tag 14 draws an UPGRADE label, and
 * tag 15 draws a tab indicator that follows a PagerState. Each branch reads p2 as the Composer and
 * p3 as the changed-flags Int. When those flags show no change and the composer is skipping, a
 * branch skips its group instead of drawing. The private Composer.call helper runs nested
 * composables with the same composer and flags of 0, and the file-level Suppress lets the code
 * reach Compose members Kotlin would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalComposeApi::class, ExperimentalComposeUiApi::class)

package unnamed

import android.os.Bundle
import android.text.SpannedString
import android.webkit.WebView
import android.widget.FrameLayout
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.purchases.ProductModel
import com.revenuecat.purchases.Store
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import theme.LocalAppTypography
import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Single three-argument callable that dispatches on tag. captured holds the one value the chosen
 * branch needs and is cast to that branch's type on every call, so pairing a tag with a captured
 * value of another type fails with ClassCastException at the first invoke. Tags 7, 13, 14 and 15 are
 * matched explicitly; every other tag throws IllegalArgumentException.
 */
class ComposeLambdaWrapper(
    @JvmField val tag: Byte,
    @JvmField val captured: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Draws a 6dp spacer, then the label UPGRADE in the current content color, semibold, in the
     * theme label style. p1 is never read; p2 must be a Composer and p3 the changed-flags Int, or
     * the casts throw.
     */
    private fun upgradeBadgeContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val changed = p3 as Int
        // The body renders unless bit 0 is clear and bit 4 is set. For example, changed = 16 masks
        // to 16 and may skip, while changed = 17 masks to 17 and renders. A composer that is not
        // skipping still renders either way.
        val shouldRender = (changed and 0x11) != 16
        val composer = p2 as Composer
        if (shouldRender || !composer.skipping) {
            // The spacer sits in its own replace group with a fixed key, closed by endReplaceGroup
            // below. Start and end must stay paired or the composer's group stack goes out of
            // step.
            composer.startReplaceGroup(-1668982571)
            val modifierCompanion = Modifier.Companion
            composer.call { Spacer(Modifier.width(6.dp)) }
            composer.endReplaceGroup()
            // Color and style are read through consume, so the text follows whatever
            // LocalContentColor and LocalAppTypography provide at this point in the tree.
            val color = composer.consume(LocalContentColor)
            val weight = FontWeight.SemiBold
            val style = composer.consume(LocalAppTypography).label
            // padding takes start 8dp, top 10dp, end 14dp and bottom 10dp, in that order.
            composer.call { Text("UPGRADE", modifierCompanion.padding(8.dp, 10.dp, 14.dp, 10.dp), color, fontWeight = weight,
                style = style) }
        } else {
            // Skipping leaves this group's previous output in place.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the secondary indicator under a tab row, moving and resizing it between the current
     * and target tab as the pager scrolls. captured must be the PagerState and p1 the list of
     * TabPosition values.
     */
    private fun tabIndicatorContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val pagerState = captured as PagerState
        val tabPositions = p1 as List<*>
        var changed = p3 as Int
        // When bits 1 and 2 are both clear, the caller left the change state of p1 open, so it is
        // worked out here. Bit 3 picks changedInstance over changed, and the result adds 4 for
        // changed or 2 for unchanged.
        if ((changed and 6) == 0) {
            changed = changed or if (if ((changed and 8) == 0) (p2 as Composer).changed(tabPositions) else (p2 as Composer).changedInstance(tabPositions)) 4 else 2
        }
        // 0x13 keeps bits 0, 1 and 4, and 18 means unchanged (2) plus bit 4. changed = 18 may
        // skip, while changed = 20 masks to 16 and renders.
        val shouldRender = (changed and 0x13) != 18
        val composer = p2 as Composer
        if (shouldRender || !composer.skipping) {
            val defaults = TabRowDefaults
            val pageCount = pagerState.pageCount
            var modifier: Modifier = Modifier.Companion
            // With no pages, the indicator gets a bare Modifier with no offset or width.
            if (pageCount != 0) {
                // currentPage is capped at the last tab, so a pager with more pages than tabs
                // keeps the indicator on the last tab. This needs at least one tab position
                // whenever pageCount is nonzero.
                val current = tabPositions[Math.min(tabPositions.size - 1, pagerState.currentPage)] as TabPosition
                val targetPage = pagerState.targetPage
                // getOrNull returns null when targetPage is outside the tab list, which selects
                // the fallback below.
                val target = tabPositions.getOrNull(targetPage) as TabPosition?
                val offset: Dp
                val width: Dp
                if (target != null) {
                    val distance = Math.abs(targetPage - pagerState.currentPage)
                    // Dividing by the page distance turns the page offset into progress across the
                    // whole jump. max(distance, 1) avoids dividing by zero when target equals
                    // current. Example: currentPage 1, targetPage 3 and offset fraction 0.5 give
                    // distance 2 and fraction 0.25, so lefts of 100dp and 300dp give an offset of
                    // 150dp.
                    val fraction = Math.abs(pagerState.currentPageOffsetFraction / Math.max(distance, 1))
                    offset = lerp(current.left, target.left, fraction)
                    // abs keeps the width from going negative, just as the abs on fraction above
                    // turns a negative scroll offset into positive progress.
                    width = Math.abs(lerp(current.width, target.width, fraction).value).dp
                } else {
                    // Without a target tab, the indicator stays exactly on the current tab.
                    offset = current.left
                    width = current.width
                }
                // Filling the width and wrapping content at BottomStart puts the indicator at the
                // row's bottom left. The offset then shifts it to the tab, and the width sizes it.
                modifier = modifier.fillMaxWidth().wrapContentSize(Alignment.BottomStart).offset(x = offset).width(width)
            }
            // The 12dp horizontal padding comes after the width, so the drawn line is 24dp
            // narrower than the tab and centered within it; it also applies when there are no
            // pages.
            composer.call { defaults.SecondaryIndicator(modifier.padding(horizontal = 12.dp)) }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Every content branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // captured is copied to value and cast to the branch's type only after a branch is chosen,
        // so each branch checks its own expected type.
        val tag = this.tag
        val empty = Composer.Empty
        val nodeFactory = ComposeUiNode.Constructor
        val arrangement = Arrangement.Top
        val modifierCompanion = Modifier.Companion
        val unit = Unit
        val value = captured
        // p1 is a BoxScope for tag 7 and a TabPosition list for tag 15; it is unread for tags 13
        // and 14.
        when (tag.toInt()) {
            7 -> {
                // Tag 7 tells the user the account will be deleted while a subscription is still
                // active, then lists the steps to cancel it in the store given by captured.
                val store = value as Store
                val scope = p1 as BoxScope
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // If the caller did not say whether the BoxScope changed, it is compared here:
                    // 4 is added when it changed and 2 when it did not, which feeds the skip test
                    // below.
                    changed = changed or if ((p2 as Composer).changed(scope)) 4 else 2
                }
                val shouldRender = (changed and 0x13) != 18
                val composer = p2 as Composer
                if (shouldRender || !composer.skipping) {
                    // align comes from the BoxScope, so this modifier only works inside that Box.
                    // It places the column at the top center with 24dp side padding.
                    val boxModifier = with(scope) { modifierCompanion.padding(horizontal = 24.dp).fillMaxWidth().align(Alignment.TopCenter) }
                    // This line and the node steps below build a column layout node by hand.
                    // Arrangement Top stacks the children from the top, and CenterHorizontally
                    // centers them.
                    val measurePolicy = composer.call { columnMeasurePolicy(arrangement, Alignment.CenterHorizontally) }
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(boxModifier)
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused. The node must exist before the Updater calls
                    // set its measure policy, locals, key hash and modifier, and endNode must
                    // close it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    composer.call { Spacer(Modifier.height(56.dp)) }
                    composer.call { Image(painterResource(R.drawable.ic_delete_account_still_active), "alert icon"
                        ) }
                    composer.call { Spacer(Modifier.height(24.dp)) }
                    val headerStyle = composer.consume(LocalAppTypography).header
                    composer.call { Text("You still have an active subscription", textAlign = TextAlign.Center,
                        style = headerStyle) }
                    composer.call { Spacer(Modifier.height(24.dp)) }
                    val messageBuilder = AnnotatedString.Builder()
                    messageBuilder.append("Your account will be deleted within 48 hours. However, ")
                    val bold = FontWeight.Bold
                    val boldIndex = messageBuilder.pushStyle(SpanStyle(fontWeight = bold
                        ))
                    // pop runs in finally, so the bold style is removed even if an append fails,
                    // which keeps pushStyle and pop paired.
                    try {
                        // Any store other than APP_STORE and PLAY_STORE gets the generic bold
                        // notice.
                        val notice = when (store) {
                            Store.APP_STORE -> "Apple requires that you cancel your subscription manually."
                            Store.PLAY_STORE -> "Google requires that you cancel your subscription manually."
                            else -> "You still need to cancel your subscription manually."
                        }
                        messageBuilder.append(notice)
                    } finally {
                        messageBuilder.pop(boldIndex)
                    }
                    val message = messageBuilder.toAnnotatedString()
                    val steps: List<*>
                    // APP_STORE gets five steps. Every other store, including those shown the
                    // generic notice, gets the six-step list.
                    when (store) {
                        Store.APP_STORE -> {
                            val stepOneBuilder = StringBuilder(16)
                            val stepOneRanges = ArrayList<AnnotatedString.Range<SpanStyle>>()
                            stepOneBuilder.append("1. Open iOS Settings on your device")
                            val stepOneText = stepOneBuilder.toString()
                            val stepOneMapped = ArrayList<AnnotatedString.Range<SpanStyle>>(stepOneRanges.size)
                            for (index in 0 until stepOneRanges.size) {
                                stepOneMapped.add(stepOneRanges[index])
                            }
                            // Steps one to four carry no spans, so each becomes plain text wrapped
                            // in an AnnotatedString.
                            val stepOne = AnnotatedString(stepOneText, stepOneMapped)
                            val stepTwoBuilder = StringBuilder(16)
                            val stepTwoRanges = ArrayList<AnnotatedString.Range<SpanStyle>>()
                            stepTwoBuilder.append("2. Tap on your Apple ID (your profile photo at the top of the Settings screen)")
                            val stepTwoText = stepTwoBuilder.toString()
                            val stepTwoMapped = ArrayList<AnnotatedString.Range<SpanStyle>>(stepTwoRanges.size)
                            for (index in 0 until stepTwoRanges.size) {
                                stepTwoMapped.add(stepTwoRanges[index])
                            }
                            val stepTwo = AnnotatedString(stepTwoText, stepTwoMapped)
                            val stepThreeBuilder = StringBuilder(16)
                            val stepThreeRanges = ArrayList<AnnotatedString.Range<SpanStyle>>()
                            stepThreeBuilder.append("3. Tap on Subscriptions")
                            val stepThreeText = stepThreeBuilder.toString()
                            val stepThreeMapped = ArrayList<AnnotatedString.Range<SpanStyle>>(stepThreeRanges.size)
                            for (index in 0 until stepThreeRanges.size) {
                                stepThreeMapped.add(stepThreeRanges[index])
                            }
                            val stepThree = AnnotatedString(stepThreeText, stepThreeMapped)
                            val stepFourBuilder = StringBuilder(16)
                            val stepFourRanges = ArrayList<AnnotatedString.Range<SpanStyle>>()
                            stepFourBuilder.append("4. Tap on Balance")
                            val stepFourText = stepFourBuilder.toString()
                            val stepFourMapped = ArrayList<AnnotatedString.Range<SpanStyle>>(stepFourRanges.size)
                            for (index in 0 until stepFourRanges.size) {
                                stepFourMapped.add(stepFourRanges[index])
                            }
                            val stepFour = AnnotatedString(stepFourText, stepFourMapped)
                            val stepFiveBuilder = AnnotatedString.Builder()
                            stepFiveBuilder.append("5. Tap on ")
                            // Only the words Cancel subscription are bold; the text appended after
                            // pop is plain.
                            val stepFiveBold = stepFiveBuilder.pushStyle(SpanStyle(fontWeight = bold,
                                ))
                            try {
                                stepFiveBuilder.append("Cancel subscription ")
                            } finally {
                                stepFiveBuilder.pop(stepFiveBold)
                            }
                            stepFiveBuilder.append("in red")
                            steps = listOf(*arrayOf(stepOne, stepTwo, stepThree, stepFour, stepFiveBuilder.toAnnotatedString()))
                        }
                        else -> {
                            val stepOneBuilder = StringBuilder(16)
                            val stepOneRanges = ArrayList<AnnotatedString.Range<SpanStyle>>()
                            stepOneBuilder.append("1. Open the Google Play app")
                            val stepOneText = stepOneBuilder.toString()
                            val stepOneMapped = ArrayList<AnnotatedString.Range<SpanStyle>>(stepOneRanges.size)
                            for (index in 0 until stepOneRanges.size) {
                                stepOneMapped.add(stepOneRanges[index])
                            }
                            val stepOne = AnnotatedString(stepOneText, stepOneMapped)
                            val stepTwoBuilder = StringBuilder(16)
                            val stepTwoRanges = ArrayList<AnnotatedString.Range<SpanStyle>>()
                            stepTwoBuilder.append("2. Tap the profile icon at the top right of the screen")
                            val stepTwoText = stepTwoBuilder.toString()
                            val stepTwoMapped = ArrayList<AnnotatedString.Range<SpanStyle>>(stepTwoRanges.size)
                            for (index in 0 until stepTwoRanges.size) {
                                stepTwoMapped.add(stepTwoRanges[index])
                            }
                            val stepTwo = AnnotatedString(stepTwoText, stepTwoMapped)
                            val stepThreeBuilder = StringBuilder(16)
                            val stepThreeRanges = ArrayList<AnnotatedString.Range<SpanStyle>>()
                            stepThreeBuilder.append("3. Tap Payments & Subscriptions")
                            val stepThreeText = stepThreeBuilder.toString()
                            val stepThreeMapped = ArrayList<AnnotatedString.Range<SpanStyle>>(stepThreeRanges.size)
                            for (index in 0 until stepThreeRanges.size) {
                                stepThreeMapped.add(stepThreeRanges[index])
                            }
                            val stepThree = AnnotatedString(stepThreeText, stepThreeMapped)
                            val stepFourBuilder = StringBuilder(16)
                            val stepFourRanges = ArrayList<AnnotatedString.Range<SpanStyle>>()
                            stepFourBuilder.append("4. Tap Subscriptions")
                            val stepFourText = stepFourBuilder.toString()
                            val stepFourMapped = ArrayList<AnnotatedString.Range<SpanStyle>>(stepFourRanges.size)
                            for (index in 0 until stepFourRanges.size) {
                                stepFourMapped.add(stepFourRanges[index])
                            }
                            val stepFour = AnnotatedString(stepFourText, stepFourMapped)
                            val stepFiveBuilder = StringBuilder(16)
                            val stepFiveRanges = ArrayList<AnnotatedString.Range<SpanStyle>>()
                            stepFiveBuilder.append("5. Select Balance")
                            val stepFiveText = stepFiveBuilder.toString()
                            val stepFiveMapped = ArrayList<AnnotatedString.Range<SpanStyle>>(stepFiveRanges.size)
                            for (index in 0 until stepFiveRanges.size) {
                                stepFiveMapped.add(stepFiveRanges[index])
                            }
                            val stepFive = AnnotatedString(stepFiveText, stepFiveMapped)
                            val stepSixBuilder = AnnotatedString.Builder()
                            stepSixBuilder.append("6. Tap ")
                            val stepSixBold = stepSixBuilder.pushStyle(SpanStyle(fontWeight = bold,
                                ))
                            try {
                                stepSixBuilder.append("Cancel subscription ")
                            } finally {
                                stepSixBuilder.pop(stepSixBold)
                            }
                            // The sixth step ends with the bold phrase and has no plain text after
                            // it.
                            steps = listOf(*arrayOf(stepOne, stepTwo, stepThree, stepFour, stepFive, stepSixBuilder.toAnnotatedString()))
                        }
                    }
                    val messageStyle = composer.consume(LocalAppTypography).body
                    composer.call { Text(message, textAlign = TextAlign.Start, style = messageStyle) }
                    composer.call { Spacer(Modifier.height(24.dp)) }
                    // The variable number of step Text calls sits in its own replace group, so the
                    // list length can differ between compositions without disturbing the groups
                    // around it.
                    composer.startReplaceGroup(-1625325266)
                    val count = steps.size
                    for (index in 0 until count) {
                        val step = steps[index] as AnnotatedString
                        val paddedModifier = modifierCompanion.padding(vertical = 6.dp)
                        val startAlignment = Alignment.Start
                        // Each step is pinned to the column's start edge, which overrides the
                        // column's horizontal centering for that line only.
                        val stepModifier = with(ColumnScopeInstance) { paddedModifier.align(startAlignment) }
                        val stepStyle = composer.consume(LocalAppTypography).body
                        composer.call { Text(step, stepModifier, textAlign = TextAlign.Start, style = stepStyle) }
                    }
                    composer.endReplaceGroup()
                    composer.call { Spacer(Modifier.height(56.dp)) }
                    // Closes the node opened by startReusableNode; every Spacer, Image and Text
                    // emitted since then becomes its child.
                    composer.endNode()
                } else {
                    // When skipped, the whole column node and its children stay as last composed.
                    composer.skipToGroupEnd()
                }
                return unit
            }
            13 -> {
                // Tag 13 forwards to the captured composable and passes changed flags of 0, so the
                // inner content decides its own skipping.
                val content = value as Function2<Composer, Int, Any?>
                val changed = p3 as Int
                // This uses the same skip test as upgradeBadgeContent: bit 0 clear with bit 4 set
                // allows a skip.
                val shouldRender = (changed and 0x11) != 16
                val composer = p2 as Composer
                if (shouldRender || !composer.skipping) {
                    content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Tags 14 and 15 delegate to the private methods, passing all three arguments
            // unchanged.
            14 -> return upgradeBadgeContent(p1, p2, p3)
            15 -> return tabIndicatorContent(p1, p2, p3)
            else -> {
                // The message carries the tag value, so the error shows which tag reached here.
                throw IllegalArgumentException("no content for tag $tag")
            }
        }
    }
}

/** Runs a composable body with this composer, as the compiled form of a composable call does. */
private fun <T> Composer.call(content: @Composable () -> T): T = (content as (Composer, Int) -> T)(this, 0)
