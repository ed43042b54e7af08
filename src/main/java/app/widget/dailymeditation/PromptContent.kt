/*
 * Draws the prompt inviting the user to add the meditation widget: a graphic, a title and a body
 * line stacked in a centred column. The BoxScope receiver means it can only be called inside a
 * Box, and the column is aligned to that Box's centre. altIcon chooses which of two drawables is
 * shown; the texts are always the same.
 */
package app.widget.dailymeditation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.LocalAppTypography
import theme.LocalAppColors
import com.dalnolix.geonosis.R

@Composable
fun BoxScope.PromptContent(altIcon: Boolean) {
  Column(
      modifier = Modifier.fillMaxWidth().align(Alignment.Center),
      horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // A null contentDescription marks the graphic as decorative, so accessibility services skip
    // it.
    Image(
        painterResource(
            if (altIcon) R.drawable.image_widget_prompt_graphic_01
            else R.drawable.image_widget_prompt_graphic_02),
        contentDescription = null)

    // The gap under the graphic is 24dp, while the gap under the title is only 8dp.
    Spacer(modifier = Modifier.height(24.dp))

    // Despite its name, appColors holds the current typography, whose title and body styles are
    // used below.
    val appColors = LocalAppTypography.current
    Text(
        text = "Add our meditation widget",
        style = appColors.title)

    Spacer(modifier = Modifier.height(8.dp))
    // The body text contains its own line break and is centred line by line, and the 24dp
    // horizontal padding keeps it away from the screen edges.
    Text(
        text = "Dive into your next meditation,\nright from your home screen.",
        style = appColors.body,
        color = LocalAppColors.current.textSecondary,
        textAlign = TextAlign.Center,
        modifier = Modifier.padding(horizontal = 24.dp))
  }
}
