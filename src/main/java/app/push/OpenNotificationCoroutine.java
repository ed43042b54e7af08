/*
 * A one-argument suspend lambda bound to a notification trampoline activity. When it runs, it
 * shows a message through ErrorReporter using that activity and then finishes the activity. Its
 * body never suspends. invoke builds a fresh copy from the given continuation and runs that copy's
 * body at once.
 */
package app.push;

import android.app.Activity;

import app.platform.ErrorReporter;

import com.braze.push.NotificationTrampolineActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class OpenNotificationCoroutine extends SuspendLambda implements Function1 {
    public final NotificationTrampolineActivity activity;

    public OpenNotificationCoroutine(NotificationTrampolineActivity activity, Continuation continuation) {
		super(1, continuation);
		this.activity = activity;
	}

    @Override
    public final Continuation create(Continuation continuation) {
        return new OpenNotificationCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        // Each call works on a new instance tied to the given continuation, so this instance's own
        // state is never reused.
        OpenNotificationCoroutine coroutine = (OpenNotificationCoroutine) create((Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        A0.d_2.J(obj);
        ErrorReporter appLog = ErrorReporter.INSTANCE;
        PropertyTypeSwitchMap map = PropertyTypeSwitchMap.DEFAULT;
        final Activity activity = this.activity;
        ErrorReporter.showMessage$default(appLog, activity, 4, null, map, 6);
        // The activity is finished only after the message call has received it, so the message is
        // requested while the activity is still alive.
        activity.finish();
        return Unit.INSTANCE;
    }
}
