package app.levelup

import androidx.lifecycle.G_2
import androidx.lifecycle.ViewModel
import app.analytics4.AnalyticsEventLogger
import app.exercise.ExerciseStartModel2
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.enums.LevelUpList
import vc.f_2

class LevelUpViewModel(exerciseStartModel: ExerciseStartModel2, eventTracker: AnalyticsEventLogger) : ViewModel() {
    var exerciseResult: ExerciseResult? = null;
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException;
     * LevelUpClickHandler reads it on every continue click.
     */
    lateinit var levelUpList: LevelUpList
    private val exerciseStartModel: ExerciseStartModel2 = exerciseStartModel;
    private val eventTracker: AnalyticsEventLogger = eventTracker;
    /**
     * Each initializer runs once, on first access, under lazy's default synchronized mode.
     */
    private val primaryItems = lazy(BackendSynchronizer(this, 0));
    private val secondaryItems = lazy(BackendSynchronizer(this, 1));
    private val tertiaryItems = lazy(BackendSynchronizer(this, 2));
    val navigationEvents = f_2();
    val finishEvents = f_2();
    val stateLiveData = G_2();
}
