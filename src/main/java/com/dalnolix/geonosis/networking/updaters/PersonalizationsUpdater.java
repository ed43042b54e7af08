package com.dalnolix.geonosis.networking.updaters;

import do_.Provider;

import l9.ApplicationComponent;

import n9.BrazeIntegration;

import oc.PersonalizationsOperation;

/**
 * Holds the provider for personalization operations and an integration reference. Connection
 * failures and request errors with a message get separate exceptions.
 */
public final class PersonalizationsUpdater {
    public final BrazeIntegration brazeIntegration;
    public final Provider<PersonalizationsOperation> operationProvider;

    public static final class PersonalizationsConnectionException extends Exception {
    }

    public static final class PersonalizationsRequestException extends Exception {
        public PersonalizationsRequestException(String str) {
            super(str);
            ro.Intrinsics.e("message", str);
        }
    }

    public PersonalizationsUpdater(ApplicationComponent.OperationProviderFactory operationProviderFactory, BrazeIntegration brazeIntegration) {
        ro.Intrinsics.e("personalizationsOperationProvider", operationProviderFactory);
        ro.Intrinsics.e("brazeIntegration", brazeIntegration);
        this.operationProvider = operationProviderFactory;
        this.brazeIntegration = brazeIntegration;
    }
}
