/*
 * Continuation frame for GeonosisApplication.initialize. On resume it stores the incoming result,
 * sets the sign bit of label and calls initialize again with itself, handing control back to that
 * suspend function.
 */
package app.core;

import com.dalnolix.geonosis.GeonosisApplication;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplicationContinuation extends ContinuationImpl {
    public Object result;
    public final GeonosisApplication application;
    public int label;

    public ApplicationContinuation(GeonosisApplication geonosisApplication, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.application = geonosisApplication;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.application.initialize(this);
    }
}
