/*
 * Reads one group of attributes from the owner's tatooineApplication, chosen by index, on the
 * thread that runs it, then posts the matching update to the owner's secondaryHandler. Index 0
 * takes personalization attributes for a BrazeUpdateTask. Index 1 takes reminder-time attributes
 * and user traits for updateTraits. Any other index takes progress attributes. The maps are read
 * before posting, so the update uses what was current at run time.
 */
package app.analytics4;

import android.os.Handler;

import com.dalnolix.geonosis.djinni_interfaces.IProperty;

import java.util.HashMap;

public final class PersonalizationRunnable implements Runnable {
	
	public final int index;
	public final BrazeUserManager owner;
	
	public PersonalizationRunnable(BrazeUserManager owner, int index) {
		this.index = index;
		this.owner = owner;
	}
	
	public final void run() {
		Handler handler;
		Runnable task;
		// Only 0 and 1 have their own cases; any other value, such as 2 or -1, lands in the
		// progress branch.
		switch (this.index) {
			case 0:
				HashMap<String, String> personalizationAttributes = this.owner.tatooineApplication.getPersonalizationAnalyticsAttributes();
				handler = this.owner.secondaryHandler;
				// BrazeUpdateTask takes (map, owner) for String attributes here but (owner, map)
				// for IProperty ones below.
				task = new BrazeUpdateTask((HashMap) personalizationAttributes, this.owner);
				handler.post(task);
				break;
			case 1:
				HashMap<String, IProperty> reminderTimeAttributes = this.owner.tatooineApplication.getReminderTimeAttributes();
				HashMap<String, IProperty> userTraits = this.owner.tatooineApplication.getUserAnalyticsTraits();
				handler = this.owner.secondaryHandler;
				final BrazeUserManager manager = this.owner;
				// One posted task applies both maps in turn, reminder times first, so no other
				// posted work runs between them on that handler.
				task = () -> {
					manager.updateTraits(reminderTimeAttributes);
					manager.updateTraits(userTraits);
				};
				handler.post(task);
				break;
			default:
				HashMap<String, IProperty> progressAttributes = this.owner.tatooineApplication.getProgressAnalyticsAttributes();
				handler = this.owner.secondaryHandler;
				task = new BrazeUpdateTask(this.owner, (HashMap) progressAttributes);
				handler.post(task);
		}
		
	}
}
