/*
 * Holds a provider of favorites API operations and defines a connection exception without a
 * message and a request exception that requires one.
 */
package com.dalnolix.geonosis.networking.updaters;

import javax.inject.Provider;


import app.network4.ServiceGatewayC;

public final class FavoritesUpdater {
    public final Provider<ServiceGatewayC> operationProvider;

    public static final class FavoritesConnectionException extends Exception {
    }

    public static final class FavoritesRequestException extends Exception {
        public FavoritesRequestException(String str) {
            super(str);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "message");
        }
    }

    public FavoritesUpdater(Provider<ServiceGatewayC> operationProviderFactory) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operationProviderFactory, "favoritesOperationProvider");
        // Only stores the provider; nothing is fetched during construction.
        this.operationProvider = operationProviderFactory;
    }
}
