/*
 * Coroutine body that sends Unit on the view model's pendingFlowC, the flow that
 * OnboardingFragmentProperty returns for any index other than 0 to 4. create binds a fresh copy to
 * the same view model, and invoke runs it at once. invokeSuspend rethrows a failed resume result,
 * then publishes in one pass and returns Unit.
 */
package onboarding2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class NavigateEventCoroutine extends SuspendLambda implements Function2 {
    public final OnboardingViewModel viewModel;

    public NavigateEventCoroutine(OnboardingViewModel onboardingViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = onboardingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateEventCoroutine(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        return ((NavigateEventCoroutine) create((CoroutineScope) obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.viewModel.pendingFlowC.publish(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
