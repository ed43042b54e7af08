/*
 * Configures a client for the identity sign-in service reached over a binder. The constructor
 * hands the base class the context, looper, a fixed code 212, the client settings and both
 * connection listeners; the overrides then answer the base class's questions about the remote
 * side. These cover the service descriptor and start action, a minimum APK version, how a binder
 * becomes a service interface, the API features, the request extras, dynamic lookup and client
 * telemetry.
 */
package app.dispatch4;

import app.connection.ConnectionListener;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.clientconfig.ClientConfig;

import app.features.ApiFeature;

import app.gmsclient.GmsClientBase;

public final class SignInClient extends GmsClientBase {

    /**
     * Created empty once and returned by reference from getServiceRequestExtras, so anything put
     * into it is what that method hands back.
     */
    public final Bundle extras;

    public SignInClient(ClientConfig clientSettings, ConnectionListener connectedListener, ConnectionListener connectionFailedListener, Context context, Looper looper) {
        super(context, looper, 212, clientSettings, connectedListener, connectionFailedListener, 0);
        this.extras = new Bundle();
    }

    @Override
    public final int getMinApkVersion() {
        return 17895000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no interface at all rather than a wrapper around nothing.
        if (iBinder == null) {
            return null;
        }
        // If the binder already has a same-process implementation of this descriptor that is an
        // AppComponent, it is used directly. Otherwise the remote binder is wrapped in a new
        // AppComponent with the same descriptor and code 1.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.identity.internal.ISignInService");
        return queryLocalInterface instanceof AppComponent
                ? (AppComponent) queryLocalInterface
                : new AppComponent(iBinder, "com.google.android.gms.auth.api.identity.internal.ISignInService", 1);
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        return SignInFeatures.features;
    }

    @Override
    public final Bundle getServiceRequestExtras() {
        return this.extras;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.identity.internal.ISignInService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.identity.service.signin.START";
    }

    @Override
    public final boolean getUseDynamicLookup() {
        return true;
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }
}
