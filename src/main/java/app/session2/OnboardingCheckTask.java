/*
 * Reads the user's onboarding status on the running thread and posts the result to the owner's
 * handler. Kind 0 posts a StatusUpdateTask that builds an OnboardingDestinationData for the
 * consumer. Any other kind posts a PartialStatusTask of kind 3 with the same two flags. Both kinds
 * treat the user as partially onboarded only when the status equals PARTIALLY_ONBOARDED.
 */
package app.session2;

import com.dalnolix.geonosis.djinni_interfaces.IApplication;
import com.dalnolix.geonosis.djinni_interfaces.OnboardingStatus;

import unnamed.ResultConsumer;
import app.work.PartialStatusTask;

public final class OnboardingCheckTask implements Runnable {
    public final int kind;
    public final UserEventsSource owner;
    public final ResultConsumer consumer;

    public OnboardingCheckTask(UserEventsSource owner, ResultConsumer consumer, int kind) {
        this.kind = kind;
		this.owner = owner;
		this.consumer = consumer;
	}

    @Override
    public final void run() {
        int kind = this.kind;
        switch(kind) {
            case 0: 
                UserEventsSource source = owner;
                IApplication app = source.application;
                app.getUserManager().isPro();
                boolean onboarded = app.getUserManager().isOnboarded();
                boolean isPartiallyOnboarded = app.getUserManager().getOnboardingStatus() == OnboardingStatus.PARTIALLY_ONBOARDED;
                // isPartiallyOnboarded fills StatusUpdateTask's first flag, so a partially
                // onboarded user leads to MINIMAL_ONBOARDING. Otherwise onboarded picks
                // RECOMMENDED_PLAN when true and ONBOARDING when false.
                source.handler.post(new StatusUpdateTask(isPartiallyOnboarded, onboarded, true, consumer));
                return;
            default: 
                source = owner;
                app = source.application;
                onboarded = app.getUserManager().isOnboarded();
                isPartiallyOnboarded = app.getUserManager().getOnboardingStatus() == OnboardingStatus.PARTIALLY_ONBOARDED;
                // The flag order matches the kind 0 branch: the partial status first, then
                // onboarded.
                source.handler.post(new PartialStatusTask(isPartiallyOnboarded, onboarded, consumer, 3));
                return;
        }
    }
}
