/*
 * Holds a provider of personalizations API operations and a user manager. It defines a connection
 * exception with no message and a request exception that requires a message.
 */
package com.dalnolix.geonosis.networking.updaters;

import javax.inject.Provider;


import app.analytics4.BrazeUserManager;

import app.network4.ServiceGatewayG;

public final class PersonalizationsUpdater {
    public final BrazeUserManager brazeIntegration;
    public final Provider<ServiceGatewayG> operationProvider;

    public static final class PersonalizationsConnectionException extends Exception {
    }

    public static final class PersonalizationsRequestException extends Exception {
        public PersonalizationsRequestException(String str) {
            super(str);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "message");
        }
    }

    public PersonalizationsUpdater(Provider<ServiceGatewayG> operationProviderFactory, BrazeUserManager brazeIntegration) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operationProviderFactory, "personalizationsOperationProvider");
        // Both the provider and the user manager must be non-null; either null throws before the
        // fields are set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brazeIntegration, "brazeIntegration");
        this.operationProvider = operationProviderFactory;
        this.brazeIntegration = brazeIntegration;
    }
}
