/*
 * Holds the session picker state for one plan: LiveData for the plan, its rows, the selected
 * position and the duration tutorial, plus event relays. Assigning plan runs PlanChangeListener,
 * which fills that LiveData and starts building the rows. startExercise launches a download for
 * one row in viewModelScope. Its events update that row through updateSessionDownloadStatus and,
 * once the download finishes, emit an ExerciseStartModel on exerciseStartEvent. onCleared ends the
 * pending start, the tutorial timer and the shared disposables.
 */
package app.navigation.actionplan

import android.content.SharedPreferences
import android.os.Handler

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.analytics4.AnalyticsEventLogger
import app.bundle.DownloadManager
import app.bundle.DownloadStatus2
import app.holder.BindingDelegate
import app.exercise.ExerciseStartModelFactory
import app.session2.FavoritesRepository
import app.mivovia.subtitle.ExerciseStartModelProvider
import app.mivovia.subtitle.PlanLottieFiles

import com.dalnolix.geonosis.djinni_interfaces.IExerciseDurationsManager
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager
import com.dalnolix.geonosis.djinni_interfaces.Plan
import com.dalnolix.geonosis.djinni_interfaces.Session
import com.dalnolix.geonosis.djinni_interfaces.SessionSources
import com.dalnolix.geonosis.djinni_interfaces.Skill
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel

import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

import java.util.ArrayList

