/*
 * Routes each event it receives to one of five static handlers on f0. The handler is chosen by the
 * mode fixed at construction, and it gets the stored owner plus the event cast to the type that
 * handler takes.
 */
package app.events3;

import bo.app.c5_2;
import bo.app.f0;
import bo.app.h5_2;
import bo.app.j5;
import bo.app.p4_2;
import bo.app.q4_2;

import com.braze.events.IEventSubscriber;

public final class DispatchSubscriber implements IEventSubscriber
{
	public final int mode;
	public final f0 owner;

	public DispatchSubscriber(final f0 owner, final int mode)
	{
		this.mode = mode;
		this.owner = owner;
	}

	@Override
	public final void trigger(final Object object)
	{
		// Any mode outside 0 to 3 reaches the default branch, so the event must then be a c5_2 or
		// the cast throws ClassCastException.
		switch (mode)
		{
		case 0:
			f0.c(owner, (h5_2) object);
		break;
		case 1:
			f0.d(owner, (j5) object);
		break;
		case 2:
			f0.b(owner, (p4_2) object);
		break;
		case 3:
			f0.e(owner, (q4_2) object);
		break;
		default:
			f0.f(owner, (c5_2) object);
		break;
		}
	}
}
