/*
 * Holds a provider of playables API operations and defines a message-less connection exception and
 * a request exception that requires a message.
 */
package com.dalnolix.geonosis.networking.updaters;

import javax.inject.Provider;


import app.network4.ServiceGatewayH;

public final class PlayablesUpdater {
    public final Provider<ServiceGatewayH> operationProvider;

    public static final class PlayablesConnectionException extends Exception {
    }

    public static final class PlayablesRequestException extends Exception {
        public PlayablesRequestException(String str) {
            super(str);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "message");
        }
    }

    public PlayablesUpdater(Provider<ServiceGatewayH> operationProviderFactory) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operationProviderFactory, "playablesOperationProvider");
        // The provider is kept as is; no operation is created until someone calls get.
        this.operationProvider = operationProviderFactory;
    }
}
