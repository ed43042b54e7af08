package app.zenremex

import app.analytics4.AnalyticsEventLogger as EventTracker
import android.content.res.Resources
import android.os.Handler
import androidx.lifecycle.G_2
import androidx.lifecycle.ViewModel
import com.dalnolix.geonosis.djinni_interfaces.DailySessionDay
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.djinni_interfaces.IDailyRecommendationManager
import com.dalnolix.geonosis.djinni_interfaces.IUserManager
import disposables.DisposableGroup
import plans.PlanRepository
import startmodel.StartModelSource
import subjects.EventSubject

class CompletedSessionViewModel(
    val planRepository: PlanRepository,
    val recommendationManager: IDailyRecommendationManager,
    val userManager: IUserManager,
    val resources: Resources,
    val exerciseStartModel: StartModelSource,
    val eventTracker: EventTracker,
    val tatooineHandler: Handler,
    val uiThreadHandler: Handler
) : ViewModel() {

    /**
     * Each lazy state is built on first access by the initializer with index 0 to 3.
     */
    val headerState = lazy(CompletedSessionLazyInitializer(this, 0))
    val contentState = lazy(CompletedSessionLazyInitializer(this, 1))
    val bodyState = lazy(CompletedSessionLazyInitializer(this, 2))
    val imageState = lazy(CompletedSessionLazyInitializer(this, 3))
    val titleState = G_2<String>()
    /**
     * Starts with the string that UiUpdateRunnable picks when both flags are set.
     */
    val subtitleState = G_2<String>(resources.getString(2131886232))
    val clickSubject = EventSubject()
    val retrySubject = EventSubject()
    val compositeDisposable = DisposableGroup(0)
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
