/*
 * Suspend lambda that asks the view model's planManager for the plan matching the captured item's
 * exerciseId and returns it. create binds the same view model and item to a new continuation, and
 * invoke runs that copy with Unit. exerciseId is therefore read each time the lambda runs, not at
 * construction.
 */
package app.mivovia;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import com.dalnolix.geonosis.features.recommended_plan.redesign.MivoViaViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PlanFetchCoroutine extends SuspendLambda implements Function2 {

    public final MivoViaViewModel viewModel;

    public final RecommendationItem item;

    public PlanFetchCoroutine(MivoViaViewModel mivoViaViewModel, RecommendationItem recommendationItem, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mivoViaViewModel;
        this.item = recommendationItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlanFetchCoroutine(this.viewModel, this.item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlanFetchCoroutine planFetchCoroutine = (PlanFetchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return planFetchCoroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null item is not caught at construction; it fails here with NullPointerException when
        // exerciseId is read.
        return this.viewModel.planManager.getPlan(this.item.exerciseId);
    }
}
