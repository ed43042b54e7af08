package app.levelup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics4.AnalyticsEventLogger
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.enums.LevelUpList
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class LevelUpViewModel(exerciseStartModel: ExerciseStartModel, eventTracker: AnalyticsEventLogger) : ViewModel() {
    lateinit var exerciseResult: ExerciseResult
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException;
     * LevelUpClickHandler reads it on every continue click.
     */
    lateinit var levelUpList: LevelUpList
    private val exerciseStartModel: ExerciseStartModel = exerciseStartModel;
    val eventTracker: AnalyticsEventLogger = eventTracker;
    /**
     * Each initializer runs once, on first access, under lazy's default synchronized mode, and
     * returns one of the three fields below.
     */
    private val primaryItems = lazy { navigationEvents };
    private val secondaryItems = lazy { finishEvents };
    private val tertiaryItems = lazy { stateLiveData };
    val navigationEvents = PublishSubject.create<LevelUpList>();
    val finishEvents = PublishSubject.create<Unit>();
    val stateLiveData = MutableLiveData<Any>();

    /** The rest of the list, when the continue tap leaves items to show. */
    val imageName: Observable<LevelUpList> get() = primaryItems.value
    /** The continue tap on the last item. */
    val achievementName: Observable<Unit> get() = secondaryItems.value
    /** The view state of the item shown (an [Achievement] or a [Skill]). */
    val viewState: LiveData<Any> get() = tertiaryItems.value
    val viewStateData: MutableLiveData<Any> get() = stateLiveData
}
