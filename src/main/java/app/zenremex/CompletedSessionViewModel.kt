package app.zenremex

import app.analytics4.AnalyticsEventLogger as EventTracker
import android.content.res.Resources
import android.os.Handler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalnolix.geonosis.djinni_interfaces.DailySessionDay
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.djinni_interfaces.IDailyRecommendationManager
import com.dalnolix.geonosis.djinni_interfaces.IUserManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import data.DataHelper as PlanRepository
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import events.SingleLiveEvent

class CompletedSessionViewModel(
    val planRepository: PlanRepository,
    val recommendationManager: IDailyRecommendationManager,
    val userManager: IUserManager,
    val resources: Resources,
    val exerciseStartModel: ExerciseStartModel,
    val eventTracker: EventTracker,
    val tatooineHandler: Handler,
    val uiThreadHandler: Handler
) : ViewModel() {

    /**
     * Each lazy returns one of the four fields below, in their order, on first access.
     */
    val headerState = lazy { titleState }
    val contentState = lazy { subtitleState }
    val bodyState = lazy { clickSubject }
    val imageState = lazy { retrySubject }
    val titleState = MutableLiveData<String>()
    /**
     * Starts with the string that UiUpdateRunnable picks when both flags are set.
     */
    val subtitleState = MutableLiveData<String>(resources.getString(2131886232))
    val clickSubject = SingleLiveEvent<Unit>()
    val retrySubject = SingleLiveEvent<Unit>()
    val compositeDisposable = CompositeDisposable()
    var exerciseResult: ExerciseResult? = null
    var weekData: Array<DailySessionDay>? = null

    /**
     * Clears the group, which holds the plan-loading observer added by CompletedSessionActions.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    companion object {
        /**
         * Seven lowercase names with Sunday at index 0.
         */
        @JvmField
        val WEEKDAY_NAMES: List<String> = listOf(
            "sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"
        )
    }
}
