/*
 * Draws one welcome card as a full-screen column holding an optional illustration, a title, a
 * subtitle, a continue button and a tappable login line. The card supplies the text and the image
 * key, and the caller supplies both callbacks and both spacing values. The login text marks its
 * highlighted part with double braces, which are turned into styled spans each time the card is
 * composed.
 */
package onboarding2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.dalnolix.geonosis.R
import theme.LocalAppColors as LocalAppTheme
import theme.LocalAppTypography
import ui.AppButton

@Composable
fun OnboardingCardContent(
    card: NativeWelcomeCardData,
    onContinue: () -> Unit,
    onLogin: () -> Unit,
    cardPadding: Float,
    bottomSpacing: Float,
) {
    val theme = LocalAppTheme.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(theme.background, RectangleShape),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // cardPadding and bottomSpacing are plain floats read as dp, so 24f gives a 24 dp gap.
        Spacer(modifier = Modifier.height(cardPadding.dp))

        // This weighted spacer and the one below the subtitle split the leftover height evenly,
        // which keeps the image and text block centred between the top gap and the button.
        Spacer(modifier = Modifier.weight(1f))

        // Only these five keys map to drawables, and any other string gives null.
        val imageRes = when (card.image) {
            "welcome1" -> R.drawable.ic_welcome_card_1
            "welcome2" -> R.drawable.ic_welcome_card_2
            "welcome3" -> R.drawable.ic_welcome_card_3
            "welcome4" -> R.drawable.ic_welcome_card_4
            "welcome5" -> R.drawable.ic_welcome_card_5
            else -> null
        }

        // With no drawable, both the image and the 32 dp gap under it are skipped, so the title
        // moves up.
        imageRes?.let { resId ->
            Image(
                painter = painterResource(resId),
                contentDescription = "Welcome card illustration",
                modifier = Modifier.width(280.dp),
            )
            Spacer(modifier = Modifier.height(32.dp))
        }

        Text(text = card.title, textAlign = TextAlign.Center, style = LocalAppTypography.current.H2)

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = card.subtitle,
            modifier = Modifier.width(280.dp),
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.B1,
        )

        Spacer(modifier = Modifier.weight(1f))

        AppButton(
            text = card.startButtonText,
            modifier = Modifier.padding(horizontal = 24f.dp),
            onClick = onContinue,
        )

        Spacer(modifier = Modifier.height(8f.dp))

        // Text wrapped in {{...}} is shown highlighted, without the braces
        val annotatedString = buildAnnotatedString {
            val text = card.loginButtonText
            val pattern = Regex("\\{\\{(.*?)\\}\\}")
            var lastIndex = 0
            // Matching is non-greedy, so each span ends at the first closing pair and two marked
            // parts stay separate. An unmatched opening pair stays as plain text.
            pattern.findAll(text).forEach { match ->
                val range = match.range
                val start = range.first
                val end = range.last
                // Plain text between the previous match and this one is copied unchanged. For
                // "Have an account? {{Log in}}" this appends "Have an account? " and then "Log in"
                // in bold primary colour.
                if (lastIndex < start) {
                    append(text.substring(lastIndex, start))
                }
                val content = match.groupValues[1]
                withStyle(SpanStyle(color = theme.primary, fontWeight = FontWeight.Bold)) {
                    append(content)
                }
                // range.last is inclusive, so adding one resumes right after the closing braces.
                lastIndex = end + 1
            }
            // Appends whatever follows the last match, or the whole string when nothing matched.
            if (lastIndex < text.length) {
                append(text.substring(lastIndex))
            }
        }
        // The whole line is the click target for onLogin, not just the highlighted part. Clipping
        // before clickable keeps the press feedback inside the rounded corners.
        Text(
            text = annotatedString,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(horizontal = 24f.dp)
                .clip(RoundedCornerShape(8f.dp))
                .clickable(onClick = onLogin)
                .fillMaxWidth()
                .padding(vertical = 12.dp),
        )

        Spacer(modifier = Modifier.height(40.dp))

        Spacer(modifier = Modifier.height(bottomSpacing.dp))
    }
}
