package app.analytics4;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Holds the Context passed at construction. The field is never reassigned.
 */
public final class AppContextHolder {
	
	public final Context context;
	
	// The second argument is never read; its type stood under a name no class here has.
	public AppContextHolder(Context context, Object defaults) {
		this.context = context;
	}

	/**
	 * The device's advertising id, read from Play services on the calling thread (so never on the
	 * main thread). With limited ad tracking the all-zero placeholder comes back instead; a missing
	 * id, or Play services being unavailable, throws.
	 */
	public final String getAdvertisingId() throws Exception {
		AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
		if (info.isLimitAdTrackingEnabled()) {
			return "00000000-0000-0000-0000-000000000000";
		}
		String id = info.getId();
		if (id == null) {
			throw new IllegalStateException("advertising id is null");
		}
		return id;
	}
}
