package com.dalnolix.geonosis.networking.updaters;

import a5.ViewModelUtils;

import co.c_2;

import do_.Provider;

import eo.Lazy;
import eo.Unit;

import l9.ApplicationComponent;

import ln.Observable;

import oc.DefinitionsOperation;

import pc.DefinitionsInitializer;
import pc.SecondDefinitionsInitializer;

/**
 * Holds the definitions operation provider, two lazily built observables and a subject for each.
 * Connection and request failures get separate exceptions.
 */
public final class DefinitionsUpdater {
    public final Lazy definitionsLazy;
    public final c_2<Unit> definitionsSubject;
    public final Provider<DefinitionsOperation> operationProvider;
    public final Lazy secondDefinitionsLazy;
    public final c_2<Unit> secondDefinitionsSubject;

    public static final class DefinitionsConnectionException extends Exception {
    }

    public static final class DefinitionsRequestException extends Exception {
        public DefinitionsRequestException(String str) {
            super(str);
            ro.Intrinsics.e("message", str);
        }
    }

    public DefinitionsUpdater(ApplicationComponent.OperationProviderFactory operationProviderFactory) {
        ro.Intrinsics.e("definitionsOperationProvider", operationProviderFactory);
        this.operationProvider = operationProviderFactory;
        // Both initializers get this before the subjects below are assigned. They must not read
        // those fields until the lazies are first accessed.
        this.definitionsLazy = ViewModelUtils.lazy(new DefinitionsInitializer(this));
        this.secondDefinitionsLazy = ViewModelUtils.lazy(new SecondDefinitionsInitializer(this));
        this.definitionsSubject = new c_2<>();
        this.secondDefinitionsSubject = new c_2<>();
    }

    /**
     * The first call builds the observable through the lazy. Later calls return that same
     * instance.
     */
    public final Observable<Unit> definitionsObservable() {
        return (Observable) this.definitionsLazy.getValue();
    }
}
