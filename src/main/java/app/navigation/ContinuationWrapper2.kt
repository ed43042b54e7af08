/*
 * Runs one of many small no-argument actions, chosen by an integer kind, after casting the stored
 * state to the type that branch expects, and returns that branch's result. Many kinds forward to
 * another provider's invoke or return the state itself. A few build log message strings, and
 * others update layout bookkeeping or build a database helper. Kind 15 walks classpath directories
 * and jar manifests and reads each jar's zip central directory into a file-system value. Pairing a
 * kind with a state of the wrong type fails with a cast exception when invoked.
 */
package app.navigation

import android.content.Context
import android.content.pm.ResolveInfo
import android.database.sqlite.SQLiteOpenHelper
import android.webkit.ConsoleMessage
import app.navigation.actionplan.FragmentViewModelLookup
import app.alvolor.AlvoLorFragmentProvider
import app.exercise.setup.FragmentStoreProvider
import com.dalnolix.geonosis.features.home.profile.SessionHistoryFragment
import com.dalnolix.geonosis.features.home.profile.addNewSession.AddNewSessionFragment
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.ArrayList
import java.util.HashSet
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import androidx.compose.ui.unit.Density
import kotlin.jvm.functions.Function1

/**
 * Function0 whose body is picked by [kind]; [state] is the value that body works on.
 */
