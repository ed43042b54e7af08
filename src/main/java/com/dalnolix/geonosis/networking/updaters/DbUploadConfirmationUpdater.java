/*
 * Holds a provider of upload-confirmation API operations. It defines a connection exception
 * without a message and a request exception whose message is required.
 */
package com.dalnolix.geonosis.networking.updaters;

import javax.inject.Provider;


import app.network4.DbUploadConfirmationApi;

public final class DbUploadConfirmationUpdater {
    public final Provider<DbUploadConfirmationApi> operationProvider;

    public static final class DbUploadConfirmationConnectionException extends Exception {
    }

    public static final class DbUploadConfirmationRequestException extends Exception {
        public DbUploadConfirmationRequestException(String str) {
            super(str);
            // The message is checked after super runs, but a null message still makes construction
            // throw.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "message");
        }
    }

    public DbUploadConfirmationUpdater(Provider<DbUploadConfirmationApi> operationProviderFactory) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operationProviderFactory, "dbUploadConfirmationOperationProvider");
        // The provider is stored as given; no operation is obtained from it here.
        this.operationProvider = operationProviderFactory;
    }
}
