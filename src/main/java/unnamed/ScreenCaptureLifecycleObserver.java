/*
 * Activity lifecycle callbacks that register a screen-capture callback when an activity resumes
 * and unregister it when the activity pauses. The value handed to ScreenCaptureCallbacks.create
 * comes from one Lazy owned by this observer and shared by all activities. The remaining hooks
 * only throw if their activity argument is null.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

public final class ScreenCaptureLifecycleObserver implements Application.ActivityLifecycleCallbacks {
    public final AnalyticsTracker owner;
    public final Lazy screenCaptureCallback;

    public ScreenCaptureLifecycleObserver(AnalyticsTracker analyticsTracker) {
        analyticsTracker.getClass();
        this.owner = analyticsTracker;
        // The Lazy delays building the CallbackLambda until the first pause or resume on API 34 or
        // later; older devices never build it.
        this.screenCaptureCallback = new Lazy(new CallbackLambda((byte) 2, this));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
        // Activity.registerScreenCaptureCallback and unregisterScreenCaptureCallback exist only
        // from API 34, so older devices return before either is reached.
        if (Build.VERSION.SDK_INT < 34) {
            return;
        }
        // Paired with onActivityResumed, so a paused activity is no longer registered for
        // screen-capture events.
        activity.unregisterScreenCaptureCallback(ScreenCaptureCallbacks.create(this.screenCaptureCallback.getValue()));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
        if (Build.VERSION.SDK_INT < 34) {
            return;
        }
        // The activity's main executor delivers screen-capture events on the main thread.
        activity.registerScreenCaptureCallback(activity.getMainExecutor(), ScreenCaptureCallbacks.create(this.screenCaptureCallback.getValue()));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        // Unlike the other hooks, this one also throws if the bundle is null.
        bundle.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        activity.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
    }
}