class SessionSetupViewModel(
    val bundleDownloadManager: DownloadManager,
    val exerciseDurationsManager: IExerciseDurationsManager,
    val userPreferencesManager: IUserPreferencesManager,
    val favoritesHelper: FavoritesRepository,
    val planProvider: BindingDelegate,
    val exerciseStartFactory: ExerciseStartModelFactory,
    val sessionFeatures: ExerciseStartModelProvider,
    val planHelper: PlanLottieFiles,
    val eventTracker: AnalyticsEventLogger,
    val sharedPreferences: SharedPreferences,
    val scheduler: Scheduler,
    val tatooineHandler: Handler,
    val workerHandler: Handler?
) : ViewModel() {

    var selectedCoachId: String? = null

    /**
     * When true, PlanChangeListener never shows the duration tutorial.
     */
    var tutorialSuppressed = false

    /** The picker's nav arguments, copied in each time its view is created. */
    var sessionId: String? = null

    var launchSource: SessionSources? = null

    var shouldAutoStart = false

    /**
     * Non-null while a start download runs. startExercise ignores taps until the finished or
     * failed event clears it, or until onCleared does.
     */
    var exerciseStartPending: Job? = null

    /**
     * Holds the five-second tutorial timer. It is cleared when the timer fires, on dismiss or
     * cancel, and in onCleared.
     */
    var tutorialTimeout: Disposable? = null

    /**
     * Each lazy value is built on first read by SessionSetupLazyInit with its own kind number.
     * Readers cast the untyped ones, as getSessionItems and setSelectedIndex do.
     */
    val planLazy: Lazy<LiveData<Plan>> = lazy(SessionSetupLazyInit(this, 9))

    val coachesLazy: Lazy<Any> = lazy(SessionSetupLazyInit(this, 0))

    val skillImagesLazy: Lazy<Any> = lazy(SessionSetupLazyInit(this, 1))

    val durationsLazy: Lazy<Any> = lazy(SessionSetupLazyInit(this, 2))

    val exerciseStartLazy: Lazy<Any> = lazy(SessionSetupLazyInit(this, 3))

    val selectedDurationLazy: Lazy<Any> = lazy(SessionSetupLazyInit(this, 4))

    val sessionItemsLazy: Lazy<Any> = lazy(SessionSetupLazyInit(this, 5))

    private val planSummaryLazy: Lazy<Any> = lazy(SessionSetupLazyInit(this, 6))

    val downloadStatusLazy: Lazy<Any> = lazy(SessionSetupLazyInit(this, 7))

    val buttonStatusLazy: Lazy<Any> = lazy(SessionSetupLazyInit(this, 8))

    val tutorialInfoLazy: Lazy<Any> = lazy(SessionSetupLazyInit(this, 10))

    /**
     * A BehaviorRelay replays its latest value to each new subscriber, unlike the PublishRelays
     * below.
     */
    val closeRelay: BehaviorRelay<Unit> = BehaviorRelay.create()

    val closeEventsLazy: Lazy<Any> = lazy(SessionSetupLazyInit(this, 11))

    val daldaZoRelay: PublishRelay<Pair<Plan, Session>> = PublishRelay.create()

    val daldaZoEventsLazy: Lazy<Any> = lazy(SessionSetupLazyInit(this, 12))

    val durationPickerRelay: PublishRelay<Unit> = PublishRelay.create()

    val durationPickerEventsLazy: Lazy<Any> = lazy(SessionSetupLazyInit(this, 13))

    val errorRelay: PublishRelay<Unit> = PublishRelay.create()

    val errorEventsLazy: Lazy<Any> = lazy(SessionSetupLazyInit(this, 14))

    val favoriteRelay: PublishRelay<Unit> = PublishRelay.create()

    val favoriteEventsLazy: Lazy<Any> = lazy(SessionSetupLazyInit(this, 15))

    val paywallRelay: PublishRelay<Unit> = PublishRelay.create()

    val paywallEventsLazy: Lazy<Any> = lazy(SessionSetupLazyInit(this, 16))

    /**
     * Receives the ExerciseStartModel built once a session's download finishes.
     */
    val exerciseStartEvent: PublishRelay<ExerciseStartModel> = PublishRelay.create()

    /** Taps on the session picker button; the picker screen opens on each. */
    val skillSubject: PublishRelay<Unit> = PublishRelay.create()

    /**
     * hide exposes the relay as a read-only Observable, so subscribers cannot push into it.
     */
    val actionEvents: Observable<Unit> get() = skillSubject.hide()

    /** Taps on a session's skill icon, with the skill; its detail screen opens on each. */
    val skillClicks: PublishRelay<Skill> = PublishRelay.create()

    val dialogEvents: Observable<Skill> get() = skillClicks.hide()

    /**
     * Backs plan; every set, null included, calls its afterChange.
     */
    val planProperties = PlanChangeListener(this, 0)

    var plan: Plan?
        get() = planProperties.getValue(this, this::plan) as Plan?
        set(value) {
            planProperties.setValue(this, this::plan, value)
        }

    /**
     * Throws NullPointerException while no plan is set.
     */
    fun getPlan2(): Plan = plan!!

    val sessionItemsLive = MutableLiveData<List<SessionSetupModel>>()

    /** The page the picker turns to once the rows are built (SessionModelsZipper). */
    val sessionIndexRelay: BehaviorRelay<Int> = BehaviorRelay.create()

    val sessions: Observable<Int> get() = sessionIndexRelay.hide()

    /** The session rows as the picker's consumers read and set them. */
    val sessionItems: MutableLiveData<List<SessionSetupModel>> get() = sessionItemsLive

    val selectedIndexLive = MutableLiveData<Int>()

    val planLive = MutableLiveData<Plan>()

    val planNameLive = MutableLiveData<String>()

    val sessionPositionText = MutableLiveData<String>()

    val planIdLive = MutableLiveData<Any>()

    val tutorialEventsLazy: Lazy<Any> = lazy(SessionSetupLazyInit(this, 17))

    val isLoading = MutableLiveData<Boolean>(false)

    val showDurationTutorial = MutableLiveData<Boolean>(false)

    /** Whether the plan shown is a favourite; set with each plan and on each toggle. */
    val isFavoriteLiveData = MutableLiveData<Boolean>()

    /** A tap while the duration tutorial shows hides it and stops its timer. */
    fun dismissDurationTutorial() {
        tutorialTimeout?.dispose()
        tutorialTimeout = null
        showDurationTutorial.value = false
    }

    /** The name PlanSelectSessionObserver taps use: the tutorial's tap dismisses it the same way. */
    fun cancelExerciseStart() = dismissDurationTutorial()

    /**
     * Becomes true when the tutorial timer fires and false again in cancelTimeout.
     */
    val timeoutFinished = MutableLiveData<Boolean>(false)

    /**
     * Holds the plan load subscriptions. Once it is disposed in onCleared, anything added later is
     * disposed at once.
     */
    val disposables = CompositeDisposable()

    fun getSessionItems(): LiveData<List<SessionSetupModel>> =
        sessionItemsLazy.value as LiveData<List<SessionSetupModel>>

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        exerciseStartPending?.cancel()
        exerciseStartPending = null
        tutorialTimeout?.dispose()
        tutorialTimeout = null
    }

    /**
     * Ignores the tap while an earlier start is pending. For index 2 it takes the coach from row 2
     * and the session from plan.sessions[2], so the rows and the plan's sessions must line up by
     * index.
     */
    fun startExercise(index: Int) {
        if (exerciseStartPending != null) return

        val session = getSessionItems().value!![index]
        val plan = getPlan2()
        val session2 = plan.sessions[index]
        val coachId = session.selectedCoachId
        Timber.e("Exercise start tapped for index: $index and plan ${this.plan?.planId}")
        val coroutine = StartExerciseCoroutine(
            this,
            session2,
            coachId,
            index
        )
        // Storing the job is what blocks further taps, and viewModelScope cancels the launch when
        // the view model is cleared.
        exerciseStartPending = viewModelScope
            .launch {
                coroutine.invoke(this)
            }
    }

    /**
     * Works like dismissDurationTutorial, but also resets timeoutFinished.
     */
    fun cancelTimeout() {
        tutorialTimeout?.dispose()
        tutorialTimeout = null
        showDurationTutorial.value = false
        timeoutFinished.value = false
    }

    /**
     * The position text is the value of selectedDurationLazy's LiveData plus one, over the session
     * count. A value of 2 with 7 sessions gives "3 of 7", and an unset value counts as 0, giving
     * "1 of 7".
     */
    fun setSelectedIndex(index: Int) {
        selectedIndexLive.value = index
        val planSelectedIndex = ((selectedDurationLazy.value as LiveData<Int>).value ?: 0) + 1
        val text = "$planSelectedIndex of ${getPlan2().sessions.size}"
        sessionPositionText.value = text
    }

    companion object {

        /**
         * Builds a new list with the row at index replaced by a copy carrying the new status, so
         * observers see a changed value. It does nothing while no rows are set, an index outside
         * the list throws, and it must run on the main thread because it sets a LiveData value.
         */
        fun updateSessionDownloadStatus(
            viewModel: SessionSetupViewModel,
            downloadStatus: DownloadStatus2,
            index: Int
        ) {
            val model = viewModel.getSessionItems().value ?: return
            val mutable = ArrayList<SessionSetupModel>(model)
            val item: SessionSetupModel = mutable[index]
            mutable[index] = item.copy(downloadStatus = downloadStatus)
            viewModel.sessionItemsLive.value = mutable
        }
    }

}
