/*
 * Holds untyped arguments and a kind, and on invoke casts them back to the types that kind needs.
 * Kind 0 reads four State values and draws ExerciseSetupScreen. Other kinds switch on subject,
 * drawing Empty for GenericError or the rating sheet for a RatingModal. An argument of the wrong
 * type only shows up as a ClassCastException during composition.
 */
package app.exercise.setup

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.bottomsheet.Empty
import app.bottomsheet.Sheet
import app.items.ItemsProvider
import app.navigation.ActionDispatcher2
import app.navigation.GenericError
import app.navigation.RatingModal
import app.navigation.SheetActions
import app.sheet.SheetContent
import app.ui.ViewFinder
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupViewModel

// Compose content: kind 0 draws the exercise setup screen, any other kind the bottom sheet content.
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda(
    private val subject: Any,
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val fourth: Any,
    private val kind: Int,
) {
    @Composable operator fun invoke() {
        when (kind) {
            0 -> run {
                val viewModel = subject as ExerciseSetupViewModel
                // Reading .value inside the composable subscribes this composition to each State,
                // so a change to any of them recomposes the screen.
                val state = (first as State<ExerciseSetupState2?>).value
                val isLocked = (second as State<Boolean>).value
                val canNavigateBack = (third as State<Boolean>).value
                // Dark theme is on when ViewFinder.isDarkTheme() returns true or the fourth State
                // holds true.
                val darkTheme = ViewFinder.isDarkTheme() || (fourth as State<Boolean>).value
                // Both remembered objects are keyed on viewModel, so they survive recomposition
                // and are rebuilt only when a different view model is passed in.
                val remember = remember(viewModel) {
                    ActionDispatcher2(1, viewModel)
                }
                val remember2 = remember(viewModel) {
                    PlanSelected(viewModel, 1)
                }
                ExerciseSetupScreen(state, isLocked, canNavigateBack, darkTheme, remember, remember2)
            }
            else -> run {
                when (val state = subject) {
                    GenericError -> {
                        // For GenericError, first is the callback given to Empty and the other
                        // arguments are not read.
                        Empty(first as (Any?) -> Unit)
                    }
                    is RatingModal -> {
                        // For RatingModal, the sheet follows the modal's current stage and
                        // receives second, first, third and fourth cast to actions, callback,
                        // items provider and sheet state; any other subject throws
                        // NoWhenBranchMatchedException.
                        Sheet(state.currentStage, testTag = "BottomSheetContent") {
                            SheetContent(
                                second as SheetActions,
                                first as (Any?) -> Unit,
                                third as ItemsProvider,
                                fourth as SheetState,
                                state,
                            )
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
