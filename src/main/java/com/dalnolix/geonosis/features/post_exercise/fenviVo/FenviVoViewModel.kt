package com.dalnolix.geonosis.features.post_exercise.fenviVo

import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import app.analytics4.AnalyticsEventLogger
import app.analytics4.SessionEventTask
import app.fenvivo.ActionFenviVoFragmentToZenreMexLoadingFragment
import app.fenvivo.Checkbox
import app.fenvivo.FeedbackItem
import app.fenvivo.Text
import app.mivovia.subtitle.ExerciseStartModelProvider
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.djinni_interfaces.IExerciseFeedbackManager
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The post-exercise feedback survey: one checkbox per feedback option of the exercise and a free
 * text row. Sending reports the checked options and the text with the rating, once.
 */
class FenviVoViewModel(
    exerciseStartModel: ExerciseStartModel,
    val eventTracker: AnalyticsEventLogger,
    val userPreferencesManager: IUserPreferencesManager?,
    val exerciseFeedbackManager: IExerciseFeedbackManager?,
    tatooineHandler: Handler,
    val mainHandler: Handler?,
) : ViewModel() {
    val exerciseStartModelProvider = ExerciseStartModelProvider().apply { this.exerciseStartModel = exerciseStartModel }
    lateinit var exerciseResult: ExerciseResult
    var rating: Int = 0

    val items = MutableLiveData<List<FeedbackItem>>()
    val surveyItems: LiveData<List<FeedbackItem>> get() = items

    /** Whether anything is checked or written, as refresh last found. */
    val canSubmit = MutableLiveData(false)
    var submitted = false

    val disposables = CompositeDisposable()
    val textItemClicked: PublishRelay<String> = PublishRelay.create()
    val closeEvent: PublishRelay<Unit> = PublishRelay.create()
    private val feedbackRelay = PublishRelay.create<NavDirections>()
    private val handleRelay = PublishRelay.create<FenviVoViewEvent>()
    val feedbackEvent: Observable<NavDirections> get() = feedbackRelay
    val handleEvent: Observable<FenviVoViewEvent> get() = handleRelay
    val exitEvent: Observable<Unit> get() = closeEvent

    /** Reports the checked options (by id) and the free text with the rating. */
    val saveFeedback: Completable = Completable.fromAction {
        val current = items.value.orEmpty()
        val checked = current.filterIsInstance<Checkbox>().associate { it.id to it.isChecked }
        val text = current.filterIsInstance<Text>().firstOrNull()?.text.orEmpty()
        val model = exerciseStartModelProvider.exerciseStartModel
        eventTracker.post(SessionEventTask(eventTracker, model, exerciseResult, rating, text, checked))
    }

    init {
        // The options are read on the core's thread; every option starts unchecked and the text
        // row comes last.
        tatooineHandler.post {
            val options = exerciseFeedbackManager?.getFeedbackOptions(exerciseStartModel.singleId).orEmpty()
            val list = options.map { Checkbox(it.id, it.text, false) } + Text("")
            if (mainHandler != null) mainHandler.post { items.value = list } else items.postValue(list)
        }
    }

    /** Recomputes whether the survey can be sent: a checked option or a non-blank text. */
    fun refresh() {
        canSubmit.value = items.value.orEmpty().any { it is Checkbox && it.isChecked || it is Text && it.text.isNotBlank() }
    }

    fun handle(event: FenviVoViewEvent) {
        when (event) {
            FenviVoViewEvent.ExitFlow -> closeEvent.accept(Unit)
            FenviVoViewEvent.ExitFlowComplete -> {
                // The survey is sent only once, then the loading screen follows.
                if (!submitted) {
                    submitted = true
                    disposables.add(saveFeedback.subscribe())
                }
                val model = exerciseStartModelProvider.exerciseStartModel
                feedbackRelay.accept(ActionFenviVoFragmentToZenreMexLoadingFragment(model, exerciseResult))
            }
            is FenviVoViewEvent.InputText -> {
                val text = event.bundle.getString("INPUT_TEXT_RESULT_KEY").orEmpty()
                items.value = items.value.orEmpty().map { if (it is Text) Text(text) else it }
                refresh()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
