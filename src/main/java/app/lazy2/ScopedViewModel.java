package app.lazy2;

import app.navigation.ActionDispatcher3;

import androidx.lifecycle.ViewModel;

import app.compose.util.LazyUtils;

import kotlin.Lazy;

import app.signal.CompletionSignal;

/**
 * Bundles one state built on first use with a separate completion signal for one-off events.
 */
public final class ScopedViewModel extends ViewModel {

    /**
     * This view model is handed to the dispatcher, which produces the state when it is first
     * requested.
     */
    public final Lazy lazyState = LazyUtils.lazy(new ActionDispatcher3(23, this));
    public final CompletionSignal events = new CompletionSignal();
}
