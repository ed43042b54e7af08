/*
 * Packs several unrelated behaviours into one class selected by kind, with three untyped slots
 * (value, extra, cache) whose meaning each constructor fixes. Kind 12 builds and runs an HTTPS GET
 * from a URL, query parameters and headers, and kind 11 keeps a set of MediaCodecs attached to a
 * LoudnessCodecController that can be rebuilt. Kind 1 lazily turns a Bundle into navigation
 * arguments through a reflected static fromBundle, kind 5 assembles an array of processors, and
 * kind 2 prints a uri, action and mime type. A builder path (setBackendName, then build) and a
 * Task listener, y, use the same slots. Every method casts the slots to what its kind stored, so
 * calls must match the constructor used.
 */
package app.holder2;

import android.app.Activity;
import android.content.res.AssetManager;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import javax.net.ssl.HttpsURLConnection;
import kotlin.jvm.functions.Function0;
import com.google.android.gms.tasks.Task;
import timber.log.Timber;

public final class NavDeepLinkRequest implements xc.h_2, y9.c_2 {
    // Selects which of the wrapped behaviours this instance carries out.
    public final int kind;
    /**
     * Each of value, extra and cache is cast at the point of use to whatever its kind stored; a
     * method used with the wrong kind fails with ClassCastException or reads null.
     */
    public Object value;
    public Object extra;
    public Object cache;

    /**
     * Kind 8 stores a new bare Object in value. Kind 11 starts with an empty codec set in value
     * and z2.j_2.b in extra. Any other n leaves all three slots null.
     */
    public NavDeepLinkRequest(int n) {
        this.kind = n;
        switch (n) {
            case 8:
                value = new Object();
                return;
            case 11: {
                z2.j_2 listener = z2.j_2.b;
                value = new HashSet<>();
                extra = listener;
                return;
            }
            default:
                return;
        }
    }

    public NavDeepLinkRequest(AssetManager assetManager) {
        kind = 10;
        value = assetManager;
        // value and extra are already assigned when this is passed to m6.b, so anything reading
        // them through this sees them set.
        extra = Jd.a_2.b(new v7.a_2(5));
        cache = xd.l_2.D(new m6.b(15, this));
    }

