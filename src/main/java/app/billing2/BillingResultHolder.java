/*
 * Keeps a Dispatcher2's responseCode cast to e_2; any other type throws ClassCastException.
 */
package app.billing2;

import app.dispatch2.Dispatcher2;

import com.google.android.gms.internal.play_billing.e_2;

public final class BillingResultHolder
{
	public final e_2 response;

	public BillingResultHolder( Dispatcher2 billingResultBuilder )
	{
		response = (e_2)billingResultBuilder.responseCode;
	}
}
