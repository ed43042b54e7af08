/*
 * Runs as a coroutine that looks up a plan's wrapper, opens the exercise setup screen for it, and
 * then runs a follow-up task on the IO dispatcher. The integer label records where a resume picks
 * up: 0 before starting, 1 after the wrapper lookup, and 2 after the follow-up. The four captured
 * fields are copied unchanged into a new instance by create, so invoke runs a new coroutine rather
 * than this one.
 */
package unnamed

import android.os.Bundle
import com.dalnolix.geonosis.djinni_interfaces.Plan
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData
import com.dalnolix.geonosis.features.home.exercise_setup.FallbackTransition
import app.session2.PlanWrapper
import kotlin.Unit
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class ExerciseSetupSuspendLambda(
    @JvmField val viewModel: DeepLinkHandler,
    @JvmField val plan: Plan,
    @JvmField val navData: PlanSetup,
    @JvmField val navigator: ScreenNavigator,
    completion: CoroutineContinuation?
) : SuspendLambda(2, completion), Function2 {
    @JvmField var label: Byte = 0

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation = ExerciseSetupSuspendLambda(this.viewModel, this.plan, this.navData, this.navigator, completion)

    override operator fun invoke(value: Any?, completion: Any?): Any? = (create(value as CoroutineScopeRef?, completion as CoroutineContinuation) as ExerciseSetupSuspendLambda).invokeSuspend(Unit.INSTANCE)

    public override fun invokeSuspend(result: Any?): Any? {
        val handler = this.viewModel
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        var current = result
        when (label.toInt()) {
            0 -> {
                ResultChecks.checkResult(current)
                val provider = handler.planWrapperProvider
                label = 1
                // The provider gets this object as its continuation. Label is set to 1 first so
                // that a later resume lands in branch 1 with the wrapper as its result.
                current = provider.getPlanWrapper(plan, this)
                if (current === suspended) return suspended
            }
            1 -> {
                ResultChecks.checkResult(current)
            }
            2 -> {
                ResultChecks.checkResult(current)
                return Unit.INSTANCE
            }
            else -> {
                unnamed.Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Both a direct return and a resume through branch 1 reach this point with the looked-up
        // wrapper in current.
        val planCard = current as PlanWrapper
        val fallbackAnimateTransitions = FallbackTransition /* object */
        // The bundle holds an OfPlan nav-data object under the key setupExercise, built from the
        // wrapper, a false flag, the fallback transition, and the setup flag and source taken from
        // navData.
        val params = Bundle().apply { putParcelable("setupExercise", ExerciseSetupNavData.OfPlan(planCard, false, this@ExerciseSetupSuspendLambda.navData.setupFlag, fallbackAnimateTransitions, this@ExerciseSetupSuspendLambda.navData.source)) }
        DeepLinkHandler.navigate(this@ExerciseSetupSuspendLambda.navigator, params, 4)
        DispatcherRegistry.defaultDispatcher
        val dispatcher = IoDispatcher.INSTANCE
        val followUp = DeepLinkFollowUpLambda(handler, null, 1)
        // Label is set before the call so that, if it suspends, the resume goes to branch 2 and
        // finishes with Unit.
        this.label = 2
        if (CoroutineBuilders.runInContext(dispatcher, followUp, this) === suspended) return suspended
        return Unit.INSTANCE
    }
}
