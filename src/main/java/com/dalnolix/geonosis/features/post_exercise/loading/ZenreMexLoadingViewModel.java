/*
 * Turns a progress operation result into the post-exercise loading outcome. toState reads the
 * updated achievements and leveled-up skills, putting y_2.a in place of a null result or null
 * list. It returns NoLevelUp when both collections are empty, and otherwise a LevelUp wrapping a
 * LevelUpList of previous/current pairs. The view model keeps a SingleLiveEvent for that outcome,
 * exposed through a Lazy, and a disposables object handed to e() in onCleared.
 */
package com.dalnolix.geonosis.features.post_exercise.loading;

import kotlin.LazyKt;

import androidx.lifecycle.ViewModel;

import events.SingleLiveEvent;

import com.dalnolix.geonosis.djinni_interfaces.Achievement;
import com.dalnolix.geonosis.djinni_interfaces.ProgressOperationResult;
import com.dalnolix.geonosis.djinni_interfaces.Skill;
import com.dalnolix.geonosis.djinni_interfaces.UpdatedAchievement;
import com.dalnolix.geonosis.djinni_interfaces.UpdatedSkill;
import com.dalnolix.geonosis.enums.LevelUpList;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import fo.r_2;
import fo.w_2;
import fo.y_2;

import java.util.ArrayList;
import java.util.Collection;

import ln.o_2;

import mn.a_2;

import progress.LevelUpItem;
import progress.PostExerciseLoadingResult;

import kotlin.jvm.internal.Intrinsics;

public final class ZenreMexLoadingViewModel extends ViewModel {
    public final o_2 progressManager;
    public final SingleLiveEvent<PostExerciseLoadingResult> resultSubject;
    public final Lazy resultObservable;
    public final a_2 disposables;
    public boolean loadingFinished;

    public ZenreMexLoadingViewModel(o_2 progressManager) {
        this.progressManager = progressManager;
        a_2 compositeDisposable = new a_2();
        this.disposables = compositeDisposable;
        // The callback reads resultSubject only when resultObservable is first accessed, which
        // happens after the constructor has assigned the subject.
        Lazy resultLazy = LazyKt.lazy(new Function0<Object>() {
            @Override
            public final Object invoke() {
                return ZenreMexLoadingViewModel.this.resultSubject;
            }
        });
        this.resultObservable = resultLazy;
        this.resultSubject = new SingleLiveEvent<>();
    }

    // Skills come first, then achievements; nothing to show when both lists are empty.
    public static PostExerciseLoadingResult toState(ProgressOperationResult progressOperationResult) {
        Collection updatedAchievements;
        Collection leveledUpSkills;
        // A null result takes the same path as a result whose two lists are both null: each is
        // replaced by y_2.a.
        if (progressOperationResult != null) {
            updatedAchievements = progressOperationResult.getUpdatedAchievements();
        } else {
            updatedAchievements = null;
        }
        if (updatedAchievements == null) {
            updatedAchievements = y_2.a;
        }
        if (progressOperationResult != null) {
            leveledUpSkills = progressOperationResult.getLeveledUpSkills();
        } else {
            leveledUpSkills = null;
        }
        if (leveledUpSkills == null) {
            leveledUpSkills = y_2.a;
        }
        // Example: a result with two updated achievements and one leveled-up skill passes this
        // check and yields three LevelUpItem entries. NoLevelUp is returned only when both
        // collections report empty.
        if (updatedAchievements.isEmpty() && leveledUpSkills.isEmpty()) {
            return PostExerciseLoadingResult.NoLevelUp.INSTANCE;
        }
        Collection<UpdatedAchievement> collection = updatedAchievements;
        ArrayList achievementItems = new ArrayList(r_2.o(collection, 10));
        for (UpdatedAchievement updatedAchievement : collection) {
            Achievement previous = updatedAchievement.getPrevious();
            // A null previous or current value makes checkNotNullExpressionValue throw, which
            // aborts the whole conversion instead of skipping that one entry.
            Intrinsics.checkNotNullExpressionValue(previous, "achievement.previous");
            Achievement current = updatedAchievement.getCurrent();
            Intrinsics.checkNotNullExpressionValue(current, "achievement.current");
            achievementItems.add(new LevelUpItem.AchievementLevelUp(previous, current));
        }
        Collection<UpdatedSkill> skillCollection = leveledUpSkills;
        ArrayList skillItems = new ArrayList(r_2.o(skillCollection, 10));
        for (UpdatedSkill updatedSkill : skillCollection) {
            Skill previousSkill = updatedSkill.getPrevious();
            // Skills get the same null checks as achievements, with messages naming the skill
            // side.
            Intrinsics.checkNotNullExpressionValue(previousSkill, "skill.previous");
            Skill currentSkill = updatedSkill.getCurrent();
            Intrinsics.checkNotNullExpressionValue(currentSkill, "skill.current");
            skillItems.add(new LevelUpItem.SkillLevelUp(previousSkill, currentSkill));
        }
        ArrayList items = w_2.O(skillItems, achievementItems);
        return new PostExerciseLoadingResult.LevelUp(new LevelUpList(items));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Runs when the ViewModel's owner clears it; the base cleanup runs first, then disposables
        // goes through e().
        this.disposables.e();
    }
}
