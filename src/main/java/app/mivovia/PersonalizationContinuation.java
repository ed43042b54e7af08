/*
 * Resume state for ObjectHolder.checkSleepReadiness. invokeSuspend stores the result and sets the
 * top bit of label, so 0 becomes Integer.MIN_VALUE. It then calls checkSleepReadiness again with
 * itself.
 */
package app.mivovia;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.audio.ObjectHolder;

public final class PersonalizationContinuation extends ContinuationImpl {

    public final ObjectHolder holder;

    public Object result;

    public int label;

    public ObjectHolder savedHolder;

    public PersonalizationContinuation(ObjectHolder objectHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.holder = objectHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.holder.checkSleepReadiness(this);
    }
}
