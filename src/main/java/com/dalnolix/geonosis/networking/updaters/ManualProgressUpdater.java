package com.dalnolix.geonosis.networking.updaters;

import a5.ViewModelUtils;

import co.c_2;

import com.dalnolix.geonosis.djinni_interfaces.UpdateManualProgressOperationResult;

import do_.Provider;

import eo.Unit;

import l9.ApplicationComponent;

import n9.BrazeIntegration;

import oc.ManualProgressOperation;

import pc.ManualProgressInitializer;
import pc.ManualProgressResultInitializer;

/**
 * Holds the manual-progress operation provider, an integration reference, and subjects for
 * progress events and operation results.
 */
public final class ManualProgressUpdater {
    public final BrazeIntegration brazeIntegration;
    public final Provider<ManualProgressOperation> operationProvider;
    public final c_2<Unit> progressSubject;
    public final c_2<UpdateManualProgressOperationResult> resultSubject;

    public static final class ProgressConnectionException extends Exception {
    }

    public static final class ProgressRequestException extends Exception {
        public ProgressRequestException(String str) {
            super(str);
            ro.Intrinsics.e("message", str);
        }
    }

    public ManualProgressUpdater(ApplicationComponent.OperationProviderFactory operationProviderFactory, BrazeIntegration brazeIntegration) {
        ro.Intrinsics.e("operationProvider", operationProviderFactory);
        ro.Intrinsics.e("brazeIntegration", brazeIntegration);
        this.operationProvider = operationProviderFactory;
        this.brazeIntegration = brazeIntegration;
        // These initializers get this before either subject is assigned, and neither lazy's result
        // is kept. Any read of the subjects must wait until after construction.
        ViewModelUtils.lazy(new ManualProgressResultInitializer(this));
        ViewModelUtils.lazy(new ManualProgressInitializer(this));
        this.resultSubject = new c_2<>();
        this.progressSubject = new c_2<>();
    }
}
