package com.dalnolix.geonosis.networking.updaters;

import do_.Provider;

import l9.ApplicationComponent;

import oc.PlayablesOperation;

/**
 * Holds the provider for playables operations. Connection failures and request errors with a
 * message get separate exceptions.
 */
public final class PlayablesUpdater {
    public final Provider<PlayablesOperation> operationProvider;

    public static final class PlayablesConnectionException extends Exception {
    }

    public static final class PlayablesRequestException extends Exception {
        public PlayablesRequestException(String str) {
            super(str);
            ro.Intrinsics.e("message", str);
        }
    }

    public PlayablesUpdater(ApplicationComponent.OperationProviderFactory operationProviderFactory) {
        ro.Intrinsics.e("playablesOperationProvider", operationProviderFactory);
        this.operationProvider = operationProviderFactory;
    }
}
