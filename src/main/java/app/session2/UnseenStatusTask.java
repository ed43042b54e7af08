/*
 * Marks one content kind as seen, or computes all three unseen flags, and then reports on the
 * owner's main handler. Kinds 0, 1 and 2 mark singles, plans and sleep singles respectively. They
 * then post kinds 4, 3 and 5, each of which only calls postUpdate. Any kind other than 0 to 5
 * reads the three unseen flags and posts a StatusUpdateTask in mode 1.
 */
package app.session2;

import com.dalnolix.geonosis.djinni_interfaces.IApplication;

public final class UnseenStatusTask implements Runnable {
    public final int kind;
    public final ApplicationHandlers owner;

    public UnseenStatusTask(ApplicationHandlers owner, int kind) {
        this.kind = kind;
		this.owner = owner;
	}

    @Override
    public final void run() {
        int kind = this.kind;
        switch(kind) {
            case 0: 
                ApplicationHandlers handlers = owner;
                handlers.application.getSingleManager().markCurrentSinglesAsSeen();
                // Marking happens on the running thread, and postUpdate follows on the main
                // handler only after the manager call returns.
                handlers.mainHandler.post(new UnseenStatusTask(handlers, 4));
                return;
            case 1: 
                handlers = owner;
                handlers.application.getPlanManager().markCurrentPlansAsSeen();
                handlers.mainHandler.post(new UnseenStatusTask(handlers, 3));
                return;
            case 2: 
                handlers = owner;
                handlers.application.getSleepSingleManager().markCurrentSleepSinglesAsSeen();
                handlers.mainHandler.post(new UnseenStatusTask(handlers, 5));
                return;
            case 3: 
                owner.postUpdate();
                return;
            case 4: 
                owner.postUpdate();
                return;
            case 5: 
                owner.postUpdate();
                return;
            default: 
                handlers = owner;
                IApplication app = handlers.application;
                // The three flags are read in the order plans, sleep singles, singles.
                // StatusUpdateTask's mode-1 constructor takes them in that order and stores them
                // as an UnseenData.
                boolean newPlans = app.getPlanManager().hasUnseenPlanIds();
                boolean newSleepSingles = app.getSleepSingleManager().hasUnseenSleepSingleIds();
                boolean newSingles = app.getSingleManager().hasUnseenSingleIds();
                handlers.mainHandler.post(new StatusUpdateTask(handlers, newPlans, newSleepSingles, newSingles));
                return;
        }
    }
}
