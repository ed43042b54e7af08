/*
 * Draws one profile pager page inside a padded column. The progress page hands its figures to
 * ShowTrainingStats. The list pages emit one ItemRow per skill or badge, and each row sends its
 * own item's id. ItemRow lays out a fixed-size icon, a text column that takes the remaining width,
 * and a progress bar.
 */
package profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.holder.ShowTrainingStats
import app.paywall.ui.ItemData
import app.paywall.ui.ProfileState
import theme.AppTheme

/**
 * One page of the profile pager, in the order of its tabs: 0 progress (time trained and day
 * streak), 1 skills, 2 badges. A tapped skill or badge is reported by its id.
 */
@Composable
fun ProfilePage(page: Int, state: ProfileState, onUIEvent: (ProfileUIEvent) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
        // Any page other than 0 and 1 lands in the badges branch, so page 5 would also show
        // badges.
        when (page) {
            0 -> ShowTrainingStats(state.timeTrained, state.dailyStreak, currentComposer, 0)
            1 -> state.skills.forEach { item -> ItemRow(item) { onUIEvent(ProfileUIEvent.SkillClicked(item.id)) } }
            else -> state.badges.forEach { item -> ItemRow(item) { onUIEvent(ProfileUIEvent.BadgeClicked(item.id)) } }
        }
    }
}

/** The icon, the title over the subtitle, and the level progress under them. */
@Composable
private fun ItemRow(item: ItemData, onClick: () -> Unit) {
    val colors = AppTheme.colors
    // Clickable comes before padding, so the padded area is part of the tap target.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 24.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painterResource(item.iconResource), contentDescription = null, modifier = Modifier.size(48.dp))
        Spacer(Modifier.width(16.dp))
        // The weight gives the texts the width left over: on a 360dp-wide screen that is 360 - 48
        // padding - 48 icon - 16 spacer = 248dp.
        Column(Modifier.weight(1f)) {
            Text(item.title, color = colors.textPrimary, style = AppTheme.typography.titleSmall)
            Text(item.subTitle, color = colors.textSecondary, style = AppTheme.typography.bodySmall)
            Spacer(Modifier.height(6.dp))
            // levelProgress is read as a fraction, so 0.5 fills half the bar.
            LinearProgressIndicator(progress = { item.levelProgress }, modifier = Modifier.fillMaxWidth())
        }
    }
}
