/*
 * Marks current plans, sleep singles and singles as seen, then reports back on the main handler.
 * Any kind other than 0 does the marking and posts a kind 0 task. Kind 0 calls postUpdate and then
 * hands Unit to the consumer. The consumer is therefore notified only after all three managers
 * have been updated.
 */
package app.session2;

import com.dalnolix.geonosis.djinni_interfaces.IApplication;

import unnamed.ResultConsumer;

import kotlin.Unit;

public final class PostOnboardingTask implements Runnable {
    public final int kind;
    public final ApplicationHandlers owner;
    public final ResultConsumer consumer;

    public PostOnboardingTask(ApplicationHandlers owner, ResultConsumer consumer, int kind) {
        this.kind = kind;
		this.owner = owner;
		this.consumer = consumer;
	}

    @Override
    public final void run() {
        int kind = this.kind;
        switch(kind) {
            case 0: 
                ApplicationHandlers handlers = owner;
                // postUpdate runs before the consumer is notified.
                handlers.postUpdate();
                Unit unit = Unit.INSTANCE;
                consumer.accept(unit);
                return;
            default: 
                handlers = owner;
                IApplication app = handlers.application;
                app.getPlanManager().markCurrentPlansAsSeen();
                app.getSleepSingleManager().markCurrentSleepSinglesAsSeen();
                app.getSingleManager().markCurrentSinglesAsSeen();
                // The same consumer travels into the follow-up task, so each marking run produces
                // exactly one notification.
                handlers.mainHandler.post(new PostOnboardingTask(handlers, consumer, 0));
                return;
        }
    }
}
