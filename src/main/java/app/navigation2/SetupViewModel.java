package app.navigation2;

import androidx.lifecycle.G_2;
import androidx.lifecycle.e0_2;

import signals.CompletionSignal;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class SetupViewModel extends e0_2 {
    public final G_2 stateLiveData = new G_2();
    public final CompletionSignal eventFlow = new CompletionSignal();

    /**
     * The fields above are initialised before these lazies, so the getters find them assigned.
     */
    public final Lazy lazyState = LazyKt.lazy(new ViewModelFieldGetter(this, 0));

    public final Lazy lazyEvents = LazyKt.lazy(new ViewModelFieldGetter(this, 1));
}
