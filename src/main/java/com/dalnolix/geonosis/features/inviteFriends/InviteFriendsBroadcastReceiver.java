/*
 * Logs an analytics event when a sharing broadcast arrives. onReceive first calls inject, which
 * fetches the AnalyticsTracker from the app component once. It then reads the sharing method and
 * source from the intent extras and dispatches them through the tracker.
 */
package com.dalnolix.geonosis.features.inviteFriends;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalnolix.geonosis.djinni_interfaces.SharingMethods;
import com.dalnolix.geonosis.djinni_interfaces.SharingSources;

import java.io.Serializable;

import unnamed.AnalyticsTracker;
import app.core.AppComponent;
import unnamed.AppComponentImpl;
import unnamed.DispatchingLambda;
import unnamed.EntryPointAccessor;
import kotlin.jvm.internal.Intrinsics;

public final class InviteFriendsBroadcastReceiver extends BroadcastReceiver {
    public static final int DEFAULT_VALUE = 0;
    public AnalyticsTracker eventTracker;
    /**
     * Marked volatile so that the unlocked first check in inject sees a write made by another
     * thread.
     */
    public volatile boolean initialized = false;
    public final Object lock = new Object();

    @Override 
    public final void onReceive(Context context, Intent intent) {
        AnalyticsTracker analyticsTracker;
        inject(context, intent);
        AnalyticsTracker analyticsTracker2 = this.eventTracker;
        // Because inject sets eventTracker before it sets the flag, this branch always holds after
        // inject, unless the provider returned null.
        if (analyticsTracker2 != null) {
            analyticsTracker = analyticsTracker2;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("eventTracker");
            throw null;
        }
        Serializable serializableExtra = intent.getSerializableExtra("SHARING_METHOD");
        // A missing extra passes on as null, and an extra of another type fails with a
        // ClassCastException.
        SharingMethods sharingMethods = (SharingMethods) serializableExtra;
        Serializable serializableExtra2 = intent.getSerializableExtra("SHARING_SOURCE");
        AnalyticsTracker.dispatch(analyticsTracker, new DispatchingLambda(analyticsTracker, sharingMethods, (SharingSources) serializableExtra2, (byte) 20));
    }

    public final void inject(Context context, Intent intent) {
        if (!this.initialized) {
            // Double-checked locking, so that concurrent receives fetch the tracker from the
            // provider only once.
            synchronized (this.lock) {
                if (!this.initialized) {
                    this.eventTracker = (AnalyticsTracker) ((AppComponentImpl) (AppComponent) EntryPointAccessor.get(context)).eventTrackerProvider.get();
                    this.initialized = true;
                }
            }
        }
    }
}
