package com.dalnolix.geonosis.networking.updaters;

import di.UpdateUserModule;

import operations.UpdateUserOperation;

import ro.l;

/**
 * Holds the UpdateUserOperation provider plus the request and connection exception types for user
 * updates.
 */
public final class UserUpdater {

    public final do_.a_2<UpdateUserOperation> operationProvider;

    public UserUpdater(UpdateUserModule.Factory operationProvider) {

        l.e("updateUserOperationProvider", operationProvider);

        this.operationProvider = operationProvider;
    }

    public static final class UserRequestException extends Exception {
        public UserRequestException(String message) {
            super(message);
            l.e("message", message);
        }
    }

    public static final class UserConnectionException extends Exception {
    }
}
