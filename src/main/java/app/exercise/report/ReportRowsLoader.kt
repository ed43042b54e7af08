package app.exercise.report

import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Kind 26: takes the exercise result that ExerciseResultViewModel.subscribeToResults hands over.
 * The result is kept and published, and the report's rows are built from it: its updated skills
 * (the core's progress reply the publisher holds for it) go with the view model's summary sources
 * to TaskRunner kind 15 on the core's thread, whose kind 14 hands the rows back here on the main
 * thread; they become the view model's rows.
 */
class ReportRowsLoader(
    @Suppress("unused") private val kind: Int,
    private val viewModel: ExerciseResultViewModel,
) : Consumer<ExerciseResult> {
    override fun accept(result: ExerciseResult) {
        viewModel.exerciseResult = result
        viewModel.exerciseResultSubject.onNext(result)
        viewModel.configureForExercise(viewModel.resultPublisher.progressResults[result.uuid]?.updatedSkills)
    }

    /** Receives the rows TaskRunner kind 14 builds. */
    val rowsObserver = object : SingleObserver<Any> {
        override fun onSubscribe(d: Disposable) = Unit

        @Suppress("UNCHECKED_CAST")
        override fun onSuccess(rows: Any) {
            viewModel.rowsState.value = rows as List<ReportRow>
        }

        override fun onError(e: Throwable) {
            viewModel.errorSubject.onNext(Unit)
        }
    }
}
