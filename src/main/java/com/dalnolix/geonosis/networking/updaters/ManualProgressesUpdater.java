/*
 * Fetches manual progress data page by page, starting from a last-updated-at value kept in
 * SharedPreferences. fetchManualPage builds a pipeline from a new operation's page, records and
 * total streams and subscribes to it. For each result, it saves the new timestamp and then either
 * requests another page or clears fetching. Errors are reported as non-fatal and also clear
 * fetching. The method calls itself from its own callback until a short page arrives.
 */
package com.dalnolix.geonosis.networking.updaters;

import android.content.SharedPreferences;

import com.dalnolix.geonosis.djinni_interfaces.ManualProgressesOperationResult;

import javax.inject.Provider;


import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

import n9.BrazeIntegration;

import nn.Consumer;

import app.network4.ServiceGatewayF;

import pc.ManualProgressesFetcher;
import pc.ManualProgressesOnSubscribe;

import logging.Logger;

public final class ManualProgressesUpdater {
    public final BrazeIntegration brazeIntegration;
    /**
     * Overwritten by every page request, so it refers only to the most recent subscription.
     */
    public Disposable disposable;
    /**
     * This class sets it to false when paging ends or fails.
     */
    public boolean fetching;
    public final Provider<ServiceGatewayF> operationProvider;
    public final SharedPreferences sharedPreferences;

    public static final class ProgressConnectionException extends Exception {
    }

    public static final class ProgressRequestException extends Exception {
        public ProgressRequestException(String str) {
            super(str);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "message");
        }
    }

    public ManualProgressesUpdater(Provider<ServiceGatewayF> operationProviderFactory, BrazeIntegration brazeIntegration, SharedPreferences sharedPreferences) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operationProviderFactory, "operationProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brazeIntegration, "brazeIntegration");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.operationProvider = operationProviderFactory;
        this.brazeIntegration = brazeIntegration;
        this.sharedPreferences = sharedPreferences;
    }

    public final void fetchManualPage() {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        // The stored long is narrowed to int, keeping only its low 32 bits. The value is 0 when
        // nothing has been stored yet.
        int lastUpdatedAt = (int) sharedPreferences.getLong("manual_progresses_last_updated_at", 0L);
        // Each call gets its own operation from the provider, so every page has separate page,
        // records and total streams.
        ServiceGatewayF manualProgressesOperation = this.operationProvider.get();
        Observable pageUpdates = (Observable) manualProgressesOperation.page.getValue();
        ManualProgressesOnSubscribe onSubscribe = new ManualProgressesOnSubscribe<>(this);
        pn.a_2.e_2 emptyAction = pn.a_2.d;
        un.f_2 subscribedPages = new un.f_2<>(pageUpdates, onSubscribe, emptyAction);
        Observable recordsUpdates = (Observable) manualProgressesOperation.records.getValue();
        ManualProgressesRecordsMapper recordsMapper = ManualProgressesRecordsMapper.INSTANCE;
        un.p_2 mappedRecords = new un.p_2<>(recordsUpdates, recordsMapper);
        Observable totalUpdates = (Observable) manualProgressesOperation.total.getValue();
        ManualProgressesTotalMapper totalMapper = ManualProgressesTotalMapper.INSTANCE;
        Observable merged = Observable.m(subscribedPages, mappedRecords, new un.p_2<>(totalUpdates, totalMapper));
        un.w_2 source = new un.w_2<>(merged);
        // The fetcher is built from the same operation whose streams were combined above, together
        // with the stored timestamp.
        ManualProgressesFetcher fetcher = new ManualProgressesFetcher<>(manualProgressesOperation, lastUpdatedAt);
        this.disposable = new un.g_2<>(source, fetcher).subscribe(new Consumer() {
            @Override
            public final void accept(Object o) {
                ManualProgressesOperationResult manualProgressesOperationResult = (ManualProgressesOperationResult) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manualProgressesOperationResult, "result");
                // A result of -1 is never stored. Any other value overwrites the saved timestamp
                // before the next page is requested, and because apply() updates the in-memory
                // preferences at once, the recursive call reads the new value.
                if (manualProgressesOperationResult.getLastUpdatedAt() != -1) {
                    SharedPreferences sharedPreferences = ManualProgressesUpdater.this.sharedPreferences;
                    long resultLastUpdatedAt = manualProgressesOperationResult.getLastUpdatedAt();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
                    sharedPreferences.edit().putLong("manual_progresses_last_updated_at", resultLastUpdatedAt).apply();
                }
                // A full page means more records may follow, so fetch the next one.
                if (manualProgressesOperationResult.getTotalRecords() >= manualProgressesOperationResult.getRecordsPerPage()) {
                    // For example, 50 total records with 50 records per page requests another
                    // page, while 49 stops. Each call builds and subscribes a new pipeline and
                    // overwrites disposable.
                    ManualProgressesUpdater.this.fetchManualPage();
                } else {
                    ManualProgressesUpdater.this.fetching = false;
                }
            }
        }, new Consumer() {
            @Override
            public final void accept(Object o) {
                Throwable throwable = (Throwable) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
                // An error ends paging without a retry; the saved timestamp keeps whatever the
                // last successful page wrote.
                Logger.INSTANCE.sendNonFatalError(throwable);
                ManualProgressesUpdater.this.fetching = false;
            }
        });
    }
}
