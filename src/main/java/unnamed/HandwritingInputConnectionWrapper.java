/*
 * Wraps an input connection and forwards the two handwriting gesture calls to the wrapped
 * connection inherited from InputConnectionDelegate. All other calls are left to the delegate
 * base. When the wrapped connection is null, preview reports false and perform does nothing, so
 * the result consumer is never called in that case.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingInputConnectionWrapper extends InputConnectionDelegate {
    @Override // android.view.inputmethod.InputConnection
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        InputConnection inputConnection = this.connection;
        if (inputConnection != null) {
            // Returns exactly what the wrapped connection reports, including its handling of the
            // cancellation signal.
            return inputConnection.previewHandwritingGesture(previewableHandwritingGesture, cancellationSignal);
        }
        return false;
    }

    @Override // android.view.inputmethod.InputConnection
    public final void performHandwritingGesture(HandwritingGesture handwritingGesture, Executor executor, IntConsumer intConsumer) {
        InputConnection inputConnection = this.connection;
        if (inputConnection != null) {
            // The executor and result consumer are handed over unchanged, so the wrapped
            // connection decides when and where the consumer runs.
            inputConnection.performHandwritingGesture(handwritingGesture, executor, intConsumer);
        }
    }

    public HandwritingInputConnectionWrapper(InputConnection inputConnection, DispatchingFunction dispatchingFunction) {
        super(inputConnection, dispatchingFunction);
    }
}
