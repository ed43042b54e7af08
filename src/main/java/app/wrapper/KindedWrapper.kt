package app.wrapper

import B.g0_2
import B.h_2
import C1.B_2
import C1.v0_2
import C3.d0_2
import C3.l0_2
import C3.m0_2
import E9.j_2
import I2.q_2
import android.content.ClipData
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.view.ContentInfo
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.djinni_interfaces.IUserOperationResult
import com.dalnolix.geonosis.djinni_interfaces.ManualProgressesOperationResult
import com.dalnolix.geonosis.networking.updaters.IDefinitionsUpdater.DefinitionsConnectionException
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.io.StringWriter
import java.time.ZoneOffset
import java.util.ArrayList
import java.util.Date
import java.util.EnumMap
import java.util.HashSet
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume
import n2.N_2
import presentation.NotifierRunnable
import presentation.RefreshNotifier
import presentation.SubscribeNotifier
import unnamed.ServiceProvider
import app.work.r_2
import app.navigation.actionplan.SessionSetupModel
import app.navigation.actionplan.SessionSetupViewModel
import app.sync.BrazeUserSync
import com.dalnolix.geonosis.networking.updaters.DefinitionsUpdater
import app.sync.ManualProgressSync
import app.sync.UserShowOperations
import app.support2.q0_2
import y.i0_2
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.functions.Function1

/**
 * Carries one of several small behaviours, selected by [kind]; [value] is the object that
 * the selected behaviour works on.
 */
