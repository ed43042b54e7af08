package viewmodel

import android.os.Handler
import com.dalnolix.geonosis.djinni_interfaces.IDailyRecommendationManager
import com.dalnolix.geonosis.djinni_interfaces.IPlanManager
import com.dalnolix.geonosis.djinni_interfaces.IProgressManager
import com.dalnolix.geonosis.djinni_interfaces.ISkillManager
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel

/**
 * What the exercise report reads its skill progress from (ServiceProvider2 case 35 fills every
 * field before handing it to ExerciseResultViewModel): the exercise, the core's progress and skill
 * managers, the core's thread and the main thread; the daily recommendations and plans decide where
 * the report's continue leads.
 */
class ViewModelArgs {
    lateinit var exerciseStartModel: ExerciseStartModel
    lateinit var progressManager: IProgressManager
    lateinit var skillManager: ISkillManager
    lateinit var tatooineHandler: Handler
    lateinit var mainHandler: Handler
    lateinit var recommendationManager: IDailyRecommendationManager
    lateinit var planManager: IPlanManager
}
