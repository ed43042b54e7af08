package app.holder2

import android.accounts.Account
import android.os.Handler
import androidx.lifecycle.Y_2
import animation.Arc
import animation.FloatSpec
import animation.SpecProvider
import audio.AudioRenderer
import audio.DispatchTask
import unnamed.Preconditions
import clientids.ClientIdResolver
import com.dalnolix.geonosis.djinni_interfaces.Single
import com.dalnolix.geonosis.features.favorites.FavoritesFragment
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import components.ComponentContainer
import components.ComponentFactory
import components.ComponentList
import coroutines.Launcher
import favorites.Refresher
import favorites.UpdateItemsTask
import handlers.TaggedHandler
import injection.ComponentHolder
import logging.Logger
import mappers.StreamMappers
import operators.ChainedStream
import operators.ModeStream
import unnamed.ValueProvider
import reactive.Consumer
import reactive.Function
import signin.SignInConfig
import signin.SignInConfigs
import sources.StreamSource
import streams.Stream
import androidx.compose.ui.graphics.vector.PathNode.ArcTo
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.PathNode.CurveTo
import androidx.compose.ui.graphics.vector.Mantissa64
import androidx.compose.ui.graphics.vector.PowersOfTen
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo
import androidx.compose.ui.graphics.vector.PathNode.LineTo
import androidx.compose.ui.graphics.vector.PathNode.MoveTo
import androidx.compose.ui.graphics.vector.PathNode.QuadTo
import androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo
import androidx.compose.ui.graphics.vector.PathNode.ReflectiveQuadTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeQuadTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveQuadTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo
import androidx.compose.ui.graphics.vector.PathNode.VerticalTo

/**
 * The tag records which constructor built the holder, and each method casts payload to the type
 * its use expects. Calling a method that does not match the tag fails on that cast.
 */
class TaggedHolder : ResponseListener, Consumer, SpecProvider, ComponentFactory, Function {

    @JvmField
    val tag: Int

    @JvmField
    var payload: Any? = null

    constructor() {
        tag = 1
    }

    constructor(tag: Int, payload: Any?) {
        this.tag = tag
        this.payload = payload
    }

    constructor(config: SignInConfig?) {
        tag = 4
        val defaultConfig = SignInConfigs.DEFAULT
        val serverClientId = ClientIdResolver.resolve(config)
        Preconditions.checkNotEmpty(serverClientId)
        // The default sign-in (id and profile) with the e-mail address and an ID token for the
        // resolved server client id.
        payload = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(serverClientId)
            .build()
    }

    constructor(list: List<*>?) {
        tag = 8
        payload = list
    }

    constructor(handler: ResponseHandler?, name: String?) {
        tag = 0
        payload = handler
    }

