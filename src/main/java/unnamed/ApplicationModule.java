package unnamed;

import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.dalnolix.geonosis.GeonosisApplication;
import com.dalnolix.geonosis.djinni_interfaces.ApplicationFactory;
import com.dalnolix.geonosis.djinni_interfaces.AssetSuffix;
import com.dalnolix.geonosis.djinni_interfaces.IApplication;
import com.dalnolix.geonosis.djinni_interfaces.Platform;

import java.util.Calendar;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Static providers for platform services, handler threads and the native application object.
 */
public abstract class ApplicationModule implements yo7 {
    public static AlarmManager provideAlarmManager(AppModule appModule, Context context) {
        Object systemService = context.getSystemService("alarm");
        // getClass() acts as a null check and throws NullPointerException if the service is
        // missing.
        systemService.getClass();
        return (AlarmManager) systemService;
    }

    public static SessionCoordinator provideAppStorage(AppModule appModule, Context context) {
        ReentrantLock reentrantLock = SessionCoordinator.lock;
        return SheetDragPolicy.getInstance(context);
    }

    public static Handler provideBrazeHandler(AppModule appModule) {
        // Each call starts a new thread; the Handler posts to that thread's looper.
        HandlerThread handlerThread = new HandlerThread("brazeThread");
        handlerThread.start();
        return new Handler(handlerThread.getLooper());
    }

    public static BrazeInAppMessageManager provideBrazeInAppMessageManager(AppModule appModule) {
        BrazeInAppMessageManager instance = BrazeInAppMessageManager.Companion_2.getInstance();
        ApiClient.checkInstance(instance);
        return instance;
    }

    public static Calendar provideCalendar(AppModule appModule) {
        Calendar instance = Calendar.getInstance();
        instance.getClass();
        return instance;
    }

    public static il1 provideDispatcher(AppModule appModule) {
        il1 dispatcher = ag8.a;
        dispatcher.getClass();
        return dispatcher;
    }

    public static Context provideContext(n00 contextModule) {
        return contextModule.a;
    }

    public static rf8 provideScheduler(AppModule appModule) {
        appModule.getClass();
        rf8 scheduler = uo.a;
        if (scheduler != null) {
            return scheduler;
        }
        Preconditions.fail("scheduler == null");
        return null;
    }

    public static SharedPreferences provideSharedPreferences(AppModule appModule, Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("geonosis", 0);
        sharedPreferences.getClass();
        return sharedPreferences;
    }

    public static IApplication provideTatooineApplication(DpScale dpScale, String rootPath, String assetPath, AssetSuffix assetSuffix, PlatformCallbacks platformCallbacks, TatooineAssetManager tatooineAssetManager2) {
        UnsatisfiedLinkError unsatisfiedLinkError = GeonosisApplication.nativeLoadError;
        UnsatisfiedLinkError loadError = LifecycleFlowKt.nativeLibraryError();
        // A native load failure is only logged; creation below still runs.
        if (loadError != null) {
            Logger2.instance.log(loadError, "couldend load native libraries during provideTatooineApplication.");
        }
        // rootPath fills both of the first two parameters, and the device SDK level is sent as a
        // string.
        IApplication application = ApplicationFactory.create(rootPath, rootPath, assetPath, assetSuffix, Platform.ANDROID_OS, String.valueOf(Build.VERSION.SDK_INT), "1.216.0", false, platformCallbacks, tatooineAssetManager2);
        application.getClass();
        return application;
    }

    /**
     * The thread must already be started, otherwise getLooper() returns null and the Handler
     * constructor fails.
     */
    public static Handler provideTatooineHandler(AppModule appModule, HandlerThread handlerThread, GeonosisApplication geonosisApplication) {
        handlerThread.getClass();
        return new Handler(handlerThread.getLooper());
    }

    public static HandlerThread provideTatooineThread(AppModule appModule) {
        // Started here so provideTatooineHandler can get its looper.
        HandlerThread handlerThread = new HandlerThread("tatooineThread");
        handlerThread.start();
        return handlerThread;
    }

    public static Handler provideMainHandler(AppModule appModule) {
        appModule.getClass();
        // Posts to the main thread.
        return new Handler(Looper.getMainLooper());
    }
}
