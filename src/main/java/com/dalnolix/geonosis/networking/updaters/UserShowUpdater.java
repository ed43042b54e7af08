/*
 * Holds a provider of ShowUserApi operations and a PublishSubject for IUserOperationResult values.
 * It also defines exception types for failed and unreachable user-show requests.
 */
package com.dalnolix.geonosis.networking.updaters;

import io.reactivex.rxjava3.subjects.PublishSubject;

import com.dalnolix.geonosis.djinni_interfaces.IUserOperationResult;


import app.network4.ShowUserApi;



public final class UserShowUpdater {

    public final javax.inject.Provider<ShowUserApi> operationProvider;

    public final PublishSubject<IUserOperationResult> resultSubject;

    public UserShowUpdater(javax.inject.Provider<ShowUserApi> operationProvider) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operationProvider, "userShowOperationProvider");

        this.operationProvider = operationProvider;

        // The lambda reads resultSubject only when it is evaluated, not here, where the field is
        // still unassigned.
        kotlin.LazyKt.lazy(() -> UserShowUpdater.this.resultSubject);

        this.resultSubject = PublishSubject.create();
    }

    public static final class UserShowRequestException extends Exception {
        /**
         * Requires a message; a null value throws once the superclass constructor has run.
         */
        public UserShowRequestException(String message) {
            super(message);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        }
    }

    public static final class UserShowConnectionException extends Exception {
    }
}