open class KindedWrapper(@JvmField val kind: Int, @JvmField var value: Any?) :
  Consumer<Any?>,
  Function<Any?, Any?>,
  C.b,
  C1.d_2,
  C3.W_2,
  C3.O0_2,
  vb.b,
  C1.v_2,
  sa.f_2 {

    override fun accept(t: Any?) {
        when (kind) {
            1 -> {
                val notifier = value as SubscribeNotifier
                notifier.handler.post(NotifierRunnable(notifier, 1))
            }
            4 -> {
                val result = t as ManualProgressesOperationResult
                val sync = value as ManualProgressSync
                // -1 means no timestamp was sent, and the stored one is kept.
                if (result.getLastUpdatedAt() != -1L) {
                    sync.preferences.edit().putLong("manual_progresses_last_updated_at", result.getLastUpdatedAt()).apply()
                }
                // A full page means more records may follow. A short page ends syncing.
                if (result.getTotalRecords() >= result.getRecordsPerPage()) {
                    sync.syncNextPage()
                } else {
                    sync.isSyncing = false
                }
            }
            5 -> {
                val notifier = value as RefreshNotifier
                notifier.handler.post(NotifierRunnable(notifier, 6))
            }
            6 -> {
                val sync = value as BrazeUserSync
                sync.synchronizer.synchronize()
            }
            7 -> {
                val result = t as IUserOperationResult
                val shared = value as UserShowOperations
                shared.userResults.i(result)
            }
            else -> {
                // Every session id must be present in both maps, otherwise error() throws. The
                // `!!` fails when there is no current list.
                val pair = t as Pair<*, *>
                @Suppress("UNCHECKED_CAST")
                val durationIndexes = pair.first as Map<Any?, Int>
                @Suppress("UNCHECKED_CAST")
                val coachIndexes = pair.second as Map<Any?, CoachId>
                val wrapper = value as SessionSetupViewModel
                @Suppress("UNCHECKED_CAST")
                val current = wrapper.sessionItems().d()!! as Iterable<SessionSetupModel>
                wrapper.sessionItemsData.j(current.map {
                    val session = it.session
                    val durationIndex = durationIndexes[session.getSessionId()]
                        ?: error("\"Duration indexes map should contain session id ${session.getSessionId()}\"")
                    val coachId = coachIndexes[session.getSessionId()]
                        ?: error("\"Coach indexes map should contain session id ${session.getSessionId()}\"")
                    it.copy(durationIndex = durationIndex, coachId = coachId)
                })
            }
        }
    }

    override fun apply(t: Any?): Any? {
        val wrapper = value as DefinitionsUpdater
        wrapper.connectionErrors.i(Unit)
        // Always throws after signalling the error.
        throw DefinitionsConnectionException()
    }

    constructor(kind: Int) : this(kind, null) {
        // Kind 26 leaves value null, and any kind not listed gets an empty HashSet.
        when (kind) {
            8 -> value = Y.d_2(arrayOfNulls<h_2>(16))
            16 -> value = Cb.f_2(0)
            17 -> value = D1.g_2(this)
            25 -> value = r_2(10)
            26 -> Unit
            else -> value = HashSet<Any>()
        }
    }

    fun removeItemView(index: Int) {
        val recyclerView = value as RecyclerView
        val child = recyclerView.getChildAt(index)
        if (child != null) {
            recyclerView.p(child)
            child.clearAnimation()
        }
        recyclerView.removeViewAt(index)
    }

    fun resumeAllRequests() {
        val dispatcher = value as Y.d_2
        (0..dispatcher.d - 1).forEach {
            (dispatcher.b[it] as h_2).b.resume(Unit)
        }
        // j() runs only after every request has been resumed.
        dispatcher.j()
    }

    constructor(dbUploadCredentialsOperationProvider: ServiceProvider) : this(2, null) {
        value = dbUploadCredentialsOperationProvider
    }

    fun cancelAllRequests(cause: CancellationException) {
        val dispatcher = value as Y.d_2
        // All deferreds are collected before any is cancelled, so dispatcher changes made during
        // cancellation do not affect the indexes read.
        val deferreds = Array(dispatcher.d) { (dispatcher.b[it] as h_2).b }
        deferreds.forEach { it.y(cause) }
        // After cancelling, n() must return true, otherwise this throws.
        if (!dispatcher.n()) {
            error("uncancelled requests present")
        }
    }

    override fun q(insets: v0_2, view: View): v0_2 {
        val wrapper = value as E9.k_2
        val previous = wrapper.n
        // The previous listener is removed first, so only one listener from this wrapper is
        // registered at a time.
        if (previous != null) {
            wrapper.g.Q.remove(previous)
        }
        val listener = j_2(insets, wrapper.j)
        wrapper.n = listener
        val listeners = wrapper.g.Q
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
        // The insets pass through unchanged.
        return insets
    }

    override fun setExtras(extras: Bundle?) {
        C1.c_2.x(value as ContentInfo.Builder, extras)
    }

    constructor(clipData: ClipData, cursor: Int) : this(10, C1.c_2.e(clipData, cursor))

    override fun k(flags: Int) {
        C1.c_2.v(value as ContentInfo.Builder, flags)
    }

    override fun j(linkUri: Uri) {
        C1.c_2.w(value as ContentInfo.Builder, linkUri)
    }

    override fun build(): C1.g_2 {
        return C1.g_2(I4.c_2((value as ContentInfo.Builder).build()))
    }

    override fun m(): Int {
        val layoutManager = value as l0_2
        return layoutManager.n - layoutManager.C()
    }

    override fun n(): File = (value as Fa.d_2).a.b_2 as File

    fun getEmptyResult(trackFormat: Int): D1.f_2? {
        return null
    }

    override fun f(): File = (value as Fa.d_2).e

    override fun t(view: View): Int {
        val layoutParams = view.layoutParams as m0_2
        // Right edge plus the inset and the right margin.
        return view.right + (view.layoutParams as m0_2).b.right + layoutParams.rightMargin
    }

    fun onCallbackEvent(eventTime: Int, id3: D1.f_2?, parentId: String?, mediaLengthUs: Bundle?) {
        return
    }

    fun toJsonString(o: Any?): String {
        val writer = StringWriter()
        try {
            val wrapper = value as Ka.d_2
            val context = Ka.e_2(writer, wrapper.a, wrapper.b, wrapper.c, wrapper.d)
            context.g(o)
            context.i()
            // An IOException is swallowed, and the text written up to that point is returned.
            context.b.flush()
        } catch (e: IOException) {
            // intentionally empty
        }
        return writer.toString()
    }

    override fun h(positionEnd: Int, itemCount: Int) {
        (value as d0_2).a.e(positionEnd, itemCount)
    }

    override fun i(): Int = (value as l0_2).B()

    /**
     * Reads back-to-back ID3 tags at the start of the stream. Only the first tag is parsed, and
     * later ones are only skipped. Their sizes add up in peekedBytes, so on return the source sits
     * just past the last tag found.
     */
    fun readId3Tag(source: q_2, framePredicate: M7.m, shift: Int): N_2? {
        val byteArray = value as r_2
        var metadata: N_2? = null
        var peekedBytes = 0
        while (true) {
            var offset = 0
            while (true) {
                // A 10-byte window slides one byte per step through a 20-byte buffer. At offset
                // 12, for example, the window covers indexes 2..11.
                val trueOffset = offset % 10
                val targetIndex = trueOffset + 10
                if (trueOffset == 0 && offset != 0) {
                    val data = byteArray.a
                    // When the window wraps to the front (offset 10, 20, ...), the last 9 bytes
                    // are moved to indexes 0..8, so the one new byte at index 9 completes a
                    // contiguous window.
                    System.arraycopy(data, 10, data, 0, 9)
                }
                // The first read fills a whole 10-byte window, and each later step adds one byte.
                val inlineSource = if (offset == 0) 10 else 1
                try {
                    source.o(byteArray.a, targetIndex - inlineSource, inlineSource)
                } catch (e: EOFException) {
                    // At end of input, returns whatever tag was found so far, after rewinding the
                    // peek and skipping only the complete tags.
                    source.k()
                    source.f(peekedBytes)
                    return metadata
                }

                byteArray.N(trueOffset)
                byteArray.M(targetIndex)
                if (byteArray.a() < 3) {
                    throw IndexOutOfBoundsException("position=" + byteArray.b_2 + ", limit=" + byteArray.c)
                }
                val header = byteArray.D()
                // D() consumed 3 bytes; stepping back makes headerStart the first byte of the
                // window.
                byteArray.b_2 -= 3
                val headerStart = byteArray.b_2
                // 4801587 is 0x494433, the "ID3" tag marker
                if (header == 4801587) {
                    byteArray.O(6)
                    val tagSize = byteArray.z()
                    // The tag size excludes the 10-byte header, so with tagSize 100 the whole tag
                    // is 110 bytes.
                    val id3Size = tagSize + 10
                    if (metadata == null) {
                        val id3Data = ByteArray(id3Size)
                        // The header is already in the window, so it is copied over, and only the
                        // body is read from the source after it.
                        System.arraycopy(byteArray.a, headerStart, id3Data, 0, 10)
                        source.o(id3Data, 10, tagSize)
                        metadata = W2.h_2(framePredicate).E(id3Data, id3Size)
                    } else {
                        source.f(tagSize)
                    }
                    peekedBytes += id3Size
                    break
                }
                // When the check returns -1, the window moves one byte further, but never past
                // shift bytes. Any other result ends the scan.
                if (I2.b.i(byteArray.i()) == -1) {
                    if (offset == 0) {
                        // Called with 20 once, before the first slide, because window indexes
                        // reach 19.
                        byteArray.c(20)
                    }
                    offset++
                    if (offset <= shift) {
                        continue
                    }
                }
                // Rewinds the peek and skips only the bytes of tags found, so unmatched bytes stay
                // unread.
                source.k()
                source.f(peekedBytes)
                return metadata
            }
        }
    }

    override fun g(): q0_2? {
        val nativeCore = (value as Fa.d_2).a
        if (nativeCore != null) {
            return nativeCore.c as q0_2
        }
        return null
    }

    override fun a(): File = (value as Fa.d_2).d

    fun writeFloatValue(value: Float) {
        (this.value as Parcel).writeFloat(value)
    }

    fun writeByteValue(value: Byte) {
        (this.value as Parcel).writeByte(value)
    }

    fun handleCommand(trackIndex: Int, sampleOffset: Int, extras: Bundle?): Boolean {
        return false
    }

    fun findFocus(focus: Int): D1.f_2? {
        return null
    }

    override fun r(str: String?, width: Int, height: EnumMap<*, *>?): yb.b {
        // Any width other than 15 is rejected.
        if (width != 15) {
            throw IllegalArgumentException("Can only encode UPC-A, but got ${t4.b.u(width)}")
        } else {
            val wrapper = value as Cb.f_2
            // A leading "0" is added, so "12345" is encoded as "012345".
            return wrapper.r("0" + str, 8, height)
        }
    }

    override fun p(): File = (value as Fa.d_2).c

    override fun c(
        scope: g0_2,
        offset: Float,
        velocity: Float,
        onAnimationStep: Function1<Any?, Any?>,
        continuation: C.i_2
    ): Any? {
        val animationState = y.d_2.b(0.0f, velocity, 28)
        // The target has the magnitude of offset and the sign of velocity. With offset -40 and
        // velocity 3, the target is 40.
        val distance = Math.abs(offset)
        val result = C.n_2.b(
            scope,
            Math.signum(velocity) * distance,
            offset,
            animationState,
            this.value as i0_2,
            onAnimationStep,
            continuation
        )
        // The suspension marker is passed through as is, not cast.
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return result as C.a_2
    }

    /** Writes the unit type as a byte, followed by the value unless the type is the zero type. */
    fun writeTextUnit(value: Long) {
        val type = e1.m.b(value)
        var typeByte = 0
        // Types other than the three compared here also write byte 0, but their value is still
        // written.
        if (!e1.n_2.a(type, 0L)) {
            if (e1.n_2.a(type, 4294967296L)) {
                typeByte = 1
            } else if (e1.n_2.a(type, 8589934592L)) {
                typeByte = 2
            }
        }
        writeByteValue(typeByte.toByte())
        if (!e1.n_2.a(e1.m.b(value), 0L)) {
            writeFloatValue(e1.m.c(value))
        }
    }

    override fun u(): File = (value as Fa.d_2).b

    override fun s(positionStart: Int, itemCount: Int, payload: Any?) {
        (value as d0_2).a.d(positionStart, itemCount, payload)
    }

    constructor(dates: ArrayList<Long>) : this(24, null) {
        // Each entry is epoch milliseconds, turned into a calendar date in UTC.
        value = yc.m.f1(dates.map {
            Date(it).toInstant().atZone(ZoneOffset.UTC).toLocalDate()
        })
    }

    constructor(userId: String) : this(22, userId) {
        // value is already set when an empty id is rejected.
        require(userId.length > 0) { "userId should not be empty" }
    }

    override fun d(positionStart: Int, itemCount: Int) {
        (value as d0_2).a.c(positionStart, itemCount)
    }

    override fun l(positionEnd: Int, itemCount: Int) {
        (value as d0_2).a.f(positionEnd, itemCount)
    }

    override fun e(child: View): Int {
        val layoutParams = child.layoutParams as m0_2
        // Left edge minus the inset and the left margin.
        return child.left - (child.layoutParams as m0_2).b.left - layoutParams.leftMargin
    }

    override fun o(position: Int): View {
        return (value as l0_2).u(position)
    }

    constructor(observer: View) : this(11, null) {
        // API 30 and later use B_2, and older versions use I4.d_2.
        if (Build.VERSION.SDK_INT >= 30) {
            val impl = B_2(15, observer)
            impl.d = observer
            value = impl
        } else {
            value = I4.d_2(15, observer)
        }
    }

    companion object {
        @JvmField
        @Volatile
        var instance: KindedWrapper? = null
    }
}
