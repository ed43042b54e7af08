/*
 * Composable body of the disclaimer dialog: each call either draws a DisclaimerScreen for the held
 * state and fragment inside AppTheme.wrap, or skips when Compose reports nothing to redo.
 */
package com.dalnolix.geonosis.features.fairTrialDisclaimer;

import androidx.compose.runtime.Composer;

import composeutil.ComposableBlocks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import theme.AppTheme;

public final class DisclaimerContent extends Lambda implements Function2<Composer, Integer, Unit> {
    public final DisclaimerState state;

    public final FairTrialDisclaimerDialogFragment fragment;

    public DisclaimerContent(DisclaimerState state, FairTrialDisclaimerDialogFragment fragment) {
        super(2);
        this.state = state;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        Composer current = composer;
        // Drawing happens unless the change flags masked with 11 equal 2 and the composer is
        // skipping; only in that case is the whole group skipped and the earlier output kept.
        if ((changed.intValue() & 11) != 2 || !current.getSkipping()) {
            AppTheme.wrap(false, ComposableBlocks.remember(current, 1237384295, new DisclaimerScreen(this.state, this.fragment)), current, 48, 1);
        } else {
            current.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
