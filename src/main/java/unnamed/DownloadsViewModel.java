/*
 * Backs the downloads settings screen. It handles the clear-cache button and the
 * automatic-downloads switch, and loads settings through the host's handler into an observer.
 * Every subscription is kept in compositeDisposable and released in onCleared. The constructor
 * null-checks some dependencies, sets up two lazy state holders, then subscribes once. Clearing
 * the cache can subscribe again. Link and text events are not expected on this screen and throw
 * IllegalStateException.
 */
package unnamed;

import android.os.Handler;

import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager;

import java.io.File;
import java.util.Set;
import kotlin.Unit;
import androidx.lifecycle.ViewModel;

public final class DownloadsViewModel extends ViewModel implements ViewEventListener {
    public final DownloadsHost host;
    public final File cacheDirectory;
    public final File downloadsDirectory;
    public final File tempDirectory;
    public final CacheManager cacheManager;
    public final DownloadCache cache;
    public final IUserPreferencesManager userPreferences;
    public final ContentSyncManager downloadManager;
    public final Handler mainHandler;
    public final Handler workHandler;
    public final StateFlowInit settingsState$delegate;
    public final StateFlowInit downloadState$delegate;
    public final SettingsChanges buttonRelay;
    public final DisposableSet disposables;
    public final DisposableBag compositeDisposable;

    public DownloadsViewModel(DownloadsHost downloadsHost, File file, File file2, File file3, CacheManager cacheManager, DownloadCache downloadCache, IUserPreferencesManager iUserPreferencesManager, ContentSyncManager contentSyncManager, Handler handler, Handler handler2) {
        super();
        // These getClass calls fail fast with NullPointerException when the cache, sync manager or
        // main handler is null. The other arguments are not checked here.
        downloadCache.getClass();
        contentSyncManager.getClass();
        handler.getClass();
        this.host = downloadsHost;
        this.cacheDirectory = file;
        this.downloadsDirectory = file2;
        this.tempDirectory = file3;
        this.cacheManager = cacheManager;
        this.cache = downloadCache;
        this.userPreferences = iUserPreferencesManager;
        this.downloadManager = contentSyncManager;
        this.mainHandler = handler;
        this.workHandler = handler2;
        // The byte picks which lazily built state each DialogConfirmData produces; 0 and 1 give
        // the two separate delegates.
        this.settingsState$delegate = new StateFlowInit(new DialogConfirmData(this, (byte) 0));
        this.downloadState$delegate = new StateFlowInit(new DialogConfirmData(this, (byte) 1));
        this.buttonRelay = new SettingsChanges(Empty.INSTANCE);
        this.disposables = new DisposableSet();
        this.compositeDisposable = new DisposableBag((byte) 0);
        // Runs last so every field is assigned before the host's handler can call back into this
        // model.
        subscribe();
    }

    @Override // unnamed.ViewEventListener
    public final void onButtonTapped(String str) {
        if (str.equals("clear_cache_settings")) {
            // The downloads and temp directories are passed with the cache directory to
            // cleanupCacheFiles, and its result j decides which branch follows.
            Set hashSetOf = ArrayHelpers.hashSetOf(new File[]{this.downloadsDirectory, this.tempDirectory});
            this.cacheManager.getClass();
            File file = this.cacheDirectory;
            long j = CacheManager.cleanupCacheFiles(file, hashSetOf);
            // Pending downloads are cancelled and a runnable built with false is posted before j
            // is checked, so both happen even when nothing was cleaned.
            this.downloadManager.cancelAll();
            this.mainHandler.post(new SwitchRunnable(this, false, (byte) 1));
            // Nothing was removed: only notify the view.
            if (j == 0) {
                // Only emits Unit on disposables and returns without reloading.
                this.disposables.onNext(Unit.INSTANCE);
                return;
            }
            // Otherwise the whole cache directory is deleted, the in-memory entries are cleared
            // and invalidated, and subscribe runs again to reload. Each such call adds another
            // observer to compositeDisposable.
            FileHelpers.deleteRecursively(file);
            DownloadCache downloadCache = this.cache;
            downloadCache.entries.clear();
            downloadCache.invalidate();
            subscribe();
        } else {
            // Unknown identifiers are only logged, not thrown, unlike link and text taps.
            ErrorLog2.log("Unrecognized button identifier tapped ".concat(str));
        }
    }

    @Override // unnamed.ViewEventListener
    public final void onSwitchChanged(String str, boolean z) {
        str.getClass();
        if (str.equals("automatic_downloads_settings")) {
            // Turning the switch off cancels all current downloads. Turning it on only posts the
            // new state.
            if (!z) {
                this.downloadManager.cancelAll();
            }
            this.mainHandler.post(new SwitchRunnable(this, z, (byte) 1));
        } else {
            ErrorLog2.log("Unrecognized switch identifier changed ".concat(str));
        }
    }

    @Override // unnamed.ViewEventListener
    public final void onLinkTapped(String str) {
        throw new IllegalStateException("Link tapped should not be called from downloads view model");
    }

    @Override // unnamed.ViewEventListener
    public final void onTextTapped(TextSpan textSpan) {
        throw new IllegalStateException("Text tapped should not be called from downloads view model");
    }

    // Loads the settings on the host's handler and keeps the subscription until the model is cleared.
    public final void subscribe() {
        DownloadsHost downloadsHost = this.host;
        downloadsHost.getClass();
        // The handler bound to this model receives the loaded results. CallbackObserver pairs it
        // with Dispatchers2.IO.
        MultiTypeHandler2 multiTypeHandler2 = new MultiTypeHandler2((byte) 15, this);
        CallbackObserver callbackObserver = new CallbackObserver(multiTypeHandler2, Dispatchers2.IO, (byte) 1);
        try {
            SerializedObserver serializedObserver = new SerializedObserver(callbackObserver);
            // The serialized wrapper is attached before the post, so a result or error arriving
            // immediately finds it in place.
            callbackObserver.attach(serializedObserver);
            try {
                downloadsHost.handler.post(new DownloadsPostRunnable(downloadsHost, serializedObserver, (byte) 3));
            } catch (Throwable th) {
                ErrorHandling.handleError(th);
                // A failure to post is delivered to the observer as an error instead of escaping
                // this method.
                serializedObserver.onError(th);
            }
        } catch (NullPointerException e) {
            // NullPointerException passes through unchanged. Any other Throwable is wrapped in a
            // NullPointerException with the original as its cause.
            throw e;
        } catch (Throwable th2) {
            ErrorHandling.handleError(th2);
            NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
            nullPointerException.initCause(th2);
            throw nullPointerException;
        }
        // Reached only when nothing was rethrown, so compositeDisposable holds only observers that
        // were actually set up.
        this.compositeDisposable.add(callbackObserver);
    }

    @Override
    public final void onCleared() {
        // Clears compositeDisposable, which holds every observer added by subscribe, including
        // those from repeated cache clears.
        this.compositeDisposable.clear();
    }
}