    /**
     * Segment index runs between timePoints[index] and timePoints[index + 1]. Every arc in a row
     * takes its start pair from values[index] and its end pair from values[index + 1].
     */
    constructor(arcModes: IntArray, timePoints: FloatArray, values: Array<FloatArray>) {
        tag = 6
        // There is one segment fewer than there are time points.
        val count = timePoints.size - 1
        val arcs = arrayOfNulls<Array<Arc?>>(count)
        var lastMode = 1
        var mode = 1
        // lastMode starts at 1, so a run of modes [3, 3] gives 2 and then 1. Codes other than 0..5
        // keep the previous mode.
        for (index in 0 until count) {
            // Mode 3 alternates between 1 and 2 on each use
            when (arcModes[index]) {
                // Mode 0 maps to 3 without touching lastMode, so the alternation is not reset by
                // it.
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                3 -> {
                    lastMode = if (lastMode != 1) 1 else 2
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val points = values[index]
            // Each row holds coordinate pairs, and an odd length is rounded up.
            val size = points.size / 2 + points.size % 2
            val row = arrayOfNulls<Arc>(size)
            for (j in 0 until size) {
                val k = j * 2
                row[j] = Arc(
                    mode,
                    timePoints[index],
                    timePoints[index + 1],
                    values[index][k],
                    values[index][k + 1],
                    values[index + 1][k],
                    values[index + 1][k + 1]
                )
            }
            arcs[index] = row
        }
        payload = arcs
    }

    /**
     * The first argument is always true here. Status, error and body are passed through unchanged.
     */
    override fun onResponse(name: String?, status: Int, error: Throwable?, body: ByteArray?, headers: Map<*, *>?) {
        (this.payload as ResponseHandler).handleResponse(true, status, error, body)
    }

    override fun accept(value: Any?) {
        when (tag) {
            // Only tag 10 treats payload as a FavoritesFragment and value as a Single. Every other
            // tag refreshes.
            10 -> {
                val single = value as Single
                val fragment = this.payload as FavoritesFragment
                Launcher.launch(Y_2.g(fragment), null, UpdateItemsTask(fragment, single, null), 3)
            }
            else -> (this.payload as Refresher).refresh()
        }
    }

    /**
     * The argument is not used. The result depends only on the dependencies held in payload.
     */
    override fun apply(value: Any?): Any? {
        val source = ((this.payload as ComponentHolder).dependencies.sourceProvider as ValueProvider).get() as StreamSource
        // The secondary and tertiary streams are mapped before combining, and the primary stream
        // is combined as it is.
        val combined = Stream.combine(
            source.primary.value as Stream,
            (source.secondary.value as Stream).map(StreamMappers.SECONDARY),
            (source.tertiary.value as Stream).map(StreamMappers.TERTIARY)
        )
        val first = ModeStream(combined, 1)
        val handler = TaggedHandler(1, source)
        val chained = ChainedStream(first, handler)
        val flags = 3 or 1
        return ModeStream(chained, 1)
    }

    fun onAudioSinkError(error: Exception?) {
        Logger.error("MediaCodecAudioRenderer", "Audio sink error", error)
        val eventDispatcher = (this.payload as AudioRenderer).eventDispatcher
        val handler = eventDispatcher.handler as Handler?
        if (handler != null) {
            handler.post(DispatchTask(eventDispatcher, error, 8))
        }
    }

    /**
     * The same spec is returned for every index.
     */
    override fun get(index: Int): FloatSpec {
        return this.payload as FloatSpec
    }

    override fun create(container: ComponentContainer?): Any? {
        val list = ArrayList<Any?>()
        // The payload list is copied into a new list, so later changes to the payload list are not
        // seen through it.
        list.addAll(this.payload as List<Any?>)
        return ComponentList.of(list)
    }

    companion object {
        /**
         * Parses SVG path data into path nodes. The holder's payload is used as a
         * growable float buffer for the numbers of each command.
         */
        @JvmStatic
        fun parsePath(holder: TaggedHolder, pathData: String): ArrayList<Any> {
            val nodes = ArrayList<Any>()
            var end = pathData.length
            var start = 0
            // Characters up to ' ' are trimmed at both ends, so trailing whitespace never starts a
            // number.
            while (start < end && pathData[start] <= ' ') {
                start++
            }
            while (end > start && pathData[end - 1] <= ' ') {
                end--
            }
            var count = 0
            while (start < end) {
                var next = 0
                var command = '\u0000'
                // Skip to the next command letter (any letter except 'e')
                while (true) {
                    next = start + 1
                    command = pathData[start]
                    val lower = command.code or 0x20
                    // After OR-ing with 0x20, ASCII upper- and lowercase letters both fall into
                    // 'a'..'z', so the product is zero or negative only for a letter. 'e' is
                    // excluded so that an exponent marker inside a number is never taken as a
                    // command.
                    if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                        break
                    }
                    if (next >= end) {
                        command = '\u0000'
                        break
                    }
                    start = next
                }
                if (command != '\u0000') {
                    // 'z' and 'Z' take no numbers, so no number parsing happens for them.
                    if ((command.code or 0x20) != 122) {
                        count = 0
                        while (true) {
                            // Whitespace before each number is skipped.
                            if (next < end && pathData[next] <= ' ') {
                                next++
                                continue
                            }
                            val index = count
                            // Upper 32 bits: position after the number; lower 32 bits: float bits, NaN if none
                            val packed: Long = run {
                                if (next == end) {
                                    return@run (next.toLong() shl 32) or
                                        (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                }
                                var ch = pathData[next]
                                val negative = ch == '-'
                                var digitsStart: Int
                                if (negative) {
                                    digitsStart = next + 1
                                    if (digitsStart == end) {
                                        return@run (digitsStart.toLong() shl 32) or
                                            (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                    }
                                    ch = pathData[digitsStart]
                                    // A '-' that is not followed by a digit or '.' is not a
                                    // number. The returned position is just after the sign.
                                    if ((ch - '0') !in 0..9 && ch != '.') {
                                        return@run (digitsStart.toLong() shl 32) or
                                            (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                    }
                                } else {
                                    digitsStart = next
                                }
                                val length = pathData.length
                                var signBit = 0L
                                var position = digitsStart
                                var mantissa = 0L
                                while (position != end) {
                                    val digit = ch - '0'
                                    if (digit !in 0..9) {
                                        break
                                    }
                                    mantissa = mantissa * 10L + digit
                                    ch = if (++position < length) pathData[position] else '\u0000'
                                }
                                var digitCount = position - digitsStart
                                var fractionEnd: Int
                                var fractionStart: Int
                                var exponent: Int
                                if (position != end && ch == '.') {
                                    fractionStart = position + 1
                                    fractionEnd = fractionStart
                                    // Read four digits at a time while possible
                                    while (end - fractionEnd >= 4) {
                                        val chunk = pathData[fractionEnd].code.toLong() or
                                            (pathData[fractionEnd + 1].code.toLong() shl 16) or
                                            (pathData[fractionEnd + 2].code.toLong() shl 32) or
                                            (pathData[fractionEnd + 3].code.toLong() shl 48)
                                        // A negative result stops the chunked loop. The remaining
                                        // fraction digits then go through the single-digit loop
                                        // below.
                                        val offset = chunk - 13511005043687472L
                                        val fourDigits =
                                            if ((((chunk + 19703549022044230L) or offset) and 0x7f007f007f007fL.inv()) != 0L) {
                                                -1
                                            } else {
                                                ((offset * 281475406208040961L) ushr 48).toInt()
                                            }
                                        if (fourDigits < 0) {
                                            break
                                        }
                                        mantissa = mantissa * 10000L + fourDigits
                                        fractionEnd += 4
                                    }
                                    var fractionChar = if (fractionEnd < length) pathData[fractionEnd] else '\u0000'
                                    while (fractionEnd != end) {
                                        val digit = fractionChar - '0'
                                        if (digit !in 0..9) {
                                            break
                                        }
                                        mantissa = mantissa * 10L + digit
                                        fractionChar = if (++fractionEnd < length) pathData[fractionEnd] else '\u0000'
                                    }
                                    // The exponent is minus the number of fraction digits, and
                                    // digitCount then counts integer plus fraction digits.
                                    // Example: "1.25" gives mantissa 125, exponent -2, digitCount
                                    // 3.
                                    exponent = fractionStart - fractionEnd
                                    digitCount -= exponent
                                    ch = fractionChar
                                } else {
                                    fractionEnd = position
                                    fractionStart = fractionEnd
                                    exponent = 0
                                }
                                // No digits on either side of the dot, as in "." or "-.", yields
                                // NaN. This ends the number list of the command.
                                if (digitCount == 0) {
                                    return@run (fractionEnd.toLong() shl 32) or
                                        (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                }
                                var numberEnd: Int
                                var explicitExponent: Int
                                if ((ch.code or 0x20) == 101) {
                                    numberEnd = fractionEnd + 1
                                    val sign = if (numberEnd < length) pathData[numberEnd] else '\u0000'
                                    val negativeExponent = sign == '-'
                                    if (negativeExponent || sign == '+') {
                                        numberEnd = fractionEnd + 2
                                    }
                                    var exponentChar = pathData[numberEnd].code
                                    explicitExponent = 0
                                    while (numberEnd != end) {
                                        exponentChar -= 48
                                        if (exponentChar !in 0..9) {
                                            break
                                        }
                                        // Once the exponent reaches 1024 it stops growing, which
                                        // keeps the int from overflowing. Its digits are still
                                        // consumed so that numberEnd lands after them.
                                        if (explicitExponent < 1024) {
                                            explicitExponent = explicitExponent * 10 + exponentChar
                                        }
                                        exponentChar = if (++numberEnd < length) pathData[numberEnd].code else 0
                                    }
                                    if (negativeExponent) {
                                        explicitExponent = -explicitExponent
                                    }
                                    exponent += explicitExponent
                                } else {
                                    numberEnd = fractionEnd
                                    explicitExponent = 0
                                }
                                // More than 19 significant digits: keep only what fits and adjust the exponent
                                val truncated: Boolean
                                // Leading zeros and the dot are not significant, so they are taken
                                // out of digitCount first. If more than 19 digits remain, the
                                // mantissa is rebuilt from the leading digits until it reaches
                                // 10^18. The exponent then counts the digits that were dropped.
                                if (digitCount > 19) {
                                    var scanChar = pathData[digitsStart]
                                    var scanIndex = digitsStart
                                    while (numberEnd != end && (scanChar == '0' || scanChar == '.')) {
                                        if (scanChar == '0') {
                                            digitCount--
                                        }
                                        scanChar = if (++scanIndex < length) pathData[scanIndex] else '\u0000'
                                    }
                                    if (digitCount > 19) {
                                        var digitChar = pathData[digitsStart].code
                                        mantissa = 0L
                                        while (digitsStart != position &&
                                            java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) < 0
                                        ) {
                                            digitChar -= 48
                                            mantissa = mantissa * 10L + digitChar
                                            digitChar = if (++digitsStart < length) pathData[digitsStart].code else 0
                                        }
                                        if (java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) >= 0) {
                                            // Integer-part digits that were not read shift the
                                            // value left, one power of ten each.
                                            exponent = position - digitsStart + explicitExponent
                                        } else {
                                            var fractionDigit = pathData[fractionStart].code
                                            var fractionIndex = fractionStart
                                            while (fractionIndex != fractionEnd &&
                                                java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) < 0
                                            ) {
                                                fractionDigit -= 48
                                                mantissa = mantissa * 10L + fractionDigit
                                                fractionDigit =
                                                    if (++fractionIndex < length) pathData[fractionIndex].code else 0
                                            }
                                            // The integer part was used up, so the exponent is
                                            // minus the number of fraction digits actually read.
                                            exponent = fractionStart - fractionIndex + explicitExponent
                                        }
                                        truncated = true
                                    } else {
                                        truncated = false
                                    }
                                } else {
                                    truncated = false
                                }
                                val bits: Int
                                // A float holds every integer up to 2^24 exactly, and every power
                                // of ten up to 10^10. So a single multiply or divide rounds only
                                // once. Example: "1.25" gives mantissa 125 and exponent -2, so the
                                // result is 125 / powers[2].
                                if (-10 <= exponent && exponent < 11 && !truncated &&
                                    java.lang.Long.compareUnsigned(mantissa, 16777216L) <= 0
                                ) {
                                    // Exact fast path
                                    val magnitude = mantissa.toFloat()
                                    val powers = PowersOfTen
                                    var result = if (exponent < 0) {
                                        magnitude / powers[-exponent]
                                    } else {
                                        magnitude * powers[exponent]
                                    }
                                    if (negative) {
                                        result = -result
                                    }
                                    bits = result.toRawBits()
                                } else if (mantissa == 0L) {
                                    // A zero mantissa keeps its sign, so "-0" yields -0.0f.
                                    bits = (if (negative) -0.0f else 0.0f).toRawBits()
                                } else if (-126 <= exponent && exponent < 128) {
                                    // 128-bit multiplication by a tabulated power of ten
                                    val factor = Mantissa64[exponent + 325]
                                    // The mantissa is shifted so its top bit is set. The high 64
                                    // bits of the 64x64 product are then assembled from 32-bit
                                    // halves.
                                    val leadingZeros = java.lang.Long.numberOfLeadingZeros(mantissa)
                                    val normalized = mantissa shl leadingZeros
                                    val lowMantissa = normalized and 0xffffffffL
                                    val highMantissa = normalized ushr 32
                                    val lowFactor = factor and 0xffffffffL
                                    val highFactor = factor ushr 32
                                    val cross = highFactor * lowMantissa
                                    val product = highMantissa * highFactor +
                                        ((highMantissa * lowFactor + ((lowMantissa * lowFactor) ushr 32) +
                                            (cross and 0xffffffffL)) ushr 32) +
                                        (cross ushr 32)
                                    val topBit = (product ushr 63).toInt()
                                    val upper = product ushr (topBit + 9)
                                    var shift = leadingZeros + (topBit xor 1)
                                    val lowBits = product and 0x1ffL
                                    // These patterns in the low nine bits of the product are not
                                    // rounded here. Such values go to the library parser on the
                                    // original text instead.
                                    if (lowBits != 511L && (lowBits != 0L || (3L and upper) != 1L)) {
                                        var rounded = (upper + 1L) ushr 1
                                        // Rounding up can carry to 2^53. The shift drops by one
                                        // and the value becomes 2^52.
                                        if (rounded >= 9007199254740992L) {
                                            shift--
                                            rounded = 4503599627370496L
                                        }
                                        val fraction = rounded and 0x10000000000000L.inv()
                                        val biased = ((exponent * 217706L) shr 16) + 1024 + 63 - shift
                                        // A biased exponent outside 1..2046 cannot be built
                                        // directly as double bits. Such numbers fall back to
                                        // parsing the text.
                                        if (biased >= 1L && biased <= 2046L) {
                                            val doubleBits = (biased shl 52) or fraction
                                            if (negative) {
                                                signBit = Long.MIN_VALUE
                                            }
                                            // The value is built as double bits with the sign in
                                            // the top bit, then narrowed to float.
                                            bits = Double.fromBits(doubleBits or signBit).toFloat().toRawBits()
                                        } else {
                                            // The substring starts at next, so a leading minus
                                            // sign is part of the parsed text.
                                            bits = pathData.substring(next, numberEnd).toFloat().toRawBits()
                                        }
                                    } else {
                                        bits = pathData.substring(next, numberEnd).toFloat().toRawBits()
                                    }
                                } else {
                                    bits = pathData.substring(next, numberEnd).toFloat().toRawBits()
                                }
                                (numberEnd.toLong() shl 32) or (bits.toLong() and 0xffffffffL)
                            }
                            next = (packed ushr 32).toInt()
                            val value = Float.fromBits((packed and 0xffffffffL).toInt())
                            // A NaN marks the absence of a number. It is not stored, so count
                            // covers only the numbers actually parsed.
                            if (!value.isNaN()) {
                                // The payload must already be a FloatArray of nonzero length. The
                                // value is stored before the size check.
                                val buffer = holder.payload as FloatArray
                                count = index + 1
                                buffer[index] = value
                                // When the buffer is full it doubles. Example: a buffer of size 4
                                // becomes size 8 after the fourth value.
                                if (count >= buffer.size) {
                                    val grown = FloatArray(count * 2)
                                    holder.payload = grown
                                    System.arraycopy(buffer, 0, grown, 0, buffer.size)
                                }
                            } else {
                                count = index
                            }
                            // Any run of commas between numbers is skipped.
                            while (next < end && pathData[next] == ',') {
                                next++
                            }
                            // The number list ends at the end of the text or at the first position
                            // that holds no number. The search for the next command resumes from
                            // there.
                            if (next >= end || value.isNaN()) {
                                break
                            }
                        }
                    }
                    start = next
                    val buffer = holder.payload as FloatArray
                    // Numbers are taken in fixed-size groups per command, and a leftover partial
                    // group is ignored. Example: 'L' with 3 numbers yields one LineTo.
                    when (command) {
                        'z', 'Z' -> nodes.add(PathNode.Close)
                        'm' -> {
                            // For 'm', the first pair is a move and every further pair becomes a
                            // relative line.
                            val last = count - 2
                            if (last >= 0) {
                                nodes.add(RelativeMoveTo(buffer[0], buffer[1]))
                                for (i in 2..last step 2) {
                                    nodes.add(RelativeLineTo(buffer[i], buffer[i + 1]))
                                }
                            }
                        }
                        'M' -> {
                            val last = count - 2
                            if (last >= 0) {
                                nodes.add(MoveTo(buffer[0], buffer[1]))
                                for (i in 2..last step 2) {
                                    nodes.add(LineTo(buffer[i], buffer[i + 1]))
                                }
                            }
                        }
                        'l' -> {
                            for (i in 0..count - 2 step 2) {
                                nodes.add(RelativeLineTo(buffer[i], buffer[i + 1]))
                            }
                        }
                        'L' -> {
                            for (i in 0..count - 2 step 2) {
                                nodes.add(LineTo(buffer[i], buffer[i + 1]))
                            }
                        }
                        'h' -> {
                            for (i in 0..count - 1) {
                                nodes.add(RelativeHorizontalTo(buffer[i]))
                            }
                        }
                        'H' -> {
                            for (i in 0..count - 1) {
                                nodes.add(HorizontalTo(buffer[i]))
                            }
                        }
                        'v' -> {
                            for (i in 0..count - 1) {
                                nodes.add(RelativeVerticalTo(buffer[i]))
                            }
                        }
                        'V' -> {
                            for (i in 0..count - 1) {
                                nodes.add(VerticalTo(buffer[i]))
                            }
                        }
                        'c' -> {
                            for (i in 0..count - 6 step 6) {
                                nodes.add(
                                    RelativeCurveTo(
                                        buffer[i], buffer[i + 1], buffer[i + 2],
                                        buffer[i + 3], buffer[i + 4], buffer[i + 5]
                                    )
                                )
                            }
                        }
                        'C' -> {
                            for (i in 0..count - 6 step 6) {
                                nodes.add(
                                    CurveTo(
                                        buffer[i], buffer[i + 1], buffer[i + 2],
                                        buffer[i + 3], buffer[i + 4], buffer[i + 5]
                                    )
                                )
                            }
                        }
                        's' -> {
                            for (i in 0..count - 4 step 4) {
                                nodes.add(RelativeReflectiveCurveTo(buffer[i], buffer[i + 1], buffer[i + 2], buffer[i + 3]))
                            }
                        }
                        'S' -> {
                            for (i in 0..count - 4 step 4) {
                                nodes.add(ReflectiveCurveTo(buffer[i], buffer[i + 1], buffer[i + 2], buffer[i + 3]))
                            }
                        }
                        'q' -> {
                            for (i in 0..count - 4 step 4) {
                                nodes.add(RelativeQuadTo(buffer[i], buffer[i + 1], buffer[i + 2], buffer[i + 3]))
                            }
                        }
                        'Q' -> {
                            for (i in 0..count - 4 step 4) {
                                nodes.add(QuadTo(buffer[i], buffer[i + 1], buffer[i + 2], buffer[i + 3]))
                            }
                        }
                        't' -> {
                            for (i in 0..count - 2 step 2) {
                                nodes.add(RelativeReflectiveQuadTo(buffer[i], buffer[i + 1]))
                            }
                        }
                        'T' -> {
                            for (i in 0..count - 2 step 2) {
                                nodes.add(ReflectiveQuadTo(buffer[i], buffer[i + 1]))
                            }
                        }
                        'a' -> {
                            for (i in 0..count - 7 step 7) {
                                nodes.add(
                                    RelativeArcTo(
                                        buffer[i], buffer[i + 1], buffer[i + 2],
                                        java.lang.Float.compare(buffer[i + 3], 0.0f) != 0,
                                        java.lang.Float.compare(buffer[i + 4], 0.0f) != 0,
                                        buffer[i + 5], buffer[i + 6]
                                    )
                                )
                            }
                        }
                        'A' -> {
                            for (i in 0..count - 7 step 7) {
                                nodes.add(
                                    ArcTo(
                                        buffer[i], buffer[i + 1], buffer[i + 2],
                                        java.lang.Float.compare(buffer[i + 3], 0.0f) != 0,
                                        java.lang.Float.compare(buffer[i + 4], 0.0f) != 0,
                                        buffer[i + 5], buffer[i + 6]
                                    )
                                )
                            }
                        }
                        else -> throw IllegalArgumentException("Unknown command for: $command")
                    }
                } else {
                    // Text with no command letter produces no node, and parsing ends here.
                    start = next
                }
            }
            return nodes
        }
    }
}
