/*
 * Gives one class many unrelated interface roles, with the byte tag chosen at construction
 * steering only apply and toString while the other overrides ignore it. The companion holds shared
 * preset instances of this and several other classes. The larger methods each stand alone: one
 * encoding step driven by an a23 context (a digit pair, a single character or a mode latch),
 * retrying a suspend block with growing waits, running cleanups and rethrowing the first failure,
 * checking bundle files against MD5 sums listed in a JSON manifest, resolving window bounds from a
 * Context, and a rate-limited count check kept under the lock on xl3.a. Several overrides throw
 * IllegalStateException or do nothing.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.graphics.Rect
import android.inputmethodservice.InputMethodService
import android.media.MediaDrmException
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.Display
import android.view.WindowManager
import com.dalnolix.geonosis.djinni_interfaces.SignUpOrLoginSources
import com.dalnolix.geonosis.networking.downloads.BundleValidator.BundleValidationException
import com.dalnolix.geonosis.networking.updaters.PreferredDurationsUpdater.PreferredDurationsConnectionException
import com.facebook.FacebookException
import kotlinx.coroutines.delay
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.Pair

/**
 * Only apply and toString read tag; a tag that matches none of their cases takes the Pair branch
 * in apply and the default Object text in toString.
 */
class TaggedConstant(@JvmField val tag: Byte) : v14, dx0, nq5, mh9, nwa, w13, b20, d20, kd3, na4, jia, uy1, pq9 {

    companion object {

        @JvmField
        var instance: TaggedConstant? = null

        @JvmField
        val TAG_ONE = TaggedConstant(1)
        @JvmField
        val TAG_TWO = TaggedConstant(2)

        @JvmField
        val DEFAULT_VALUE_PROVIDER = DefaultValueProvider(13)

        @JvmField
        val SWITCH_LAMBDA_20 = SwitchLambda4(20)
        @JvmField
        val SWITCH_LAMBDA_21 = SwitchLambda4(21)
        @JvmField
        val SWITCH_LAMBDA_22 = SwitchLambda4(22)
        @JvmField
        val SWITCH_LAMBDA_23 = SwitchLambda4(23)
        @JvmField
        val SWITCH_LAMBDA_24 = SwitchLambda4(24)
        @JvmField
        val SWITCH_LAMBDA_25 = SwitchLambda4(25)
        @JvmField
        val SWITCH_LAMBDA_26 = SwitchLambda4(26)

        @JvmField
        val LAMBDA_DISPATCHER = LambdaDispatcher2(0)
        @JvmField
        val TAG_THREE = TaggedConstant(3)

        /**
         * getLayoutDirection returns this value, and j compares incoming directions against the
         * same f35.Ltr.
         */
        @JvmField
        val LAYOUT_DIRECTION: f35 = f35.Ltr
        /**
         * b() returns this, so every instance reports the same gm2 built from 1.0f and 1.0f.
         */
        @JvmField
        val UNIT_DENSITY = gm2(1.0f, 1.0f)
        @JvmField
        val NAN_BOUNDS = oy7(Float.NaN, Float.NaN, Float.NaN, Float.NaN)

        @JvmField
        val TAG_FIVE = TaggedConstant(5)
        @JvmField
        val TAG_SIX = TaggedConstant(6)
        @JvmField
        val TAG_SEVEN = TaggedConstant(7)
        @JvmField
        val TAG_EIGHT = TaggedConstant(8)
        @JvmField
        val OPS_FIVE = Ops(5)
        @JvmField
        val OPS_SIX = Ops(6)
        @JvmField
        val TAG_TEN = TaggedConstant(10)
        @JvmField
        val TAG_ELEVEN = TaggedConstant(11)
        @JvmField
        val TAG_TWELVE = TaggedConstant(12)
        @JvmField
        val TAG_THIRTEEN = TaggedConstant(13)
        @JvmField
        val TAG_FOURTEEN = TaggedConstant(14)
    }

    /**
     * Ignores source and gives the instance tag 17, which apply sends to its Pair branch and
     * toString to the default text.
     */
    constructor(
        source: dm3,
    )   : this(17) { }

