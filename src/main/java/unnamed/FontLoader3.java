/*
 * Loads a typeface synchronously for a list of font requests and caches each success under a
 * string key. The caller builds the key with buildCacheKey and passes it to getFontSync.
 * getFontSync checks the shared cache, fetches font info, reduces the per-font result codes to one
 * status, and then builds a typeface. When there is more than one family and the platform allows
 * it, that build uses fallback across the families. The executor, lock and fontWorker are created
 * once in the static initializer.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontLoader3 {
    public static final Cache2 typefaceCache = new Cache2(16);
    public static final ThreadPoolExecutor executor;
    public static final Object lock;
    public static final ReplyMap fontWorker;

    static {
        // With zero core threads, at most one thread and an unbounded queue, tasks run one at a
        // time on a thread that ends after ten seconds idle.
        ThreadPoolExecutor threadPool = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), new FontThreadFactory((byte) 0));
        threadPool.allowCoreThreadTimeOut(true);
        executor = threadPool;
        lock = new Object();
        fontWorker = new ReplyMap(0);
    }

    /**
     * Joins each request's identifier with the style, using semicolons between entries; for
     * identifiers a and b with style 400 the key is a-400;b-400. An empty list gives an empty
     * string.
     */
    public static String buildCacheKey(int i, List list) {
        StringBuilder sb = new StringBuilder();
        for (int i2 = 0; i2 < list.size(); i2++) {
            sb.append(((FontQuery) list.get(i2)).identifier);
            sb.append("-");
            sb.append(i);
            if (i2 < list.size() - 1) {
                sb.append(";");
            }
        }
        return sb.toString();
    }

    public static FontLoadResult getFontSync(String cacheKey, Context context, List requests, int style) {
        int status;
        Typeface created;
        Cache2 cache2 = typefaceCache;
        Trace.beginSection("getFontSync");
        try {
            Typeface typeface = (Typeface) cache2.get(cacheKey);
            if (typeface != null) {
                return new FontLoadResult(typeface);
            }
            try {
                FontFetchResult fontFamilyResult = FontProviderHelper.fetchFonts(context, requests);
                List fonts = fontFamilyResult.fonts;
                // Status codes: -2 when fetching failed, 1 when the first family has no results,
                // the first non-zero result code when it is positive, -1 for a missing package,
                // and -3 when no typeface could be built.
                if (fontFamilyResult.failed) {
                    status = -2;
                } else {
                    FontResultInfo[] infos = (FontResultInfo[]) fonts.get(0);
                    status = (infos == null || infos.length == 0) ? 1 : 0;
                    int i = 0;
                    // The first non-zero result code decides; negative codes map to -3.
                    while (status == 0 && i < infos.length) {
                        FontResultInfo info = infos[i];
                        int resultCode = info.resultCode;
                        if (resultCode != 0) {
                            status = resultCode < 0 ? -3 : resultCode;
                        }
                        i++;
                    }
                }
                if (status != 0) {
                    return new FontLoadResult(status);
                }
                // Fallback across several families is tried only on API 29 or later; otherwise
                // only the first family is used.
                if (fonts.size() > 1 && Build.VERSION.SDK_INT >= 29) {
                    Trace.beginSection("TypefaceCompat.createFromFontInfoWithFallback");
                    try {
                        created = TypefaceHelper.impl.createFromFontInfoWithFallback(context, fonts, style);
                    } finally {
                        Trace.endSection();
                    }
                } else {
                    FontResultInfo[] firstInfos = (FontResultInfo[]) fonts.get(0);
                    Trace.beginSection("TypefaceCompat.createFromFontInfo");
                    try {
                        created = TypefaceHelper.impl.createFromFontInfo(context, firstInfos, style);
                    } finally {
                        Trace.endSection();
                    }
                }
                // Only successful typefaces are cached, so a failed lookup repeats the full fetch
                // on the next call.
                if (created != null) {
                    cache2.put(cacheKey, created);
                    return new FontLoadResult(created);
                }
                return new FontLoadResult(-3);
            } catch (PackageManager.NameNotFoundException unused) {
                return new FontLoadResult(-1);
            }
        } finally {
            Trace.endSection();
        }
    }
}
