package app.util

import A7.B_2
import A7.d_2
import A7.i_2
import A7.o_2
import B.g0_2
import C.n_2
import C0.u_2
import C0.w_2
import G1.m
import I4.c_2
import L6.k_2
import Vc.C_2
import Vc.E_2
import Vc.a0_2
import X5.q_2
import android.content.Context
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.graphics.Shape
import androidx.credentials.exceptions.CreateCredentialException
import com.dalnolix.geonosis.djinni_interfaces.ManualProgressesOperationResult
import com.dalnolix.geonosis.features.home.plan_setup.session_picker.AlvoLorFragment
import com.dalnolix.geonosis.networking.updaters.IDefinitionsUpdater
import com.dalnolix.geonosis.networking.updaters.ManualProgressUpdater
import com.dalnolix.geonosis.networking.updaters.ProgressUpdater
import com.google.firebase.messaging.y_2
import io.reactivex.rxjava3.functions.Function
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.ZipInputStream
import org.json.JSONObject
import app.colorspace.G_2
import app.colorspace.J_2
import app.colorspace.l_2
import app.network2.Success
import va.h_2
import vc.f_2
import kotlin.Unit
import y.x_2
import y4.v_2
import app.network4.P_2
import app.network4.g_2
import androidx.compose.ui.unit.Density
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.functions.Function1

