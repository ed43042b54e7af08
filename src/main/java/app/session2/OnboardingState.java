package app.session2;

import app.coroutines.CompletionSignal;
import app.holder2.TaggedHolder;

/**
 * Each CompletionSignal has a lazy-style delegate built from a StateFlowGetter over this object.
 */
public final class OnboardingState {
    public final TaggedHolder host;
    public final xc.p_2 planEventsDelegate;
    public final CompletionSignal planEvents;
    public final xc.p_2 sleepSingleEventsDelegate;
    public final CompletionSignal sleepSingleEvents;
    public final xc.p_2 singleEventsDelegate;
    public final CompletionSignal singleEvents;

    public OnboardingState(TaggedHolder host) {
        this.host = host;
        // The getter reads the field through this, so calling it before the matching signal is
        // assigned returns null.
        planEventsDelegate = xd.l_2.D(new StateFlowGetter(this, 0));
        planEvents = new CompletionSignal();
        sleepSingleEventsDelegate = xd.l_2.D(new StateFlowGetter(this, 1));
        sleepSingleEvents = new CompletionSignal();
        singleEventsDelegate = xd.l_2.D(new StateFlowGetter(this, 2));
        singleEvents = new CompletionSignal();
    }
}
