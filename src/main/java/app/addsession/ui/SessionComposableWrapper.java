/*
 * Packs up to three captured values with a case number, so that one Function2 object can later
 * render one of twelve composables, such as the paywall screen, the search route, the date-time
 * picker or the download screen. invoke takes the Composer as its first argument and casts the
 * captured values to the types its branch expects. It then passes a fixed changed-flags value
 * through ChangedFlagsUtils.updateChangedFlags. A type paired with the wrong captured values fails
 * with ClassCastException only when invoked, not when constructed.
 */
package app.addsession.ui;

import app.areyousure.AreYouSureKt;
import app.areyousure.AreYouSureState;
import app.cancellation.CancellationReasonState;
import app.cards2.EpisodeSummary;
import app.common.SharedFunctions;
import app.compose.runtime.ChangedFlagsUtils;
import app.compose.util.AppUtils;
import app.events.SearchScreen;
import app.exercise.setup.SetupStateIdle;
import app.navigation.MainScreenViewModel;
import app.mivovia.MivoViaBase;
import app.routing.RouteController;
import search.SearchState;
import app.search.SearchStatsData;
import search.SearchViewModel;
import app.support.AppHelpers;
import app.sync2.TimePickerKt;
import app.ui.download.BaseValueDecoder;
import app.ui.paywall.LifetimeSaleContinuation;
import app.ui.paywall.PaywallUtils;
import app.ui3.DailyMeditationDownloadState;
import app.util2.AppUtilsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.time.ZonedDateTime;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SessionComposableWrapper implements Function2 {
    /**
     * Picks the branch in invoke: 0 to 10 each name one composable, and any other value falls
     * through to the download screen.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Keeps the three values in the given order; the flags argument is taken but not stored.
     */
    public SessionComposableWrapper(int flags, int type, Object obj, Object obj2, Object obj3) {
        this.type = type;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Stores obj2 in third and the function in second. Branches such as 1 and 7 read the values
     * back in this layout, taking the callback from second.
     */
    public SessionComposableWrapper(Object obj, Object obj2, Function1 function1, int flags, int type) {
        this.type = type;
        this.first = obj;
        this.third = obj2;
        this.second = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is never read; each branch supplies its own fixed flag value.
        switch (this.type) {
            case 0:
                PaywallUtils.PaywallScreen((AddNewSessionState) this.first, (Function1) this.second, (Function0) this.third, (Composer) obj, ChangedFlagsUtils.updateChangedFlags(1));
                break;
            case 1:
                // Passes 9 to updateChangedFlags, where most branches pass 1 and a few pass 7.
                PaywallUtils.PaywallSection((SetupStateIdle) this.first, (PickerMode) this.third, (Function1) this.second, (Composer) obj, ChangedFlagsUtils.updateChangedFlags(9));
                break;
            case 2:
                // ModifierRow takes the flags first and the Modifier last, unlike the other calls
                // here.
                SharedFunctions.ModifierRow(ChangedFlagsUtils.updateChangedFlags(7), (Function1) this.second, (Function1) this.third, (Composer) obj, (Modifier) this.first);
                break;
            case 3:
                AppUtilsKt.SessionList((List) this.first, (Function1) this.second, (Function1) this.third, (Composer) obj, ChangedFlagsUtils.updateChangedFlags(1));
                break;
            case 4:
                PaywallUtils.HeroImage((Modifier) this.first, (LifetimeSaleContinuation) this.second, (EpisodeSummary) this.third, (Composer) obj, ChangedFlagsUtils.updateChangedFlags(7));
                break;
            case 5:
                SearchScreen.SearchRoute((SearchViewModel) this.first, (RouteController) this.second, (MainScreenViewModel) this.third, (Composer) obj, ChangedFlagsUtils.updateChangedFlags(1));
                break;
            case 6:
                SearchScreen.SearchScreenContent((SearchState) this.first, (SearchStatsData) this.third, (Function1) this.second, (Composer) obj, ChangedFlagsUtils.updateChangedFlags(1));
                break;
            case 7:
                TimePickerKt.DateTimePicker((Modifier) this.first, (ZonedDateTime) this.third, (Function1) this.second, (Composer) obj, ChangedFlagsUtils.updateChangedFlags(7));
                break;
            case 8:
                AppHelpers.ScreenContent((MivoViaBase) this.first, (Function1) this.second, (Function0) this.third, (Composer) obj, ChangedFlagsUtils.updateChangedFlags(1));
                break;
            case 9:
                AreYouSureKt.AreYouSureScreen((AreYouSureState) this.first, (Function1) this.second, (Function0) this.third, (Composer) obj, ChangedFlagsUtils.updateChangedFlags(1));
                break;
            case 10:
                AppUtils.ScreenContent((CancellationReasonState) this.first, (Function1) this.second, (Function0) this.third, (Composer) obj, ChangedFlagsUtils.updateChangedFlags(1));
                break;
            default:
                // Any type not listed above, including negative ones, ends here and needs a
                // DailyMeditationDownloadState in first.
                BaseValueDecoder.showDownloadScreen((DailyMeditationDownloadState) this.first, (Function1) this.second, (Function0) this.third, (Composer) obj, ChangedFlagsUtils.updateChangedFlags(1));
                break;
        }
        // Returns Unit so the wrapper fits the Function2 shape of a composable lambda.
        return Unit.INSTANCE;
    }
}
