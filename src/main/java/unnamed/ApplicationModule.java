/*
 * Static provider methods build platform services, Braze objects, threads, handlers, a main-thread
 * scheduler, an IO dispatcher, shared preferences and the native IApplication. The AppConfig
 * argument most of them take is never read for data, and two methods only null-check it. Several
 * getClass() calls are just null checks: they throw NullPointerException before a null could be
 * returned. provideTatooineHandler expects the thread from provideTatooineThread, which is already
 * started there, so its looper is ready.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import appcontext.ContextHolder;
import config.AppConfig;
import dagger.internal.Preconditions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import logging.Logger;
import com.dalnolix.geonosis.GeonosisApplication;
import com.dalnolix.geonosis.djinni_interfaces.ApplicationFactory;
import com.dalnolix.geonosis.djinni_interfaces.AssetSuffix;
import com.dalnolix.geonosis.djinni_interfaces.IApplication;
import com.dalnolix.geonosis.djinni_interfaces.Platform;

import java.util.Calendar;
import com.braze.Braze;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class ApplicationModule {
    public static AlarmManager provideAlarmManager(AppConfig appModule, Context context) {
        Object systemService = context.getSystemService("alarm");
        // getSystemService can return null. getClass() throws NullPointerException in that case,
        // so the cast never hands back null.
        systemService.getClass();
        return (AlarmManager) systemService;
    }

    public static Braze provideAppStorage(AppConfig appModule, Context context) {
        return Braze.getInstance(context);
    }

    public static Handler provideBrazeHandler(AppConfig appModule) {
        HandlerThread handlerThread = new HandlerThread("brazeThread");
        // The thread must be started before getLooper, because getLooper returns null for a thread
        // that was never started. Nothing in this file quits the thread.
        handlerThread.start();
        return new Handler(handlerThread.getLooper());
    }

    public static BrazeInAppMessageManager provideBrazeInAppMessageManager(AppConfig appModule) {
        BrazeInAppMessageManager instance = BrazeInAppMessageManager.getInstance();
        // Throws if the in-app message manager singleton is null, so null is never injected.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }

    public static Calendar provideCalendar(AppConfig appModule) {
        Calendar instance = Calendar.getInstance();
        instance.getClass();
        return instance;
    }

    public static CoroutineDispatcher provideDispatcher(AppConfig appModule) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        dispatcher.getClass();
        return dispatcher;
    }

    public static Context provideContext(ContextHolder contextModule) {
        return contextModule.context;
    }

    public static Scheduler provideScheduler(AppConfig appModule) {
        appModule.getClass();
        Scheduler scheduler = AndroidSchedulers.mainThread();
        // Same null guard as the getClass() checks elsewhere, but with an explicit message.
        if (scheduler != null) {
            return scheduler;
        }
        throw new NullPointerException("scheduler == null");
    }

    public static SharedPreferences provideSharedPreferences(AppConfig appModule, Context context) {
        // Mode 0 is MODE_PRIVATE. The file name is fixed, so every call opens the same preferences
        // file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("geonosis", 0);
        sharedPreferences.getClass();
        return sharedPreferences;
    }

    public static IApplication provideTatooineApplication(Object dpScale, String rootPath, String assetPath, AssetSuffix assetSuffix, Object platformCallbacks, Object tatooineAssetManager2) {
        UnsatisfiedLinkError unsatisfiedLinkError = GeonosisApplication.nativeLoadError;
        UnsatisfiedLinkError loadError = GeonosisApplication.nativeLoadError;
        // A native library load failure is only logged, and the factory call below still runs.
        if (loadError != null) {
            Logger.error(loadError, "couldend load native libraries during provideTatooineApplication.");
        }
        // The OS version is the SDK level as text, so API level 34 gives "34". rootPath fills both
        // of the first two arguments, and the version string and the false flag are fixed.
        IApplication application = ApplicationFactory.create(rootPath, rootPath, assetPath, assetSuffix, Platform.ANDROID_OS, String.valueOf(Build.VERSION.SDK_INT), "1.216.0", false, platformCallbacks, tatooineAssetManager2);
        application.getClass();
        return application;
    }

    public static Handler provideTatooineHandler(AppConfig appModule, HandlerThread handlerThread, GeonosisApplication geonosisApplication) {
        handlerThread.getClass();
        // The handler posts onto the tatooine thread. The getClass() above rejects a null thread.
        return new Handler(handlerThread.getLooper());
    }

    public static HandlerThread provideTatooineThread(AppConfig appModule) {
        HandlerThread handlerThread = new HandlerThread("tatooineThread");
        handlerThread.start();
        return handlerThread;
    }

    public static Handler provideMainHandler(AppConfig appModule) {
        appModule.getClass();
        // The handler posts onto the UI thread's looper, whatever thread calls this.
        return new Handler(Looper.getMainLooper());
    }
}
