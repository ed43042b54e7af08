/*
 * Draws one of eight unrelated UI fragments as a single composable function object, chosen by the
 * integer kind fixed at construction. Each branch casts the invocation receiver and the two
 * captured values to the types it needs. Callers must therefore pair each kind with matching
 * captures and invoke it in the matching scope (BoxScope, AnimatedVisibilityScope or
 * PaddingValues); kinds 2 and 4 ignore the receiver. A mismatch fails with a ClassCastException
 * during composition, not at construction.
 */
package app.navigation

import admin.menu.AnalyticsLoggerLevel
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.cancellation.CancellationReasonState
import app.home.compose.ActionButtons
import app.home2.BottomBannerState
import app.home2.PurchaseTarget
import app.home2.ShareTrial
import app.home2.UnlockBalance
import app.parcel.ProStatus
import app.mivovia.subtitle.StringResource
import app.subscription.SubscriptionLabel
import theme.LocalAppTypography
import app.theme.adjustTextStyle
import app.ui.buttons.PrimaryButton
import app.ui.checkbox.ReasonCheckboxRow
import paywall.PaywallState
import paywall.ui.PaywallTitle
import paywall.ui.ProductRow

/**
 * Composable content shared by several screens; [kind] selects which content is drawn
 * and how [firstCapture] and [secondCapture] are interpreted.
 */
