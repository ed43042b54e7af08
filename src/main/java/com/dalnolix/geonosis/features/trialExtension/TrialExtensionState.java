package com.dalnolix.geonosis.features.trialExtension;

/** The trial-extension screen's state; TrialExtensionViewModel starts it at Loading. */
public abstract class TrialExtensionState {

    public static final class Loading extends TrialExtensionState {
        /** The view model creates it with 0. */
        public final int kind;

        public Loading(int kind) {
            this.kind = kind;
        }
    }
}
