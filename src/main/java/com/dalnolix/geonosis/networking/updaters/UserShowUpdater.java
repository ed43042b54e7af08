package com.dalnolix.geonosis.networking.updaters;

import a5.q0_2;

import com.dalnolix.geonosis.djinni_interfaces.IUserOperationResult;

import di.OperationModule;

import operations.UserShowOperation;

import callbacks.UserShowSubscriber;

import ro.l;

/**
 * Holds the user-show operation provider and a subject carrying IUserOperationResult values.
 */
public final class UserShowUpdater {

    public final do_.a_2<UserShowOperation> operationProvider;

    public final co.c_2<IUserOperationResult> resultSubject;

    public UserShowUpdater(OperationModule.Factory operationProvider) {
        l.e("userShowOperationProvider", operationProvider);

        this.operationProvider = operationProvider;

        q0_2.g(new UserShowSubscriber(this));

        this.resultSubject = new co.c_2<>();
    }

    /**
     * Request failures carry a required message. Connection failures use
     * UserShowConnectionException, which has none.
     */
    public static final class UserShowRequestException extends Exception {
        public UserShowRequestException(String message) {
            super(message);
            l.e("message", message);
        }
    }

    public static final class UserShowConnectionException extends Exception {
    }
}