    /**
     * Tag 1 takes a Throwable and yields Unit, tag 7 takes Unit and always throws, and every other
     * tag pairs a Boolean with the FACEBOOK sign-up source; a value of the wrong type fails its
     * cast with ClassCastException before anything else happens.
     */
    override fun apply(value: Any?): Any? {

        return when (tag) {

            (1).toByte() -> {
                value as Throwable
                Unit
            }

            (7).toByte() -> {
                value as Unit
                throw PreferredDurationsConnectionException()
            }

            else -> Pair(
                value as Boolean,
                SignUpOrLoginSources.FACEBOOK,
            )
        }
    }

    override fun A(data: ByteArray?, list: List<*>?, index: Int, map: HashMap<*, *>?): id3 {

        throw IllegalStateException()
    }

    override fun B(value: e7b) {

    }

    /**
     * With a null next the result is a uq5 of hash and key; otherwise it is a tq5 of key, hash and
     * next, where next must be a uq5 or the cast throws ClassCastException.
     */
    override fun C(segment: oq5?, key: Any?, hash: Int, next: mq5?): mq5 {

        return when {
            (next == null) -> uq5(
                hash,
                key,
            )
            else -> tq5(
                key,
                hash,
                next as uq5,
            )
        }
    }

    override fun D(): Int {
        return 1
    }

    /**
     * Always passes false as the last packCentered argument, while j passes true for any direction
     * other than Ltr.
     */
    override fun E(density: dm2, totalSize: Int, sizes: IntArray, outPositions: IntArray) {

        SpaceDistributor.packCentered(
            totalSize,
            sizes,
            outPositions,
            false,
        )
    }

    override fun G(name: String?, data: ByteArray?): Boolean {

        throw IllegalStateException()
    }

    /**
     * Advances context.b through context.c by one step: a run of two or more digits emits one
     * codeword for the first two, otherwise SerializationUtils.lookAheadMode chooses between
     * emitting the current character and emitting a codeword that sets context.d to a new mode
     * without consuming input.
     */
    override fun H(context: a23) {

        val message = context.c
        var position = context.b
        val length = message.length
        val digitCount: Int

        // Counts the consecutive digits at the current position
        if (position < length) {

            var current = message[position]

            var count = 0

            // current is only refreshed while position is still in range, so the loop stops at the
            // end of message even when every remaining character is a digit.
            while (SerializationUtils.isDigit(current) && (position < length)) {

                count++

                position++

                if (position < length) {
                    current = message[position]
                }

            }

            digitCount = count
        }

        else {
            digitCount = 0
        }

        // Only two digits are consumed even when the run is longer; later calls take the rest.
        if (digitCount >= 2) {

            var first = message[context.b].code
            var second = message[context.b + 1].code

            if (SerializationUtils.isDigit(first.toChar()) && SerializationUtils.isDigit(second.toChar())) {
            }

            else {
                throw IllegalArgumentException("not digits: ${first.toChar()}${second.toChar()}")
            }

            // Subtracting 48, the code of '0', turns each character into its digit value.
            first -= 48
            second -= 48

            // Two digits are packed into a single codeword
            val packed = (((first * 10) + second) + 130).toChar()

            // For "47" the codeword is 4 * 10 + 7 + 130 = 177, so digit pairs always land in 130
            // to 229.
            context.e(packed)

            context.b += 2
        }

        else {

            // context.a() supplies the current character as a number, used both for the extended
            // check and for the arithmetic below.
            val currentChar = context.a()

            val mode = SerializationUtils.lookAheadMode(
                message,
                context.b,
                0,
            )

            when (mode) {

                0 -> {
                    // Extended characters take two codewords, 235 and then the code minus 127
                    // (code 200 becomes 73), while others take one, the code plus one ('A', 65,
                    // becomes 66); either way exactly one input character is consumed.
                    if (SerializationUtils.isExtendedAscii(currentChar.toChar())) {

                        context.e(235.toChar())

                        context.e(
                            (currentChar - (127)).toChar(),
                        )

                        context.b++
                    }

                    else {

                        context.e(
                            (currentChar + 1).toChar(),
                        )

                        context.b++
                    }
                }

                // Modes 1 to 5 each emit their own codeword and record the mode in context.d,
                // leaving context.b unchanged so the same character is encoded again under the new
                // mode.
                1 -> {
                    context.e(230.toChar())
                    context.d = 1
                }

                2 -> {
                    context.e(239.toChar())
                    context.d = 2
                }

                3 -> {
                    context.e(238.toChar())
                    context.d = 3
                }

                4 -> {
                    context.e(240.toChar())
                    context.d = 4
                }

                5 -> {
                    context.e(231.toChar())
                    context.d = 5
                }

                else -> l0b.i("Illegal mode: " + mode.toString())
            }
        }
    }

