/*
 * Builds the lifetime-purchase paywall screen in Compose. PaywallContent stacks a close bar, a
 * discount headline, three CheckmarkFeature rows and LifetimeOffer. LifetimeOffer turns
 * LoadingState into the strings that PriceCard shows and wraps the card's click as a Purchase
 * action. Every user action leaves through the one onAction callback.
 */
package unnamed

import theme.LocalAppColors
import theme.LocalAppTypography
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.purchases.ProductModel
import java.util.Locale

/**
 * One feature row: an icon, a 12dp gap and body text, centred vertically. The row's own 16dp
 * horizontal padding is added inside the caller's padding, so with the 24dp that callers pass, the
 * content sits 40dp in from each side.
 */
@Composable
fun CheckmarkFeature(modifier: Modifier, text: String, icon: Int) {
    Row(modifier.padding(vertical = 4.dp).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Image(painterResource(id = icon),
            contentDescription = "check mark",
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 8.dp))
        Spacer(Modifier.width(12.dp))
        Text(text = text, modifier = Modifier.padding(end = 4.dp),
            style = LocalAppTypography.current.body)

    }
}
@Composable
fun PaywallContent(loadingState: LoadingState, onAction : (PaywallAction) -> Unit) {
    // System bar insets are applied by hand: the status-bar height becomes a top spacer and the
    // navigation-bar height becomes bottom padding, which keeps the content clear of both bars.
    val topInset = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    val bottomInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    // The background and the headline highlight each come from forTheme choosing between two given
    // colours.
    val background = currentAppColors().forTheme(Color(0xFFD6F3F4), Color(0xFF003748))
    val highlight = currentAppColors().forTheme(currentAppColors().primary, currentAppColors().primaryVariant)
    // Discount in the highlight colour, followed by the plain suffix
    val headline = buildAnnotatedString {
        withStyle(SpanStyle(color = highlight)) {
            append(loadingState.discount)
        }
        append(" off, forever")
    }
    Column(Modifier.fillMaxSize().background(background).padding(bottom = bottomInset)) {
        Spacer(Modifier.height(topInset))
        // Closing is reported as PaywallAction.Close, and the top bar's extra actions get the same
        // callback.
        topBarBackButton(
            icon = painterResource(R.drawable.close_icon),
            content = { PaywallTopBarActions(onAction) },
            onClick = { onAction(PaywallAction.Close) }
        )
        // Together with the weight(1f) spacer after the features, this splits the leftover height
        // evenly, so the feature block stays centred between the top bar and the offer.
        Spacer(Modifier.weight(1f))
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = headline,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                color = currentAppColors().textPrimary,
                textAlign = TextAlign.Center,
                style = currentAppTypography().headline
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = "Get a lifetime of Balance with a \none-time payment.",
                Modifier.padding(horizontal = 16.dp),
                color = currentAppColors().textTertiary,
                textAlign = TextAlign.Center,
                style = currentAppTypography().body
            )
            Spacer(Modifier.height(32.dp))
            CheckmarkFeature(Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                "Learn healthy habits with\n10-day courses",
                R.drawable.ic_illustration_stonepile_blue_bg)
            CheckmarkFeature(Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                "Get immediate relief for\nanxiety, pain, and more",
                R.drawable.ic_illustration_stopwatch_blue_bg)
            CheckmarkFeature(Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                "Sleep deeply with music,\nstories, and guides",
                R.drawable.ic_illustration_moon_blue_bg)
        }
        Spacer(Modifier.weight(1f))
        Spacer(Modifier.height(24.dp))
        LifetimeOffer(loadingState, onAction)
        Spacer(Modifier.height(32.dp))
    }
}

@Composable
fun LifetimeOffer(loadingState: LoadingState, onAction : (PaywallAction) -> Unit) {
    // The activity is looked up from the composition's context and carried in the Purchase action
    // along with the product.
    val activity = findActivity(LocalContext.current)
    val price = loadingState.product.formattedFullPrice()
    // With a discount of "40%" this gives "SALE - 40% OFF". PriceCard uppercases it again, so any
    // lowercase letters in the discount appear as capitals.
    val subPrice = "SALE - ${loadingState.discount} OFF"
    // The label is shown struck through above the price, or left out when it is null.
    val infoText = loadingState.label

    PriceCard(
        Modifier.fillMaxWidth().padding(horizontal = 32.dp),
        price, subPrice, infoText,
        onClick = { onAction(PaywallAction.Purchase(loadingState.product, activity)) })
}

/**
 * A tappable white card with a coloured banner on top and a fixed "Lifetime Membership" block
 * below; taps anywhere on the card go to onClick.
 */
@Composable
fun PriceCard(
    modifier: Modifier,
    price: String,
    subPrice: String,
    infoText: String?,
    onClick: () -> Unit,
) {
    Column(
        modifier.padding(12.dp).clip(RoundedCornerShape(8.dp)).clickable { onClick() }.background(Color.White),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val colors = LocalAppColors.current
        Text(
            text = subPrice.uppercase(Locale.ROOT),
            modifier = Modifier.fillMaxWidth()
                .background(colors.forTheme(colors.primary, colors.primaryVariant))
                .padding(vertical = 6.dp),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = appTextStyle(
                LocalAppTypography.current.small.copy(fontWeight = FontWeight.Bold, lineHeight = 12.sp)
            )
        )
        Spacer(Modifier.height(8.dp))
        Column(Modifier.wrapContentWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = "Lifetime Membership",
                color = DefaultAppColors.textPrimary,
                style = LocalAppTypography.current.body
            )
            Spacer(Modifier.height(4.dp))
            // When infoText is null the row is skipped entirely and the price moves up, because
            // nothing reserves its height.
            if (infoText != null) {
                Text(
                    text = infoText,
                    color = DefaultAppColors.textSecondary,
                    style = LocalAppTypography.current.label.copy(textDecoration = TextDecoration.LineThrough)
                )
            }
            Text(
                text = price,
                color = LocalAppColors.current.primary,
                style = LocalAppTypography.current.display
            )
            Text(
                text = "Billed once",
                color = DefaultAppColors.textSecondary,
                style = LocalAppTypography.current.label
            )
        }
        Spacer(Modifier.height(16.dp))
    }

}
