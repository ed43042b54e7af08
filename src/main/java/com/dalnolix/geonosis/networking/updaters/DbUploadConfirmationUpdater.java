package com.dalnolix.geonosis.networking.updaters;

import do_.Provider;

import l9.ApplicationComponent;

import oc.DbUploadConfirmationOperation;

/**
 * Holds the provider for upload-confirmation operations. Connection failures and request errors
 * with a message get separate exceptions.
 */
public final class DbUploadConfirmationUpdater {
    public final Provider<DbUploadConfirmationOperation> operationProvider;

    public static final class DbUploadConfirmationConnectionException extends Exception {
    }

    public static final class DbUploadConfirmationRequestException extends Exception {
        public DbUploadConfirmationRequestException(String str) {
            super(str);
            ro.Intrinsics.e("message", str);
        }
    }

    public DbUploadConfirmationUpdater(ApplicationComponent.OperationProviderFactory operationProviderFactory) {
        ro.Intrinsics.e("dbUploadConfirmationOperationProvider", operationProviderFactory);
        this.operationProvider = operationProviderFactory;
    }
}
