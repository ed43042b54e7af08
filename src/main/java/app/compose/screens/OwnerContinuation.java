/*
 * A coroutine continuation for DeleteAccountApi.deleteUser. When resumed, it stores the result and
 * calls deleteUser again with itself, so the suspended call can continue.
 */
package app.compose.screens;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeleteAccountApi owner;

    public OwnerContinuation(DeleteAccountApi deleteAccountApi, ContinuationImpl continuation) {
        super(continuation);
        this.owner = deleteAccountApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteUser(this);
    }
}
