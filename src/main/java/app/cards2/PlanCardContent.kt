/*
 * Draws the inside of a card within a Box. Children appear in the order they are emitted, so later
 * badges and strips paint over earlier content. Colors and type styles come from the theme
 * composition locals. Each progress drawer is remembered against its inputs, so a new one is built
 * only when the accent or card changes. Artwork is shown as a square that fills the width, with
 * padding that depends on the card's subtype.
 */
package app.cards2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cards.CardProgressDrawer
import theme.LocalAppColors
import theme.LocalAppTypography
import app.ui.typography.badgeTextStyle
import coil.compose.AsyncImage
import coil.request.ImageRequest

// kind 0 renders an Episode, any other kind a PlayableItem; intuitive picks the dark asset.
@Composable
fun BoxScope.PlanCardContent(
    kind: Int,
    card: Any,
    intuitive: Boolean,
) {
    // The card's type must match kind; a mismatch throws at the cast.
    if (kind == 0) {
        val episode = card as Episode
        if (episode is PlanCard) {
            val accent = LocalAppColors.current.accent
            val fadedAccent = LocalAppColors.current.accent.copy(alpha = 0.2f)
            // The faded accent is the track and the full accent is the filled part. Keying on both
            // colors and the episode rebuilds the drawer after a theme or card change, instead of
            // drawing stale values.
            val drawer = remember(fadedAccent, accent, episode) {
                CardGlowDrawer(fadedAccent, accent, episode)
            }
            // This is emitted first, so the Column below draws over this 4dp strip at the top of
            // the Box.
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(4.dp),
                onDraw = drawer,
            )
        }
        // Plan artwork gets 16dp on each side and single artwork 8dp. The when has no else, so it
        // covers only these two Episode subtypes.
        val padding = when (episode) {
            is PlanCard -> PaddingValues(16.dp)
            is SingleCard -> PaddingValues(8.dp)
        }
        Column {
            // The 0.15 and 0.85 weights split the Column's leftover height around the image. With
            // 100dp free, 15dp sits above the image and 85dp below, which keeps the art near the
            // top.
            Spacer(modifier = Modifier.weight(0.15f))
            // The Int asset is passed to Coil as the request data and loaded asynchronously.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(if (intuitive) episode.darkAsset else episode.lightAsset)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .padding(padding)
                    .fillMaxWidth()
                    .aspectRatio(1f),
            )
            Spacer(modifier = Modifier.weight(0.85f))
        }
        // Padding is applied before the background, so the 8dp bottom gap stays outside the badge
        // fill. Only the right-hand corners are rounded, by 2dp.
        if (episode.new) {
            val colors = LocalAppColors.current
            Text(
                text = "NEW",
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .align(Alignment.TopEnd)
                    .clip(RoundedCornerShape(topStart = 0.dp, topEnd = 2.dp, bottomEnd = 2.dp, bottomStart = 0.dp))
                    .background(colors.badgeBackground, RectangleShape)
                    .padding(horizontal = 4.dp, vertical = 3.dp),
                color = colors.onBadge,
                fontSize = 8.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 8.sp,
            )
        }
    } else {
        val item = card as PlayableItem
        val colors = LocalAppColors.current
        val typography = LocalAppTypography.current
        // Plan artwork uses 16dp sides with a deeper 24dp bottom. Single artwork uses wider 24dp
        // sides and a 4dp top.
        val padding = when (item) {
            is PlayablePlan -> PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp)
            is PlayableSingle -> PaddingValues(start = 24.dp, top = 4.dp, end = 24.dp, bottom = 12.dp)
        }
        Column {
            Text(
                text = item.title,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 16.dp),
                color = colors.titleText,
                fontWeight = FontWeight.SemiBold,
                style = typography.cardTitle,
            )
            // The asset goes through painterResource here, so it must be a local drawable id. The
            // Episode branch loads its asset through Coil instead.
            Image(
                painter = painterResource(if (intuitive) item.darkAsset else item.lightAsset),
                contentDescription = null,
                modifier = Modifier
                    .padding(padding)
                    .fillMaxWidth()
                    .aspectRatio(1f),
            )
        }
        // The lock icon sits 8dp in from the bottom-end corner, and its drawable switches with
        // intuitive just like the artwork.
        if (item.locked) {
            Icon(
                painter = painterResource(if (intuitive) 2131231375 else 2131231374),
                contentDescription = "content locked",
                modifier = Modifier
                    .padding(end = 8.dp, bottom = 8.dp)
                    .size(20.dp)
                    .align(Alignment.BottomEnd),
            )
        }
        if (item is PlayablePlan) {
            val accent = colors.accent
            // The drawer is remembered per accent and item. It is emitted after the Column, so the
            // 2dp strip paints over the top edge of the title area.
            val drawer = remember(accent, item) {
                CardProgressDrawer(1, accent, item)
            }
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(2.dp),
                onDraw = drawer,
            )
        }
        if (item.new) {
            // Unlike the Episode badge, this one has a fixed 28 by 14dp size. The text sits 1dp
            // below the badge top, in a style derived from the theme caption.
            Text(
                text = "NEW",
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .size(28.dp, 14.dp)
                    .align(Alignment.TopEnd)
                    .clip(RoundedCornerShape(topStart = 0.dp, topEnd = 2.dp, bottomEnd = 2.dp, bottomStart = 0.dp))
                    .background(colors.badgeBackground, RectangleShape)
                    .padding(start = 0.dp, top = 1.dp, end = 0.dp, bottom = 0.dp),
                color = colors.onBadge,
                fontSize = 8.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = badgeTextStyle(typography.caption),
            )
        }
    }
}
