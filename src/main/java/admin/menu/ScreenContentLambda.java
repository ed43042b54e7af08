/*
 * Captures every argument of ClipboardScreenScaffold and replays the same call whenever it is
 * invoked with a composer. The arguments have the same form as those the admin menu content lambda
 * builds when it calls the scaffold directly. The caller's flags are ignored in favour of flags
 * computed from 1.
 */
package admin.menu;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import callbacks.EventCallback;

import v3.NavigationController;

import app.screens.ComposeScreensKt;

import runtime.ChangedFlagsUtils;

import kotlin.Unit;

public final class ScreenContentLambda implements Function2 {
    public final AdminMenuState state;
    public final AnalyticsState analyticsState;
    public final OnboardingViewModel viewModel;
    public final NavigationController navController;
    public final EventCallback onEvent;
    /**
     * Passed unchanged as the scaffold's sixth argument; no conversion happens here.
     */
    public final float topBarHeight;
    public final Function0 onAction;

    /**
     * The trailing n is not stored.
     */
    public ScreenContentLambda(final AdminMenuState state, final AnalyticsState analyticsState, final OnboardingViewModel viewModel, final NavigationController navController, final EventCallback onEvent, final float topBarHeight, final Function0 onAction, final int n) {
        this.state = state;
        this.analyticsState = analyticsState;
        this.viewModel = viewModel;
        this.navController = navController;
        this.onEvent = onEvent;
        this.topBarHeight = topBarHeight;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int n = ChangedFlagsUtils.updateChangedFlags(1);
        ComposeScreensKt.ClipboardScreenScaffold(this.state, this.analyticsState, this.viewModel, this.navController, this.onEvent, this.topBarHeight, this.onAction, composer, n);
        return Unit.INSTANCE;
    }
}
