/*
 * Coroutine body that wraps its OnboardingParcelableBase in a new OnboardingData and sends it on
 * the view model's pendingFlowB, index 3 in OnboardingFragmentProperty. create copies both the
 * view model and the source into the fresh instance, so every run publishes the same source.
 * invokeSuspend first rethrows a failed resume result through throwOnFailure, then publishes in
 * one pass with no suspension point and returns Unit.
 */
package onboarding2;

import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class OnboardingDataEventCoroutine extends SuspendLambda implements Function2 {
    public final OnboardingParcelableBase source;
    public final OnboardingViewModel viewModel;

    public OnboardingDataEventCoroutine(OnboardingViewModel onboardingViewModel, OnboardingParcelableBase onboardingParcelableBase, Continuation continuation) {
        super(2, continuation);
        this.viewModel = onboardingViewModel;
        this.source = onboardingParcelableBase;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OnboardingDataEventCoroutine(this.viewModel, this.source, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        return ((OnboardingDataEventCoroutine) create((CoroutineScope) obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.viewModel.pendingFlowB.publish(new OnboardingData(this.source));
        return Unit.INSTANCE;
    }
}