// kind selects which behaviour this instance carries out; target is the object it works on.
open class ActionDispatcher(
    val kind: Int,
    var target: Any?,
) : Consumer<Any?>, Function<Any?, Any?>, C.b, C2.d_2, F9.a_2, m, Shape {

    /**
     * Picks the default target for each kind. Kind 26 starts with a null target, and unlisted
     * kinds get an empty v.m.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            16 -> Z5.d_2(7)
            21 -> CopyOnWriteArrayList<Any?>()
            26 -> null
            else -> v.m<C0.v_2>()
        },
    )

    /**
     * Kind 17 points at the settings file that readCachedSettings reads.
     */
    constructor(fileStore: Aa.d_2) : this(17, File(fileStore.c as File, "com.crashlytics.settings.json"))

    /**
     * The fetcher is not kept; parseAnimation casts the target back to c_2.
     */
    constructor(cache: c_2, fetcher: bb.b) : this(0, cache)

    /**
     * The block is handed over with the LAZY start option rather than run here.
     */
    constructor(scope: a0_2, context: Bc.j_2, block: k_2) : this(27, E_2.f(scope, context, C_2.LAZY, block))

    /**
     * Kinds 1, 2, 4, 8 and 11 only post work to the updater's handler, so accept returns before
     * that work runs. Any unlisted kind takes the dismiss branch and needs a AlvoLorFragment
     * target, or the cast throws.
     */
    override fun accept(o: Any?) {
        when (kind) {
            1 -> {
                o as Disposable
                val updater = target as z7.c_2
                updater.handler.post(z7.b(updater, 0))
            }

            2 -> {
                o as Disposable
                val updater = target as g_2
                updater.handler.post(z7.b(updater, 2))
            }

            4 -> {
                o as Disposable
                val updater = target as z7.m
                updater.tatooineHandler.post(z7.b(updater, 4))
            }

            6 -> {
                o as ManualProgressesOperationResult
                val updater = target as i_2
                updater.brazeIntegration.c()
            }

            7 -> {
                o as Unit
                val updater = target as A7.j_2
                val integration = updater.brazeIntegration
                integration.mainHandler.post(q_2(integration, 0))
            }

            8 -> {
                o as Disposable
                val updater = target as app.network4.A_2
                updater.handler.post(z7.b(updater, 8))
            }

            11 -> {
                o as Disposable
                val updater = target as P_2
                updater.handler.post(z7.b(updater, 11))
            }

            else -> {
                o as Unit
                val fragment = target as AlvoLorFragment
                fragment.dialog?.dismiss()
            }
        }
    }

    /**
     * Kinds 3, 5 and 9 report to their subject and then always throw with the incoming message;
     * they never return.
     */
    override fun apply(o: Any?): Any? {
        when (kind) {
            3 -> {
                o as String
                val s = target as d_2
                s.errorSubject.i(Unit.INSTANCE)
                throw IDefinitionsUpdater.DefinitionsRequestException(o)
            }

            5 -> {
                o as String
                val s = target as y_2
                (s.e as f_2).i(Unit.INSTANCE)
                throw ManualProgressUpdater.ProgressRequestException(o)
            }

            9 -> {
                o as String
                val s = target as o_2
                s.sessionSubject.i(Unit.INSTANCE)
                throw ProgressUpdater.ProgressRequestException(o)
            }

            else -> {
                o as Long
                val s = (target as B_2).trialHelper.p(o, true)
                // For example, "trial ends" becomes "Trial ends". An empty string stays empty.
                val result = s.replaceFirstChar { char -> char.uppercaseChar() }
                return Success(result)
            }
        }
    }

    fun hideKeyboard() {
        // A null target makes this a no-op.
        val view = target as View?
        if (view != null) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun requestFocusDelayed() {
        val view = target as View?
        if (view != null) {
            var focusTarget: View? = null
            // The focus target is this view when it edits text or is in edit mode. Otherwise it is
            // the window's current focus, and failing that, the content view.
            if (view.isInEditMode || view.onCheckIsTextEditor()) {
                focusTarget = view
                focusTarget.requestFocus()
            } else {
                focusTarget = view.rootView.findFocus()
            }
            if (focusTarget == null) {
                focusTarget = view.rootView.findViewById<View>(android.R.id.content)
            }
            if (focusTarget != null) {
                // Posts only while the window has focus; otherwise nothing happens.
                if (focusTarget.hasWindowFocus()) {
                    focusTarget.post(C1.y_2(focusTarget, 0))
                }
            }
        }
    }

    override suspend fun c(containerSize: g0_2, scrollPx: Float, velocity: Float, block: Function1<Any?, Any?>): C.a_2 {
        return n_2.a(containerSize, scrollPx, y.d_2.b(0.0f, velocity, 28), target as x_2, block)
    }

    override fun d(o: Any?) {
        val e = o as CreateCredentialException
        val continuation = target as Vc.k_2
        // Resumes only when t() is true; otherwise the exception is dropped.
        if (continuation.t()) {
            continuation.resumeWith(A0.d_2.n(e))
        }
    }

    override fun onResult(o: Any?) {
        val result = o as G1.c_2
        val continuation = target as Vc.k_2
        // Same guard as in d: the result is dropped when t() is false.
        if (continuation.t()) {
            continuation.resumeWith(result)
        }
    }

    override fun createOutline(size: Long, layoutDirection: e1.k_2, density: Density): J_2 {
        // Size, direction and density are ignored; the outline depends only on the target.
        return G_2(target as l_2)
    }

    public companion object {
        @JvmStatic
        public fun createCollectionItem(
            selected: Boolean,
            rowIndex: Int,
            rowSpan: Int,
            columnIndex: Int,
            columnSpan: Int,
        ): ActionDispatcher {

            // The item is never marked as a heading.
            var collectionItemInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain(
                rowIndex, rowSpan, columnIndex, columnSpan, false, selected
            )
            return ActionDispatcher(19, collectionItemInfo)
        }
    }

    @Throws(IOException::class)
    fun parseAnimation(
        url: String,
        stream: InputStream,
        contentType: String?,
        cacheKey: String?,
    ): v_2 {
        val cache = target as c_2
        // A null content type is treated as JSON.
        val type = contentType ?: "application/json"
        if (type.contains("application/zip") ||
            type.contains("application/x-zip") ||
            type.contains("application/x-zip-compressed") ||
            url.split("\\?".toRegex()).toTypedArray()[0].endsWith(".lottie")
        ) {
            L4.b.a()
            val extension = I4.b.ZIP
            // Without a cache key the stream is parsed directly. With one, it is first written to
            // a temp file through the cache and parsed from there.
            val result: v_2 = if (cacheKey == null) {
                y4.j_2.g(ZipInputStream(stream), null)
            } else {
                val tempFile = cache.C(url, stream, extension)
                y4.j_2.g(ZipInputStream(FileInputStream(tempFile)), url)
            }
            if (cacheKey != null && result.a != null) {
                val file = File(cache.z(), c_2.p(url, extension, true))
                // Every ".temp" in the full path is removed, not only in the file name. A failed
                // rename is only logged, and the parsed result is still returned.
                val file2 = File(file.absolutePath.replace(".temp", ""))
                val renameTo = file.renameTo(file2)
                val absoluteFile = file2.toString()
                L4.b.a()
                if (!renameTo) {
                    L4.b.b("Unable to rename cache file " + file.absolutePath + " to " + file2.absolutePath + ".")
                }
            }
            return result
        } else {
            val extension = I4.b.JSON
            L4.b.a()

            val jsonResult: v_2
            if (cacheKey == null) {
                jsonResult = y4.j_2.c(stream, null)
            } else {
                val tempFile = cache.C(url, stream, extension)
                jsonResult = y4.j_2.c(FileInputStream(tempFile.absolutePath), url)
            }
            // Same rename as the zip branch, done only when a key was given and parsing produced a
            // value.
            if (cacheKey != null && jsonResult.a != null) {
                val file = File(cache.z(), c_2.p(url, extension, true))
                val file2 = File(file.absolutePath.replace(".temp", ""))
                val renameTo = file.renameTo(file2)
                val absoluteFile = file2.toString()
                L4.b.a()
                if (!renameTo) {
                    L4.b.b("Unable to rename cache file " + file.absolutePath + " to " + file2.absolutePath + ".")
                }
            }
            return jsonResult
        }
    }


    fun parseSettings(obj: JSONObject): Ca.d_2 {
        // Throws JSONException when the key is missing or not a number. Only version 3 gets the
        // versioned transform; any other version logs and falls back to defaults.
        val i = obj.getInt("settings_version")
        val f: Ca.f_2
        if (i != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + i + ". Using default settings values.",
                null
            )
            f = Q9.e_2()
        } else {
            f = bb.b(5)
        }
        return f.m(target as u9.x_2, obj)
    }

    fun createSpanLayout(
        paragraph: O.t_2,
        converter: J0.x_2
    ): C0.e_2 {

        val previousData = target as v.m
        val list = paragraph.b_2 as List<*>
        val changes = v.m<u_2>(list.size)
        var paragraphStart = 0

        val size = list.size
        for (i in 0 until size) {
            val w = list[i] as w_2

            var previousLeft: Long
            var previousRight: Long
            var usePreviousDimensions: Boolean
            val key = w.a
            val v = previousData.b(key) as C0.v_2?
            if (v == null) {
                previousLeft = w.b_2
                previousRight = w.d
                usePreviousDimensions = false
            } else {
                previousLeft = v.a
                usePreviousDimensions = v.c
                previousRight = converter.B(v.b)
            }

            val id = w.a
            val l = id
            changes.e(
                u_2(
                    l,
                    w.b_2,
                    w.d,
                    w.e,
                    w.f,
                    previousLeft,
                    previousRight,
                    usePreviousDimensions,
                    w.g,
                    w.i,
                    w.j,
                    w.k
                ), l
            )
            val e = w.e
            // Items whose e is false have their stored entry removed, so the next call treats them
            // as new.
            if (e) {
                previousData.e(
                    C0.v_2(w.b_2, w.c, e),
                    key
                )
            } else {
                previousData.f(key)
            }
        }

        // paragraphStart is never changed from 0.
        return C0.e_2(changes, paragraphStart, paragraph)
    }



    fun readCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }

        var fileInputStream: FileInputStream? = null
        try {
            val settingsFile = target as File
            // A missing file, unreadable content or invalid JSON all yield null.
            if (settingsFile.exists()) {
                fileInputStream = settingsFile.inputStream()
                val json = h_2.l(fileInputStream)
                return JSONObject(json)
            } else {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                return null
            }
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            return null
        } finally {
            // Called on every path, with null when the file was never opened.
            h_2.c(fileInputStream, "Error while closing settings cache file.")
        }
    }
}
