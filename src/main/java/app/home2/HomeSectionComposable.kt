/*
 * Renders one of two pieces of the daily meditation section from a DailyMeditationState, chosen by
 * branch. Branch 0 draws the meditation name as a padded section title. Any other value draws a
 * label row with a trailing icon and, when the button status is StepProgress, overlays a centered
 * progress text. The non-zero branch needs its receiver to be a BoxScope, because it uses that
 * scope to align the overlay.
 */
package app.home2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.LocalAppColors
import app.bundle.StepProgress
import theme.LocalAppTypography

internal class HomeSectionComposable(private val model: DailyMeditationState, private val branch: Int) {
    @Composable
    operator fun invoke(receiver: Any?) {
        when (branch) {
            0 -> {
                val title = model.meditation.name
                val style = LocalAppTypography.current.sectionTitle
                Text(
                    title,
                    Modifier.padding(
                        start = 24.dp,
                        top = 32.dp,
                        end = 24.dp,
                        bottom = 8.dp
                    ),
                    style = style
                )
            }

            else -> {
                // Branch 0 ignores the receiver, which lets the column pass its own item scope.
                // This branch casts the receiver, so a receiver that is not a BoxScope throws
                // ClassCastException.
                val cardScope = receiver as BoxScope
                val buttonStatus = model.buttonStatus
                // This is computed once so the row's alpha and the overlay agree on whether
                // progress is showing.
                val inProgress = buttonStatus is StepProgress
                Row(
                    Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val subtitle = model.label.resolveComposable()
                    val textColor = LocalAppColors.current.textPrimary
                    // Title and icon stay in the layout but turn invisible while progress is shown.
                    Text(
                        subtitle,
                        Modifier.weight(1.0f).alpha(if (inProgress) 0.0f else 1.0f),
                        color = textColor
                    )
                    Spacer(Modifier.width(16.dp))
                    Image(
                        painterResource(2131230941),
                        null,
                        Modifier.alpha(if (inProgress) 0.0f else 1.0f)
                    )
                }
                // Repeating the is check smart-casts buttonStatus, so its progress can be
                // formatted into the string resource. The text is centered in the box, over the
                // row that is now invisible.
                if (buttonStatus is StepProgress) {
                    Text(
                        stringResource(2131886286, buttonStatus.progress),
                        with(cardScope) { Modifier.align(Alignment.Center) },
                        color = LocalAppColors.current.textPrimary
                    )
                }
            }
        }
    }
}
