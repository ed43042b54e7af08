/*
 * Lets one subscriber class stand for three different event handlers, with the mode picking which
 * static method receives the event. The untyped owner and argument are cast to whatever that
 * handler needs. Any mode other than 0 or 1 passes the list view, the FeedUpdatedEvent and the
 * fragment to AppboyFeedFragment.l.
 */
package app.events3;

import android.widget.ListView;

import bo.app.f_2;
import bo.app.g2_2;
import bo.app.m0_2;
import bo.app.z0_2;

import com.braze.events.FeedUpdatedEvent;
import com.braze.events.IEventSubscriber;
import com.appboy.ui.AppboyFeedFragment;

import java.util.concurrent.Semaphore;

public final class MultiEventSubscriber implements IEventSubscriber
{
	public final int mode;
	public final Object owner;
	public final Object argument;

	public MultiEventSubscriber(final Object owner, final int mode, final Object argument)
	{
		this.mode = mode;
		this.owner = owner;
		this.argument = argument;
	}

	@Override
	public final void trigger(final Object object)
	{
		// Owner and argument are checked only by these casts, so they must match the mode or
		// trigger throws ClassCastException.
		switch (mode)
		{
		case 0:
           		f_2.b((f_2) owner, (g2_2) argument, (m0_2) object);
            break;
		case 1:
            		z0_2.b((z0_2) owner, (Semaphore) argument, (Throwable) object);
            break;
		default:
            		AppboyFeedFragment.l((ListView) argument, (FeedUpdatedEvent) object, (AppboyFeedFragment) owner);
            break;
		}
	}
}
