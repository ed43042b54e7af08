/*
 * Acts as a one-argument callback whose behaviour depends on kind. Kind 0 treats the argument as a
 * View and reports a tap through the fragment's view model. Any other kind treats it as an
 * Achievement and fills the fragment's binding with its image, texts and progress.
 */
package app.achievement

import unnamed.IconResourceMaps
import android.view.View
import com.dalnolix.geonosis.djinni_interfaces.Achievement
import com.dalnolix.geonosis.features.achievementDetail.AchievementDetailDialogFragment

class AchievementBinder(
    private val fragment: AchievementDetailDialogFragment,
    private val kind: Int
) : kotlin.jvm.functions.Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                p1 as View
                fragment.viewModel.trackAchievementTapped()
            }

            else -> {
                val achievement = p1 as Achievement
                val achievementDetailDialogFragment = fragment
                with(achievementDetailDialogFragment.binding ?: throw IllegalArgumentException("Required value was null.")) {
                    iconImage.setImageResource(IconResourceMaps.getAchievementImageRes(achievement.imageName))
                    subtitleText.setText(achievement.name)
                    titleText.setText(achievement.achievementDescription)
                    // A nextCount of -1 makes count its own denominator, so the bar shows 100;
                    // count 3 with nextCount 5 gives 3/5*100 = 60.
                    progressBar.progress =
                        (achievement.count.toFloat() / (if (achievement.nextCount == -1) achievement.count else achievement.nextCount) * 100).toInt()
                    footerText.setText(achievement.count.toString() + " / " + if (achievement.nextCount == -1) achievement.count else achievement.nextCount)
                }
            }
        }
    }
}
