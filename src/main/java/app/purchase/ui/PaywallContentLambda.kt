/*
 * Packs several callbacks into one two-argument function: kind chooses the behaviour and the two
 * captured values supply its inputs. Kind 3 is a purchase callback that resumes a waiting
 * coroutine with the customer info, or with a failure when pro is not granted. Every other kind
 * runs body as UI content. There the kind picks a text style provider, a clear icon, a list
 * screen, a paywall events handler, a two-button account footer or generic screen content, each
 * casting the captured values to the types it needs.
 */
package app.purchase.ui

import account.AccountAction
import actions.ClickAction
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.d_2
import billing.hasPro
import buttons.ActionButton
import buttons.TextButton
import theme.LocalAppColors
import com.dalnolix.geonosis.features.purchases.PurchaseSuccessfulButProNotGranted
import com.dalnolix.geonosis.features.purchases.screens.paywall.PaywallFragment
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.models.StoreTransaction
import content.ScreenContent
import dialog.DialogHost
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import paywall.PaywallEventsHandler
import paywall.PurchaseFlowState
import screens.EmptyScreen
import screens.ItemsScreen
import screens.PlannedScreen
import states.ListState
import app.ui.style.ContentColorTheme
import unnamed.ComposeLambdaWrapper
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * The captured values are untyped, so a kind paired with values of the wrong types fails with
 * ClassCastException only when it is invoked.
 */
class PaywallContentLambda(
    private val capturedFirst: Any?,
    private val kind: Int,
    private val capturedSecond: Any?,
) : Function2<Any?, Any?, Unit> {
        override fun invoke(first: Any?, second: Any?) {
            // Kind 3 expects a store transaction and customer info as its arguments. Every other
            // kind expects a Composer and an integer, which are handed straight to body.
            when (kind) {
                3 -> {
                    val transaction = first as StoreTransaction
                    val info = second as CustomerInfo
                    @Suppress("UNCHECKED_CAST")
                    val continuation = capturedFirst as Continuation<CustomerInfo>
                    // A non-null hasPro result resumes the caller with info. A null one resumes it
                    // with PurchaseSuccessfulButProNotGranted, carrying the product id taken from
                    // capturedSecond, so a completed store transaction can still end in an
                    // exception.
                    if (info.hasPro() != null) {
                        continuation.resume(info)
                    } else {
                        val sku = (capturedSecond as Package).product.id
                        continuation.resumeWith(Result.failure(PurchaseSuccessfulButProNotGranted(
                            "Purchase was successful for sku '${sku}' but pro was not granted"
                        )))
                    }
                }
                else -> {
                    // The composable kinds are run through the compiled form of the composable body.
                    @Suppress("UNCHECKED_CAST")
                    (body as (Composer, Int) -> Unit)(first as Composer, (second as Number).toInt())
                }
            }
    }

    private val body: @Composable () -> Unit = {
            when (kind) {
                0 -> {
                    val textStyle = (capturedFirst as ContentColorTheme).textStyle
                    val content = ComposeLambdaWrapper(3, capturedSecond) as @Composable () -> Unit
                    ProvideTextStyle(textStyle, content)
                }
                1 -> {
                    val onClear = capturedSecond as Function1<*, *>
                    // The clear icon appears only for non-empty text. Its click shows no ripple
                    // because indication is null, and the click action is rebuilt only when
                    // onClear changes.
                    if ((capturedFirst as String).length > 0) {
                        val painter = painterResource(2131230873)
                        val tint = LocalAppColors.current.iconTint
                        val interactionSource = remember { MutableInteractionSource() }
                        val onClick = remember(onClear) { ClickAction(14, onClear) as () -> Unit }
                        Icon(
                            painter,
                            "clear content",
                            Modifier.clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = onClick
                            ),
                            tint
                        )
                    }
                }
                2 -> {
                    val onClick = capturedSecond as Function1<*, *>
                        // The screen shown follows the ListState subtype, and each screen receives
                        // the same click callback.
                        when (val state = capturedFirst as ListState) {
                        is ListState.Items -> ItemsScreen(items = state, onClick)
                        is ListState.Planned -> PlannedScreen(state, onClick)
                        is ListState.Empty -> EmptyScreen(state, onClick)
                    }
                }
                4 -> {
                    val paywall = capturedFirst as PaywallFragment
                    // Nothing is drawn until the fragment's top inset is known. The handler
                    // reference is remembered per view model, so recomposition passes the same
                    // function for as long as the view model stays the same.
                    if (paywall.topInsetPx.value != null) {
                        val value2 = (capturedSecond as MutableState<*>).value as PurchaseFlowState
                        val viewModel = paywall.getViewModel()
                        val handler = remember(viewModel) { viewModel::handleUIEvents }
                        PaywallEventsHandler(value2, handler)
                    }
                }
                5 -> {
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    // Both buttons use 24 dp side padding and 4 dp top padding. The second has 24
                    // dp at the bottom instead of 4, which closes the column.
                    val modifier2 = Modifier.padding(24.dp, 4.dp, 24.dp, 4.dp)
                    val modifier3 = Modifier.padding(24.dp, 4.dp, 24.dp, 24.dp)
                    val onEvent = capturedSecond as Function1<*, *>
                    Column(modifier) {
                        // The delete action is rebuilt only when either captured value changes,
                        // and the cancel action only when capturedSecond does.
                        val onDelete = remember(capturedFirst, capturedSecond) {
                            d_2(capturedFirst as DialogHost, 4, onEvent) as () -> Unit
                        }
                        TextButton(
                            text = "Delete account",
                            modifier = modifier2,
                            onClick = onDelete
                        )
                        val onCancel = remember(capturedSecond) { AccountAction(4, onEvent) as () -> Unit }
                        ActionButton(
                            text = "Never mind",
                            modifier = modifier3,
                            onClick = onCancel
                        )
                    }
                }
                else -> {
                    // Any kind other than 0, 1, 2, 4 and 5 lands here, and both captured values
                    // must then be no-argument callbacks.
                    ScreenContent(
                        capturedFirst as () -> Unit,
                        capturedSecond as () -> Unit
                    )
                }
            }
    }

}
