/*
 * Builds a user-preferences chain from a UserPreferencesApi taken from the provider and returns it
 * to the caller. fetchPreferences routes the operation's result source through
 * PreferencesFetchMapper and then PreferencesErrorMapper. It maps the subscriber and
 * unknown-exception sources with INSTANCE callbacks and passes all three, with the operation, to
 * PreferencesRequestTransformer. The class keeps no state between calls.
 */
package com.dalnolix.geonosis.networking.updaters;

import di.OperationModule;

import repositories.PreferencesRepository;

import integrations.BrazeIntegration;

import app.network4.UserPreferencesApi;

import callbacks.PreferencesFetchMapper;
import callbacks.PreferencesErrorMapper;
import callbacks.PreferencesRequestTransformer;


public final class UserPreferencesUpdater {

    public final javax.inject.Provider<UserPreferencesApi> operationProvider;
    public final PreferencesRepository preferencesRepository;
    public final BrazeIntegration brazeIntegration;

    public UserPreferencesUpdater(OperationModule.Factory operationProvider, PreferencesRepository preferencesRepository,
                                  BrazeIntegration brazeIntegration) {

        // preferencesRepository has no check here and is stored as passed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operationProvider, "userPreferencesOperationProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brazeIntegration, "brazeIntegration");

        this.operationProvider = operationProvider;
        this.preferencesRepository = preferencesRepository;
        this.brazeIntegration = brazeIntegration;
    }

    public final un.g_2 fetchPreferences() {
        // Each call takes its own operation from the provider and builds a separate chain from it.
        UserPreferencesApi operation = operationProvider.get();

        ln.j_2 resultSource = (ln.j_2) operation.resultMapper.getValue();
        PreferencesFetchMapper fetchMapper = new PreferencesFetchMapper<>(this);
        pn.a_2.e_2 emptyAction = pn.a_2.d;
        un.f_2 mappedResults = new un.f_2<>(resultSource, fetchMapper, emptyAction);
        PreferencesErrorMapper errorMapper = new PreferencesErrorMapper<>(this);
        // errorMapper is stacked on the output of fetchMapper, so on the result branch the two
        // come in that order.
        un.f_2 checkedResults = new un.f_2<>(mappedResults, errorMapper, emptyAction);

        ln.j_2 subscriberSource = (ln.j_2) operation.subscriber.getValue();
        // Unlike the two mappers above, these callbacks are shared INSTANCE objects that hold no
        // reference to this updater.
        PreferencesCombineFirst combineFirst = PreferencesCombineFirst.INSTANCE;
        un.p_2 mappedSubscriber = new un.p_2<>(subscriberSource, combineFirst);

        ln.j_2 unknownExceptionSource = (ln.j_2) operation.unknownExceptionSubscriber.getValue();
        PreferencesCombineSecond combineSecond = PreferencesCombineSecond.INSTANCE;

        ln.j_2 mergedSources = ln.j_2.m(checkedResults, mappedSubscriber,
                new un.p_2<>(unknownExceptionSource, combineSecond));
        un.w_2 firstResult = new un.w_2<>(mergedSources);
        // Only the operation is passed in; no timestamp or other updater state goes into the
        // request.
        PreferencesRequestTransformer requestTransformer = new PreferencesRequestTransformer<>(operation);

        return new un.g_2<>(firstResult, requestTransformer);
    }

    public static final class UserPreferencesRequestException extends Exception {
        /**
         * Requires a message; a null value throws after the superclass constructor has already
         * run.
         */
        public UserPreferencesRequestException(String message) {
            super(message);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        }
    }

    public static final class UserPreferencesConnectionException extends Exception {
    }
}
