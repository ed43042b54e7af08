package app.exercise.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.exercise.report.ReportRowsLoader as AlarmScheduler
import app.exercise.report.ReportRowsLoader
import app.analytics4.AnalyticsEventLogger
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import app.experiments.ExperimentKey as FeatureFlag
import app.experiments.LifetimeSaleProvider
import viewmodel.ViewModelArgs as GetExercisePlansUseCase
import app.preferences.PreferencesProvider
import app.session2.AppDependencies as ExerciseResultPublisher
import app.session2.ProgressCheckRunnable
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject
import app.navigation.actionplan.TaskRunner
import com.dalnolix.geonosis.djinni_interfaces.UpdatedSkill
import app.exercise.report.ResultsSettledAction as AnalyticsBridge

class ExerciseResultViewModel(
    val exerciseRepository: GetExercisePlansUseCase,
    private val eventTracker: AnalyticsEventLogger,
    private val exerciseStartModel: ExerciseStartModel,
    val resultPublisher: ExerciseResultPublisher,
    preferencesProvider: PreferencesProvider,
    private val featureFlagManager: LifetimeSaleProvider 
) : ViewModel() {

    /**
     * Lazy defers reading the subjects, which are declared below. A plain initializer here would
     * capture null.
     */
    val exerciseResultObservable: Observable<ExerciseResult> by lazy { exerciseResultSubject }
    val startObservable: Observable<Any> by lazy { startSubject }
    val stopObservable: Observable<Unit> by lazy { stopSubject }
    val errorObservable: Observable<Unit> by lazy { errorSubject }
    val progressObservable: Observable<Unit> by lazy { progressSubject }
    val completionObservable: Observable<Unit> by lazy { completionSubject }
    val rows: LiveData<List<ReportRow>> by lazy { rowsState }

    val exerciseResultSubject = PublishSubject.create<ExerciseResult>()
    val startSubject = PublishSubject.create<Any>()
    val stopSubject = PublishSubject.create<Unit>()
    val errorSubject = PublishSubject.create<Unit>()
    val progressSubject = PublishSubject.create<Unit>()
    val completionSubject = PublishSubject.create<Unit>()

    /** The week's days, when the core shows the completed daily session (ReportDataConsumer kind 1). */
    val dailySessionsSubject = PublishSubject.create<Any>()
    /** After its plan's last session, when a plan follows: the next plan (ReportNavigationConsumer kind 1). */
    val nextPlanSubject = PublishSubject.create<Unit>()

    val rowsState = MutableLiveData<List<ReportRow>>()
    private val compositeDisposable = CompositeDisposable()

    var exerciseResult: ExerciseResult? = null

    init {
        // Only the "on" variant writes the preference, and only as true. Other variants leave any
        // earlier value untouched.
        val variant = featureFlagManager.getExperiment(FeatureFlag.SHOW_FEEDBACK_MODAL_FLOW).value
        if ("on" == variant) {
            val preferences = preferencesProvider.getPreferences()
            preferences.edit().putBoolean("show_prerating_screen_enabled", true).apply()
        }
    }

    /**
     * The report's rows for this exercise: its header (the core's time trained and streak) and the
     * progress of its updated skills (null when the progress update failed), built through
     * TaskRunner kind 15 on the core's thread and handed back on the main thread (ReportRowsLoader).
     */
    fun configureForExercise(updatedSkills: List<UpdatedSkill>?) {
        exerciseRepository.tatooineHandler.post(TaskRunner(exerciseRepository, updatedSkills, ReportRowsLoader(26, this).rowsObserver, 15))
    }

    /**
     * Continue (the button row), decided on the core's thread: the completed daily session when the
     * core shows its completion screen, else the next plan after the plan's last session, else the
     * report's own way on (completionSubject).
     */
    fun onContinueClicked() {
        val planId = exerciseStartModel.planId
        exerciseRepository.tatooineHandler.post {
            val recommendations = exerciseRepository.recommendationManager
            val plans = exerciseRepository.planManager
            val week = if (recommendations.shouldShowCompletionScreen()) recommendations.weekProgress else null
            val nextPlan = week == null && planId != null &&
                plans.isLastSessionOfPlan(exerciseStartModel.exerciseModel.exerciseId) && plans.getNextPlanId(planId).isNotEmpty()
            exerciseRepository.mainHandler.post {
                when {
                    week != null -> dailySessionsSubject.onNext(week)
                    nextPlan -> nextPlanSubject.onNext(Unit)
                    else -> completionSubject.onNext(Unit)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the result subscription, so a later emit from the posted runnable is ignored.
        // The subjects themselves are not completed.
        compositeDisposable.clear()
    }

    /**
     * Each call adds another subscription and posts another runnable, and all of them stay alive
     * until onCleared. The Single settles only through the posted runnable. doFinally runs on
     * success, on error or on disposal.
     */
    fun subscribeToResults() {
        // The emitter is handed to a runnable posted on the publisher's handler.
        compositeDisposable.add(
            Single.create<ExerciseResult> { emitter ->
                resultPublisher.handler!!.post(ProgressCheckRunnable(resultPublisher, emitter, exerciseResult))
            }
                .doFinally(AnalyticsBridge(12, resultPublisher))
                .subscribe(AlarmScheduler(26, this))
        )
    }
}
