/*
 * Lays out a plan card in a Box as three stacked layers: a Lottie animation, a full-size column
 * with the resolved header and subheader, and the start button at the bottom end. The card object
 * feeds both the animation and the button.
 */
package app.cards2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.parcel.ProStatus
import app.mivovia.subtitle.UIText
import callbacks.ActionHandler
import palette.SubheaderColor
import plancard.PlanCardAnimation
import plancard.PlanCardStartButton
import theme.LocalAppTypography

// Content shown inside a MantraCard: animation, texts and the start button.
@Composable
internal fun BoxScope.PlanCardContent(
    card: EpisodeSummary,
    buttonModifier: Modifier,
    buttonStatus: ProStatus,
    actions: ActionHandler,
    header: UIText,
    subHeader: UIText,
) {
    // Drawn first, so the column and the button paint over it.
    PlanCardAnimation(Modifier.padding(bottom = 24.dp), card.transitionLottieComposition, card)
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.End,
    ) {
        Spacer(Modifier.height(24.dp))
        Text(text = header.resolve(), style = LocalAppTypography.current.headline)
        Spacer(Modifier.height(3.dp))
        Text(text = subHeader.resolve(), color = SubheaderColor, fontSize = 16.sp)
        // Weight 1 takes all leftover height, so the texts sit just below the 24dp top spacer.
        Spacer(Modifier.weight(1f))
    }
    // Composed last so it stays on top; align comes from BoxScope and is added after whatever the
    // caller put in buttonModifier.
    PlanCardStartButton(buttonModifier.align(Alignment.BottomEnd), card, buttonStatus, actions)
}
