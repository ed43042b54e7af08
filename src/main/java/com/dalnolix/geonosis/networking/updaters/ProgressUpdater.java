/*
 * Holds a progress API provider, a user manager and two PublishSubjects: one of
 * ProgressOperationResult values and one of Unit signals. Each subject is wrapped in a lazy,
 * resultLazy and detailLazy, that returns it on first read. The class also defines connection and
 * request exceptions.
 */
package com.dalnolix.geonosis.networking.updaters;

import kotlin.LazyKt;

import io.reactivex.rxjava3.subjects.PublishSubject;

import com.dalnolix.geonosis.djinni_interfaces.ProgressOperationResult;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.Unit;


import app.analytics4.BrazeUserManager;

import app.network4.ProgressApi;


public final class ProgressUpdater {
    public final BrazeUserManager brazeIntegration;
    public final Lazy detailLazy;
    public final Provider<ProgressApi> operationProvider;
    public final PublishSubject<ProgressOperationResult> progressSubject;
    public final Lazy resultLazy;
    public final PublishSubject<Unit> summarySubject;

    public static final class ProgressConnectionException extends Exception {
    }

    public static final class ProgressRequestException extends Exception {
        public ProgressRequestException(String str) {
            super(str);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "message");
        }
    }

    public ProgressUpdater(Provider<ProgressApi> operationProviderFactory, BrazeUserManager brazeIntegration) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operationProviderFactory, "progressOperationProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brazeIntegration, "brazeIntegration");
        this.operationProvider = operationProviderFactory;
        this.brazeIntegration = brazeIntegration;
        // The lambdas read the subject fields on first evaluation. Reading either lazy before the
        // subjects below are assigned would cache null for the life of the updater.
        this.resultLazy = LazyKt.lazy(() -> ProgressUpdater.this.progressSubject);
        this.detailLazy = LazyKt.lazy(() -> ProgressUpdater.this.summarySubject);
        this.progressSubject = PublishSubject.create();
        // Both subjects live as long as the updater, and subscribers receive only values emitted
        // after they join.
        this.summarySubject = PublishSubject.create();
    }
}
