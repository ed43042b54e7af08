package app.belvorio;

import androidx.lifecycle.ViewModel;

import kotlin.LazyKt;

import com.jakewharton.rxrelay3.PublishRelay;

import kotlin.Lazy;

public final class OnboardingViewModel extends ViewModel {

    public boolean handled;

    /**
     * Declared before the signals, which works because the supplier reads them only on first
     * access, after construction.
     */
    public final Lazy firstSignalLazy = LazyKt.lazy(new ViewModelFlowSupplier(this, 0));

    public final Lazy secondSignalLazy = LazyKt.lazy(new ViewModelFlowSupplier(this, 1));

    public final PublishRelay firstSignal = PublishRelay.create();

    public final PublishRelay secondSignal = PublishRelay.create();
}
