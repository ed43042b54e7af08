/*
 * A Runnable that writes a loaded duration index and coach id into the view model's LiveData, then
 * starts a session when auto start is on.
 */
package com.dalnolix.geonosis.features.home.single_setup;

import com.dalnolix.geonosis.djinni_interfaces.CoachId;
import androidx.lifecycle.LiveData;

public final class SingleSetupViewModel$LoadSessionDetails$ApplySessionDetails implements Runnable {
    public final SingleSetupViewModel viewModel;
    public final int durationIndex;
    public final CoachId coachId;

    public SingleSetupViewModel$LoadSessionDetails$ApplySessionDetails(SingleSetupViewModel singleSetupViewModel, int durationIndex, CoachId coachId) {
        this.viewModel = singleSetupViewModel;
        this.durationIndex = durationIndex;
        this.coachId = coachId;
    }

    @Override
    public final void run() {
        this.viewModel.durationIndexState.setValue(this.durationIndex);
        this.viewModel.coachIdState.setValue(this.coachId);
        SingleSetupViewModel model = this.viewModel;
        // Both values are set first because startSession does nothing unless durationIndexState
        // and coachIdState both hold non-null values.
        if (model.isAutoStart) {
            model.startSession();
        }
    }
}
