/*
 * Composable content for the daily meditation download screen, in two modes. Mode 0 reads the
 * fragment's view model and draws the download screen with the current state, an event handler and
 * a fragment action. Any other mode wraps a mode 0 instance in PaywallSurface. Both modes return
 * early when the low bits of the change count equal 2 and the composer's A() returns true.
 */
package app.ui3;

import androidx.compose.runtime.Composer;

import app.navigation.ActionDispatcher;
import app.purchase.ui.PaywallThemeKt;
import app.signup.FragmentActionLambda;
import app.ui.download.BaseValueDecoder;

import com.dalnolix.geonosis.features.exercise.dailyMeditationDownload.DailyMeditationDownloadFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class MeditationDownloadScreenLambda implements Function2 {
    public final int mode;
    public final DailyMeditationDownloadFragment fragment;

    public MeditationDownloadScreenLambda(DailyMeditationDownloadFragment fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}

    @Override
    public final Object invoke(Object p1, Object p2) {
        int count;
        Object u;
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        DailyMeditationDownloadFragment fragment = this.fragment;
        switch(mode) {
            case 0: {
                Composer composer = (Composer)p1;
                // The early return tests the two lowest bits of this count: 2 or 6 qualify, while
                // 3 or 0 do not.
                count = ((Number)p2).intValue();
                // Skip recomposition when nothing changed
                if((count & 3) == 2 && ((W.o_2)composer).A()) {
                    ((W.o_2)composer).N();
                    return unit;
                }
                // The state is read from the view model each time this body runs, so the screen
                // receives its latest value.
                DailyMeditationDownloadState param = (DailyMeditationDownloadState)((DailyMeditationDownloadViewModel)fragment.viewModel.getValue()).downloadState.getValue();
                DailyMeditationDownloadViewModel viewModel = (DailyMeditationDownloadViewModel)fragment.viewModel.getValue();
                W.o_2 composerImpl = (W.o_2)composer;
                composerImpl.T(-2092850977);
                boolean z = composerImpl.h(viewModel);
                u = composerImpl.J();
                // The value from J() is reused unless h reports the view model as changed or the
                // value equals W.k_2.a. In those cases a new handler is built and passed to d0.
                if(z || u == W.k_2.a) {
                    // Binds the view model's handleUIEvent, named together with its signature, as
                    // the screen's event handler.
                    u = new ActionDispatcher(1, viewModel, DailyMeditationDownloadViewModel.class, "handleUIEvent", "handleUIEvent(Lcom/dalnolix/geonosis/features/exercise/dailyMeditationDownload/DailyMeditationDownloadUIEvents;)V", 0, 28);
                    composerImpl.d0(u);
                }
                composerImpl.r(false);
                Kc.b p0 = (Kc.b)u;
                composerImpl.T(-2092848883);
                z = composerImpl.h(fragment);
                u = composerImpl.J();
                if(z || u == W.k_2.a) {
                    // The same reuse rule applies, now keyed on the fragment.
                    u = new FragmentActionLambda(12, fragment);
                    composerImpl.d0(u);
                }
                Function0 action = (Function0)u;
                composerImpl.r(false);
                // The screen receives the state, the event handler, the fragment action and the
                // composer.
                BaseValueDecoder.showDownloadScreen(param, p0, action, composerImpl, 0);
                return unit;
            }
            default: {
                Composer composer = (Composer)p1;
                if(((count = ((Number)p2).intValue()) & 3) == 2 && ((W.o_2)composer).A()) {
                    ((W.o_2)composer).N();
                    return unit;
                }
                // The inner lambda runs in mode 0, so every path reaches the same screen content
                // inside the surface.
                PaywallThemeKt.PaywallSurface(false, e0.c_2.c(672864394, new MeditationDownloadScreenLambda(fragment, 0), composer), composer, 48);
                return unit;
            }
        }
    }
}