class ContinuationWrapper2(
    val kind: Int,
    val state: Any,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * This object keeps no result between calls, so each call runs its branch again; any kind
     * outside 0 to 28, negatives included, falls to the last branch, which sets b on the state to
     * null.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 ->
                (state as FragmentLambdaProvider).invoke()
            1 -> (state as FragmentLambdaProvider).invoke()
            2 ->
                (state as FragmentLambdaProvider).invoke()
            3 -> (state as FragmentLambdaProvider).invoke()
            4 ->
                (state as FragmentLambdaProvider).invoke()
            5 ->
                (state as FragmentLambdaProvider).invoke()
            6 -> {
                val arg = state as B.y0_2
                val value = I0.f_2.i(arg, J0.r0_2.f) as Density
                val parent = arg.C
                // The parent's field is replaced on every call, so a value wrapped by an earlier
                // call is dropped.
                parent.a = y.x_2(
                    app.holder2.T_2(
                        value
                    )
                )
                Unit
            }

            7 ->
                (state as B0.d_2).c
            8 ->
                (state as B0.g_2).G0()
            9 -> {
                // The text is only built and returned here; the caller decides whether to log it.
                val cl = state as ConsoleMessage
                "Braze WebView Activity log. Line: ${cl.lineNumber()}. SourceId: ${cl.sourceId()}. Log Level: ${cl.messageLevel()}. Message: ${cl.message()}"
            }

            10 ->
                (state as FragmentStoreProvider).invoke()
            11 -> {
                // The message names the package of the activity that the ResolveInfo describes.
                val ri = state as ResolveInfo
                "Setting deep link intent package to ${ri.activityInfo.packageName}."
            }

            12 ->
                (state as FragmentViewModelLookup).invoke()
            13 -> (state as D3.n_2).b()
            14 ->
                (state as AlvoLorFragmentProvider).invoke()
            15 -> {
                // Classpath roots: plain directories, then jar files opened as zip file systems.
                val classLoader = state as ClassLoader
                val dirUrls = classLoader.getResources("").toList()
                val dirResult1 = ArrayList<Pair<Cd.t_2, Cd.x_2>>()
                for (url in dirUrls) {
                    // Roots with other protocols, such as jar: URLs, are skipped here; jars are
                    // found through their manifests below.
                    if (url.protocol == "file") {
                        val f = File(url.toURI())
                        dirResult1.add(Pair(Cd.m.a, Q9.e_2.s(f)))
                    }
                }
                // A jar yields a root only through its manifest, so a jar with no
                // META-INF/MANIFEST.MF is not listed.
                val manifestUrls = classLoader.getResources("META-INF/MANIFEST.MF").toList()
                val dirResult2 = ArrayList<Pair<Cd.J_2, Cd.x_2>>()
                for (url in manifestUrls) {
                    val u = url.toString()
                    if (Tc.q_2.S(u, "jar:file:", false)) {
                        // nonJar is used as the end index, so for
                        // jar:file:/a/b.jar!/META-INF/MANIFEST.MF with nonJar at the '!',
                        // substring(4, nonJar) gives file:/a/b.jar; a result of -1 skips that URL.
                        val nonJar = Tc.j_2.i0(6, u, "!")
                        if (nonJar == -1) continue
                        val d = Q9.e_2.s(File(URI.create(u.substring(4, nonJar))))
                        val fileSystem = Cd.m.a
                        val zipFileSystem = fileSystem.j(d).use { jar ->
                            var scanOffset = jar.size() - 22
                            if (scanOffset < 0L) {
                                throw IOException("not a zip: size=" + jar.size())
                            }
                            // The comment length is masked to 16 bits, so it is at most 65535; the
                            // search therefore stops 65536 bytes below the first candidate, or at
                            // offset 0 for smaller files.
                            val stopOffset = Math.max(scanOffset - 65536L, 0L)
                            var commentByteCount = 0
                            lateinit var record: Dd.a_2
                            // Scan backwards from the end for the end of central directory record.
                            while (true) {
                                val source = android.support.v4.media.session.b.c(jar.a(scanOffset))
                                try {
                                    if (source.d() == 101010256) {
                                        // Each count is masked with 0xffff so it reads as
                                        // unsigned; a raw -1, for example, becomes 65535.
                                        val diskNumber = source.i().toInt() and 0xffff
                                        val diskWithCentralDir = source.i().toInt() and 0xffff
                                        val entryCount = (source.i().toInt() and 0xffff).toLong()
                                        val totalEntryCount = (source.i().toInt() and 0xffff).toLong()
                                        // Only single-disk archives pass: both disk numbers must
                                        // be zero and this disk's entry count must equal the
                                        // total.
                                        if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        source.skip(4L)
                                        // The 0xffffffffL mask keeps an offset above Int.MAX_VALUE
                                        // positive instead of negative.
                                        val centralDirOffset = source.d().toLong() and 0xffffffffL
                                        commentByteCount = source.i().toInt() and 0xffff
                                        record = Dd.a_2(entryCount, centralDirOffset, commentByteCount)
                                        source.k(commentByteCount.toLong())
                                        break
                                    }
                                } finally {
                                    // The source is closed on every pass, including the matching
                                    // one, because break still runs the finally block.
                                    source.close()
                                }
                                // No signature at this offset, so the search steps back one byte
                                // and tries again.
                                scanOffset--
                                if (scanOffset < stopOffset) {
                                    throw IOException("not a zip: end of central directory signature not found")
                                }
                            }
                            // A zip64 locator just before that record replaces the counts and offsets.
                            val locatorOffset = scanOffset - 20
                            // When locatorOffset is not positive, the counts and offsets read from
                            // the regular record are kept.
                            if (locatorOffset > 0L) {
                                android.support.v4.media.session.b.c(jar.a(locatorOffset)).use { locator ->
                                    if (locator.d() == 117853008) {
                                        val diskWithCentralDir = locator.d()
                                        val zip64RecordOffset = locator.g()
                                        // The third field must be 1 and the disk holding the
                                        // record must be 0; anything else is rejected as spanned.
                                        if (locator.d() != 1 || diskWithCentralDir != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        android.support.v4.media.session.b.c(jar.a(zip64RecordOffset)).use { zip64 ->
                                            val signature = zip64.d()
                                            if (signature != 101075792) {
                                                throw IOException(
                                                    "bad zip: expected " + Dd.h_2.c(101075792) +
                                                        " but was " + Dd.h_2.c(signature)
                                                )
                                            }
                                            zip64.skip(12L)
                                            val diskNumber = zip64.d()
                                            val diskWithCentralDirStart = zip64.d()
                                            val entryCount = zip64.g()
                                            // As in the regular record, the two entry counts must
                                            // match and both disk numbers must be zero.
                                            if (entryCount != zip64.g() || diskNumber != 0 || diskWithCentralDirStart != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            zip64.skip(8L)
                                            val centralDirOffset = zip64.g()
                                            // The comment length is taken over from the regular
                                            // record, since this record replaces only the count
                                            // and offset.
                                            record = Dd.a_2(entryCount, centralDirOffset, commentByteCount)
                                        }
                                    }
                                }
                            }
                            val centralDirOffset = record.b
                            val entries = ArrayList<Dd.d_2>()
                            android.support.v4.media.session.b.c(jar.a(centralDirOffset)).use { source ->
                                val entryCount = record.a
                                // Entries are read in sequence from one source opened at the
                                // central directory offset.
                                for (index in 0L until entryCount) {
                                    val entry = Dd.h_2.d(source)
                                    // One entry whose local header lies at or past the central
                                    // directory rejects the whole jar.
                                    if (entry.g >= centralDirOffset) {
                                        throw IOException("bad zip: local file header offset >= central directory offset")
                                    }
                                    // Entries that fail this test are left out, but they do not
                                    // reject the jar.
                                    if (Na.f_2.n(entry.a)) {
                                        entries.add(entry)
                                    }
                                }
                            }
                            Cd.J_2(d, fileSystem, Dd.h_2.b(entries))
                        }
                        dirResult2.add(Pair(zipFileSystem, Dd.c_2.c))
                    }
                }
                // Directory roots come first, then jar roots, each in the loader's enumeration
                // order.
                dirResult1 + dirResult2
            }

            // Returns the state itself, not the result of calling anything on it.
            16 ->
                (state as SessionHistoryFragment)
            17 ->
                (state as ContinuationWrapper2).invoke()
            18 -> {
                val textFieldState = (state as G0.n0_2).a()
                val f = textFieldState.b_2
                val current = (f.p() as Y.a_2).b.d
                // Work happens only when o differs from the current value; then every entry in g
                // is flagged, and T runs unless f.z.d is already set.
                if (textFieldState.o != current) {
                    textFieldState.g.values.forEach { (it as G0.D_2).d = true }
                    if (!f.z.d) {
                        I0.F_2.T(f, false, 7)
                    }
                }
                Unit
            }

            19 -> {
                "Updating Content Cards views in response to ContentCardsUpdatedEvent: ${(state as r5.c_2)}"
            }

            20 ->
                (state as AddNewSessionFragment)
            21 ->
                (state as ContinuationWrapper2).invoke()
            22 -> {
                H.W_2(state as g0.k_2, yc.v_2.b)
            }

            23 -> {
                val owner = state as H0.d_2
                val nodeLocals = owner.c
                val nodes = owner.b
                val layoutLocals = owner.e
                // f on the owner is cleared before the two lists are drained.
                owner.f = false
                // Collecting into a HashSet means a node reached more than once still gets I0
                // called only once.
                val found = HashSet<I0.c_2>()
                val layoutNodes = owner.d
                val layoutCount = layoutNodes.d
                // layoutLocals must hold an entry at each index below layoutCount, since both
                // lists are read by the same index; only heads with n set are passed on.
                if (layoutCount > 0) {
                    val content = layoutNodes.b
                    var index = 0
                    do {
                        val layoutNode = content[index] as I0.F_2
                        val local = layoutLocals.b[index] as H0.h_2
                        val head = layoutNode.y_3.f as j0.q_2
                        if (head.n) {
                            H0.d_2.b(head, local, found)
                        }
                    } while (++index < layoutCount)
                }
                layoutNodes.j()
                layoutLocals.j()
                val nodeCount = nodes.d
                // nodeLocals is read by the same index as nodes, so it must be at least as long;
                // nodes without n set are skipped.
                if (nodeCount > 0) {
                    val content = nodes.b
                    var index = 0
                    do {
                        val node = content[index] as I0.c_2
                        val local = nodeLocals.b[index] as H0.h_2
                        if (node.n) {
                            H0.d_2.b(node, local, found)
                        }
                    } while (++index < nodeCount)
                }
                nodes.j()
                nodeLocals.j()
                for (node in found) {
                    node.I0()
                }
                Unit
            }

            24 -> {
                val delegate = state as I0.L_2
                val layout = delegate.G
                val root = layout.a
                // Each child's h takes the old i, and i is reset to Int.MAX_VALUE, so the later
                // check of h against t() finds children whose value changed; an l of 2 becomes 3.
                layout.k = 0
                val children1 = layout.a.v()
                val count1 = children1.d
                if (count1 > 0) {
                    val content = children1.b
                    var index = 0
                    do {
                        val child = (content[index] as I0.F_2).z.r
                        child.h = child.i
                        child.i = Int.MAX_VALUE
                        child.t = false
                        if (child.l == 2) {
                            child.l = 3
                        }
                    } while (++index < count1)
                }
                val children2 = root.v()
                val count2 = children2.d
                if (count2 > 0) {
                    val content = children2.b
                    var index = 0
                    do {
                        (content[index] as I0.F_2).z.r.u.d = false
                    } while (++index < count2)
                }
                // The children's d flags were cleared just before this call, and their i values
                // were reset before that.
                delegate.f().z0().i()
                val children3 = root.v()
                val count3 = children3.d
                if (count3 > 0) {
                    val content = children3.b
                    var index = 0
                    do {
                        val child = content[index] as I0.F_2
                        // A mismatch between the saved h and t() calls K and z on the root; a t()
                        // equal to Int.MAX_VALUE also calls v0 on that child.
                        if (child.z.r.h != child.t()) {
                            root.K()
                            root.z()
                            if (child.t() == Int.MAX_VALUE) {
                                child.z.r.v0()
                            }
                        }
                    } while (++index < count3)
                }
                val children4 = root.v()
                val count4 = children4.d
                if (count4 > 0) {
                    val content = children4.b
                    var index = 0
                    do {
                        val lines = (content[index] as I0.F_2).z.r.u
                        // After the pass, each child's d value is copied into e.
                        lines.e = lines.d
                    } while (++index < count4)
                }
                Unit
            }

            25 -> {
                val arg = state as I0.N_2
                arg.a().y(arg.t)
                Unit
            }

            26 -> {
                (state as I0.c0_2).q?.W0()
                Unit
            }

            27 -> {
                val arg = state as Function1<Any?, Any?>
                I0.c0_2.H.let {
                    arg.invoke(it)
                    // r is recomputed after arg runs, so it reflects any changes arg made to o, q
                    // and p.
                    it.r = it.m_2.f(it.o, it.q, it.p)
                }
                Unit
            }

            28 -> {
                val ab = state as I3.f_2
                val context: Context = ab.b
                val name = ab.c
                val helper: SQLiteOpenHelper =
                    if (name != null && ab.e) I3.e_2(
                        context,
                        File(
                            context.noBackupFilesDir,
                            name
                        ).absolutePath, I4.d_2(26), ab.d, ab.f
                    )
                    else I3.e_2(context, ab.c, I4.d_2(26), ab.d, ab.f)
                // Write-ahead logging is set from ab.h on the helper before it is returned.
                helper.setWriteAheadLoggingEnabled(ab.h)
                helper
            }

            else -> {
                (state as J0.a0_2).b = null
                Unit
            }
        }
}
