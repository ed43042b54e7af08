package app.belvorio;

import androidx.lifecycle.e0_2;

import kotlin.LazyKt;

import signals.CompletionSignal;

import kotlin.Lazy;

public final class OnboardingViewModel extends e0_2 {

    public boolean handled;

    /**
     * Declared before the signals, which works because the supplier reads them only on first
     * access, after construction.
     */
    public final Lazy firstSignalLazy = LazyKt.lazy(new ViewModelFlowSupplier(this, 0));

    public final Lazy secondSignalLazy = LazyKt.lazy(new ViewModelFlowSupplier(this, 1));

    public final CompletionSignal firstSignal = new CompletionSignal();

    public final CompletionSignal secondSignal = new CompletionSignal();
}
