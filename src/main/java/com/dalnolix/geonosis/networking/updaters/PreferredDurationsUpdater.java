package com.dalnolix.geonosis.networking.updaters;

import do_.Provider;

import l9.ApplicationComponent;

import oc.PreferredDurationsOperation;

/**
 * Holds the provider for preferred-duration operations. Connection failures and request errors
 * with a message get separate exceptions.
 */
public final class PreferredDurationsUpdater {
    public final Provider<PreferredDurationsOperation> operationProvider;

    public static final class PreferredDurationsConnectionException extends Exception {
    }

    public static final class PreferredDurationsRequestException extends Exception {
        public PreferredDurationsRequestException(String str) {
            super(str);
            ro.Intrinsics.e("message", str);
        }
    }

    public PreferredDurationsUpdater(ApplicationComponent.OperationProviderFactory operationProviderFactory) {
        ro.Intrinsics.e("preferredDurationsOperationProvider", operationProviderFactory);
        this.operationProvider = operationProviderFactory;
    }
}
