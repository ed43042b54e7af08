/*
 * Receives the broadcast fired when the user picks a target in the invite share sheet, and logs a
 * completed share using the sharing method and source carried as extras. The logger is fetched
 * once from the application's Hilt component under double-checked locking. Because of that, inject
 * must run before eventTracker is read, and onReceive calls it first.
 */
package com.dalnolix.geonosis.features.inviteFriends

import app.analytics4.AnalyticsEventLogger
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dalnolix.geonosis.djinni_interfaces.SharingMethods
import com.dalnolix.geonosis.djinni_interfaces.SharingSources
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager as ComponentManagers
import app.core.AppModule as ApplicationComponent

class InviteFriendsBroadcastReceiver : BroadcastReceiver() {
    lateinit var eventTracker: AnalyticsEventLogger

    @Volatile
    private var injected = false

    private val lock = Any()

    /**
     * Inject BroadcastReceiver instance with the Hilt component if it was not already injected.
     */
    public fun inject(context: Context, intent: Intent) {
        // Fast path without locking; the volatile flag makes a write from another thread visible
        // here.
        if (injected) {
            return
        }
        synchronized(lock) {
            // Checked again under the lock so that two concurrent callers cannot both resolve the
            // component and assign the tracker.
            if (injected) {
                return
            }
            val entryPoint = ComponentManagers.generatedComponent(context)
            eventTracker = (entryPoint as ApplicationComponent).gatewayProvider.get() as AnalyticsEventLogger
            injected = true
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        inject(context, intent)
        val tracker = eventTracker
        // Both extras are cast to non-null types, so a broadcast missing either one throws here;
        // InviteFriendsFragment.share puts both.
        val method = intent.getSerializableExtra("SHARING_METHOD") as SharingMethods
        val source = intent.getSerializableExtra("SHARING_SOURCE") as SharingSources
        tracker.log { tracker.logSharingCompleted(method, source) }
    }
}
