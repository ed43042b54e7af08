/*
 * Coroutine state for a suspended fetchExperiments call. On resume it stores the result, marks the
 * label and calls fetchExperiments again with itself, so the suspend function picks up where it
 * stopped.
 */
package app.network2;

import com.dalnolix.geonosis.networking.ExperimentsService;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NetworkRequestContinuation extends ContinuationImpl {
    public final ExperimentsService client;
    public Object result;
    public int label;

    public NetworkRequestContinuation(ExperimentsService experimentsService, ContinuationImpl continuation) {
        super(continuation);
        this.client = experimentsService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resume, which lets fetchExperiments tell a
        // re-entry from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.client.fetchExperiments(null, null, this);
    }
}