    /**
     * Makes up to times calls to block: each of the first times - 1 calls catches IOException,
     * waits currentDelay and multiplies it by factor, capped at maxDelay, while the last call lets
     * any exception escape. With times 3, initialDelay 100, factor 2.0 and maxDelay 150, the waits
     * are 100 and then 150, since 200 is capped. Any other exception escapes at once, and times of
     * 1 or less makes exactly one call.
     */
    suspend fun retryWithBackoff(times: Int, initialDelay: Long, maxDelay: Long, factor: Double, block: suspend () -> Any?): Any? {

        var currentDelay = initialDelay

        repeat(times - 1) {

            try {
                return block()
            }
            catch (e: IOException) {

                delay(currentDelay)

                currentDelay = (currentDelay * factor).toLong().coerceAtMost(
                    maximumValue = maxDelay,
                )
            }
        }

        return block()
    }

    /**
     * Hands api.a a DslListBuilder holding the migrations and the cleanUps list, then runs, in
     * order, whatever cleanups that list holds afterwards, continuing even after one fails.
     */
    suspend fun invokeAllSafely(migrations: List<*>, api: h52) {

        val cleanUps = ArrayList<suspend () -> Unit>()

        api.a(
            DslListBuilder(
                migrations,
                cleanUps,
                null,
                2,
            ),
        )

        var failure: Throwable? = null

        for (cleanUp in cleanUps) {

            try {
                cleanUp()
            }
            catch (e: Throwable) {

                // The first failure is the one rethrown at the end; each later failure is passed
                // to cb2.g along with it.
                if (failure == null) {
                    failure = e
                }

                else {
                    cb2.g(
                        failure,
                        e,
                    )
                }
            }
        }

        if (failure != null) {
            throw failure
        }
    }

    /**
     * Each key of bundle_meta_data.json names a file under bundleDir, and its value is the
     * expected MD5 hex text; the first mismatch throws BundleValidationException and ends the
     * check. A missing file fails when its stream opens, before the try, while a read error is
     * wrapped in RuntimeException.
     */
    @Throws(BundleValidationException::class, IOException::class, NoSuchAlgorithmException::class, JSONException::class)
    fun verifyBundleChecksums(bundleDir: File) {

        val metaDataFile = File(
            bundleDir,
            "bundle_meta_data.json",
        )

        val metaData = JSONObject(
            FileUtils.readText(
                metaDataFile,
            ),
        )

        val keys = metaData.keys()

        keys.forEach {

            val expected = metaData[it]
            val file = File(bundleDir, it)
            val digest = MessageDigest.getInstance("MD5")
            val stream = FileInputStream(file)
            val buffer = ByteArray(8192)

            val computed = try {

                var read: Int

                // The loop ends when read returns -1 at end of stream; a read of zero bytes would
                // also end it.
                while (kotlin.run {
                        read = stream.read(buffer)
                        read > 0
                    }) {
                    digest.update(
                        buffer,
                        0,
                        read,
                    )
                }

                // BigInteger drops leading zeros, so the hex is right-aligned to 32 characters
                // with spaces that the next line turns into zeros: a digest whose first byte is
                // 0x0a gives 31 hex digits and gains one leading zero.
                val padded = String.format("%32s", BigInteger(
                    1,
                    digest.digest(),
                ).toString(
                    radix = 16,
                ))

                padded.replace(' ', '0')
            }
            catch (e: IOException) {
                throw RuntimeException("Unable to process file for MD5", e)
            }
            finally {

                // Closing in finally releases the file both when the digest succeeds and when the
                // RuntimeException is thrown.
                stream.close()
            }

            // expected is the raw JSON value, compared by equals against the lowercase hex string.
            if (expected != computed) {
                throw BundleValidationException(StringFormatter.appendAndBuild(
                    StringBuilder(
                        "Error validating $metaDataFile, Manifest checksum ($expected) did not match computed checksum (",
                    ),
                    computed,
                    ")",
                ))
            }
        }
    }

