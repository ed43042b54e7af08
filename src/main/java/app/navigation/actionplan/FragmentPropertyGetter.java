/*
 * A zero-argument function that returns one member of a SessionSetupViewModel, chosen by the
 * selector passed to the constructor. Selectors 0 to 16 each return a fixed holder, flag,
 * disposable container or delegate field. Selector 3 instead returns the value held by
 * planIdPropHolder$delegate. Any other selector builds a new G_2 around whether getPlan2() is
 * favorited, so that value is read fresh on each call.
 */
package app.navigation.actionplan;

import androidx.lifecycle.G_2;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class FragmentPropertyGetter implements Function0 {
    public final int $r8$classId;
    public final SessionSetupViewModel this$0;

    /**
     * The selector is fixed at construction, so each instance always returns the same member.
     */
    public FragmentPropertyGetter(SessionSetupViewModel sessionSetupViewModel, int i) {
        this.$r8$classId = i;
        this.this$0 = sessionSetupViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.$r8$classId;
        SessionSetupViewModel sessionSetupViewModel = this.this$0;
        switch (i) {
            case 0:
                return sessionSetupViewModel.planNameHolder;
            case 1:
                return sessionSetupViewModel.planDetailsHolder;
            case 2:
                return sessionSetupViewModel.planIdHolder;
            case 3:
                KProperty[] kPropertyArr = SessionSetupViewModel.planProperties;
                // Unlike cases 11 to 16, this returns the delegate's value cast to G_2, not the
                // delegate itself.
                return (G_2) sessionSetupViewModel.planIdPropHolder$delegate.getValue();
            case 4:
                return sessionSetupViewModel.selectedIndexHolder;
            case 5:
                return sessionSetupViewModel.fixedSessionIndexHolder;
            case 6:
                return sessionSetupViewModel.isLoading;
            case 7:
                return sessionSetupViewModel.showDurationTutorial;
            case 8:
                return sessionSetupViewModel.timeoutFinished;
            case 9:
                return sessionSetupViewModel.planHolder;
            case 10:
                return sessionSetupViewModel.compositeDisposable;
            case 11:
                // Cases 11 to 16 return the delegate objects themselves, not the values they hold.
                return sessionSetupViewModel.coachIdPipe$delegate;
            case 12:
                return sessionSetupViewModel.durationPipe$delegate;
            case 13:
                return sessionSetupViewModel.skillPipe$delegate;
            case 14:
                return sessionSetupViewModel.sessionPipe$delegate;
            case 15:
                return sessionSetupViewModel.downloadPipe$delegate;
            case 16:
                return sessionSetupViewModel.buttonPipe$delegate;
            default:
                KProperty[] kPropertyArr2 = SessionSetupViewModel.planProperties;
                // For example, selector 17 with a favorited plan returns a new G_2 wrapping
                // Boolean.TRUE; each call creates a new wrapper.
                return new G_2(Boolean.valueOf(sessionSetupViewModel.getPlan2().getIsFavorited()));
        }
    }
}
