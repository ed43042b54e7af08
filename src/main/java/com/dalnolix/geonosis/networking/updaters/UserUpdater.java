/*
 * Keeps an injected provider of AdditionalRequestApi operations, null-checked at construction; no
 * request is built here.
 */
package com.dalnolix.geonosis.networking.updaters;

import di.UpdateUserModule;

import app.network4.AdditionalRequestApi;


/**
 * Holds the AdditionalRequestApi provider plus the request and connection exception types for user
 * updates.
 */
public final class UserUpdater {

    public final javax.inject.Provider<AdditionalRequestApi> operationProvider;

    public UserUpdater(javax.inject.Provider<AdditionalRequestApi> operationProvider) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operationProvider, "updateUserOperationProvider");

        this.operationProvider = operationProvider;
    }

    public static final class UserRequestException extends Exception {
        /**
         * The message is required; a null value throws after the superclass constructor runs.
         */
        public UserRequestException(String message) {
            super(message);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        }
    }

    public static final class UserConnectionException extends Exception {
    }
}
