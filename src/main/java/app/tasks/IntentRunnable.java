/*
 * Delivers a stored Intent to one Appboy static method when run. Mode 0 calls Appboy.j, and any
 * other mode calls Appboy.h.
 */
package app.tasks;

import android.content.Intent;

import com.appboy.Appboy;

public final class IntentRunnable implements Runnable
{
	public final int mode;
	public final Intent intent;
	public final Appboy appboy;

	public IntentRunnable(final Appboy appboy, final Intent intent, final int mode)
	{
		this.mode = mode;
		this.appboy = appboy;
		this.intent = intent;
	}

	@Override
	public final void run()
	{
		if (mode == 0)
		{
			Appboy.j(appboy, intent);
		} else {
			Appboy.h(appboy, intent);
		}
	}
}
