/*
 * Fetches session progress data page by page, starting from a last-updated-at value kept in
 * SharedPreferences. fetchSessionPage builds a pipeline from a new operation's page, records and
 * total streams and subscribes to it. Each result stores its timestamp and then either fetches the
 * next page or clears fetching; an error is reported as non-fatal and also clears fetching. Two
 * PublishSubjects, of Unit and of SessionProgressesOperationResult, are created alongside
 * initializers that receive this updater.
 */
package com.dalnolix.geonosis.networking.updaters;

import kotlin.LazyKt;

import android.content.SharedPreferences;

import io.reactivex.rxjava3.subjects.PublishSubject;

import com.dalnolix.geonosis.djinni_interfaces.SessionProgressesOperationResult;

import javax.inject.Provider;

import kotlin.Unit;


import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

import n9.BrazeIntegration;

import nn.Consumer;

import app.network4.AuxiliaryRequestApi;

import pc.SessionProgressesFetcher;
import pc.SessionProgressesInitializer;
import pc.SessionProgressesResultInitializer;
import pc.SessionProgressesStartConsumer;
import pc.SessionProgressesSubscriptionConsumer;

import logging.Logger;

public final class SessionProgressesUpdater {
    public final BrazeIntegration brazeIntegration;
    /**
     * Set back to false by this class when paging finishes or fails.
     */
    public boolean fetching;
    public final Provider<AuxiliaryRequestApi> operationProvider;
    public final SharedPreferences sharedPreferences;
    public final PublishSubject<Unit> progressSubject;
    public final PublishSubject<SessionProgressesOperationResult> resultSubject;
    /**
     * Replaced on every page request, so it holds only the latest subscription.
     */
    public Disposable disposable;

    public static final class ProgressConnectionException extends Exception {
    }

    public static final class ProgressRequestException extends Exception {
        public ProgressRequestException(String str) {
            super(str);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "message");
        }
    }

    public SessionProgressesUpdater(Provider<AuxiliaryRequestApi> operationProviderFactory, BrazeIntegration brazeIntegration, SharedPreferences sharedPreferences) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operationProviderFactory, "operationProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brazeIntegration, "brazeIntegration");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.operationProvider = operationProviderFactory;
        this.brazeIntegration = brazeIntegration;
        this.sharedPreferences = sharedPreferences;
        // Both initializers receive this before the subject fields are assigned, so they must not
        // be evaluated inside the constructor.
        LazyKt.lazy(new SessionProgressesResultInitializer(this));
        this.resultSubject = PublishSubject.create();
        LazyKt.lazy(new SessionProgressesInitializer(this));
        this.progressSubject = PublishSubject.create();
    }

    public final void fetchSessionPage() {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        // The saved long is narrowed to int, keeping only its low 32 bits. The value is 0 on first
        // run.
        int lastUpdatedAt = (int) sharedPreferences.getLong("session_progresses_last_updated_at", 0L);
        // A new operation for each page, so each page has its own page, records and total streams.
        AuxiliaryRequestApi sessionProgressesOperation = this.operationProvider.get();
        Observable pageUpdates = (Observable) sessionProgressesOperation.page.getValue();
        SessionProgressesStartConsumer startConsumer = new SessionProgressesStartConsumer<>(this);
        pn.a_2.e_2 emptyAction = pn.a_2.d;
        // The page stream passes through un.f_2 twice: first with the start consumer, then with
        // the subscription consumer, each paired with the same shared action.
        un.f_2 startedPages = new un.f_2<>(pageUpdates, startConsumer, emptyAction);
        SessionProgressesSubscriptionConsumer subscriptionConsumer = new SessionProgressesSubscriptionConsumer<>(this);
        un.f_2 subscribedPages = new un.f_2<>(startedPages, subscriptionConsumer, emptyAction);
        Observable recordsUpdates = (Observable) sessionProgressesOperation.records.getValue();
        // Unlike the shared singleton mappers used for manual progresses, the records and total
        // mappers here are built with this updater.
        SessionProgressesRecordsMapper recordsMapper = new SessionProgressesRecordsMapper<>(this);
        un.p_2 mappedRecords = new un.p_2<>(recordsUpdates, recordsMapper);
        Observable totalUpdates = (Observable) sessionProgressesOperation.total.getValue();
        SessionProgressesTotalMapper totalMapper = new SessionProgressesTotalMapper<>(this);
        Observable merged = Observable.m(subscribedPages, mappedRecords, new un.p_2<>(totalUpdates, totalMapper));
        un.w_2 source = new un.w_2<>(merged);
        // The fetcher is built from the same operation whose streams were combined above, together
        // with the stored timestamp.
        SessionProgressesFetcher fetcher = new SessionProgressesFetcher<>(sessionProgressesOperation, lastUpdatedAt);
        this.disposable = new un.g_2<>(source, fetcher).subscribe(new Consumer() {
            @Override
            public final void accept(Object o) {
                SessionProgressesOperationResult sessionProgressesOperationResult = (SessionProgressesOperationResult) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionProgressesOperationResult, "result");
                // A value of -1 is never saved. Any other value overwrites the stored timestamp
                // before the next page is requested, and apply() updates the in-memory preferences
                // at once, so the recursive call reads the new value.
                if (sessionProgressesOperationResult.getLastUpdatedAt() != -1) {
                    SharedPreferences sharedPreferences = SessionProgressesUpdater.this.sharedPreferences;
                    long resultLastUpdatedAt = sessionProgressesOperationResult.getLastUpdatedAt();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
                    sharedPreferences.edit().putLong("session_progresses_last_updated_at", resultLastUpdatedAt).apply();
                }
                // A full page means more records may follow, so fetch the next one.
                if (sessionProgressesOperationResult.getTotalRecords() >= sessionProgressesOperationResult.getRecordsPerPage()) {
                    // For example, 20 total records with 20 records per page fetches again, while
                    // 19 stops. Every call builds and subscribes a new pipeline and overwrites
                    // disposable.
                    SessionProgressesUpdater.this.fetchSessionPage();
                } else {
                    SessionProgressesUpdater.this.fetching = false;
                }
            }
        }, new Consumer() {
            @Override
            public final void accept(Object o) {
                Throwable throwable = (Throwable) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
                // Errors end paging with no retry; the stored timestamp keeps the value from the
                // last successful page.
                Logger.INSTANCE.sendNonFatalError(throwable);
                SessionProgressesUpdater.this.fetching = false;
            }
        });
    }
}
