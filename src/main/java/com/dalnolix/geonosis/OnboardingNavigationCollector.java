/*
 * Flow collector that, for each emitted signal, navigates the activity to the onboarding
 * destination with fixed arguments: full onboarding, the one-tap login flow and a new user. The
 * emitted value itself is only cast and never read.
 */
package com.dalnolix.geonosis;

import android.os.Bundle;

import app.navigation.ActionDispatcher3;
import unnamed.ClickHandler;
import unnamed.CollectionFactory;
import unnamed.Collector2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class OnboardingNavigationCollector implements Collector2 {
    public final MainActivity activity;

    public OnboardingNavigationCollector(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = (Unit) obj;
        int i = MainActivity.DEFAULT_VALUE;
        ClickHandler navController = this.activity.getNavController();
        int onboardingFragment = R.id.onboardingFragment;
        Bundle bundle = new Bundle();
        bundle.putBoolean("useMinimalOnboarding", false);
        bundle.putBoolean("useOneTapLoginFlow", true);
        bundle.putBoolean("existingUser", false);
        // Each emission navigates again; nothing checks the current destination first.
        navController.navigate(onboardingFragment, bundle, CollectionFactory.singletonList(new ActionDispatcher3((byte) 6)));
        return Unit.INSTANCE;
    }
}
