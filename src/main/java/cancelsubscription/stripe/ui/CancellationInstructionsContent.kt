/*
 * Lays out the Stripe cancellation instructions as three text blocks, each padded horizontally and
 * separated by 8 dp gaps. The function emits sibling columns and spacers with no outer container,
 * so the caller's layout decides how they stack.
 */
package cancelsubscription.stripe.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text as AppText
import com.dalnolix.geonosis.R

@Composable
fun CancellationInstructionsContent() {

    // Each block repeats the 32 dp horizontal padding, so changing one without the others
    // misaligns the steps.
    Column(modifier = Modifier.padding(horizontal = 32.dp)) {
        AppText(
            text = stringResource(R.string.cancellation_instruction_title),
        )
        // size gives an 8 by 8 dp box, which inside the column acts as an 8 dp vertical gap.
        Spacer(modifier = Modifier.size(8.dp))
        AppText(
            text = stringResource(R.string.cancellation_instruction_step1),
        )
    }
    Spacer(modifier = Modifier.height(8.dp))
    Column(modifier = Modifier.padding(horizontal = 32.dp)) {
        AppText(
            text = stringResource(R.string.cancellation_instruction_step2_title),
        )
        Spacer(modifier = Modifier.size(8.dp))
        AppText(
            text = buildAnnotatedString {
                append(stringResource(R.string.cancellation_instruction_step2))
                append(" ")
                withStyle(
                    style = SpanStyle(fontWeight = FontWeight.Bold)
                ) {
                    append(stringResource(R.string.cancellation_instruction_step2_confirm))
                }
            },
        )
    }
    Spacer(modifier = Modifier.height(8.dp))
    Column(modifier = Modifier.padding(horizontal = 32.dp)) {
        // Step three shows its instruction and confirm text as two plain lines, not as one styled
        // string.
        AppText(
            text = stringResource(R.string.cancellation_instruction_step3),
        )
        Spacer(modifier = Modifier.size(8.dp))
        AppText(
            text = stringResource(R.string.cancellation_instruction_step3_confirm),
        )
    }
}
