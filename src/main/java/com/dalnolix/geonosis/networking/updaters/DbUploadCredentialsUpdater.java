package com.dalnolix.geonosis.networking.updaters;

import do_.Provider;

import l9.ApplicationComponent;

import oc.DbUploadCredentialsOperation;

/**
 * Holds the provider for upload-credentials operations. Connection failures and request errors
 * with a message get separate exceptions.
 */
public final class DbUploadCredentialsUpdater {
    public final Provider<DbUploadCredentialsOperation> operationProvider;

    public static final class DbUploadCredentialsConnectionException extends Exception {
    }

    public static final class DbUploadCredentialsRequestException extends Exception {
        public DbUploadCredentialsRequestException(String str) {
            super(str);
            ro.Intrinsics.e("message", str);
        }
    }

    public DbUploadCredentialsUpdater(ApplicationComponent.OperationProviderFactory operationProviderFactory) {
        ro.Intrinsics.e("dbUploadCredentialsOperationProvider", operationProviderFactory);
        this.operationProvider = operationProviderFactory;
    }
}
