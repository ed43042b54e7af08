/*
 * Holds a progress API provider, a user manager and two PublishSubjects: one for Unit progress
 * signals and one for update-manual-progress results. It also defines a connection exception and a
 * request exception that requires a message.
 */
package com.dalnolix.geonosis.networking.updaters;

import kotlin.LazyKt;

import io.reactivex.rxjava3.subjects.PublishSubject;

import com.dalnolix.geonosis.djinni_interfaces.UpdateManualProgressOperationResult;

import javax.inject.Provider;

import kotlin.Unit;


import app.analytics4.BrazeUserManager;

import app.network4.ServiceGatewayE;


public final class ManualProgressUpdater {
    public final BrazeUserManager brazeIntegration;
    public final Provider<ServiceGatewayE> operationProvider;
    public final PublishSubject<Unit> progressSubject;
    public final PublishSubject<UpdateManualProgressOperationResult> resultSubject;

    public static final class ProgressConnectionException extends Exception {
    }

    public static final class ProgressRequestException extends Exception {
        public ProgressRequestException(String str) {
            super(str);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "message");
        }
    }

    public ManualProgressUpdater(Provider<ServiceGatewayE> operationProviderFactory, BrazeUserManager brazeIntegration) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operationProviderFactory, "operationProvider");
        // Both dependencies are required; a null for either one throws before any field is
        // assigned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brazeIntegration, "brazeIntegration");
        this.operationProvider = operationProviderFactory;
        this.brazeIntegration = brazeIntegration;
        LazyKt.lazy(() -> ManualProgressUpdater.this.resultSubject);
        LazyKt.lazy(() -> ManualProgressUpdater.this.progressSubject);
        // Both subjects are created once per updater and never replaced, so anyone holding a
        // reference keeps receiving later emissions.
        this.resultSubject = PublishSubject.create();
        this.progressSubject = PublishSubject.create();
    }
}
