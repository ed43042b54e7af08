/*
 * Runs one billing-service request when call is invoked, using the client's service object and
 * context; the constructor only stores the arguments.
 */
package app.billing2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.internal.play_billing.R0_2;
import com.google.android.gms.internal.play_billing.T0_2;
import com.google.android.gms.internal.play_billing.U0_2;

import java.util.concurrent.Callable;

public final class BillingServiceCall implements Callable
{
	public final CloseableAdapter billingClient;

	public final int apiVersion;

	public final String sku;

	public final String type;

	public final Bundle extras;

	public BillingServiceCall(
		CloseableAdapter billingClient,
		int apiVersion,
		String sku,
		String type,
		ComponentModule componentModule,
		Bundle extras
	)
	{
		this.billingClient = billingClient;
		this.apiVersion = apiVersion;
		this.sku = sku;
		this.type = type;
		this.extras = extras;
	}

	@Override
	public final Object call() throws RemoteException
	{
		CloseableAdapter billingClient = this.billingClient;
		int apiVersion = this.apiVersion;
		String sku = this.sku;
		String type = this.type;
		Bundle extras = this.extras;
		T0_2 service = billingClient.service;
		String packageName = billingClient.context.getPackageName();
		// Parcel values are read back in the order they were written, so this sequence is fixed:
		// API version, this app's package name, sku, type, a null string, then the extras bundle.
		Parcel parcel = ( (R0_2)service ).R0();
		parcel.writeInt( apiVersion );
		parcel.writeString( packageName );
		parcel.writeString( sku );
		parcel.writeString( type );
		parcel.writeString( null );
		int flags = U0_2.a;
		// marks the following bundle as present
		parcel.writeInt( 1 );
		// extras must be non-null, or writeToParcel throws NullPointerException.
		extras.writeToParcel( parcel, 0 );
		Parcel reply = ( (R0_2)service ).S0( parcel, 8 );
		Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
		Bundle bundle = ( Bundle )U0_2.a( reply );
		// The reply is recycled after the Bundle is taken from it, so it must not be used after
		// this line.
		reply.recycle();
		return bundle;
	}
}
