/*
 * Defers a call on an Appboy instance, together with an Activity, to whatever thread runs it. Mode
 * 0 calls Appboy.i and any other mode calls Appboy.p, each with the stored activity.
 */
package app.tasks;

import android.app.Activity;

import com.appboy.Appboy;

public final class ActivityRunnable implements Runnable
{
	public final int mode;
	public final Activity activity;
	public final Appboy appboy;

	public ActivityRunnable(final Appboy appboy, final Activity activity, final int mode)
	{
		this.mode = mode;
		this.appboy = appboy;
		this.activity = activity;
	}

	@Override
	public final void run()
	{
		if (mode == 0)
		{
			Appboy.i(appboy, activity);
		} else {
			Appboy.p(appboy, activity);
		}
	}
}