    public NavDeepLinkRequest(Object value, Object extra, Object cache, int kind) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
        this.cache = cache;
    }

    /**
     * Kind 12, for execute(): extra is the base URL, value the query parameters, and cache the
     * header map that addHeader fills.
     */
    public NavDeepLinkRequest(String url, HashMap queryParams) {
        kind = 12;
        extra = url;
        value = queryParams;
        cache = new HashMap<>();
    }

    /**
     * Kind 6 keeps the caller's id set and directory, and copies into cache the entry names that
     * AssetManager lists under "endor/assets/shared". An IOException from list() is rethrown
     * unchanged.
     */
    public NavDeepLinkRequest(Set bundledExerciseIds, File directory, AssetManager manager) {
        kind = 6;
        try {
            value = bundledExerciseIds;
            extra = directory;
            cache = new HashSet<>();
            String[] sharedAssets = manager.list("endor/assets/shared");
            for (String asset : sharedAssets) {
                ((HashSet) cache).add(asset);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public NavDeepLinkRequest(kotlin.jvm.internal.e_2 navArgsClass, Function0 argumentProducer) {
        kind = 1;
        value = navArgsClass;
        // Casting the producer here means a Function0 of any other class fails at construction
        // rather than in getValue().
        extra = (kotlin.jvm.internal.n_2) argumentProducer;
    }

    public NavDeepLinkRequest(w2.o_2 audioTrackHolder) {
        kind = 4;
        cache = audioTrackHolder;
        Handler handler = (Handler) (value = app.work.E_2.l(null));
        w2.n_2 callback = new w2.n_2(this);
        // value holds the handler and extra the callback; the callback is built with this, so it
        // can reach those slots.
        extra = callback;
        audioTrackHolder.a.registerStreamEventCallback(new X0.C_2(5, handler), callback);
    }

    /**
     * Kind 5 places the caller's processors first, then appendedProcessor and lastProcessor. For
     * example, 3 processors give an array of 5, with the two extras at indices 3 and 4. extra and
     * cache keep direct references to those two.
     */
    public NavDeepLinkRequest(o2.j_2[] audioProcessors) {
        kind = 5;
        w2.A_2 appendedProcessor = new w2.A_2();
        o2.p_2 lastProcessor = new o2.p_2();
        lastProcessor.c = 1.0F;
        lastProcessor.d = 1.0F;
        o2.h_2 defaultFormat = o2.h_2.e;
        lastProcessor.e = defaultFormat;
        lastProcessor.f = defaultFormat;
        lastProcessor.g = defaultFormat;
        lastProcessor.h = defaultFormat;
        lastProcessor.l = lastProcessor.k = o2.j_2.a;
        lastProcessor.b = -1;
        o2.j_2[] allProcessors = new o2.j_2[audioProcessors.length + 2];
        value = allProcessors;
        // arraycopy copies the references into a new array, so later reassignments in the caller's
        // array do not change the chain.
        System.arraycopy(audioProcessors, 0, allProcessors, 0, audioProcessors.length);
        extra = appendedProcessor;
        cache = lastProcessor;
        allProcessors[audioProcessors.length] = appendedProcessor;
        allProcessors[audioProcessors.length + 1] = lastProcessor;
    }

    public static x2.d_2 buildManager(n2.A_2 configuration) {
        B9.c_2 sourceFactory = new B9.c_2(6);
        byte[] noKeySet = null;
        Uri licenseUri;
        // A null configuration.b passes null rather than a string.
        D2.k_2 callback = new D2.k_2((licenseUri = configuration.b) == null ? null : licenseUri.toString(),
                configuration.f, sourceFactory);
        Y9.U_2 headers = configuration.c;
        Y9.f0 entries = headers.b;
        // The entries are computed once and stored back on headers, so later calls reuse them.
        if (entries == null) {
            entries = headers.b();
            headers.b = entries;
        }
        Iterator iterator = entries.s_3();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            String headerValue = (String) entry.getValue();
            // The getClass() calls throw NullPointerException for a null key or value before
            // anything is stored.
            key.getClass();
            headerValue.getClass();
            HashMap properties = (HashMap) callback.e;
            // The put locks the same map object, so it cannot interleave with other code
            // synchronised on callback.e.
            synchronized (properties) {
                ((HashMap) callback.e).put(key, headerValue);
            }
        }
        HashMap map = new HashMap<>();
        UUID baseUuid = n2.i_2.a;
        Q9.e_2 policy = new Q9.e_2();
        UUID schemeUuid = configuration.a;
        schemeUuid.getClass();
        boolean firstOption = configuration.d;
        boolean secondOption = configuration.e;
        int[] types = Jd.a_2.C(configuration.g);
        for (int type : types) {
            boolean valid = true;
            // Only types 1 and 2 pass true; for example, type 3 gives false to xd.l_2.l.
            if (type != 2 && type != 1) {
                valid = false;
            }
            xd.l_2.l(valid);
        }
        // The manager gets its own copy, so it shares no array with the result of Jd.a_2.C.
        int[] typesCopy = (int[]) types.clone();
        x2.d_2 manager = new x2.d_2(schemeUuid, callback, map, firstOption, typesCopy, secondOption, policy);
        byte[] keySetId = configuration.h;
        // A copy of the caller's bytes, or null when configuration.h is null.
        byte[] keySetCopy = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : noKeySet;
        xd.l_2.t(manager.m.isEmpty());
        manager.v = keySetCopy;
        return manager;
    }

    /**
     * Needs at least one entry: the first next() runs unchecked, so an empty map throws
     * NoSuchElementException. Keys are not encoded, values are URL-encoded as UTF-8, and a null
     * value gives "key=". Entries appear in HashMap order. For example, {q: "a b"} yields "q=a+b".
     * A URL that already has '?' gets '&' before the query unless it already ends with '&'.
     */
    public static String appendQueryParameters(String url, HashMap params) throws UnsupportedEncodingException {
        StringBuilder builder = new StringBuilder();
        Iterator iterator = params.entrySet().iterator();
        Map.Entry entry = (Map.Entry) iterator.next();
        builder.append((String) entry.getKey());
        builder.append("=");
        builder.append(entry.getValue() != null ? URLEncoder.encode((String) entry.getValue(), "UTF-8") : "");
        while (iterator.hasNext()) {
            Map.Entry nextEntry = (Map.Entry) iterator.next();
            builder.append("&");
            builder.append((String) nextEntry.getKey());
            builder.append("=");
            builder.append(nextEntry.getValue() != null ? URLEncoder.encode((String) nextEntry.getValue(), "UTF-8") : "");
        }
        String query = builder.toString();
        if (query.isEmpty()) {
            return url;
        }
        if (url.contains("?")) {
            return j.e_2.i(url, !url.endsWith("&") ? "&".concat(query) : query);
        }
        return j.e_2.j(url, "?", query);
    }

    /**
     * Collects every required property that is missing before failing. If both are null, the
     * message is "Missing required properties: backendName priority". The byte array in value is
     * not checked.
     */
    public v8.i_2 build() {
        String missing;
        if ((String) extra == null) {
            missing = " backendName";
        } else {
            missing = "";
        }
        if ((s8.d_2) cache == null) {
            missing = missing.concat(" priority");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new v8.i_2((String) extra, (byte[]) value, (s8.d_2) cache);
    }

    /**
     * Kind 12. Logs the URL only when the "FirebaseCrashlytics" tag is loggable at VERBOSE (2).
     * Uses 10-second connect and read timeouts and sends every header in cache. For a 4xx or 5xx
     * status, getInputStream() throws IOException, so no response object is returned. The body is
     * read as UTF-8 in 8192-char chunks, and the stream and connection are released in the finally
     * block.
     */
    public b5.b execute() throws IOException {
        String body = null;
        InputStream stream = null;
        int i = 5 ^ 0;
        HttpsURLConnection connection = null;
        int responseCode;
        try {
            String url = appendQueryParameters((String) extra, (HashMap) value);
            String message = "GET Request URL: " + url;
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
            connection = (HttpsURLConnection) new URL(url).openConnection();
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) cache).entrySet()) {
                connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            connection.connect();
            responseCode = connection.getResponseCode();
            stream = connection.getInputStream();
            if (stream != null) {
                Reader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
                char[] buffer = new char[8192];
                StringBuilder builder = new StringBuilder();
                while (true) {
                    int count = reader.read(buffer);
                    if (count == -1) {
                        break;
                    }
                    builder.append(buffer, 0, count);
                }
                body = builder.toString();
            }
        } finally {
            if (stream != null) {
                stream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        // b carries the status code and a carries the body, which stays null if no stream was
        // returned.
        b5.b response = new b5.b();
        response.b = responseCode;
        response.a = body;
        return response;
    }

    /**
     * A repeated name replaces the earlier value, so each header name is sent once.
     */
    public void addHeader(String name, String value) {
        HashMap map = (HashMap)this.cache;
        map.put(name, value);
    }

    /**
     * The controller is touched only for a codec that was in the set; before the first
     * resetLoudnessController it is null and only the set changes.
     */
    public final void removeCodec(MediaCodec codec) {
        if (((HashSet)this.value).remove(codec)) {
            LoudnessCodecController loudnessCodecController = (LoudnessCodecController)this.cache;
            if (loudnessCodecController != null) {
                loudnessCodecController.removeMediaCodec(codec);
            }
        }
    }

    /**
     * Closes any previous controller and creates a new one for sessionId. It then re-adds every
     * tracked codec and drops from the set each codec the new controller rejects, so the set
     * afterwards holds only accepted codecs.
     */
    public final void resetLoudnessController(int sessionId) {
        LoudnessCodecController loudnessCodecController = (LoudnessCodecController)this.cache;
        if (loudnessCodecController != null) {
            loudnessCodecController.close();
            this.cache = null;
        }
        LoudnessCodecController controller = z2.a_2.a(sessionId, new z2.i_2(this));
        this.cache = controller;
        Iterator iterator = ((HashSet) this.value).iterator();
        while (iterator.hasNext()) {
            if (!controller.addMediaCodec((MediaCodec) iterator.next())) {
                iterator.remove();
            }
        }
    }

    /**
     * Kind 1, lazy. The first call takes a Bundle from the producer and finds the class's static
     * fromBundle method. That method is cached in the shared map v3.h_2.b for all instances. The
     * method is invoked with a null receiver and the result is stored in cache. Later calls return
     * the stored result without reading the bundle again. Reflection errors are rethrown
     * unchanged.
     */
    @Override
    public Object getValue() {
        try {
            kotlin.jvm.internal.e_2 navArgsClass = (kotlin.jvm.internal.e_2) this.value;
            v3.g_2 cached = (v3.g_2) this.cache;
            if (cached == null) {
                Bundle bundle = (Bundle) ((Function0) this.extra).invoke();
                v.G_2 methodMap = v3.h_2.b;
                Method method = (Method) methodMap.get(navArgsClass);
                if (method == null) {
                    method = com.google.android.gms.internal.play_billing.B_2.r(navArgsClass)
                            .getMethod("fromBundle", Arrays.copyOf(v3.h_2.a, 1));
                    methodMap.put(navArgsClass, method);
                }
                Object args = method.invoke(null, bundle);
                return this.cache = (v3.g_2) args;
            }
            return cached;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Null is rejected here, so build() only reports backendName when the setter was never called.
     */
    public void setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.extra = backendName;
    }

    @Override
    public String toString() {
        switch (kind) {
            // Kind 2 prints only the parts that are non-null; for example, an action "VIEW" alone
            // gives "NavDeepLinkRequest{ action=VIEW }".
            case 2: {
                StringBuilder stringBuilder = new StringBuilder("NavDeepLinkRequest{");
                Uri mUri = (Uri)this.value;
                if (mUri != null) {
                    stringBuilder.append(" uri=").append(mUri.toString());
                }
                final String mAction = (String)this.extra;
                if (mAction != null) {
                    stringBuilder.append(" action=").append(mAction);
                }
                final String mimeType = (String)this.cache;
                if (mimeType != null) {
                    stringBuilder.append(" mimetype=").append(mimeType);
                }
                stringBuilder.append(" }");
                return stringBuilder.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * When the task fails, the error is logged and the continuation resumes with false. On
     * success, the activity is read through a WeakReference, so this listener does not keep it
     * alive; if it has been collected, the method returns without further work.
     */
    @Override
    public void y(Task task) {
        Bc.l_2 continuation = (Bc.l_2) this.cache;
        if (task.k()) {
            U9.a_2 reviewInfo = (U9.a_2) task.h();
            Activity activity = (Activity) ((WeakReference) this.value).get();
            if (activity == null) {
                return;
            }
            ((L8.i_2) ((I0.X_2) this.extra).e).h(activity, reviewInfo).b(new t7.c_2(13, continuation));
            return;
        }
        Timber.e("[REVIEW_DEBUG] Error requesting review flow: " + task.g());
        continuation.resumeWith(Boolean.FALSE);
    }

    /**
     * T is erased, so the original throwable leaves unchanged while callers can write "throw
     * sneakyThrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
