/*
 * Base Application that owns the app-wide dependency module and fills GeonosisApplication's fields
 * from it. On the first onCreate it builds the module through generatedComponent(), copies each
 * provider's instance into the application, and sets up a worker factory that knows one worker
 * class. Only then does it call super.onCreate. Code in GeonosisApplication that runs after this
 * onCreate returns therefore sees every field set.
 */
package app.core;

import android.app.Application;
import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineDispatcher;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import appcontext.ContextHolder;
import config.AppConfig;
import config.AppSettings;
import config.AppStore;
import hooks.HookRegistry;
import app.session2.AppLifecycleTracker;
import app.session2.AssetAnalyticsConfig;
import app.session2.UserSessionManager;
import app.widget.dailymeditation.RecommendationWidgetManager;
import app.work.AssistedWorkerFactory;

import com.dalnolix.geonosis.GeonosisApplication;
import com.google.common.collect.ImmutableMap;
import com.dalnolix.geonosis.djinni_interfaces.IApplication;

public abstract class BaseApplication extends Application implements GeneratedComponentManager {
    public final ApplicationComponentManager component;
    /**
     * Guards injection so a second onCreate call does not replace fields that are already set.
     */
    public boolean initialized;

    public BaseApplication() {
        this.initialized = false;
        // The supplier builds the application's component (AppModule) from this application the
        // first time generatedComponent() is called.
        this.component = new ApplicationComponentManager(() -> new AppModule(new ContextHolder(this, false), new AppConfig(), new HookRegistry(), new AppStore(), new AppSettings()));
    }

    @Override
    public final Object generatedComponent() {
        return this.component.generatedComponent();
    }

    @Override // android.app.Application
    public void onCreate() {
        GeonosisApplication geonosisApplication;
        if (!this.initialized) {
            this.initialized = true;
            Object[] objArr = new Object[2];
            objArr[0] = "com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationWidgetUpdateWorker";
            ApplicationComponent applicationComponent = (ApplicationComponent) this.component.generatedComponent();
            // This cast means the running application must be a GeonosisApplication; any other
            // subclass fails here with ClassCastException.
            geonosisApplication = (GeonosisApplication) this;
            AppModule appModule = (AppModule) applicationComponent;
            // The map has one entry, the worker's class name mapped to appModule.parserProvider.
            // Arguments are evaluated left to right, so objArr[1] is filled inside the call before
            // of() reads it. A null key or value would make ImmutableMap throw
            // NullPointerException.
            ImmutableMap construct = ImmutableMap.of(objArr[0], objArr[1] = appModule.parserProvider);
            geonosisApplication.workerFactory = new AssistedWorkerFactory(construct);
            geonosisApplication.iApplication = (IApplication) appModule.applicationProvider.get();
            geonosisApplication.sharedPreferences = (SharedPreferences) appModule.preferences.get();
            geonosisApplication.assetAnalyticsConfig = (AssetAnalyticsConfig) appModule.resourceProvider.get();
            geonosisApplication.userSessionManager = (UserSessionManager) appModule.appStateProvider.get();
            geonosisApplication.lifecycleTracker = (AppLifecycleTracker) appModule.bridgeProvider.get();
            geonosisApplication.crashReporter = appModule.provideCrashReporter();
            geonosisApplication.recommendationWidgetManager = (RecommendationWidgetManager) appModule.eventBusProvider.get();
            geonosisApplication.authStore = (CoroutineDispatcher) appModule.jsonProvider.get();
        }
        // Calling super last makes Application.onCreate run after injection.
        super.onCreate();
    }
}
