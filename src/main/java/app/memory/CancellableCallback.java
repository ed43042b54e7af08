/*
 * Bridges an asynchronous call's callbacks to a coroutine continuation. A response resumes it with
 * that response, and a failure resumes it with the wrapped IOException unless the failed call's n
 * flag is set. Invoking it as a function calls d() on the held call.
 */
package app.memory;

import java.io.IOException;

import pd.A_2;
import kotlin.jvm.functions.Function1;

public final class CancellableCallback implements pd.f_2, Function1 {
    public final td.h_2 call;

    public final Vc.k_2 continuation;

    public CancellableCallback(td.h_2 realCall, Vc.k_2 continuation) {
        this.call = realCall;
        this.continuation = continuation;
    }

    @Override
    public final void a(pd.e_2 call, A_2 response) {
        this.continuation.resumeWith(response);
    }

    @Override
    public final void g(pd.e_2 call, IOException iOException) {
        if (!((td.h_2) call).n) {
            // The IOException goes through A0.d_2.n before it reaches the continuation.
            this.continuation.resumeWith(A0.d_2.n(iOException));
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // Anything thrown by d() is swallowed, so invoke always returns Unit.
        try {
            this.call.d();
        } catch (Throwable ignored) {
        }
        return kotlin.Unit.INSTANCE;
    }
}
