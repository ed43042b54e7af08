/*
 * A posted step that delivers three flags in one of two modes, chosen by which constructor is
 * used. The owner field holds either a ResultConsumer or ApplicationHandlers, and run casts it
 * according to kind.
 */
package app.session2;

import app.parcel.OnboardingFlavor;
import unnamed.ResultConsumer;

import onboarding2.OnboardingDestinationData;

public final class StatusUpdateTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final boolean onboarded;
    public final boolean minimal;
    public final boolean pending;

    /**
     * Mode 1, used by UnseenStatusTask: the three flags carry unseen plans, unseen sleep singles
     * and unseen singles, in that order.
     */
    public StatusUpdateTask(ApplicationHandlers owner, boolean onboarded, boolean minimal, boolean pending) {
        this.kind = 1;
        this.owner = owner;
        this.onboarded = onboarded;
        this.minimal = minimal;
        this.pending = pending;
    }

    /**
     * Mode 0, used by OnboardingCheckTask, which passes its partially-onboarded flag as
     * skipOnboarding.
     */
    public StatusUpdateTask(boolean skipOnboarding, boolean minimal, boolean pending, ResultConsumer consumer) {
        this.kind = 0;
        this.onboarded = skipOnboarding;
        this.minimal = minimal;
        this.pending = pending;
        this.owner = consumer;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        switch(kind) {
            case 0: {
                OnboardingDestinationData result;
                final OnboardingFlavor flavor;
                final boolean onboarded = this.onboarded;
                // A true first flag always wins. Otherwise minimal chooses RECOMMENDED_PLAN when
                // true and ONBOARDING when false.
                if(onboarded) {
                    flavor = OnboardingFlavor.MINIMAL_ONBOARDING;
                } else {
                    if(!minimal) {
                        flavor = OnboardingFlavor.ONBOARDING;
                    } else {
                        flavor = OnboardingFlavor.RECOMMENDED_PLAN;
                    }
                }
                // The second value is the negation of pending, so the true passed by
                // OnboardingCheckTask gives false.
                result = new OnboardingDestinationData(flavor, pending ^ true);
                ((ResultConsumer)this.owner).accept(result);
                return;
            }
            default: 
                // The loop repeats only while i reports false for the value read just before.
                Yc.w0_2 state = ((ApplicationHandlers)owner).stateFlow;
                Object prev;
                // Retry until the new value is set atomically
                do {
                    prev = state.getValue();
                }
                while(!state.i(prev, new UnseenData(onboarded, minimal, pending)));
        }
    }
}
