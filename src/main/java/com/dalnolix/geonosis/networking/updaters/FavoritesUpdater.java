package com.dalnolix.geonosis.networking.updaters;

import do_.Provider;

import l9.ApplicationComponent;

import oc.FavoritesOperation;

/**
 * Holds the provider for favorites operations. Connection failures and request errors with a
 * message get separate exceptions.
 */
public final class FavoritesUpdater {
    public final Provider<FavoritesOperation> operationProvider;

    public static final class FavoritesConnectionException extends Exception {
    }

    public static final class FavoritesRequestException extends Exception {
        public FavoritesRequestException(String str) {
            super(str);
            ro.Intrinsics.e("message", str);
        }
    }

    public FavoritesUpdater(ApplicationComponent.OperationProviderFactory operationProviderFactory) {
        ro.Intrinsics.e("favoritesOperationProvider", operationProviderFactory);
        this.operationProvider = operationProviderFactory;
    }
}
