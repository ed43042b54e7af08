package zenremex.loading

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.dalnolix.geonosis.djinni_interfaces.UpdatedAchievement
import com.dalnolix.geonosis.djinni_interfaces.UpdatedSkill
import com.dalnolix.geonosis.enums.LevelUpList
import com.dalnolix.geonosis.features.post_exercise.loading.ZenreMexLoadingFragment
import kotlinx.coroutines.launch
import app.parcel.AchievementUnlocked
import app.parcel.LevelUpAvailable
import app.parcel.LevelUpResult
import app.parcel.NoLevelUp
import app.parcel.SkillLeveledUp
import logging.Logger

/**
 * Loads the post-exercise data once the fragment is started and publishes the level-up outcome
 * through the ViewModel's resultHolder.
 */
class LaunchOnStartedCoroutine(private val fragment: ZenreMexLoadingFragment) {
    suspend operator fun invoke() {
        // This block runs again on every entry into STARTED, but the load is launched only once,
        // in viewModelScope, so it keeps running after the fragment stops. A result published
        // while the fragment was stopped is published again when it starts.
        var loadLaunched = false
        var loaded: LevelUpResult? = null
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            loaded?.let { fragment.viewModel.resultHolder.accept(it) }
            if (loadLaunched) return@repeatOnLifecycle
            loadLaunched = true
            // Capture all the dependencies we need at this point
            val viewModel = fragment.viewModel
            val exerciseHelper = fragment.exerciseHelper
            val exerciseStartModel = fragment.args.exerciseStartModel
            val exerciseResult = fragment.args.exerciseResult

            viewModel.viewModelScope.launch {
                Logger.log("[EXERCISE_END_DEBUG] Will load data")
                val submitOperationResult =
                    viewModel.loadExerciseData(
                        exerciseHelper,
                        exerciseStartModel,
                        exerciseResult,
                    )
                Logger.log("[EXERCISE_END_DEBUG] data loaded")

                // A null submit result becomes empty lists, which yields NoLevelUp.
                val result = calculateResult(
                    updatedAchievements = submitOperationResult?.updatedAchievements.orEmpty(),
                    levelledUpSkills = submitOperationResult?.leveledUpSkills.orEmpty(),
                )
                loaded = result
                viewModel.resultHolder.accept(result)
            }
        }
    }

    // Nothing to show when no achievement changed and no skill levelled up
    private fun calculateResult(
        updatedAchievements: List<UpdatedAchievement>,
        levelledUpSkills: List<UpdatedSkill>,
    ): LevelUpResult =
        if (updatedAchievements.isEmpty() && levelledUpSkills.isEmpty()) {
            NoLevelUp
        } else {
            LevelUpAvailable(
                LevelUpList(
                    updatedAchievements.map { AchievementUnlocked(it.previous, it.current) } +
                        levelledUpSkills.map { SkillLeveledUp(it.previous, it.current) },
                ),
            )
        }
}
