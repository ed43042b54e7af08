/*
 * Holds a definitions API provider and two PublishSubjects of Unit. Each subject is wrapped in a
 * lazy that returns it on first read. definitionsObservable exposes the first stream; this class
 * has no accessor for the second lazy.
 */
package com.dalnolix.geonosis.networking.updaters;

import kotlin.LazyKt;

import io.reactivex.rxjava3.subjects.PublishSubject;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.Unit;


import io.reactivex.rxjava3.core.Observable;

import app.network4.ServiceGatewayA;


public final class DefinitionsUpdater {
    public final Lazy definitionsLazy;
    public final PublishSubject<Unit> definitionsSubject;
    public final Provider<ServiceGatewayA> operationProvider;
    public final Lazy secondDefinitionsLazy;
    public final PublishSubject<Unit> secondDefinitionsSubject;

    public static final class DefinitionsConnectionException extends Exception {
    }

    public static final class DefinitionsRequestException extends Exception {
        public DefinitionsRequestException(String str) {
            super(str);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "message");
        }
    }

    public DefinitionsUpdater(Provider<ServiceGatewayA> operationProviderFactory) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operationProviderFactory, "definitionsOperationProvider");
        this.operationProvider = operationProviderFactory;
        // The lambdas read the subject fields only when a lazy is first evaluated. Creating them
        // before the subjects are assigned works as long as nothing reads them inside the
        // constructor.
        this.definitionsLazy = LazyKt.lazy(() -> DefinitionsUpdater.this.definitionsSubject);
        this.secondDefinitionsLazy = LazyKt.lazy(() -> DefinitionsUpdater.this.secondDefinitionsSubject);
        this.definitionsSubject = PublishSubject.create();
        this.secondDefinitionsSubject = PublishSubject.create();
    }

    public final Observable<Unit> definitionsObservable() {
        // Returns the first PublishSubject itself, cast to Observable. The lazy caches it, so
        // every call gets the same instance, and subscribers see only Unit events emitted after
        // they subscribe.
        return (Observable) this.definitionsLazy.getValue();
    }
}