    override fun a() {

    }

    override fun b(): dm2 {

        return UNIT_DENSITY
    }

    override fun c(): Float {

        return 0.0f
    }

    /**
     * Each bound counts as its sp2 value or, for any other type, as Int.MAX_VALUE; the result is
     * true only when both exceed 100, so two non-sp2 bounds pass and a bound of exactly 100 fails.
     */
    override fun d(bounds: l49): Boolean {

        val first = bounds.a
        val second = bounds.b

        val firstValue = if (first is sp2) {
            first.a
        }
        else {
            Int.MAX_VALUE
        }

        val secondValue = if (second is sp2) {
            second.a
        }
        else {
            Int.MAX_VALUE
        }

        return if (firstValue > (100)) {
            (secondValue > (100))
        }
        else {
            false
        }
    }

    override fun e(data: ByteArray?): Map<*, *> {
        throw IllegalStateException()
    }

    override fun f(map: SegmentedConcurrentMap, initialCapacity: Int): oq5 {

        return vq5(
            map,
            initialCapacity,
        )
    }

    override fun g(): Long {

        return 9205357640488583168L
    }

    override fun v(exception: FacebookException) {
        Log.e("pl7", "Got unexpected exception: $exception")
    }

    override fun getLayoutDirection(): f35 {

        return LAYOUT_DIRECTION
    }

    override fun h(target: lh9) {
        target.clear()
    }

    /**
     * Builds a pl7 from the response fields and hands it to setCurrentProfile with true; only a
     * null response leaves id null, and the non-null assertion on response below depends on that
     * check.
     */
    override fun i(response: JSONObject?) {
        var id: String? = null
        if (response != null) {
            id = response.optString("id")
        }
        if (id == null) {
            Log.w("pl7", "No user ID returned on Me request")
            return
        }
        val uri = Uri.parse(response!!.optString("link"))
        // When profile_picture is absent, pictureUri stays null, while link is always parsed.
        val pictureString = ApiClient.getStringOrNull("profile_picture", response)
        var pictureUri: Uri? = null
        if (pictureString != null) {
            pictureUri = Uri.parse(pictureString)
        }
        val firstName = response.optString("first_name")
        val middleName = response.optString("middle_name")
        val lastName = response.optString("last_name")
        val name = response.optString("name")
        val profile = pl7(
            id,
            firstName,
            middleName,
            lastName,
            name,
            uri,
            pictureUri,
        )
        SessionHub.tracker.getInstance().setCurrentProfile(profile, true)
    }

    override fun j(density: dm2, totalSize: Int, sizes: IntArray, layoutDirection: f35, outPositions: IntArray) {
        if (layoutDirection == f35.Ltr) {
            SpaceDistributor.packCentered(totalSize, sizes, outPositions, false)
        } else {
            SpaceDistributor.packCentered(totalSize, sizes, outPositions, true)
        }
    }

    override fun k(): sq5 {

        return sq5.STRONG
    }

