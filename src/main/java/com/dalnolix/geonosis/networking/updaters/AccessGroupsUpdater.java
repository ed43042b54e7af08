/*
 * Holds a provider of access-groups API operations and a PublishSubject of Unit signals. It also
 * defines a connection exception with no message and a request exception that requires one.
 */
package com.dalnolix.geonosis.networking.updaters;

import kotlin.LazyKt;

import io.reactivex.rxjava3.subjects.PublishSubject;

import javax.inject.Provider;

import kotlin.Unit;


import app.network4.AccessGroupsApi;


public final class AccessGroupsUpdater {
    /**
     * A Provider may return a new operation on each get, so the stored value is a source of
     * operations, not a single instance.
     */
    public final Provider<AccessGroupsApi> operationProvider;
    public final PublishSubject<Unit> updatesSubject;

    public static final class AccessGroupsConnectionException extends Exception {
    }

    public static final class AccessGroupsRequestException extends Exception {
        public AccessGroupsRequestException(String str) {
            super(str);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "message");
        }
    }

    public AccessGroupsUpdater(Provider<AccessGroupsApi> operationProviderFactory) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operationProviderFactory, "accessGroupsOperationProvider");
        this.operationProvider = operationProviderFactory;
        LazyKt.lazy(() -> AccessGroupsUpdater.this.updatesSubject);
        // A PublishSubject delivers only events emitted after a subscriber joins, so late
        // subscribers miss earlier signals.
        this.updatesSubject = PublishSubject.create();
    }
}
