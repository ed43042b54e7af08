/*
 * Holds a provider of upload-credentials API operations. It defines two exceptions: a connection
 * failure with no message, and a request failure that requires a non-null message.
 */
package com.dalnolix.geonosis.networking.updaters;

import javax.inject.Provider;


import app.network4.DbUploadCredentialsApi;

public final class DbUploadCredentialsUpdater {
    public final Provider<DbUploadCredentialsApi> operationProvider;

    public static final class DbUploadCredentialsConnectionException extends Exception {
    }

    public static final class DbUploadCredentialsRequestException extends Exception {
        public DbUploadCredentialsRequestException(String str) {
            super(str);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "message");
        }
    }

    public DbUploadCredentialsUpdater(Provider<DbUploadCredentialsApi> operationProviderFactory) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operationProviderFactory, "dbUploadCredentialsOperationProvider");
        // Stores the provider without calling get, so no operation exists until a caller asks for
        // one.
        this.operationProvider = operationProviderFactory;
    }
}
