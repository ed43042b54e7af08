/*
 * Serves as both success and failure listener for one w1_2 owner. A failure's exception goes to
 * o1_2.h, and a success result, cast to Void, goes to o1_2.d.
 */
package app.events3;

import app.listeners.FailureListener;
import app.listeners.SuccessListener;

import bo.app.o1_2;
import bo.app.w1_2;

public final class ResultCallback implements SuccessListener, FailureListener
{
	public final w1_2 owner;

	public ResultCallback(final w1_2 owner)
	{
		this.owner = owner;
	}

	@Override
	public void onFailure(final Exception object)
	{
		o1_2.h(owner, object);
	}

	@Override
	public void onSuccess(final Object object)
	{
		o1_2.d(owner, (Void) object);
	}
}
