/*
 * Handler that acts on pending-result messages on its Looper according to the message code. Code 1
 * runs a result callback. Code 2 passes Status.h to d on a BasePendingResult. Any other code is
 * logged as a wtf error together with a fresh Exception for its stack trace.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusResultHandler extends BaseHandler {
    public StatusResultHandler(Looper looper, byte b) {
        super(looper, b);
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        int i = message.what;
        if (i != 1) {
            if (i == 2) {
                ((BasePendingResult) message.obj).d(Status.h);
                return;
            }
            // The capacity is the digit count of the code plus 34, which is the length of the
            // fixed prefix.
            StringBuilder sb = new StringBuilder(String.valueOf(i).length() + 34);
            sb.append("Don't know how to handle message: ");
            sb.append(i);
            Log.wtf("BasePendingResult", sb.toString(), new Exception());
            return;
        }
        // Code 1 carries a Pair whose first element is the ResultCallback and whose second is the
        // result to deliver.
        Pair pair = (Pair) message.obj;
        ResultCallback callback = (ResultCallback) pair.first;
        PendingResultValue result = (PendingResultValue) pair.second;
        try {
            callback.onResult(result);
        } catch (RuntimeException e) {
            // Any RuntimeException from the callback is rethrown unchanged on the handler's
            // thread.
            ResultGuard resultGuard = BasePendingResult.m;
            throw e;
        }
    }
}
