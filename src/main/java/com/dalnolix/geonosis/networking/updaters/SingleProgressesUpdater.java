/*
 * Pulls single progress records page by page through a SupplementalRequestApi taken from the
 * provider, and keeps a last-updated timestamp in SharedPreferences between pages. syncProgresses
 * builds a chain from the operation's result, subscriber and unknown-exception sources, each
 * paired with a callback that holds this updater. It then hands that chain and the stored
 * timestamp to ProgressesRequestTransformer. Each result may store a new timestamp, and a full
 * page starts another syncProgresses call. A short page or an error clears isUpdating instead.
 */
package com.dalnolix.geonosis.networking.updaters;

import io.reactivex.rxjava3.subjects.PublishSubject;
import a5.q0_2;

import android.content.SharedPreferences;

import com.dalnolix.geonosis.djinni_interfaces.SingleProgressesOperationResult;

import di.OperationModule;

import integrations.BrazeIntegration;

import app.network4.SupplementalRequestApi;

import callbacks.ProgressesOperationMapper;
import callbacks.ProgressesErrorMapper;
import callbacks.ProgressesRequestTransformer;
import callbacks.ProgressesUpdateAction;
import callbacks.ProgressesRefreshAction;


public final class SingleProgressesUpdater {

    public final javax.inject.Provider<SupplementalRequestApi> operationProvider;
    public final BrazeIntegration brazeIntegration;
    public final SharedPreferences sharedPreferences;

    /**
     * Both subjects are created once in the constructor; as PublishSubjects they pass values only
     * to subscribers present at emission and replay nothing.
     */
    public final PublishSubject<kotlin.Unit> refreshSubject;

    public final PublishSubject<SingleProgressesOperationResult> resultSubject;

    /**
     * Cleared to false when paging stops, either after a page with fewer records than
     * recordsPerPage or after an error.
     */
    public boolean isUpdating;

    /**
     * Each syncProgresses call overwrites this, so after several pages it refers to the chain of
     * the latest page only.
     */
    public mn.b_2 updateDisposable;

    public SingleProgressesUpdater(OperationModule.Factory operationProvider,
                                   BrazeIntegration brazeIntegration,
                                   SharedPreferences sharedPreferences) {

        // Each check throws if its argument is null, before any field is assigned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operationProvider, "operationProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brazeIntegration, "brazeIntegration");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");

        this.operationProvider = operationProvider;
        this.brazeIntegration = brazeIntegration;
        this.sharedPreferences = sharedPreferences;

        q0_2.g(new ProgressesUpdateAction(this));

        this.resultSubject = PublishSubject.create();

        q0_2.g(new ProgressesRefreshAction(this));
        this.refreshSubject = PublishSubject.create();
    }

    public final void syncProgresses() {
        // The timestamp saved by the previous page or run, or 0 when none has been stored yet.
        int lastUpdatedAt = (int) sharedPreferences.getLong("single_progresses_last_updated_at", 0L);
        // An operation is requested from the provider on every call, including each recursive page
        // request.
        SupplementalRequestApi operation = operationProvider.get();

        ln.j_2 resultSource = (ln.j_2) operation.resultMapper.getValue();
        ProgressesOperationMapper operationMapper = new ProgressesOperationMapper<>(this);
        pn.a_2.e_2 emptyAction = pn.a_2.d;
        un.f_2 mappedResults = new un.f_2<>(resultSource, operationMapper, emptyAction);
        // errorMapper is stacked on mappedResults rather than on resultSource, so on this branch
        // it comes after operationMapper.
        ProgressesErrorMapper errorMapper = new ProgressesErrorMapper<>(this);
        un.f_2 checkedResults = new un.f_2<>(mappedResults, errorMapper, emptyAction);

        ln.j_2 subscriberSource = (ln.j_2) operation.subscriber.getValue();
        ProgressesCombineFirst combineFirst = new ProgressesCombineFirst<>(this);
        un.p_2 mappedSubscriber = new un.p_2<>(subscriberSource, combineFirst);

        ln.j_2 unknownExceptionSource = (ln.j_2) operation.unknownExceptionSubscriber.getValue();
        ProgressesCombineSecond combineSecond = new ProgressesCombineSecond<>(this);

        ln.j_2 mergedSources = ln.j_2.m(checkedResults, mappedSubscriber,
                new un.p_2<>(unknownExceptionSource, combineSecond));
        un.w_2 firstResult = new un.w_2<>(mergedSources);
        // The timestamp read at the start of this call is captured here, so this page's request
        // uses the value stored before the call began.
        ProgressesRequestTransformer requestTransformer = new ProgressesRequestTransformer<>(operation, lastUpdatedAt);

        updateDisposable = new un.g_2<>(firstResult, requestTransformer)
                .q(object -> {
                    SingleProgressesOperationResult result = (SingleProgressesOperationResult) object;
                    // A value of -1 means the result carries no timestamp, and the stored one is
                    // then kept for the next page.
                    if (result.getLastUpdatedAt() != -1L) {
                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background, so a recursive syncProgresses call already reads this
                        // new timestamp.
                        sharedPreferences.edit()
                                .putLong("single_progresses_last_updated_at", result.getLastUpdatedAt())
                                .apply();
                    }

                    // A full page means more records may follow, so request the next page.
                    if (result.getTotalRecords() >= result.getRecordsPerPage()) {
                        // Example: with recordsPerPage 50, a result with 50 records leads here,
                        // while 20 records clears isUpdating instead.
                        syncProgresses();
                    } else {
                        this.isUpdating = false;
                    }
                }, throwable -> {
                    // The error is passed to qq.a_2.a.c and no further page is requested.
                    qq.a_2.a.c((Throwable) throwable);
                    this.isUpdating = false;
                });
    }

    /**
     * Requires a message; a null message throws only after the superclass constructor, because
     * Java requires super to run first.
     */
    public static final class ProgressRequestException extends Exception {
        public ProgressRequestException(String message) {
            super(message);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        }
    }

    public static final class ProgressConnectionException extends Exception {
    }
}
