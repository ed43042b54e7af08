package skills

import android.os.Handler
import app.skilldetail.SingleItem
import app.skilldetail.SkillDetailItem
import app.skilldetail.SkillItem
import app.parcel.ProStatus
import app.ui3.ExerciseLockPolicy
import com.dalnolix.geonosis.djinni_interfaces.ISingleManager
import com.dalnolix.geonosis.djinni_interfaces.ISleepSingleManager
import com.dalnolix.geonosis.djinni_interfaces.IUserManager
import com.dalnolix.geonosis.djinni_interfaces.Skill
import com.dalnolix.geonosis.features.skills.skillDetail.SkillDetailSource
import io.reactivex.rxjava3.core.Single

/**
 * Builds the skill detail list: the skill itself, then every single and sleep single that
 * contributes to it, each locked or not by the lock policy. The core is read on its own thread
 * and the list is handed over on the main thread.
 */
class SkillExercisesLoader(
    private val singleManager: ISingleManager,
    private val sleepSingleManager: ISleepSingleManager,
    private val userManager: IUserManager,
    private val tatooineHandler: Handler,
    private val mainHandler: Handler,
    private val lockPolicy: ExerciseLockPolicy,
) {
    fun loadSkillDetailItems(source: SkillDetailSource, skill: Skill): Single<List<SkillDetailItem>> =
        Single.create { emitter ->
            tatooineHandler.post {
                val items = try {
                    itemsFor(skill)
                } catch (e: RuntimeException) {
                    emitter.tryOnError(e)
                    return@post
                }
                mainHandler.post { emitter.onSuccess(items) }
            }
        }

    private fun itemsFor(skill: Skill): List<SkillDetailItem> {
        val isPro = userManager.isPro()
        val singles = (singleManager.getSingles() + sleepSingleManager.getSleepSingleSets().flatMap { it.singles })
            .filter { single -> single.contributedSkills.any { it.skillId == skill.skillId } }
            .distinctBy { it.singleId }
        return listOf<SkillDetailItem>(SkillItem(skill, singles.isNotEmpty())) +
            singles.map { SingleItem(it, lockPolicy.lockStateFor(it, isPro) == ProStatus.LOCKED) }
    }
}
