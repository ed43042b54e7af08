/*
 * Holds a session and an error as observable state cells, plus four derived states built by
 * BackendSynchronizer with selectors 0 to 3. Only the states for selector 0 (loading) and selector
 * 3 (visible) are kept in fields. The constructor also creates a task with argument true and a
 * null parent, kept as scope.
 */
package app.font;

import W.ChangedFlagsUtils;
import W.ComposeState;
import W.ComposeStateKey;
import W.ComputedState;
import W.StateValue;

public final class SessionHolder implements ComposeState {
    public final Vc.DelayedTraitsTask scope;
    public final StateValue session;
    public final StateValue error;
    public final ComputedState loading;
    public final ComputedState visible;

    @Override
    public final y4.LifetimeSaleContinuation getValue() {
        // Casts the raw session cell, so this returns null until a session has been stored.
        return (y4.LifetimeSaleContinuation) this.session.getValue();
    }

    public SessionHolder() {
        Vc.DelayedTraitsTask task = new Vc.DelayedTraitsTask(true);
        task.initParent(null);
        this.scope = task;
        ComposeStateKey key = ComposeStateKey.DEFAULT_POLICY;
        // The session and error cells must exist before the derived states below are built,
        // because those states are given this holder.
        this.session = ChangedFlagsUtils.mutableStateOf(null, key);
        this.error = ChangedFlagsUtils.mutableStateOf(null, key);
        ChangedFlagsUtils.derivedStateOf(new BackendSynchronizer(this, 2));
        this.loading = ChangedFlagsUtils.derivedStateOf(new BackendSynchronizer(this, 0));
        ChangedFlagsUtils.derivedStateOf(new BackendSynchronizer(this, 1));
        this.visible = ChangedFlagsUtils.derivedStateOf(new BackendSynchronizer(this, 3));
    }
}