class ComposeContentLambda(
    @JvmField val firstCapture: Any?,
    @JvmField val kind: Int,
    @JvmField val secondCapture: Any?,
) : @Composable (Any?) -> Unit {

    /**
     * Builds the logger-level dropdown (kind 4). The expanded state is stored as firstCapture and
     * onSelect as secondCapture, which is the order branch 4 casts them back in.
     */
    constructor(
        onSelect: (AnalyticsLoggerLevel) -> Unit,
        expanded: MutableState<Boolean>,
    ) : this(expanded, 4, onSelect)

    /**
     * Casts to function types only check the function's arity at runtime, not its parameter types,
     * so a wrongly typed callback fails later, when it is actually called.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(receiver: Any?) {
        // Any kind outside 0 to 6, including negative values, falls through to the
        // cancellation-reason branch at the end.
        when (kind) {
            0 -> {
                receiver as AnimatedVisibilityScope
                ActionButtons(firstCapture as BottomBannerState, secondCapture as (Any?) -> Unit)
            }
            1 -> with(receiver as BoxScope) {
                // Reading textColor.value during composition subscribes this Text to the state, so
                // assigning a new color redraws it.
                val textColor = firstCapture as MutableState<Color>
                val text = secondCapture as String
                Row(
                    modifier = Modifier.align(Alignment.Center).padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(text = text, color = textColor.value, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
                }
            }
            2 -> {
                val status = firstCapture as ProStatus
                // Picks the icon by the enum's ordinal. Ordinals 0, 1, 4 and 5 share one drawable,
                // and 2 and 3 share another; any higher ordinal throws. Reordering or extending
                // ProStatus silently changes this mapping.
                val icon = when (status.ordinal) {
                    0, 1, 4, 5 -> painterResource(2131231519)
                    2, 3 -> painterResource(2131231374)
                    else -> throw NoWhenBranchMatchedException()
                }
                val contentColor = Color.Gray
                Icon(painter = icon, contentDescription = null, tint = contentColor)
                Spacer(modifier = Modifier.width(8.dp))
                val label = when (status.ordinal) {
                    // secondCapture is cast to SubscriptionLabel only for ordinals 0, 1 and 5. For
                    // statuses 2, 3 and 4 it is never read, so it may be any value.
                    0, 1, 5 -> stringResource((secondCapture as SubscriptionLabel).titleResId)
                    2 -> stringResource(2131886741)
                    3 -> stringResource(2131886133)
                    4 -> stringResource(2131886739)
                    else -> throw NoWhenBranchMatchedException()
                }
                // In Material 3 Text, explicitly passed color, fontSize, fontWeight, letterSpacing
                // and lineHeight take precedence over the same fields in the style argument. Only
                // the other attributes of the adjusted button style apply.
                Text(
                    text = label,
                    modifier = Modifier.background(Color.White.copy(alpha = 0f), RectangleShape),
                    color = contentColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = 0.2.em,
                    lineHeight = 24.sp,
                    style = adjustTextStyle(LocalAppTypography.current.button),
                )
            }
            3 -> with(receiver as BoxScope) {
                val target = firstCapture as PurchaseTarget
                val onClick = secondCapture as () -> Unit
                // Drawn before the Column, so the full-width cropped image sits behind the text
                // and button and is anchored to the bottom edge.
                Image(
                    painter = painterResource(2131231534),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                    contentScale = ContentScale.Crop,
                )
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Spacer(modifier = Modifier.height(24.dp))
                    // This when has no else branch, so the compiler requires it to cover every
                    // PurchaseTarget subtype. ShareTrial is matched by equality as a single
                    // object, and UnlockBalance by type. A new subtype needs a case here and in
                    // the buttonText when below.
                    val message = when (target) {
                        ShareTrial -> "Give your friends and family a\nfree trial of Balance"
                        is UnlockBalance -> "Unlock Balance\u2019s meditations, sleep stories, and more."
                    }
                    val buttonText = when (target) {
                        ShareTrial -> "Share"
                        is UnlockBalance -> target.buttonText
                    }
                    Text(
                        text = message,
                        modifier = Modifier.padding(horizontal = 24.dp),
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    PrimaryButton(
                        text = buttonText,
                        modifier = Modifier.padding(horizontal = 24.dp),
                        onClick = onClick,
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                }
            }
            4 -> {
                val onSelect = secondCapture as (Any?) -> Unit
                val expanded = firstCapture as MutableState<Boolean>
                // Adds one menu item per enum constant, in declaration order. A click first
                // reports the level, then sets expanded to false so the menu closes.
                for (level in AnalyticsLoggerLevel.values()) {
                    DropdownMenuItem(
                        text = { Text(text = level.name) },
                        onClick = {
                            onSelect(level)
                            expanded.value = false
                        },
                    )
                }
            }
            5 -> {
                // The receiver is padding supplied by an enclosing layout. It is applied to the
                // Box so the row stays clear of those insets.
                val contentPadding = receiver as PaddingValues
                val onToggle = firstCapture as () -> Unit
                // Reading value inside composition subscribes the label to this state. If onToggle
                // changes the state, the text redraws with the new value, which is turned into a
                // string by concatenation.
                val bypassHasPastPurchases = secondCapture as State<*>
                Box(modifier = Modifier.padding(contentPadding)) {
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                            .clickable { onToggle() },
                    ) {
                        Column {
                            Text(
                                text = "Bypass Has Past Purchases (Play Billing API): " + bypassHasPastPurchases.value +
                                    " (tap to toogle)",
                                color = Color.Black,
                                fontSize = 16.sp,
                                lineHeight = 24.sp,
                            )
                        }
                    }
                }
            }
            6 -> with(receiver as BoxScope) {
                val state = firstCapture as PaywallState
                val onAction = secondCapture as (Any?) -> Unit
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The title is converted with toString before being passed, so PaywallTitle
                    // receives plain text whatever type state.title has.
                    PaywallTitle(state.title.toString())
                    val products = state.products
                    // Rows are produced by index so each ProductRow gets its position to compare
                    // against state.selection. A 12 dp spacer follows every row, including the
                    // last, then 48 dp closes the column; three products take 3×12+48 = 84 dp of
                    // spacing.
                    for (index in 0 until products.size) {
                        ProductRow(state, products[index], state.selection, index, onAction)
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                    Spacer(modifier = Modifier.height(48.dp))
                }
            }
            else -> with(receiver as BoxScope) {
                // The catch-all branch: it expects a CancellationReasonState and a callback that
                // receives the clicked reason key.
                val state = firstCapture as CancellationReasonState
                val onReasonClicked = secondCapture as (Any?) -> Unit
                Column(
                    modifier = Modifier.align(Alignment.Center).padding(vertical = 56.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = "Why are you canceling?",
                        modifier = Modifier.padding(24.dp),
                        style = LocalAppTypography.current.title,
                    )
                    Spacer(modifier = Modifier.height(40.dp))
                    // Rows appear in the map's iteration order. Each entry's key supplies the
                    // label resource and identifies the reason on click, and its value is passed
                    // as the third argument of ReasonCheckboxRow.
                    for (entry in state.reasons.entries) {
                        // The label is built from the key's resource id with an empty list of
                        // format arguments.
                        val label = StringResource(entry.key.resId, arrayOf<String>().toList())
                        ReasonCheckboxRow(
                            label,
                            Modifier.padding(horizontal = 24.dp),
                            entry.value,
                            { onReasonClicked(entry.key) },
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }
            }
        }
    }
}
