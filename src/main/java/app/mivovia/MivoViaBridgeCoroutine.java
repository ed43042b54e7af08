/*
 * Suspend lambda that picks which single a MivoViaViewModel loads for an experiment variant. The
 * extra-cards variant gets "bridgemood", and any other variant, including null, gets
 * "bridgefoundations". create copies the captured variant and view model onto a new continuation.
 * invoke builds that copy, runs invokeSuspend with Unit and returns whatever getSingle returns.
 */
package app.mivovia;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.experiments.ExperimentVariant;

import kotlin.coroutines.Continuation;

import com.dalnolix.geonosis.features.recommended_plan.redesign.MivoViaViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class MivoViaBridgeCoroutine extends SuspendLambda implements Function2 {

    public final ExperimentVariant variant;

    public final MivoViaViewModel viewModel;

    public MivoViaBridgeCoroutine(ExperimentVariant experimentVariant, MivoViaViewModel mivoViaViewModel, Continuation continuation) {
        super(2, continuation);
        this.variant = experimentVariant;
        this.viewModel = mivoViaViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MivoViaBridgeCoroutine(this.variant, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MivoViaBridgeCoroutine mivoViaBridgeCoroutine = (MivoViaBridgeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return mivoViaBridgeCoroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any lookup is made.
        ResultKt.throwOnFailure(obj);
        // This is an enum identity check, so a null variant takes the bridgefoundations path
        // rather than throwing.
        boolean isExtraCards = this.variant == ExperimentVariant.DM_ONBOARDING_RECCOMENDATION_EXTRA_CARDS;
        MivoViaViewModel mivoViaViewModel = this.viewModel;
        if (isExtraCards) {
            return mivoViaViewModel.singlesManager.getSingle("bridgemood");
        }
        return mivoViaViewModel.singlesManager.getSingle("bridgefoundations");
    }
}
