/*
 * Composable body for the survey fragment, chosen by kind. Kind 0 reads the view model's UI state
 * and, once a bottom inset is known, renders ScreenScaffold with remembered event and done
 * handlers. Any other kind wraps a fresh kind-0 instance for the same fragment in a composable
 * lambda and hands it to k8.a_2.i. Both branches skip all work when the low flag bits say nothing
 * changed and the composer allows skipping.
 */
package app.survey;

import app.navigation.ActionDispatcher;
import app.paywall.ui2.UiHelpers;
import app.signup.SignupAction;
import J0.r0_2;
import W.O_2;
import W.P0_2;

import androidx.compose.runtime.Composer;

import com.dalnolix.geonosis.features.exercise.survey.SurveyFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SurveyContentLambda implements Function2 {
    public final int kind;

    public final SurveyFragment fragment;

    public SurveyContentLambda(SurveyFragment surveyFragment, int i) {
        this.kind = i;
        this.fragment = surveyFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changedFlags = ((Number) obj2).intValue();
                SurveyFragment surveyFragment = this.fragment;
                D4.a_2 viewModelLazy = surveyFragment.viewModel;
                W.o_2 composerImpl;
                // Low two bits equal to 2 mean no parameter changed; if the composer also allows
                // skipping, the group is skipped and nothing is emitted.
                if ((changedFlags & 3) == 2 && (composerImpl = (W.o_2) composer).A()) {
                    composerImpl.N();
                } else {
                    // The UI state is wrapped in a state object whose value is read below, so this
                    // body runs again when that value changes.
                    P0_2 uiState = W.d_2.x(((SurveyViewModel) viewModelLazy.getValue()).getUiState(), composer, 0);
                    Integer num = (Integer) surveyFragment.bottomInset.getValue();
                    // Nothing is drawn until the fragment has a bottom inset; a null inset leaves
                    // this composition empty.
                    if (num != null) {
                        SurveyUiState surveyUiState = (SurveyUiState) uiState.getValue();
                        SurveyViewModel surveyViewModel = (SurveyViewModel) viewModelLazy.getValue();
                        W.o_2 composerImpl2 = (W.o_2) composer;
                        // The event handler lives in its own group and is rebuilt only when the
                        // view model instance changes or nothing is stored yet, so recompositions
                        // reuse the same dispatcher.
                        composerImpl2.T(-1275455811);
                        boolean changed = composerImpl2.h(surveyViewModel);
                        Object rememberedValue = composerImpl2.J();
                        O_2 empty = W.k_2.a;
                        if (changed || rememberedValue == empty) {
                            ActionDispatcher actionDispatcher = new ActionDispatcher(1, surveyViewModel, SurveyViewModel.class, "handleUIEvent", "handleUIEvent(Lcom/dalnolix/geonosis/features/exercise/survey/SurveyUIEvents;)V", 0, 29);
                            composerImpl2.d0(actionDispatcher);
                            rememberedValue = actionDispatcher;
                        }
                        Rc.e_2 uiEventHandler = (Rc.e_2) rememberedValue;
                        composerImpl2.r(false);
                        // The inset integer becomes the float passed to ScreenScaffold as its
                        // padding argument.
                        float px = ((e1.b) composerImpl2.k(r0_2.f)).R(num);
                        Kc.b onEvent = (Kc.b) uiEventHandler;
                        composerImpl2.T(-1275453476);
                        // The done handler is cached the same way and recreated only when the
                        // fragment instance changes.
                        boolean changed2 = composerImpl2.h(surveyFragment);
                        Object rememberedValue2 = composerImpl2.J();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new SignupAction(14, surveyFragment);
                            composerImpl2.d0(rememberedValue2);
                        }
                        Function0 onDone = (Function0) rememberedValue2;
                        composerImpl2.r(false);
                        UiHelpers.ScreenScaffold(surveyUiState, px, onEvent, onDone, composerImpl2, 0);
                    }
                }
                return Unit.INSTANCE;
            }
            // Every kind other than 0 lands here; it only nests kind-0 content for the same
            // fragment inside the outer call.
            default: {
                Composer composer2 = (Composer) obj;
                W.o_2 composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (W.o_2) composer2).A()) {
                    composerImpl.N();
                } else {
                    k8.a_2.i(false, e0.c_2.c(608649028, new SurveyContentLambda(this.fragment, 0), composer2), composer2, 48, 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
