/*
 * Receives a Status over binder under the IStatusCallback descriptor and passes it on to a
 * location callback holder. On transaction 1, the Status is read with Status.CREATOR and
 * ParcelUtils.enforceNoDataAvail is applied to the parcel. The result then goes to
 * HtmlTextParser.setResult with a null second argument.
 */
package app.dispatch4;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import app.binder.BinderStub;

import app.location.LocationCallbackHolder;

import app.parcel.ParcelUtils;

import app.results.HtmlTextParser;

public final class StatusCallbackStub extends BinderStub {
    public final LocationCallbackHolder callback;

    public StatusCallbackStub(LocationCallbackHolder callback) {
        super("com.google.android.gms.common.api.internal.IStatusCallback", 4);
        this.callback = callback;
    }

    // Transaction 1 carries the Status that completes the callback.
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            // Any other code is reported as not handled by returning false, and the reply parcel
            // is left untouched.
            return false;
        }
        Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
        ParcelUtils.enforceNoDataAvail(data);
        HtmlTextParser.setResult(status, null, this.callback);
        return true;
    }
}
