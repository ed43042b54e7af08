/*
 * Suspend lambda that returns the first plan from the view model's planManager. It throws
 * NoPlansFoundException when the list is empty. invoke builds a fresh instance through create and
 * runs invokeSuspend with Unit.
 */
package com.dalnolix.geonosis.features.recommended_plan.redesign;

import com.dalnolix.geonosis.djinni_interfaces.Plan;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import unnamed.CoroutineContinuation;
import unnamed.CoroutineScopeHandle;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import unnamed.Result2;
import kotlin.Unit;

public final class FirstPlanLookup extends SuspendLambda implements Function2 {
    public final MivoViaViewModel viewModel;

    public FirstPlanLookup(MivoViaViewModel viewModel1, CoroutineContinuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel1;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
        return new FirstPlanLookup(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invocation makes a new instance with the given continuation before running the
        // body.
        return ((FirstPlanLookup) create((CoroutineScopeHandle) coroutineScope, (CoroutineContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows when the coroutine was resumed with a failure result.
            Result2.throwOnFailure(obj);

            ArrayList<Plan> plans = this.viewModel.planManager.getPlans();

            // firstOrNull returns null for an empty list, which leads to the exception below.
            Plan plan = (Plan) CollectionsKt.firstOrNull(plans);
            if (plan == null) {
                throw new MivoViaViewModel.NoPlansFoundException();
            }

            return plan;
        } catch (Throwable throwable) {
            // Any throwable, checked or not, is rethrown unchanged without being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
