/*
 * Holds the loading screen's state: it submits the finished exercise and passes the outcome to
 * observers through a relay. loadExerciseData runs the submission with one retry and pads the call
 * so it lasts at least two seconds. resultHolder is where callers publish the computed level-up
 * result. onCleared disposes jobHolder when the view model is discarded.
 */
package zenremex.loading

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.djinni_interfaces.ProgressOperationResult
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import io.reactivex.rxjava3.core.Scheduler as ViewModelBinding
import app.session2.AppDependencies
import app.session2.ExerciseEndSubmitter
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import app.parcel.LevelUpResult
import logging.Logger
import com.jakewharton.rxrelay3.PublishRelay
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource

class ZenreMexLoadingViewModel(
    viewModelBinding: ViewModelBinding,
) : ViewModel() {
    val jobHolder = CompositeDisposable()
    /**
     * This is initialized on first access, after construction, so it can refer to resultHolder
     * declared below, and it yields that same relay.
     */
    val levelUpResultLazy: Lazy<PublishRelay<LevelUpResult>> = lazy { resultHolder }

    /**
     * A PublishRelay keeps no last value, so only subscribers present when accept is called
     * receive a result.
     */
    val resultHolder = PublishRelay.create<LevelUpResult>()

    suspend fun loadExerciseData(
        exerciseHelper: AppDependencies,
        exerciseStartModel: ExerciseStartModel,
        exerciseResult: ExerciseResult,
    ): ProgressOperationResult? {
        // Track the start time to ensure a minimum of 2 seconds
        val startTime = TimeSource.Monotonic.markNow()

        // Start the operation, retry once on failure, and await its completion
        val result =
            runCatching {
                // coroutineScope returns only after every coroutine the submitter starts in this
                // scope has finished, and it rethrows their failure so recoverCatching sees it.
                coroutineScope {
                    ExerciseEndSubmitter(
                            exerciseHelper,
                            exerciseStartModel,
                            exerciseResult,
                        ).invoke(this)
                }
            }.recoverCatching { error ->
                Logger.log("[EXERCISE_END_DEBUG] First attempt failed: ${error.message}, retrying...")
                // This is the second and final attempt; if it also fails, the result becomes null.
                coroutineScope {
                    ExerciseEndSubmitter(
                            exerciseHelper,
                            exerciseStartModel,
                            exerciseResult,
                        ).invoke(this)
                }
            }.onFailure { error ->
                Logger.log("[EXERCISE_END_DEBUG] Retry failed: ${error.message}")
            }.getOrNull()

        // Calculate how much time has passed for the actual operation
        val elapsedTime = startTime.elapsedNow()

        // Ensure we show the loading screen for at least 2 seconds
        val remainingTime = 2.seconds - elapsedTime
        // The padding also applies on failure and counts both attempts: 0.5 s elapsed waits 1.5 s
        // more, and 3 s elapsed waits none.
        if (remainingTime > Duration.ZERO) {
            delay(remainingTime)
        }

        return result
    }

    override fun onCleared() {
        super.onCleared()
        jobHolder.dispose()
    }
}
