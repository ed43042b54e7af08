package com.dalnolix.geonosis.features.settings.downloads;

import kotlin.LazyKt;

import android.app.Activity;
import android.content.SharedPreferences;

import kotlin.collections.SetsKt;
import androidx.fragment.app.FragmentActivity;
import app.ui.settings.SettingsCallbacks;
import app.ui.settings.TealTextSetting;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jakewharton.rxrelay3.PublishRelay;

import app.ui.settings.SettingItem;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.collections.EmptyList;

import java.io.File;
import java.util.List;
import java.util.Set;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.bundle.StoredVersions;

import kotlin.io.FilesKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import files.FileSizeCalculator;

import storedversions.StoredVersionsQuery;
import storedversions.StoredVersionsSource;

import kotlin.jvm.functions.Function0;

import io.reactivex.rxjava3.functions.Consumer;


import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import appcontext.ContextHolder;

import androidx.lifecycle.LiveData;

/**
 * Downloads settings. "clear_cache_settings" is the only action handled. Every other callback
 * throws, because no other row kind is expected on this screen.
 */
public final class DownloadsViewModel extends ViewModel implements SettingsCallbacks {

    public final StoredVersionsSource storedVersionsSource;

    public final File downloadsDirectory;

    public final File keptDirectory;

    public final File keptFile;

    public final ContextHolder fileSizeCalculator;

    public final StoredVersions storedVersionsHelper;

    public final SharedPreferences sharedPreferences;

    /**
     * These wrappers hand back the same LiveData instances declared below, not copies.
     */
    public final Lazy lazyItems = LazyKt.lazy(new ItemsSupplier());

    public final Lazy lazyCacheCleared = LazyKt.lazy(new ClearedSupplier());

    public final MutableLiveData<List<SettingItem>> items = new MutableLiveData<>(EmptyList.INSTANCE);

    public final PublishRelay<Unit> cacheCleared = PublishRelay.create();

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final class ClearedSupplier extends Lambda implements Function0 {
        public ClearedSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return DownloadsViewModel.this.cacheCleared;
        }
    }

    public final class ItemsSupplier extends Lambda implements Function0 {
        public ItemsSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return DownloadsViewModel.this.items;
        }
    }

    /**
     * Only storedVersionsHelper and sharedPreferences are null-checked. Items begin loading as
     * soon as the view model is constructed.
     */
    public DownloadsViewModel(StoredVersionsSource storedVersionsSource, File downloadsDirectory, File keptDirectory, File keptFile, ContextHolder fileSizeCalculator, StoredVersions storedVersionsHelper, SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(storedVersionsHelper, "storedVersionsHelper");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.storedVersionsSource = storedVersionsSource;
        this.downloadsDirectory = downloadsDirectory;
        this.keptDirectory = keptDirectory;
        this.keptFile = keptFile;
        this.fileSizeCalculator = fileSizeCalculator;
        this.storedVersionsHelper = storedVersionsHelper;
        this.sharedPreferences = sharedPreferences;
        loadItems();
    }

    @Override
    public final void navigateTo(String identifier, FragmentActivity activity) {
        if (Intrinsics.areEqual(identifier, "clear_cache_settings")) {
            ContextHolder fileSizeCalculator = this.fileSizeCalculator;
            File directory = this.downloadsDirectory;
            Set keptFiles = SetsKt.setOf(new File[]{this.keptDirectory, this.keptFile});
            fileSizeCalculator.getClass();
            // When the measured size, given the kept directory and file, is zero, only
            // cacheCleared is emitted. The flag is not set, and nothing is deleted or reloaded.
            if (FileSizeCalculator.calculateSize(directory, keptFiles) == 0L) {
                this.cacheCleared.accept(Unit.INSTANCE);
                return;
            }
            SharedPreferences sharedPreferences = this.sharedPreferences;
            Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
            // The flag is recorded before the deletion. apply() writes it asynchronously.
            sharedPreferences.edit().putBoolean("has_cleared_downloads", true).apply();
            FilesKt.deleteRecursively(this.downloadsDirectory);
            StoredVersions storedVersionsHelper = this.storedVersionsHelper;
            // The in-memory versions are emptied and then persisted, so the reload below matches
            // the deleted directory.
            storedVersionsHelper.getVersions().clear();
            storedVersionsHelper.persist();
            // This path rebuilds the rows but does not emit cacheCleared.
            loadItems();
            return;
        }
        StringBuilder message = new StringBuilder("Unrecognized button identifier tapped ");
        message.append(identifier);
        throw new IllegalStateException(message.toString().toString());
    }

    @Override
    public final void onToggleChanged(String identifier, boolean isOn) {
        throw new IllegalStateException("Switch setting changed should not be called from downloads view model".toString());
    }

    @Override
    public final void onTextChanged(String identifier) {
        throw new IllegalStateException("Link tapped should not be called from downloads view model".toString());
    }

    @Override
    public final void onItemSelected(TealTextSetting textItem) {
        throw new IllegalStateException("Text tapped should not be called from downloads view model".toString());
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.disposables.dispose();
    }

    /**
     * Runs the stored-versions query as a Single and sets the resulting list on items. Each call
     * adds one more subscription to the bag, and all of them are disposed in onCleared.
     */
    public final void loadItems() {
        StoredVersionsSource source = this.storedVersionsSource;
        source.getClass();
        StoredVersionsQuery query = new StoredVersionsQuery(source);
        Single observable = Single.fromCallable(query);
        Consumer consumer = new Consumer() {
            @Override
            public final void accept(Object obj) {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "items");
                DownloadsViewModel.this.items.postValue(list);
            }
        };
        Consumer<Throwable> errorConsumer = Functions.ON_ERROR_MISSING;
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(consumer, errorConsumer);
        observable.subscribe(observer);
        this.disposables.add(observer);
    }
}
