package com.dalnolix.geonosis.features.settings.downloads;

import kotlin.LazyKt;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.appcompat.widget.q_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import events.SingleLiveEvent;

import app.ui.settings.SettingsActionHandler;
import com.dalnolix.geonosis.features.settings.SettingsItem;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.collections.EmptyList;

import java.io.File;
import java.util.List;
import java.util.Set;

import reactive.Single;

import disposables.DisposableBag;

import versions.StoredVersionsHelper;

import fileio.FileUtils;

import runtime.Checks;
import kotlin.jvm.internal.Lambda;

import files.FileSizeCalculator;

import storedversions.StoredVersionsQuery;
import storedversions.StoredVersionsSource;

import kotlin.jvm.functions.Function0;

import consumers.Consumer;

import operators.CallableSingle;

import rxhelpers.ObserverDefaults;

import observers.ConsumerObserver;

import rxutils.DisposableExtensions;
import androidx.lifecycle.LiveData;

/**
 * Downloads settings. "clear_cache_settings" is the only action handled. Every other callback
 * throws, because no other row kind is expected on this screen.
 */
public final class DownloadsViewModel extends ViewModel implements SettingsActionHandler {

    public final StoredVersionsSource storedVersionsSource;

    public final File downloadsDirectory;

    public final File keptDirectory;

    public final File keptFile;

    public final FileSizeCalculator fileSizeCalculator;

    public final StoredVersionsHelper storedVersionsHelper;

    public final SharedPreferences sharedPreferences;

    /**
     * These wrappers hand back the same LiveData instances declared below, not copies.
     */
    public final Lazy lazyItems = LazyKt.lazy(new ItemsSupplier());

    public final Lazy lazyCacheCleared = LazyKt.lazy(new ClearedSupplier());

    public final MutableLiveData<List<SettingsItem>> items = new MutableLiveData<>(EmptyList.INSTANCE);

    public final SingleLiveEvent<Unit> cacheCleared = new SingleLiveEvent<>();

    public final DisposableBag disposables = new DisposableBag();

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
    public DownloadsViewModel(StoredVersionsSource storedVersionsSource, File downloadsDirectory, File keptDirectory, File keptFile, FileSizeCalculator fileSizeCalculator, StoredVersionsHelper storedVersionsHelper, SharedPreferences sharedPreferences) {
        Checks.checkNotNull("storedVersionsHelper", storedVersionsHelper);
        Checks.checkNotNull("sharedPreferences", sharedPreferences);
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
    public final void onButtonTapped(Activity activity, String identifier) {
        if (Checks.areEqual(identifier, "clear_cache_settings")) {
            FileSizeCalculator fileSizeCalculator = this.fileSizeCalculator;
            File directory = this.downloadsDirectory;
            Set keptFiles = q_2.C(new File[]{this.keptDirectory, this.keptFile});
            fileSizeCalculator.getClass();
            // When the measured size, given the kept directory and file, is zero, only
            // cacheCleared is emitted. The flag is not set, and nothing is deleted or reloaded.
            if (FileSizeCalculator.calculateSize(directory, keptFiles) == 0L) {
                this.cacheCleared.emit(Unit.INSTANCE);
                return;
            }
            SharedPreferences sharedPreferences = this.sharedPreferences;
            Checks.checkNotNull("<this>", sharedPreferences);
            // The flag is recorded before the deletion. apply() writes it asynchronously.
            sharedPreferences.edit().putBoolean("has_cleared_downloads", true).apply();
            FileUtils.deleteRecursively(this.downloadsDirectory);
            StoredVersionsHelper storedVersionsHelper = this.storedVersionsHelper;
            // The in-memory versions are emptied and then persisted, so the reload below matches
            // the deleted directory.
            storedVersionsHelper.storedVersions.clear();
            storedVersionsHelper.persist();
            // This path rebuilds the rows but does not emit cacheCleared.
            loadItems();
            return;
        }
        StringBuilder message = android.support.v4.media.b_2.e("Unrecognized button identifier tapped ");
        message.append(identifier);
        throw new IllegalStateException(message.toString().toString());
    }

    @Override
    public final void onSwitchChanged(String identifier, boolean isOn) {
        throw new IllegalStateException("Switch setting changed should not be called from downloads view model".toString());
    }

    @Override
    public final void onLinkTapped(String identifier) {
        throw new IllegalStateException("Link tapped should not be called from downloads view model".toString());
    }

    @Override
    public final void onTextTapped(SettingsItem.TextItem textItem) {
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
        Single observable = new CallableSingle<>(query);
        Consumer consumer = new Consumer() {
            @Override
            public final void accept(Object obj) {
                List list = (List) obj;
                Checks.checkNotNull("items", list);
                DownloadsViewModel.this.items.j(list);
            }
        };
        ObserverDefaults.MissingErrorConsumer errorConsumer = ObserverDefaults.MISSING_ERROR_CONSUMER;
        ConsumerObserver observer = new ConsumerObserver<>(consumer, errorConsumer);
        observable.subscribe(observer);
        DisposableExtensions.addTo(observer, this.disposables);
    }
}
