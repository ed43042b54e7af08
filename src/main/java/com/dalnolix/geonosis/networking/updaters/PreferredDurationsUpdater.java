/*
 * Holds a provider of preferred-durations API operations. It defines one exception for connection
 * failures, without a message, and one for request failures, with a required message.
 */
package com.dalnolix.geonosis.networking.updaters;

import javax.inject.Provider;


import app.network4.UserPreferredDurationsApi;

public final class PreferredDurationsUpdater {
    public final Provider<UserPreferredDurationsApi> operationProvider;

    public static final class PreferredDurationsConnectionException extends Exception {
    }

    public static final class PreferredDurationsRequestException extends Exception {
        public PreferredDurationsRequestException(String str) {
            super(str);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "message");
        }
    }

    public PreferredDurationsUpdater(Provider<UserPreferredDurationsApi> operationProviderFactory) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operationProviderFactory, "preferredDurationsOperationProvider");
        // Only stores the provider; no request is made during construction.
        this.operationProvider = operationProviderFactory;
    }
}
