/*
 * Gathers unrelated helpers in one abstract class and its companion. The class routes a
 * CompletableObserver into subscribeActual and filters the results of the abstract next and
 * previous boundary lookups. The companion holds Compose pieces (an outlined clickable box, plus a
 * text button and a surface that share one private pressed-aware box, and the account-deleted
 * screen). It also trims the text around the input selection into EditorInfo extras, reads a clock
 * value from a transport stream packet, and checks and parses access tokens. Subclasses must
 * supply next, previous and subscribeActual; the companion helpers keep no state of their own.
 */
package app.support2

import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.media3.common.util.ParsableByteArray
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions
import app.compose.screens.DeleteAccountEvent
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager
import com.dalnolix.geonosis.djinni_interfaces.ReminderType
import com.facebook.AccessToken
import com.facebook.AccessTokenManager
import com.facebook.AccessTokenSource
import com.facebook.FacebookException
import com.facebook.internal.Utility
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.json.JSONObject
import theme.AppTheme
import java.util.ArrayList
import java.util.Date

/**
 * Every public instance method delegates to one of the three abstract members, so the class itself
 * holds no state.
 */
abstract class AppUtils {

    fun subscribe(observer: CompletableObserver) {
        try {
            subscribeActual(observer)
        } catch (e: NullPointerException) {
            // A NullPointerException from subscribeActual passes through unchanged and is not
            // reported to RxJavaPlugins.
            throw e
        } catch (e: Throwable) {
            // Any other failure is first handed to the global RxJava error handler. It is then
            // rethrown wrapped in a NullPointerException whose cause is the original.
            RxJavaPlugins.onError(e)
            val npe = NullPointerException("subscribeActual failed")
            npe.initCause(e)
            throw npe
        }
    }

    abstract fun subscribeActual(observer: CompletableObserver)

    // Only a boundary that is itself followed by another boundary counts
    fun nextCheckedBoundary(offset: Int): Int {
        val following = next(offset)
        if (following == -1) {
            return -1
        }
        // With boundaries at 0, 5 and 9, nextCheckedBoundary(2) finds 5 and returns it because
        // next(5) is 9. nextCheckedBoundary(6) finds 9, but next(9) is -1, so it returns -1 and
        // the last boundary is never returned.
        if (next(following) == -1) {
            return -1
        }
        return following
    }

    // Only a boundary that is itself preceded by another boundary counts
    fun previousCheckedBoundary(offset: Int): Int {
        val preceding = previous(offset)
        if (preceding == -1) {
            return -1
        }
        // Mirror case: previousCheckedBoundary(7) returns 5 because previous(5) is 0.
        // previousCheckedBoundary(3) finds 0 with nothing before it and returns -1, so the first
        // boundary is never returned.
        if (previous(preceding) == -1) {
            return -1
        }
        return preceding
    }

    /**
     * These pass next and previous results through unfiltered, so unlike the checked versions they
     * can return the first or last boundary.
     */
    fun previousBoundary(offset: Int): Int {
        return previous(offset)
    }

    fun nextBoundary(offset: Int): Int {
        return next(offset)
    }

    /**
     * The checked lookups treat -1 from these as "no boundary in that direction".
     */
    abstract fun next(offset: Int): Int

    abstract fun previous(offset: Int): Int

