package app.push;

import android.app.Activity;

import app.platform.ErrorReporter;

import com.braze.push.NotificationTrampolineActivity;

import kotlin.Unit;

/**
 * Shows a message on the notification trampoline activity, then closes that activity.
 */
public final class OpenNotificationCoroutine extends Dc.j_2 implements Kc.b {
    public final NotificationTrampolineActivity activity;

    public OpenNotificationCoroutine(NotificationTrampolineActivity activity, Bc.d_2 continuation) {
		super(1, continuation);
		this.activity = activity;
	}

    /**
     * Each run gets a fresh instance bound to the same activity.
     */
    @Override
    public final Bc.d_2 create(Bc.d_2 continuation) {
        return new OpenNotificationCoroutine(activity, continuation);
    }

    /**
     * Discards invokeSuspend's result and always returns A_2.a.
     */
    @Override
    public final Object invoke(Object continuation) {
        OpenNotificationCoroutine coroutine = (OpenNotificationCoroutine) create((Bc.d_2) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Cc.a_2 suspended = Cc.a_2.COROUTINE_SUSPENDED;
        A0.d_2.J(obj);
        ErrorReporter appLog = ErrorReporter.INSTANCE;
        PropertyTypeSwitchMap map = PropertyTypeSwitchMap.DEFAULT;
        final Activity activity = this.activity;
        // The message needs the live activity, so it must come before finish().
        ErrorReporter.showMessage$default(appLog, activity, 4, null, map, 6);
        activity.finish();
        return Unit.INSTANCE;
    }
}
