package com.dalnolix.geonosis.networking.updaters;

import a5.ViewModelUtils;

import co.c_2;

import com.dalnolix.geonosis.djinni_interfaces.ProgressOperationResult;

import do_.Provider;

import eo.Lazy;
import eo.Unit;

import l9.ApplicationComponent;

import n9.BrazeIntegration;

import oc.ProgressOperation;

import pc.ProgressDetailInitializer;
import pc.ProgressResultInitializer;

/**
 * Holds the progress operation provider, an integration reference, two lazies, a subject for
 * operation results and a subject for summary events.
 */
public final class ProgressUpdater {
    public final BrazeIntegration brazeIntegration;
    public final Lazy detailLazy;
    public final Provider<ProgressOperation> operationProvider;
    public final c_2<ProgressOperationResult> progressSubject;
    public final Lazy resultLazy;
    public final c_2<Unit> summarySubject;

    public static final class ProgressConnectionException extends Exception {
    }

    public static final class ProgressRequestException extends Exception {
        public ProgressRequestException(String str) {
            super(str);
            ro.Intrinsics.e("message", str);
        }
    }

    public ProgressUpdater(ApplicationComponent.OperationProviderFactory operationProviderFactory, BrazeIntegration brazeIntegration) {
        ro.Intrinsics.e("progressOperationProvider", operationProviderFactory);
        ro.Intrinsics.e("brazeIntegration", brazeIntegration);
        this.operationProvider = operationProviderFactory;
        this.brazeIntegration = brazeIntegration;
        // Both initializers get this before the subjects below are assigned. They must not read
        // those fields until the lazies are first accessed.
        this.resultLazy = ViewModelUtils.lazy(new ProgressResultInitializer(this));
        this.detailLazy = ViewModelUtils.lazy(new ProgressDetailInitializer(this));
        this.progressSubject = new c_2<>();
        this.summarySubject = new c_2<>();
    }
}
