/*
 * Carries out one of seven settings-related analytics actions picked by index, reading data on the
 * running thread and posting the follow-up to the owner's uiHandler. Indices 0, 1 and 2, and any
 * value above 5 or below 0, build a subscription-extension event from eventManager and post it in
 * an EventLogTask. Index 3 collects the user id, rcUuid and user traits for a SingularUserIdTask.
 * Indices 4 and 5 send app traits and user traits through PropertiesTask.
 */
package app.analytics4;

import android.os.Handler;

import com.dalnolix.geonosis.djinni_interfaces.Event;
import com.dalnolix.geonosis.djinni_interfaces.IApplication;
import com.dalnolix.geonosis.djinni_interfaces.IProperty;

import java.util.HashMap;

public final class SettingsActionRunnable implements Runnable {
	
	public final int index;
	public final AnalyticsIntegration owner;
	
	public SettingsActionRunnable(AnalyticsIntegration owner, int index) {
		this.index = index;
		this.owner = owner;
	}
	
	public final void run() {
		Event event;
		Handler handler;
		Runnable task;
		switch (this.index) {
			case 0:
				event = this.owner.eventManager.settingsSubscriptionExtensionThanksForStayingScreen();
				handler = this.owner.uiHandler;
				// Each event case passes its own code to EventLogTask: 5 here, and 4, 6 and 2 in
				// the others.
				task = new EventLogTask(this.owner, event, 5);
				handler.post(task);
				break;
			case 1:
				event = this.owner.eventManager.settingsSubscriptionExtensionDeclineExtensionTapped();
				handler = this.owner.uiHandler;
				task = new EventLogTask(this.owner, event, 4);
				handler.post(task);
				break;
			case 2:
				event = this.owner.eventManager.settingsSubscriptionExtensionOfferScreen();
				handler = this.owner.uiHandler;
				task = new EventLogTask(this.owner, event, 6);
				handler.post(task);
				break;
			case 3:
				long userId = this.owner.tatooineApplication.getUserManager().getUserId();
				String rcUuid = this.owner.tatooineApplication.getUserManager().getRcUuid();
				HashMap<String, IProperty> userTraits = this.owner.tatooineApplication.getUserAnalyticsTraits();
				this.owner.uiHandler.post(new SingularUserIdTask(this.owner, userId, userTraits, rcUuid));
				break;
			case 4:
				HashMap<String, IProperty> appTraits = this.owner.tatooineApplication.getAppAnalyticsTraits();
				// PropertiesTask gets 0 for app traits here and 1 for user traits in case 5.
				this.owner.uiHandler.post(new PropertiesTask(this.owner, appTraits, 0));
				break;
			case 5:
				IApplication application = this.owner.tatooineApplication;
				// With no logged-in user, case 5 posts nothing and simply returns.
				if (application.isUserLoggedIn()) {
					userTraits = application.getUserAnalyticsTraits();
					this.owner.uiHandler.post(new PropertiesTask(this.owner, userTraits, 1));
				}
				break;
			default:
				event = this.owner.eventManager.settingsSubscriptionExtensionMoreTimeTapped();
				this.owner.uiHandler.post(new EventLogTask(this.owner, event, 2));
		}
		
	}
}
