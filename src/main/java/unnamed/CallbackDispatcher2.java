/*
 * One object serves several callback roles, and the kind byte and target given at construction
 * decide which method applies. onActivityResult treats target as the billing proxy activity: it
 * forwards the parsed billing response code and extras to the activity's ResultReceiver, then
 * finishes the activity. The request callbacks treat target as a RequestListener or a ResultTask.
 * accept uses kind to choose which binder call to build for a client. The casts are unchecked, so
 * calling a method whose role does not match target's runtime type throws ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.util.Log;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.identitycredentials.GetCredentialRequest;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class CallbackDispatcher2 implements BinderCall, Listener, Observer, RequestCallback {

    /**
     * Selects the branch in accept: 2 and 3 have their own calls, and any other value, including
     * the 6 set by the no-argument constructor, takes the default branch.
     */
    public final byte kind;
    public final Object target;


    @Override
    public final void onActivityResult(Object _result) {

        final ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) target;
        final ActivityResult result = (ActivityResult) _result;
        final Intent data = result.data;
        final int responseCode = BillingHelper.parseResponse("ProxyBillingActivityV2", data).responseCode;

        ResultReceiver resultReceiver = activity.i;
        // The receiver is optional. Without it the outcome is only logged below, and the activity
        // still finishes.
        if (resultReceiver != null) {
            resultReceiver.send(
                responseCode,
                data == null ? null : data.getExtras()
            );
        }

        int resultCode = result.resultCode;

        // -1 is Activity.RESULT_OK, 0 is a successful billing response
        if (resultCode != -1 || responseCode != 0) {
            BillingHelper.logWarning("ProxyBillingActivityV2", "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode);
        }

        // Reached on every path, so the activity closes whether the flow succeeded or not.
        activity.finish();
    }

    @Override
    public final void onRequestFailed(String key, int code, IOException error, byte[] data, Map extras) {
        ((RequestListener) target).onFailure(key, code, error, data, extras);
    }

    @Override
    public final void onRequestCompleted(String key, long id, int code, FlagSupplier flags, long start, long end) {
        ResultTask resultTask = (ResultTask) target;
        try {
            // The Status carries only the request's code. If the task already holds a result,
            // setResult throws IllegalStateException; that is logged, and the listeners below are
            // still notified.
            resultTask.setResult(new StatusResult(new Status(code, null, null, null)));
        } catch (IllegalStateException e) {
            LogMessage logMessage = Logging.logger;
            Log.e(logMessage.tag, logMessage.format("Result already set when calling onRequestCompleted", new Object[0]), e);
        }
        // CopyOnWriteArrayList iterates over a snapshot, so listeners added or removed while the
        // loop runs do not disturb it.
        for (ProgressListener listener : (CopyOnWriteArrayList<ProgressListener>) resultTask.listenerHolder.listeners) {
            listener.onEvent(key, id, code, start, end);
        }
    }

    @Override
    public final void onRequestReplaced(String key, long id, long start, long end) {
        ResultTask resultTask = (ResultTask) target;
        try {
            // Mirrors onRequestCompleted but always uses code 2103, both in the Status and in the
            // listener events. This StatusResult is also given the task itself.
            resultTask.setResult(new StatusResult(resultTask, new Status(2103, null, null, null)));
        } catch (IllegalStateException e) {
            LogMessage logMessage = Logging.logger;
            Log.e(logMessage.tag, logMessage.format("Result already set when calling onRequestReplaced", new Object[0]), e);
        }
        for (ProgressListener listener : (CopyOnWriteArrayList<ProgressListener>) resultTask.listenerHolder.listeners) {
            listener.onEvent(key, id, 2103, start, end);
        }
    }

    public CallbackDispatcher2() {

        super();

        this.kind = (byte) 6;

        // The no-argument form fixes kind 6 and uses a fresh AtomicInteger starting at zero as
        // target.
        Object counter = new AtomicInteger();

        target = counter;
    }

    public CallbackDispatcher2(byte kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object client, Object completion) {

        switch (this.kind) {

            case 2: {
                final ResultCallback callback = (ResultCallback) target;
                // Pairs the target callback with the caller's completion, so the service's reply
                // can complete the pending task.
                final ResultCallbackAdapter adapterCallback = new ResultCallbackAdapter(callback, (Completer) completion);
                BinderProxyImpl binder = (ResultService) ((ResultClient) client).getBinder();

                Parcel data = binder.obtainParcel();
                ParcelWriters.writeCallback(data, adapterCallback);
                // Sends the parcel holding only the callback, with transaction code 2.
                binder.transact(data, 2);
                return;
            }

            case 3: {
                final CredentialCallback credentialCallback = new CredentialCallback((Completer) completion, (byte) 2);
                CredentialService cs = (CredentialService) (((CredentialClient) client).getBinder());
                GetCredentialRequest request = (GetCredentialRequest) target;
                CallerInfo callerInfo = new CallerInfo(-1, -1, 0, true);

                ApiMetadata apiMetadata = new ApiMetadata(callerInfo, false);
                // The metadata's dirty flag is cleared before it is written into the parcel.
                apiMetadata.dirty = false;

                CredentialServiceStub credentialServiceStub = (CredentialServiceStub) cs;

                Parcel parcel = Parcel.obtain();
                // The remote side checks this interface token against its descriptor before
                // reading anything, so it must come first.
                parcel.writeInterfaceToken("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService");
                int i = ParcelHelper.code;
                // The write order is token, callback binder, request, then metadata. The service
                // reads in the same order, so reordering these lines would corrupt the call.
                parcel.writeStrongBinder(credentialCallback);
                ParcelHelper.writeParcelable(parcel, request);
                ParcelHelper.writeParcelable(parcel, apiMetadata);

                credentialServiceStub.send(parcel, 1);
                return;
            }

            default: {
                int code = DataStub.code;
                final BinderProxyImpl dataBinderProxy = (DataBinderProxy) ((DataClient) client).getBinder();
                final DataCallback callback = new DataCallback((Completer) completion);
                // The request body's bytes follow the callback in the parcel, and the call goes
                // out with transaction code 31.
                byte[] bytes = ((RequestBody) target).getBytes();

                Parcel parcelUnparcelled = dataBinderProxy.obtainParcel();
                ParcelCallbacks.writeCallback(parcelUnparcelled, callback);
                parcelUnparcelled.writeByteArray(bytes);
                dataBinderProxy.transact(parcelUnparcelled, 31);
                return;
            }
        }
    }
}
