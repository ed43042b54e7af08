package com.dalnolix.geonosis.networking.updaters;

import a5.ViewModelUtils;

import co.c_2;

import do_.Provider;

import eo.Unit;

import l9.ApplicationComponent;

import oc.AccessGroupsOperation;

import pc.AccessGroupsInitializer;

/**
 * Holds the provider for access-group operations and a subject for update events. Connection
 * failures and request errors with a message get separate exceptions.
 */
public final class AccessGroupsUpdater {
    public final Provider<AccessGroupsOperation> operationProvider;
    public final c_2<Unit> updatesSubject;

    public static final class AccessGroupsConnectionException extends Exception {
    }

    public static final class AccessGroupsRequestException extends Exception {
        public AccessGroupsRequestException(String str) {
            super(str);
            ro.Intrinsics.e("message", str);
        }
    }

    public AccessGroupsUpdater(ApplicationComponent.OperationProviderFactory operationProviderFactory) {
        ro.Intrinsics.e("accessGroupsOperationProvider", operationProviderFactory);
        this.operationProvider = operationProviderFactory;
        // Receives this before the subject below is assigned, and the lazy's result is not kept.
        ViewModelUtils.lazy(new AccessGroupsInitializer(this));
        this.updatesSubject = new c_2<>();
    }
}
