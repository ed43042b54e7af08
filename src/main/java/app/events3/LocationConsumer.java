/*
 * Forwards each Location handed to accept, together with the owner given at construction, to the
 * static method b on o_2.
 */
package app.events3;

import android.location.Location;

import bo.app.o_2;

import java.util.function.Consumer;

public final class LocationConsumer implements Consumer
{
	public final o_2 owner;

	public LocationConsumer(final o_2 owner)
	{
		this.owner = owner;
	}

	@Override
	public final void accept(final Object object)
	{
		o_2.b(owner, (Location) object);
	}
}
