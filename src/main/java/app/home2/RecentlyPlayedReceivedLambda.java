/*
 * Notes in TodayViewModel.receivedLog that a recently played list arrived. invoke casts to a raw
 * List, creates a new lambda holding only the view model, runs it without suspending and returns
 * Unit, so only the fixed tag, never the list, is recorded.
 */
package app.home2;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RecentlyPlayedReceivedLambda extends SuspendLambda implements Function2 {
    public final TodayViewModel state;

    public RecentlyPlayedReceivedLambda(TodayViewModel state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecentlyPlayedReceivedLambda(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Any List passes regardless of element type; a non-List throws ClassCastException.
        RecentlyPlayedReceivedLambda lambda = (RecentlyPlayedReceivedLambda) create((List) obj, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        A0.d_2.J(obj);
        TodayViewModel todayViewModel = this.state;
        // The log becomes j.e_2.i's result for the old log and the recentlyPlayed tag.
        todayViewModel.receivedLog = j.e_2.i(todayViewModel.receivedLog, "received: [recentlyPlayed]\n");
        return kotlin.Unit.INSTANCE;
    }
}
