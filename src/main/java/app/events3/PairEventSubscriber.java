/*
 * Forwards each event, with the stored owner, to one of two static methods on g6_2. Mode 0 expects
 * a b6_2 event, and any other mode expects an a6_2.
 */
package app.events3;

import bo.app.a6_2;
import bo.app.b6_2;
import bo.app.g6_2;

import com.braze.events.IEventSubscriber;

public final class PairEventSubscriber implements IEventSubscriber
{
	public final int mode;
	public final g6_2 owner;

	public PairEventSubscriber(final g6_2 owner, final int mode)
	{
		this.mode = mode;
		this.owner = owner;
	}

	@Override
	public final void trigger(final Object object)
	{
		if (mode == 0)
		{
			g6_2.c(owner, (b6_2) object);
		} else {
			g6_2.b(owner, (a6_2) object);
		}
	}
}