    companion object {

        const val ZERO_VALUE_ONE = 0
        const val ZERO_VALUE_TWO = 0
        const val ZERO_VALUE_THREE = 0

        /**
         * Always throws, so anything a caller places after it never runs.
         */
        @JvmStatic
        fun unsupportedOperation() {
            throw RuntimeException("Stub!")
        }

        /**
         * Always throws; for displayType "Icon" the message reads "Unsupported type: Icon. If you
         * wish to display this Icon, use androidx.compose.foundation.Image."
         */
        @JvmStatic
        fun throwUnsupportedType(displayType: String) {
            val requirement =
                "If you wish to display this $displayType, use androidx.compose.foundation.Image."

            throw IllegalArgumentException("Unsupported type: $displayType. $requirement")
        }

        /**
         * The composable lambda is invoked at once with the caller's composer, so the box is
         * emitted into the caller's composition at this point.
         */
        @JvmStatic
        fun ClickableBox(
            modifier: Modifier,
            enabled: Boolean,
            onClick: () -> Unit,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
        ) {
            // A full-width box at least 60 high, outlined and clipped to 8 rounded corners; a tap
            // anywhere calls onClick. Whatever content emits becomes the box's children.
            val box: @Composable () -> Unit = {
                val shape = RoundedCornerShape(8.dp)
                Box(
                    modifier.fillMaxWidth().defaultMinSize(minHeight = 60.dp)
                        .border(1.dp, AppTheme.colors.divider, shape).clip(shape)
                        .clickable(onClick = onClick),
                ) { content.invoke(this, currentComposer, 6) }
            }
            (box as (Composer, Int) -> Unit)(composer, 0)
        }

        /**
         * Shares SurfaceBox with ColoredSurface, so its outline turns to the accent colour while
         * pressed. ClickableBox's outline stays the divider colour, and only ClickableBox clips
         * its content.
         */
        @JvmStatic
        fun TextButton(
            text: String,
            modifier: Modifier,
            enabled: Boolean,
            onClick: () -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            // The text centred on a ColoredSurface; modifier and enabled keep their defaults.
            val button: @Composable () -> Unit = {
                SurfaceBox(onClick) { Text(text, Modifier.align(Alignment.Center), style = AppTheme.typography.button) }
            }
            (button as (Composer, Int) -> Unit)(composer, 0)
        }

        @JvmStatic
        fun ColoredSurface(
            onClick: () -> Unit,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
        ) {
            // The caller's content fills the box instead of a centred label; it is invoked with
            // the box's scope, so it can use BoxScope alignment.
            val surface: @Composable () -> Unit = {
                SurfaceBox(onClick) { content.invoke(this, currentComposer, 6) }
            }
            (surface as (Composer, Int) -> Unit)(composer, 0)
        }

        /**
         * A full-width clickable box at least 60 high with a 1-wide outline: the accent colour
         * while pressed, the divider colour otherwise. The interaction source is remembered, so
         * the outline reads the same source the clickable reports to.
         */
        @Composable
        private fun SurfaceBox(onClick: () -> Unit, content: @Composable BoxScope.() -> Unit) {
            // Remembering keeps one source across recompositions; a fresh source each time would
            // reset the pressed state the outline reads.
            val interactionSource = remember { MutableInteractionSource() }
            val pressed by interactionSource.collectIsPressedAsState()
            val outlineColor = if (pressed) AppTheme.colors.primary else AppTheme.colors.divider
            // The clickable gets no indication, so the outline colour is the only visual press
            // feedback.
            Box(
                Modifier.clickable(interactionSource, null, onClick = onClick).fillMaxWidth()
                    .defaultMinSize(minHeight = 60.dp).border(1.dp, outlineColor, RoundedCornerShape(8.dp)),
                content = content,
            )
        }

        /**
         * The account-deleted screen: a back button, the picture, title and message above the
         * centre (weights 0.7 above and 1.3 below), and the button that opens the log-in.
         */
        @JvmStatic
        fun NavigationHeader(
            onUIEvent: (DeleteAccountEvent) -> Unit,
            backButtonTapped: () -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            val screen: @Composable () -> Unit = {
                val colors = AppTheme.colors
                Column(
                    Modifier.fillMaxSize().background(colors.background, RectangleShape),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Start alignment overrides the column's centring for the back button alone.
                    IconButton(onClick = backButtonTapped, modifier = Modifier.align(Alignment.Start)) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                    Spacer(Modifier.weight(0.7f))
                    Image(painterResource(2131231367), contentDescription = null)
                    Spacer(Modifier.height(32.dp))
                    Text(
                        stringResource(2131886178), Modifier.padding(horizontal = 24.dp),
                        textAlign = TextAlign.Center, style = AppTheme.typography.title,
                    )
                    Spacer(Modifier.height(16.dp))
                    Text(
                        stringResource(2131886177), Modifier.padding(horizontal = 32.dp),
                        color = colors.textSecondary, textAlign = TextAlign.Center, style = AppTheme.typography.body,
                    )
                    Spacer(Modifier.weight(1.3f))
                    // Log-in is requested by sending OpenLogin through onUIEvent, whereas the back
                    // button calls backButtonTapped directly.
                    Button(
                        onClick = { onUIEvent(DeleteAccountEvent.OpenLogin) },
                        modifier = Modifier.padding(24.dp).fillMaxWidth(),
                    ) { Text(stringResource(2131886169)) }
                }
            }
            (screen as (Composer, Int) -> Unit)(composer, 0)
        }

        /**
         * Returns a when it is non-null, otherwise b; firstNonNull(null, "x") gives "x", and only
         * two nulls throw.
         */
        @JvmStatic
        fun firstNonNull(a: Any?, b: Any?): Any = a ?: b ?: throw NullPointerException("Both parameters are null")

        /**
         * Stores the text around the input selection for an input method. From API 30 the platform
         * call does this; below it, the text is trimmed here and written into extras by
         * putSurroundingText. A null sequence throws NullPointerException on both paths.
         */
        @JvmStatic
        fun applySurroundingText(outAttrs: EditorInfo, sequence: CharSequence?) {
            if (Build.VERSION.SDK_INT >= 30) {
                outAttrs.setInitialSurroundingText(sequence!!)
                return
            }
            sequence ?: throw NullPointerException()
            val SDK_INT = Build.VERSION.SDK_INT
            val i: Int
            if (SDK_INT >= 30) {
                outAttrs.setInitialSurroundingText(sequence)
                return
            }
            // After these steps i is the lower selection end and selectionStart the higher, so a
            // reversed selection 8..3 becomes i = 3, selectionStart = 8.
            var selectionStart = outAttrs.initialSelStart
            val selectionEnd = outAttrs.initialSelEnd
            if (selectionStart > selectionEnd) {
                i = selectionEnd
            } else {
                i = selectionStart
            }
            if (selectionStart <= selectionEnd) {
                selectionStart = selectionEnd
            }
            val length = sequence.length
            // A negative or out-of-range selection stores no text and zero offsets instead of
            // failing.
            if (i < 0 || selectionStart > length) {
                putSurroundingText(outAttrs, null, 0, 0)
                return
            }
            // password variations never expose their text
            val i4: Int = outAttrs.inputType and 4095
            if (i4 != 129 && i4 != 225 && i4 != 18) {

                // Text of at most 2048 chars is stored whole, keeping the original offsets.
                if (length <= 2048) {
                    putSurroundingText(outAttrs, sequence, i, selectionStart)
                    return
                }

                // trim to at most 2048 chars around the selection, dropping a selection longer than 1024
                val fullSelLength = selectionStart - i
                var selLength = fullSelLength
                if (selLength > 1024) {
                    selLength = 0
                }

                var postLength = sequence.length - selectionStart
                val newPostLimit = 2048 - selLength
                // The prefix before the selection may take up to 80% of the remaining budget. The
                // suffix takes what the prefix leaves, and string2Length then gives the prefix any
                // room the suffix did not use.
                var sourcePreLength = (newPostLimit.toDouble() * 0.8).toInt()
                val halfInitiallyGiven = minOf(i, sourcePreLength)
                val initialPost = minOf(postLength, newPostLimit - halfInitiallyGiven)
                val string2Length = minOf(i, newPostLimit - initialPost)
                // Example: length 5000, selection 3000..3010. The budget is 2038 and the prefix
                // cap 1630, so the prefix is 1630 chars from 1370 and the suffix is min(1990, 408)
                // = 408. That keeps 2048 chars with the selection at 1630..1640.
                val targetStartValue = i - string2Length
                var charAtStartIndex = targetStartValue
                var string2LengthNew: Int

                // avoid splitting surrogate pairs at either edge
                if (Character.isLowSurrogate(sequence[charAtStartIndex])) {
                    charAtStartIndex = targetStartValue + 1
                    string2LengthNew = string2Length - 1
                } else {
                    string2LengthNew = string2Length
                }

                if (Character.isHighSurrogate(sequence[selectionStart + initialPost - 1])) {
                    postLength = initialPost - 1
                } else {
                    postLength = initialPost
                }
                // sourcePreLength is now the selection end inside the trimmed text, and
                // sourcePostLength the trimmed text's total length.
                sourcePreLength = string2LengthNew + selLength
                val sourcePostLength = sourcePreLength + postLength

                // A selection longer than 1024 was dropped, so prefix and suffix are joined with
                // nothing between and both offsets point at the join. Example: length 5000,
                // selection 1000..3000 keeps 0..1000 plus 3000..4048, with the cursor at 1000.
                if (selLength != fullSelLength) {
                    val firstHalf = sequence.subSequence(charAtStartIndex, charAtStartIndex + string2LengthNew)
                    val secondHalf = sequence.subSequence(selectionStart, selectionStart + postLength)
                    val trimmed = TextUtils.concat(firstHalf, secondHalf)

                    putSurroundingText(outAttrs, trimmed, string2LengthNew, sourcePreLength)
                    return
                }
                // Otherwise one contiguous slice holds prefix, selection and suffix, with the
                // selection at string2LengthNew..sourcePreLength.
                putSurroundingText(
                    outAttrs,
                    sequence.subSequence(charAtStartIndex, charAtStartIndex + sourcePostLength),
                    string2LengthNew,
                    sourcePreLength
                )
                return
            }
            // Password input types store no text and zero offsets, whatever the length.
            putSurroundingText(outAttrs, null as CharSequence?, 0, 0)
        }

        @JvmStatic
        fun putSurroundingText(
            editorInfo: EditorInfo,
            text: CharSequence?,
            selectionStart: Int,
            selectionEnd: Int,
        ) {
            // Creates the bundle only when absent, so existing extras keep their other entries and
            // the puts below have a bundle to write to.
            if (editorInfo.extras == null) {
                editorInfo.extras = Bundle()
            }
            var hiddenText: SpannableStringBuilder? = null
            // Text is copied into a SpannableStringBuilder, so spans carry over. Null text is
            // stored as a null entry, which still replaces any earlier text under that key.
            if (text != null) {
                hiddenText = SpannableStringBuilder(text)
            }
            // The keys carry the EditorInfoCompat names. selectionStart is stored under the head
            // key and selectionEnd under the end key, both as offsets into the stored text.
            editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
                hiddenText)
            editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD",
                selectionStart)
            editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END",
                selectionEnd)
        }

        @JvmStatic
        fun buildNavOptions(optionsBuilder: (NavOptionsBuilder) -> Unit): NavOptions {
            // Runs the builder over a new NavOptionsBuilder through the navigation library's
            // navOptions and returns the built options.
            return navOptions(optionsBuilder)
        }

        @JvmStatic
        fun getReminderTimeString(
            iUserPreferencesManager: IUserPreferencesManager,
            reminderType: ReminderType,
            shouldGetMilitaryHourString: Boolean,
        ): String {
            // The flag picks which of the manager's two formatters is asked; a null result from
            // either throws NullPointerException at the !!.
            return reminderType.let {
                if (shouldGetMilitaryHourString) {
                    iUserPreferencesManager.getReminderTimeMilitaryHourString(it)!!
                } else {
                    iUserPreferencesManager.getReminderTimeAsString(it)!!
                }
            }
        }

        @JvmStatic
        fun parseTimestampFromPacket(packet: ParsableByteArray, j: Int, nuInt: Int): Long {
            // The read position moves to j and stays wherever the last read ended. Every rejection
            // below returns -9223372036854775807, so callers must test for that value.
            packet.setPosition(j)
            // With fewer than 5 bytes, the 4-byte header and the length byte after it cannot both
            // be present.
            if (packet.bytesLeft() < 5) {
                return -9223372036854775807L
            } else {
                val tsPacketHeader = packet.readInt()
                // A set bit 23 in the header rejects the packet.
                if (tsPacketHeader.and(0x800000) != 0) {
                    return -9223372036854775807L
                } else {
                    // Bits 8 to 20 form a 13-bit field that must equal nuInt; header 0x47010030
                    // gives 0x100, with bit 23 clear and bit 0x20 set.
                    if (tsPacketHeader.and(0x1FFF00).shr(8) != nuInt) {
                        return -9223372036854775807L
                    } else {
                        // The && chain reads in order: the length byte must be at least 7, seven
                        // bytes must then remain, and the next byte must have bit 0x10 set. Each
                        // read advances the position, and a failed test skips the rest.
                        val hasAdaptationField = tsPacketHeader.and(0x20) != 0
                        return if (hasAdaptationField && packet.readUnsignedByte() >= 7 && packet.bytesLeft() >= 7 &&
                            packet.readUnsignedByte().and(0x10) == 16
                        ) {
                            // The first four bytes and the top bit of the fifth are combined;
                            // bytes 00 00 00 01 80 give (1 shl 1) or 1 = 3.
                            val data = ByteArray(6)
                            packet.readBytes(data, 0, data.size)
                            // 33-bit clock reference base from the adaptation field
                            ((data[0].toLong() and 0xffL) shl 25) or
                                ((data[1].toLong() and 0xffL) shl 17) or
                                ((data[2].toLong() and 0xffL) shl 9) or
                                ((data[3].toLong() and 0xffL) shl 1) or
                                ((data[4].toLong() and 0xffL) shr 7)
                        } else {
                            -9223372036854775807L
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun isAccessTokenValid(): Boolean {
            val accessToken = getCurrentAccessToken()
            // False when there is no current token. A token expiring exactly now still counts as
            // valid, because only a time strictly after expires fails.
            return accessToken != null && !Date().after(accessToken.expires)
        }

        /**
         * Reads the manager's current token on each call, so later changes there show up; the
         * result is null when none is set.
         */
        @JvmStatic
        fun getCurrentAccessToken(): AccessToken? = AccessTokenManager.getInstance().currentAccessToken

        @JvmStatic
        fun accessTokenFromJson(jsonObject: JSONObject): AccessToken {
            val version = jsonObject.getInt("version")
            // Only versions above 1 are rejected; 0, 1 and negative values are parsed.
            if (version > 1) {
                // Future version of AccessToken serialization that we don't know how to deal with.
                throw FacebookException("Unknown AccessToken serialization format.")
            }
            val token = jsonObject.getString("token")
            // Times are read as milliseconds since the epoch, as Date(long) expects.
            val expires = Date(jsonObject.getLong("expires_at"))
            val permissionsArray = jsonObject.getJSONArray("permissions")
            val declinedPermissionsArray = jsonObject.getJSONArray("declined_permissions")
            // Only three fields are optional. A missing expired_permissions becomes an empty list,
            // data_access_expiration_time defaults to Date(0) and graph_domain to null; any other
            // missing key makes its get call throw JSONException.
            val expiredPermissionsArray = jsonObject.optJSONArray("expired_permissions")
            val lastRefresh = Date(jsonObject.getLong("last_refresh"))
            // source must equal an AccessTokenSource constant name exactly, or valueOf throws
            // IllegalArgumentException.
            val source =
                AccessTokenSource.valueOf(jsonObject.getString("source"))
            val applicationId = jsonObject.getString("application_id")
            val userId = jsonObject.getString("user_id")
            val dataAccessExpirationTime =
                Date(jsonObject.optLong("data_access_expiration_time", 0))
            val graphDomain =
                jsonObject.optString("graph_domain", null)
            // The constructor takes values in a different order from the reads above: application
            // and user ids follow the token, then the three permission lists, source, the three
            // dates and graphDomain.
            return AccessToken(
                token,
                applicationId,
                userId,
                Utility.jsonArrayToStringList(permissionsArray),
                Utility.jsonArrayToStringList(declinedPermissionsArray),
                if (expiredPermissionsArray == null) ArrayList<String>() else Utility.jsonArrayToStringList(
                    expiredPermissionsArray
                ),
                source, expires, lastRefresh, dataAccessExpirationTime, graphDomain
            )
        }
    }
}
