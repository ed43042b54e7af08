/*
 * Captures every argument of a render call on the context and replays it as a two-argument Kotlin
 * function taking a composer and an Integer. Each invocation renders again with the same captured
 * values and flags, so the content can be redrawn with identical inputs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RetryActionInvoker implements Function2 {
    public final ProtoFieldInfo context;
    public final String tag;
    public final Function2 action;
    public final boolean retryable;
    public final boolean cancelable;
    public final Ops policy;
    public final SharedFlowEmitter scope;
    public final ComposableContent onSuccess;
    public final ComposableContent onError;
    public final ComposableContent onCancel;

    public final ActionDispatcher dispatcher;
    public final ActionState state;
    public final ComposableContent onComplete;

    public final int flags;

    public  RetryActionInvoker(

            ProtoFieldInfo context, String tag, Function2 action, boolean retryable, boolean cancelable, Ops policy,

            SharedFlowEmitter scope, ComposableContent onSuccess, ComposableContent onError, ComposableContent onCancel,

            ActionDispatcher dispatcher, ActionState state, ComposableContent onComplete, int flags) {

        this.context = context;
        this.tag = tag;
        this.action = action;
        this.retryable = retryable;
        this.cancelable = cancelable;
        this.policy = policy;
        this.scope = scope;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onCancel = onCancel;
        this.dispatcher = dispatcher;
        this.state = state;
        this.onComplete = onComplete;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerRef composer = (ComposerRef) obj;
        ((Integer) obj2).getClass();

        // The low bit is set on the stored flags before ChangedFlags.update. For example, stored 4
        // becomes 5 first, so every replay passes the same updated value.
        int updatedChangedFlags = ChangedFlags.update(flags | 1);
         this.context.render(tag, action, retryable, cancelable, policy, scope, onSuccess, onError, onCancel, dispatcher, state, onComplete, composer, updatedChangedFlags);

        // Returns Unit, as a Kotlin function with no meaningful result does.
        return Unit.INSTANCE;
    }
}
