/*
 * Logs the end of onboarding on the thread that runs it. Index 0 builds the login-completed event
 * and any other index builds the sign-up-completed event, both from the owner's eventManager with
 * the stored sources. The event is then posted to the owner's uiHandler inside an EventLogTask,
 * with code 7 for login and 0 for sign-up.
 */
package app.analytics4;

import android.os.Handler;

import com.dalnolix.geonosis.djinni_interfaces.Event;
import com.dalnolix.geonosis.djinni_interfaces.SignUpOrLoginSources;

public final class SignUpEventRunnable implements Runnable {
	public final int index;
	public final AnalyticsIntegration owner;
	
	public final SignUpOrLoginSources sources;
	
	public SignUpEventRunnable(AnalyticsIntegration owner, SignUpOrLoginSources sources, int index) {
		this.index = index;
		this.owner = owner;
		this.sources = sources;
	}
	
	public final void run() {
		Event event;
		Handler handler;
		Runnable task;
		SignUpOrLoginSources currentSources;
		AnalyticsIntegration tracker;
		switch (this.index) {
			case 0:
				currentSources = this.sources;
				tracker = this.owner;
				event = tracker.eventManager.onboardingLoginCompleted(currentSources);
				handler = tracker.uiHandler;
				task = new EventLogTask(tracker, event, 7);
				handler.post(task);
				break;
			default:
				currentSources = this.sources;
				tracker = this.owner;
				event = tracker.eventManager.onboardingSignUpCompleted(currentSources);
				handler = tracker.uiHandler;
				task = new EventLogTask(tracker, event, 0);
				handler.post(task);
		}
		
	}
}
