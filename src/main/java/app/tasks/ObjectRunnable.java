/*
 * Passes a stored x1_2 value to an Appboy static method when run. Mode 0 calls Appboy.b, and any
 * other mode calls Appboy.l.
 */
package app.tasks;

import bo.app.x1_2;

import com.appboy.Appboy;

public final class ObjectRunnable implements Runnable
{
	public final int mode;
	public final Appboy appboy;
	public final x1_2 value;

	public ObjectRunnable(final Appboy appboy, final x1_2 value, final int mode)
	{
		this.mode = mode;
		this.appboy = appboy;
		this.value = value;
	}

	@Override
	public final void run()
	{
		if (mode == 0)
		{
			Appboy.b(appboy, value);
		} else {
			Appboy.l(appboy, value);
		}
	}
}
