package app.belvorio;

import androidx.lifecycle.e0_2;

import app.compose.util.LazyKt;

import signals.CompletionSignal;

import core.Lazy2;

public final class OnboardingViewModel extends e0_2 {

    public boolean handled;

    /**
     * Declared before the signals, which works because the supplier reads them only on first
     * access, after construction.
     */
    public final Lazy2 firstSignalLazy = LazyKt.lazy(new ViewModelFlowSupplier(this, 0));

    public final Lazy2 secondSignalLazy = LazyKt.lazy(new ViewModelFlowSupplier(this, 1));

    public final CompletionSignal firstSignal = new CompletionSignal();

    public final CompletionSignal secondSignal = new CompletionSignal();
}
