/*
 * Suspend lambda that returns the personalization data from the holder's primary object, treated
 * as an IPersonalizationManager. create binds the captured holder to a new continuation. invoke
 * runs that copy with Unit and returns the data itself.
 */
package app.mivovia;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import app.audio.ObjectHolder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import com.dalnolix.geonosis.djinni_interfaces.IPersonalizationManager;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PersonalizationDataFetch extends SuspendLambda implements Function2 {

    public final ObjectHolder holder;

    public PersonalizationDataFetch(ObjectHolder objectHolder, Continuation continuation) {
        super(2, continuation);
        this.holder = objectHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PersonalizationDataFetch(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PersonalizationDataFetch personalizationDataFetch = (PersonalizationDataFetch) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return personalizationDataFetch.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed input result is rethrown first. If primary is not an IPersonalizationManager,
        // the cast below throws ClassCastException.
        ResultKt.throwOnFailure(obj);
        return ((IPersonalizationManager) this.holder.primary).getPersonalizationData();
    }
}
