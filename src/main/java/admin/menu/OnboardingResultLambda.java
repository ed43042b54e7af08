/*
 * Runs as a suspend lambda that wraps a result map in an OnboardingResult and passes it to the
 * application's handleOnboardingResult. invoke builds a fresh copy bound to the given continuation
 * and runs its body at once.
 */
package admin.menu;

import com.dalnolix.geonosis.djinni_interfaces.OnboardingResult;

import java.util.HashMap;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import results.ResultChecks;

import kotlin.Unit;

public final class OnboardingResultLambda extends SuspendLambda implements Function2 {
    public final OnboardingViewModel viewModel;
    public final HashMap resultMap;

    public OnboardingResultLambda(final OnboardingViewModel viewModel, final HashMap resultMap, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.resultMap = resultMap;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // The first argument is ignored; each copy shares the same view model and map.
        return new OnboardingResultLambda(this.viewModel, this.resultMap, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final OnboardingResultLambda lambda = (OnboardingResultLambda) this.create(o, (Continuation)o2);
        // The body never suspends, so the value returned by invokeSuspend is discarded and Unit is
        // returned directly.
        lambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // If the resumed value holds a failure, this throws it before the application is called.
        ResultChecks.throwOnFailure(o);
        // The map is handed to the result as it stands; changes made to it after this point are
        // not guarded here.
        this.viewModel.getTatooineApplication().handleOnboardingResult(new OnboardingResult(this.resultMap));
        return Unit.INSTANCE;
    }
}
