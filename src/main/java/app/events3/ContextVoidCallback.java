/*
 * Adapts a success callback into one of two static calls on o1_2, passing along the stored context
 * and list. Mode 0 calls c, and any other mode calls g, with the result cast to Void.
 */
package app.events3;

import android.content.Context;

import app.listeners.SuccessListener;

import bo.app.o1_2;

import java.util.List;

public final class ContextVoidCallback implements SuccessListener
{
	public final int mode;
	public final Context context;
	public final List list;

	public ContextVoidCallback(final Context context, final int mode, final List list)
	{
		this.mode = mode;
		this.context = context;
		this.list = list;
	}

	@Override
	public final void onSuccess(final Object object)
	{
		if (mode == 0)
		{
			o1_2.c(context, list, (Void) object);
		} else {
			o1_2.g(context, list, (Void) object);
		}
	}
}
