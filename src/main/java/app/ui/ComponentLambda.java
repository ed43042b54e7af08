/*
 * Defers a call to one of nine two-argument composables. It keeps both arguments as untyped
 * Objects and casts them back by kind when invoked with a Composer and an Integer. Every branch
 * sets bit 0 of changedBits before passing it through d_2.Y, so only the target and the casts
 * change between branches.
 */
package app.ui;

import app.calendar.SessionUi;
import app.navigation.EventFactory;
import search.SearchErrorState;
import search.SearchResult;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.play_billing.B_2;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.support2.AppUtils;
import app.events.SearchScreen;
import app.holder.UiHelpersKt;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function1;

import eventdetail.EventDetailViews;

import model.ItemModel;

import W.d_2;

import kotlin.Unit;

public final class ComponentLambda implements Function2 {
    /**
     * Selects the branch in invoke, and with it the runtime types first and second must have; a
     * mismatch shows up only as a ClassCastException at invoke time.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changedBits;

    /**
     * Fixes kind 0, so first must be a Function0 and second an e0.b, the pair ColoredSurface is
     * cast to receive.
     */
    public ComponentLambda(Function0 first, e0.b second, int n) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.changedBits = n;
    }

    /**
     * The caller must pass a kind whose casts fit: 1 Function0/Function0, 2 ItemModel/Modifier, 3
     * List/Modifier, 4 String/String, 5 Modifier/Function1, 6 SearchErrorState/Function1, 7
     * SearchResult/Function1. Kind 0 matches the other constructor, and every other value means
     * EventFactory/Function1.
     */
    public ComponentLambda(Object first, Object second, int changedBits, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Setting bit 0 means changedBits 4 reaches d_2.Y as 5, while 5 stays 5.
                int changed =
                        d_2.Y(changedBits | 1);
                AppUtils.ColoredSurface((Function0) first, (e0.b) second, (Composer) composerArg, changed);
                break;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed =
                        d_2.Y(changedBits | 1);
                ResultKt.ActionPair((Function0) first, (Function0) second, (Composer) composerArg, changed);
                break;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed =
                        d_2.Y(changedBits | 1);
                B_2.c((ItemModel) first, (Modifier) second, (Composer) composerArg, changed);
                break;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed =
                        d_2.Y(changedBits | 1);
                B_2.f((List) first, (Modifier) second, (Composer) composerArg, changed);
                break;
            }
            case 4: {
                // Kinds 4, 6, 7 and the default read changedArg with intValue instead of getClass;
                // either way a null or non-Integer argument throws and the value is ignored.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed =
                        d_2.Y(changedBits | 1);
                UiHelpersKt.showTrainingStats((String) first, (String) second, (Composer) composerArg, changed);
                break;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed =
                        d_2.Y(changedBits | 1);
                SessionUi.sessionActions((Modifier) first, (Function1) second, (Composer) composerArg, changed);
                break;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed =
                        d_2.Y(changedBits | 1);
                SearchScreen.SearchError((SearchErrorState) first, (Function1) second, (Composer) composerArg, changed);
                break;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed =
                        d_2.Y(changedBits | 1);
                SearchScreen.SearchStats((SearchResult) first, (Function1) second, (Composer) composerArg, changed);
                break;
            }
            // Any kind outside 0 to 7 reaches this branch, so a wrong kind surfaces as a failed
            // EventFactory or Function1 cast.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed =
                        d_2.Y(changedBits | 1);
                EventDetailViews.EventDetail((EventFactory) first, (Function1) second, (Composer) composerArg, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