    /**
     * Returns bounds and density from a version-specific calculator for an Activity, the real size
     * of the default display for an InputMethodService or Application, and null for anything else.
     */
    override fun o(context: Context, metricsProvider: WindowMetricsProvider): jwa? {

        var current: Context = context

        // Unwraps the context until an Activity or InputMethodService is found
        while (true) {
            // Reaching a context that is not a ContextWrapper resets current to the original
            // context, so an Application, whose base context is not a wrapper, ends up checked as
            // itself.
            if (current !is ContextWrapper) {
                current = context
                break
            }
            if (current is Activity || current is InputMethodService) {
                break
            }
            // A null base context ends the search at the last wrapper reached.
            val baseContext: Context = current.baseContext ?: break
            current = baseContext
        }

        if (current is Activity) {

            val sdk = Build.VERSION.SDK_INT

            // SDK 30 and above, 29, 28 and anything lower each get their own calculator, whose e
            // method yields the bounds.
            val calculator = when {

                ((sdk) >= (30)) -> {
                    lr0.a
                }

                ((sdk) >= (29)) -> {
                    zq8.e
                }

                ((sdk) >= (28)) -> {
                    do8.d
                }

                else -> {
                    s38.e
                }
            }

            val bounds = ir0(
                calculator.e(current),
            )

            return jwa(
                bounds,
                metricsProvider.getDensity(current),
            )
        }

        // Any other context type is reported through l0b.p and yields null.
        if (current !is InputMethodService && current !is Application) {
            l0b.p("Must provide a UiContext or Application Context")
            return null
        }

        // The window service comes from the original context, not the unwrapped one, and
        // getRealSize gives the full display size without subtracting system decorations.
        val windowManager = context.getSystemService("window") as WindowManager

        val display: Display = windowManager.defaultDisplay

        val size = Point()

        display.getRealSize(size)

        val rect = Rect(
            0,
            0,
            size.x,
            size.y,
        )

        return jwa(
            rect,
            metricsProvider.getDensity(context),
        )
    }

    override fun n(): sq5 {

        return sq5.STRONG
    }

    /**
     * Returns uf5.x0 of the NANO_OF_DAY value only when temporal.c reports the field, and null
     * otherwise.
     */
    override fun l(temporal: lq9): Any? {
        val field = c91.NANO_OF_DAY
        if (temporal.c(field)) {
            return uf5.x0(temporal.i(field))
        }
        return null
    }

    override fun p(first: Any?, second: Any?): Boolean {

        return false
    }

    override fun q(data: ByteArray?): n04 {

        throw IllegalStateException()
    }

    @Throws(MediaDrmException::class)
    override fun r(): ByteArray {

        throw MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.")
    }

    /**
     * Copies key and hash from original, which must be a uq5, and builds the result as C does,
     * with newNext in place of next.
     */
    override fun s(segment: oq5?, original: mq5?, newNext: mq5?): mq5 {

        val entry: iq5 = original as uq5
        val key = entry.a
        val hash = entry.b

        return when {
            (newNext == null) -> uq5(
                hash,
                key,
            )
            else -> tq5(
                key,
                hash,
                newNext as uq5,
            )
        }
    }

    override fun t(scope: ByteArray?, response: ByteArray?) {
        throw IllegalStateException()
    }

    override fun u(data: ByteArray?) {
    }

    override fun m(): jd3 {
        throw IllegalStateException()
    }

    override fun w(segment: oq5?, entry: mq5?, value: Any?) {
    }

    override fun y(scope: ByteArray?, response: ByteArray?): ByteArray {
        throw IllegalStateException()
    }

    override fun z(data: ByteArray?) {
        throw IllegalStateException()
    }

    /**
     * Under the lock on xl3.a, returns the cached xl3.e until the counter xl3.c reaches 30 or
     * 30000 ms of uptime pass after xl3.d, then lists xl3.b again and resets both.
     */
    override fun x(): Boolean {

        synchronized(xl3.a) {

            // Re-checks the directory at most every 30 calls or 30 seconds
            if (xl3.c++ < 30) {

                val expired = (((SystemClock.uptimeMillis()) > ((xl3.d + 30000L))))
                if(!expired) {
                    return xl3.e
                }
            }

            xl3.c = 0
            xl3.d = SystemClock.uptimeMillis()

            val entries = xl3.b.list()

            val names = entries ?: arrayOf<String>()

            // Fewer than 800 names gives true; a null listing counts as empty and so also gives
            // true.
            xl3.e = names.size < 800

            return xl3.e
        }
    }

    /**
     * Only tags 16, 18, 26 and 27 have their own text; tag 26 includes the hash code in hex, so
     * its text differs between instances.
     */
    override fun toString(): String {

        return (when (tag) {
            (16).toByte() -> {
                "Arrangement#Center"
            }

            (18).toByte() -> {
                "Empty"
            }

            (26).toByte() -> {
                "CreationExtras.Key@" + hashCode().toString(16) + "<${Bundle::class.simpleName}>"
            }

            (27).toByte() -> {
                "ReusedSlotId"
            }

            else -> super.toString()
        })
    }
}
