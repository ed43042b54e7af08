package app.analytics4;

import android.content.Context;

/**
 * Holds the Context passed at construction. The field is never reassigned.
 */
public final class AppContextHolder {
	
	public final Context context;
	
	public AppContextHolder(Context context, ApiEnvironmentDefaults defaults) {
		this.context = context;
	}
}
