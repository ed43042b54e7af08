/*
 * Keeps an application Context as its only state, fixed at construction, and uses it for several
 * unrelated jobs. It picks a media codec adapter from the API level and a device feature, and
 * rates image MIME types for decoding support. It also starts a background job on a one-thread
 * executor with a callback, and asks the PackageManager about packages or whether the binder
 * caller is an instant app.
 */
package app.reminders;

import app.navigation.actionplan.TaskRunner;

import M7.o_2;

import S8.A_2;

import W1.i_2;

import n2.O_2;
import n2.r_2;

import app.work.E_2;

import app.compose.util.n_2;

import app.network3.k_2;
import app.network3.l_2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class MediaAdapterFactory implements i_2, k_2 {
    public final Context appContext;

    /**
     * Stores the given context as is, without switching to the application context; the byte
     * parameter only selects this overload.
     */
    public MediaAdapterFactory(Context context, byte unused) {
        this.appContext = context;
    }

    public MediaAdapterFactory(Context context, int variant) {

        // Variant 3 passes both the given context and its application context to A_2.h before
        // storing the latter; any other variant stores the application context directly.
        switch (variant) {
            case 3:
                A_2.h(context);
                Context applicationContext = context.getApplicationContext();
                A_2.h(applicationContext);
                this.appContext = applicationContext;
                break;
            default:
                this.appContext = context.getApplicationContext();
                break;
        }
    }

    // Image formats report support level 4 when decodable, 1 when an unsupported image, 0 otherwise.
    public static int getFormatSupport(r_2 format) {
        // A null MIME type counts as not an image, so null and non-image formats both get the zero
        // level; for example, image/png on any API gets f(4,0,0,0).
        String mimeType = format.n;
        boolean isImage = mimeType != null && O_2.i(mimeType);
        int support;
        if (isImage) {
            String imageMimeType = format.n;
            String utilValue = E_2.a;
            switch (imageMimeType) {
                case "image/avif":
                    // AVIF counts as decodable only from API 34; on earlier levels it gets level
                    // 1, the same as an unknown image type.
                    if (Build.VERSION.SDK_INT >= 34) {
                        support =
                                u2.a_2.f(4, 0, 0, 0);
                        break;
                    } else {
                        support = u2.a_2.f(1, 0, 0, 0);
                        break;
                    }
                case "image/heic":
                case "image/heif":
                case "image/jpeg":
                case "image/webp":
                case "image/bmp":
                case "image/png":
                    support =
                            u2.a_2.f(4, 0, 0, 0);
                    break;
                default:
                    support = u2.a_2.f(1, 0, 0, 0);
                    break;
            }
        } else {
            support =
                    u2.a_2.f(0, 0, 0, 0);
        }

        return support;
    }

    @Override
    public l_2 a(L0.b config) throws IOException {

        int version = Build.VERSION.SDK_INT;
        // Below API 31 the n_2 path is taken unless the context exists, the API is at least 28 and
        // the tv_screen feature is present. For example, API 30 without that feature returns n_2's
        // adapter, while API 29 with it goes on to the asynchronous path.
        if (version < 31
                && (appContext == null
                || version < 28
                || !appContext.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen"))) {
            return new n_2().a(config);
        }
        // The track type comes from the MIME type in config.d, cast to r_2, and is given to both
        // z2.d_2 instances, which differ only in their second argument (0 and 1).
        int trackType = O_2.g(((r_2) config.d).n);
        q2.a_2.g("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + E_2.w(trackType));
        C0.e_2 defaultMediaCodecAdapterFactory = new C0.e_2(new z2.d_2(trackType, 0), new z2.d_2(trackType, 1));
        defaultMediaCodecAdapterFactory.c = true;
        return defaultMediaCodecAdapterFactory.a(config);
    }

    @Override
    public void b(o_2 callback) {

        W1.a_2 threadFactory = new W1.a_2("EmojiCompatInitializer", 0);
        // Zero core threads, at most one thread and an unbounded deque mean jobs run one at a
        // time; because core timeout is allowed, the idle thread ends after 15 seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The executor itself goes to the TaskRunner along with this and the callback.
        threadPoolExecutor.execute(new TaskRunner(this, callback, threadPoolExecutor, 7));
    }

    public ApplicationInfo getApplicationInfo2(int i, String str) throws PackageManager.NameNotFoundException {
        // Parameters arrive as (flags, name) but PackageManager takes (name, flags); a missing
        // package raises NameNotFoundException to the caller.
        return this.appContext.getPackageManager().getApplicationInfo(str, i);
    }

    public PackageInfo getPackageInfo2(int i, String str) throws PackageManager.NameNotFoundException {
        return this.appContext.getPackageManager().getPackageInfo(str, i);
    }

    public boolean isCallerInstantApp() {

        Context context = this.appContext;
        // When the binder caller is this process, Z8.a_2.w decides from the context; otherwise the
        // caller's package name is looked up, and a null name yields false.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return Z8.a_2.w(context);
        }
        String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
        return nameForUid != null ? context.getPackageManager().isInstantApp(nameForUid) : false;
    }
}
