/*
 * A Runnable that looks up the saved exercise duration index and the preferred coach for one
 * single's id, then posts both to uiHandler as an ApplySessionDetails. It is posted on
 * tatooineHandler, so the two lookups run on that handler's thread and the LiveData writes happen
 * on uiHandler's.
 */
package com.dalnolix.geonosis.features.home.single_setup;

import com.dalnolix.geonosis.djinni_interfaces.CoachId;
import com.dalnolix.geonosis.djinni_interfaces.IExerciseDurationsManager;
import com.dalnolix.geonosis.djinni_interfaces.Single;

import kotlin.jvm.internal.Intrinsics;

public final class SingleSetupViewModel$LoadSessionDetails implements Runnable {

    public final SingleSetupViewModel viewModel;
    public final Single single;

    public SingleSetupViewModel$LoadSessionDetails(SingleSetupViewModel singleSetupViewModel, Single single) {
        this.viewModel = singleSetupViewModel;
        this.single = single;
    }

    @Override
    public final void run() {
        IExerciseDurationsManager exerciseDurationsManager = this.viewModel.exerciseDurationsManager;
        Single single = this.single;
        // A null single throws here, before either lookup, so nothing is posted to uiHandler.
        Intrinsics.checkNotNull(single);
        int exerciseDurationIndex = exerciseDurationsManager.getExerciseDurationIndex(single.getSingleId());
        CoachId preferredCoachId = this.viewModel.userPreferencesManager.getPreferredCoachId(this.single.getSingleId());
        SingleSetupViewModel model = this.viewModel;
        model.uiHandler.post(new SingleSetupViewModel$LoadSessionDetails$ApplySessionDetails(model, exerciseDurationIndex, preferredCoachId));
    }
}
