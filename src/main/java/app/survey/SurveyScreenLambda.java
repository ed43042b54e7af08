/*
 * Repeats one ScreenScaffold call with the state, padding, handlers and flags captured at
 * construction, so the same screen can be drawn again with whatever composer invoke receives.
 */
package app.survey;

import app.paywall.ui2.UiHelpers;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SurveyScreenLambda implements Function2 {
    public final Function0 onDone;

    public final Kc.b onEvent;

    public final SurveyUiState state;

    public final float padding;

    public final int changedFlags;

    public SurveyScreenLambda(SurveyUiState surveyUiState, float f, Kc.b onEvent, Function0 function0, int i) {
        this.state = surveyUiState;
        this.padding = f;
        this.onEvent = onEvent;
        this.onDone = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags have bit 0 set and pass through W.d_2.Y before use, so the captured
        // value is never passed on unchanged.
        int changesUpdate = W.d_2.Y(this.changedFlags | 1);
        UiHelpers.ScreenScaffold(this.state, this.padding, this.onEvent, this.onDone, composer, changesUpdate);
        return Unit.INSTANCE;
    }
}
