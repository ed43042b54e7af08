/*
 * Function object that either advances the level-up sequence or fills the fragment's views for one
 * item, chosen by kind. Advancing reads the view model's current list, drops its head and signals
 * the view model: finishEvents when nothing is left, navigationEvents with the remainder
 * otherwise. Rendering branches on whether the item is an Achievement or a Skill and writes title,
 * icon, background, name and description through the fragment's binding.
 */
package app.levelup

import android.view.View
import unnamed.IconResourceMaps
import com.dalnolix.geonosis.enums.LevelUpList
import com.dalnolix.geonosis.features.post_exercise.levelUp.LevelUpFragment
import kotlin.jvm.functions.Function1

// kind 0 handles the continue click, any other kind renders a level-up item
class LevelUpClickHandler(val fragment: LevelUpFragment, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (this.kind) {
            0 -> {
                input as View
                val levelUpViewModel = this.fragment.viewModel
                val levelUpList = levelUpViewModel.levelUpList
                // The list is copied so the view model's LevelUpList is left untouched. It must
                // hold at least one item, or removeAt(0) throws. With three items, the two after
                // the head go out on navigationEvents; with one, finishEvents fires.
                val mutableList = levelUpList.list.toMutableList()
                mutableList.removeAt(0)
                val list = mutableList.toList()
                if (list.isEmpty()) {
                    levelUpViewModel.finishEvents.onNext(Unit);
                } else {
                    levelUpViewModel.navigationEvents.onNext(LevelUpList(list));
                }
                return Unit
            }
            else -> {
                input as LevelUpItem
                val levelUpItem = input
                if (levelUpItem is Achievement) {
                    fragment.binding.titleTextView.setText(2131886117)
                    fragment.binding.iconImageView.setImageResource(IconResourceMaps.getAchievementImageRes(levelUpItem.imageName))
                    // Clears any background a Skill set earlier on the same view.
                    fragment.binding.iconImageView.setBackground(null)
                    fragment.binding.nameTextView.setText(levelUpItem.name)
                    fragment.binding.descriptionTextView.setText(levelUpItem.description)
                } else if (levelUpItem is Skill) {
                    fragment.binding.titleTextView.setText(2131886616)
                    fragment.binding.iconImageView.setImageResource(IconResourceMaps.getSkillImageRes(levelUpItem.imageName))
                    fragment.binding.iconImageView.setBackground(fragment.getResources().getDrawable(2131231574, fragment.requireActivity().getTheme()))
                    fragment.binding.nameTextView.setText(levelUpItem.name)
                    val textView = fragment.binding.descriptionTextView;
                    val result = fragment.getResources().getString(2131886448);
                    textView.setText(String.format(result, levelUpItem.level));
                } else {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
        }
    }
}
