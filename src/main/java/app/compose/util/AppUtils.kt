/*
 * Companion-object helpers on an abstract class, grouped by area. The media helpers check a peeked
 * byte stream for a HEIF header and turn a parsed Subtitle into timed cue batches;
 * toCuesWithTiming hands each whole event to outputSubtitleEvent. The Compose helpers draw buttons
 * and a scaffolded screen: ActionButton renders through ButtonContainer with rememberHeaderStyle
 * colours, and TextButton uses rememberContentStyle. The View helpers run alpha and translation
 * animations and move keyboard focus. The rest edit arrays, check nulls, compare values and read
 * navigator names, and none of them reads the static sharedState field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.compose.util

import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.EditText
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.pager.MeasuredPage
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.material.ripple
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.media3.common.C
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.Subtitle
import androidx.media3.extractor.text.SubtitleParser
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import unnamed.FadeInRunnable as SlideEndAction
import androidx.compose.material.ButtonColors as ButtonStyle
import androidx.compose.material.ButtonDefaults
import coil.compose.LocalImageLoader
import coil.request.ImageRequest
import com.facebook.AuthenticationToken
import com.facebook.AuthenticationTokenManager
import design.LocalDesignColors
import coil.compose.AsyncImage
import java.io.PrintWriter
import java.io.StringWriter
import app.mapping.CallbackAnimatorListener as AnimatorEndListener
import android.view.View.OnClickListener as ClickListener
import app.mapping.WindowFocusListener
import options.Options
import androidx.compose.material3.Scaffold as AppScaffold
import scope.AbstractScopedAware
import screen.ScreenBody
import screen.ScreenBottomBar
import app.cancellation.CancellationReasonState as ScreenState
import screen.ScreenTopBar
import shared.SharedState
import tasks.ViewRunnable
import theme.LocalAppColors

abstract class AppUtils : AbstractScopedAware {

    /**
     * Subclasses supply this, and nothing in the companion calls it.
     */
    abstract fun buildEntries(base: String, args: List<Any?>): List<Any?>

    companion object {
        // A mutable static that stays null until code outside this file assigns it; @JvmField
        // exposes it to Java as a plain static field.
        @JvmField
        var sharedState: SharedState? = null

        const val NO_FLAGS = 0
        const val NO_OFFSET = 0

        @JvmStatic
        fun setCurrentAuthenticationToken(authenticationToken: AuthenticationToken?) {
            // Writes the process-wide current token on the SDK singleton, and a null argument is
            // passed through unchanged.
            AuthenticationTokenManager.getInstance().currentAuthenticationToken = authenticationToken
        }

        @JvmStatic
        fun setClickListener(view: View, onClick: (View) -> Unit) {
            // The Kotlin lambda is wrapped as a View.OnClickListener, which replaces any listener
            // set on the view before.
            view.setOnClickListener(ClickListener(onClick))
        }

        /**
         * Peeks the box headers: the first box must be "ftyp" with the "heic" brand. When
         * [checkForMotionPhoto] is set, the remaining boxes are skipped until an "mpvd" box is found.
         */
        @JvmStatic
        fun sniffHeif(input: ExtractorInput, checkForMotionPhoto: Boolean): Boolean {
            // Sixteen bytes hold the 8-byte box header plus the optional 8-byte extended size.
            val scratch = ParsableByteArray(16)
            var isFirstBox = true
            while (true) {
                // The limit is reset to 8 at position 0, so each pass reads a fresh header from
                // the start of the scratch buffer.
                scratch.reset(8)
                // With allowEndOfInput set, running out of input returns false ("not this format")
                // instead of throwing.
                if (!input.peekFully(scratch.data, 0, 8, true)) {
                    return false
                }
                var size = scratch.readUnsignedInt()
                val type = scratch.readInt()
                val headerSize: Int
                // A size of 1 means the real 64-bit size follows. It is peeked into bytes 8 to 15,
                // so reading carries on from position 8.
                if (size == 1L) {
                    if (!input.peekFully(scratch.data, 8, 8, true)) {
                        return false
                    }
                    size = scratch.readUnsignedLongToLong()
                    headerSize = 16
                } else {
                    headerSize = 8
                }
                // A size of 0 also lands here, because it is smaller than either header size, so
                // that box is rejected as well.
                if (size < headerSize) {
                    return false
                }
                // For example, a box of size 24 with an 8-byte header leaves a 16-byte body; the
                // first box needs at least 8 body bytes to hold its brand fields.
                var bodySize = (size - headerSize).toInt()
                if (isFirstBox) {
                    // "ftyp"
                    if (type != 1718909296 || bodySize < 8) {
                        return false
                    }
                    // Only the first 4 body bytes are compared, and after this peek the peek
                    // position sits just past them.
                    scratch.reset(4)
                    input.peekFully(scratch.data, 0, 4, false)
                    // "heic"
                    if (scratch.readInt() != 1751476579) {
                        return false
                    }
                    if (checkForMotionPhoto) {
                        // The 4 brand bytes were already peeked, so only the rest of the body is
                        // skipped; a 16-byte body advances 12 more bytes.
                        bodySize -= 4
                        input.advancePeekPosition(bodySize, false)
                        isFirstBox = false
                        continue
                    }
                } else if (type != 1836086884) { // "mpvd"
                    if (bodySize != 0) {
                        input.advancePeekPosition(bodySize, false)
                    }
                    continue
                }
                // Reached right after the brand match when motion photos are not checked, or at
                // the first marked box after the first box when they are.
                return true
            }
        }

        @JvmStatic
        fun getStackTraceString(e: Exception): String {
            // printStackTrace also prints causes and suppressed exceptions, and the flush makes
            // sure buffered text reaches the StringWriter before it is read.
            val stringWriter = StringWriter()
            val printWriter = PrintWriter(stringWriter)
            e.printStackTrace(printWriter)
            printWriter.flush()
            return stringWriter.toString()
        }

        @Composable
        @JvmStatic
        fun rememberContentStyle(): ButtonStyle {
            // The arguments are background, content, disabled background and disabled content.
            // When disabled, the background is transparent and the text keeps its enabled colour.
            return ButtonDefaults.buttonColors(
                LocalAppColors.current.buttonBackground,
                LocalAppColors.current.buttonText,
                Color.Transparent,
                LocalAppColors.current.buttonText
            )
        }

        @JvmStatic
        fun toCuesWithTiming(
            subtitle: Subtitle,
            outputOptions: SubtitleParser.OutputOptions,
            output: Consumer<CuesWithTiming>
        ) {
            // C.TIME_UNSET means output from the first event with no partial leading cue.
            val startTimeUs = outputOptions.startTimeUs
            var startIndex: Int
            if (startTimeUs == C.TIME_UNSET) {
                startIndex = 0
            } else {
                // getNextEventTimeIndex gives the first event time strictly after startTimeUs, or
                // -1 when there is none. In that case the index moves past the end, so no whole
                // events are output from the loop below.
                startIndex = subtitle.getNextEventTimeIndex(startTimeUs)
                if (startIndex == -1) {
                    startIndex = subtitle.eventTimeCount
                }
                // Stepping back means an event that begins exactly at startTimeUs is output whole.
                // With event times [0, 1000, 2000] and a start of 1000, the index goes from 2 to
                // 1.
                if (startIndex > 0 && subtitle.getEventTime(startIndex - 1) == startTimeUs) {
                    startIndex--
                }
            }
            var outputtedPartialEvent = false
            // The event in progress at startTimeUs is cut so it begins at the start time. With
            // event times [0, 1000, 2000] and a start of 1500, this emits the cues at 1500 over
            // 1500 to 2000, a duration of 500.
            if (startTimeUs != C.TIME_UNSET && startIndex < subtitle.eventTimeCount) {
                val cuesAtStartTime = subtitle.getCues(startTimeUs)
                val nextEventTimeUs = subtitle.getEventTime(startIndex)
                if (cuesAtStartTime.isNotEmpty()) {
                    val outputStartTimeUs = outputOptions.startTimeUs
                    // Using strict less-than means no zero-length partial batch is output when the
                    // start falls exactly on an event time.
                    if (outputStartTimeUs < nextEventTimeUs) {
                        output.accept(
                            CuesWithTiming(cuesAtStartTime, outputStartTimeUs, nextEventTimeUs - outputStartTimeUs)
                        )
                        outputtedPartialEvent = true
                    }
                }
            }
            // Every event from startIndex to the end goes through outputSubtitleEvent, which skips
            // events with empty cues.
            var index = startIndex
            while (index < subtitle.eventTimeCount) {
                outputSubtitleEvent(subtitle, index, output)
                index++
            }
            // When all cues are asked for, output wraps around: first the events before the start,
            // then the part of the cut event that lies before the start.
            if (outputOptions.outputAllCues) {
                if (outputtedPartialEvent) {
                    // The cut event's index is excluded from the earlier loop, because its two
                    // parts are emitted separately. In the 1500 example, startIndex goes from 2 to
                    // 1, event 0 is output whole, and the cut event's first part runs from 1000
                    // for 500.
                    startIndex--
                }
                for (earlierIndex in 0 until startIndex) {
                    outputSubtitleEvent(subtitle, earlierIndex, output)
                }
                if (outputtedPartialEvent) {
                    val cues = subtitle.getCues(startTimeUs)
                    val eventTimeUs = subtitle.getEventTime(startIndex)
                    val durationUs = startTimeUs - subtitle.getEventTime(startIndex)
                    output.accept(CuesWithTiming(cues, eventTimeUs, durationUs))
                }
            }
        }

        @Composable
        @JvmStatic
        fun ImageLoaderProvider(imageUrl: ImageRequest, modifier: Modifier) {
            // There is no content description, and the loader comes from the composition local
            // rather than the default Coil loader.
            AsyncImage(imageUrl, null, LocalImageLoader.current, modifier)
        }

        @Composable
        @JvmStatic
        fun TextButton(
            text: String,
            modifier: Modifier,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) {
            // The interaction source is remembered so the pressed state survives recomposition and
            // stays tied to this clickable.
            val interactionSource = remember { MutableInteractionSource() }
            val isPressed by interactionSource.collectIsPressedAsState()
            var backgroundColor = rememberContentStyle().backgroundColor(enabled).value
            val contentColor = rememberContentStyle().contentColor(enabled)
            // With indication set to null below, this colour swap is the only press feedback the
            // button gives.
            if (isPressed) {
                backgroundColor = LocalAppColors.current.buttonPressed
            }
            // The background modifier comes after fillMaxWidth and a 60 dp minimum height, so the
            // medium-shape fill covers the full measured area.
            Box(
                modifier = modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = enabled,
                        onClick = { onClick() }
                    )
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 60.dp)
                    .background(backgroundColor, MaterialTheme.shapes.medium)
            ) {
                Text(
                    text = text,
                    modifier = Modifier.align(Alignment.Center).padding(horizontal = 16.dp),
                    color = contentColor.value,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }

        @Composable
        @JvmStatic
        fun ScreenContent(state: ScreenState, onUIEvent: (Any) -> Unit, backButtonTapped: () -> Unit) {
            // The navigation-bar inset is read here and passed to the bottom bar, so that bar can
            // pad its content clear of the system bar.
            val bottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
            // The same background colour is set on the modifier and as containerColor, so no other
            // colour shows behind the top or bottom bars.
            AppScaffold(
                modifier = Modifier.fillMaxSize()
                    .background(LocalDesignColors.current.background, RectangleShape),
                containerColor = LocalDesignColors.current.background,
                topBar = {
                    ScreenTopBar(onBackClick = backButtonTapped)
                },
                bottomBar = {
                    ScreenBottomBar(state, bottomPadding, onUIEvent)
                },
                content = {
                    ScreenBody(state, onUIEvent)
                }
            )
        }

        @Composable
        @JvmStatic
        fun ButtonContainer(
            modifier: Modifier,
            enabled: Boolean,
            style: ButtonStyle,
            onClick: () -> Unit,
            content: @Composable BoxScope.() -> Unit
        ) {
            // Only the background is read from the style. The content colour is left to the
            // caller's content lambda, as ActionButton does for its Text.
            val backgroundColor = style.backgroundColor(enabled).value
            // The ripple is bounded to the box's bounds and uses the design accent colour, unlike
            // TextButton, which has no ripple.
            val indication = ripple(bounded = true, color = LocalDesignColors.current.accent)
            val interactionSource = remember { MutableInteractionSource() }
            Box(
                modifier = modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = indication,
                        enabled = enabled,
                        onClick = { onClick() }
                    )
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 60.dp)
                    .background(backgroundColor, MaterialTheme.shapes.medium)
            ) {
                content()
            }
        }

        @Composable
        @JvmStatic
        fun ActionButton(
            text: String,
            modifier: Modifier = Modifier,
            enabled: Boolean = true,
            style: ButtonStyle = rememberHeaderStyle(),
            onClick: () -> Unit
        ) {
            // The default style argument is resolved during composition, so header colours follow
            // the current LocalDesignColors.
            val color = style.contentColor(enabled)
            ButtonContainer(
                modifier = modifier,
                enabled = enabled,
                style = style,
                onClick = onClick
            ) {
                Text(
                    text = text,
                    modifier = Modifier.padding(16.dp, 0.dp),
                    color = color.value
                )
            }
        }

        @JvmStatic
        fun insertPair(original: Array<Any?>, keyIndex: Int, key: Any?, value: Any?): Array<Any?> {
            // The key and value are inserted at keyIndex, and later entries shift right by two.
            // For example, [a,b,c,d] with keyIndex 2 becomes [a,b,k,v,c,d]. copyInto throws
            // IndexOutOfBoundsException when keyIndex is past the array size.
            val result = arrayOfNulls<Any?>(original.size + 2)
            original.copyInto(result, endIndex = keyIndex)
            original.copyInto(result, keyIndex + 2, keyIndex, original.size)
            result[keyIndex] = key
            result[keyIndex + 1] = value
            return result
        }

        @JvmStatic
        fun removePair(keyIndex: Int, original: Array<Any?>): Array<Any?> {
            // The pair at keyIndex and keyIndex+1 is dropped. For example, [a,b,c,d,e,f] with
            // keyIndex 2 becomes [a,b,e,f]. The array must hold at least two entries from keyIndex
            // on, or copyInto throws.
            val result = arrayOfNulls<Any?>(original.size - 2)
            original.copyInto(result, endIndex = keyIndex)
            original.copyInto(result, keyIndex, keyIndex + 2, original.size)
            return result
        }

        @JvmStatic
        fun removeElement(index: Int, original: Array<Any?>): Array<Any?> {
            // For example, [a,b,c] with index 1 becomes [a,c]. An empty array gives a negative
            // size, and arrayOfNulls throws.
            val result = arrayOfNulls<Any?>(original.size - 1)
            original.copyInto(result, endIndex = index)
            original.copyInto(result, index, index + 1, original.size)
            return result
        }

        @JvmStatic
        fun createOptions(mask: Int): Options {
            // Each option is true when its bit is clear. Mask 0 gives (true, true), mask 4 gives
            // (true, false), and mask 5 gives (false, false); other bits are ignored.
            return Options((mask and 1) == 0, (mask and 4) == 0)
        }

        @JvmStatic
        fun addSuppressed(throwable: Throwable, exception: Throwable) {
            // The JDK's Throwable.addSuppressed throws IllegalArgumentException when both
            // arguments are the same instance, and NullPointerException when the exception is
            // null.
            throwable.addSuppressed(exception)
        }

        @JvmStatic
        fun checkNotNullFromProvides(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        @JvmStatic
        fun checkProvidedNotNull(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        @JvmStatic
        fun areEqual(first: Any?, second: Any?): Boolean {
            // Two nulls or the same reference count as equal. A null first argument paired with a
            // non-null second gives false; otherwise the result is what first.equals returns.
            return first === second || first != null && first.equals(second)
        }

        @JvmStatic
        fun fadeIn(view: View, startDelay: Long = 0L, onEnd: () -> Unit = {}): ViewPropertyAnimator {
            // The animation runs alpha to 1 over 170 ms after startDelay. The animator is returned
            // so callers can chain more calls; it starts on its own at the next frame.
            return view.animate().alpha(1.0f).setDuration(170L).setStartDelay(startDelay)
                .setListener(AnimatorEndListener(onEnd, 0))
        }

        @JvmStatic
        fun slideDown(view: View, delay: Long) {
            // translationY is in pixels, not dp. Once the slide ends, the end action receives the
            // view and the delay.
            view.animate().translationY(40.0f).withEndAction(SlideEndAction(view, delay))
        }

        @JvmStatic
        fun fadeOut(view: View) {
            // The empty callback means fadeOut needs no completion handling from its caller, while
            // the listener still gets attached.
            val onEnd: () -> Unit = {}
            view.animate().setStartDelay(0L).alpha(0.0f).setDuration(300L)
                .setListener(AnimatorEndListener(onEnd, 1))
        }

        @Composable
        @JvmStatic
        fun rememberHeaderStyle(): ButtonStyle {
            // Enabled colours are accent and onAccent, and disabled ones are the design's disabled
            // pair, all read from the composition local.
            return ButtonDefaults.buttonColors(
                LocalDesignColors.current.accent,
                LocalDesignColors.current.onAccent,
                LocalDesignColors.current.disabled,
                LocalDesignColors.current.onDisabled
            )
        }

        @JvmStatic
        fun focusAndShowKeyboard(editText: EditText) {
            // requestFocus can fail, which is why isFocused is checked before the runnable is
            // posted.
            editText.requestFocus()
            if (editText.hasWindowFocus()) {
                if (editText.isFocused) {
                    // Posting runs the runnable on a later pass of the view's message queue, not
                    // inside this call.
                    editText.post(ViewRunnable(27, editText))
                }
                return
            }
            // Wait until the window gains focus before acting on the focused field.
            editText.viewTreeObserver.addOnWindowFocusChangeListener(WindowFocusListener(editText))
        }

        @JvmStatic
        fun createListItem(
            scope: LazyLayoutMeasureScope,
            index: Int,
            childConstraints: Constraints,
            itemProvider: PagerLazyLayoutItemProvider,
            visualPageOffset: IntOffset,
            orientation: Orientation,
            horizontalAlignment: Alignment.Horizontal?,
            verticalAlignment: Alignment.Vertical?,
            layoutDirection: LayoutDirection,
            reverseLayout: Boolean,
            pageAvailableSize: Int
        ): MeasuredPage {
            // The key is read before measuring, and both go into MeasuredPage together with the
            // layout settings passed in unchanged.
            val key = itemProvider.getKey(index)
            val placeables = scope.measure(index, childConstraints)
            return MeasuredPage(
                index,
                pageAvailableSize,
                placeables,
                visualPageOffset,
                key,
                orientation,
                horizontalAlignment,
                verticalAlignment,
                layoutDirection,
                reverseLayout
            )
        }

        @JvmStatic
        fun getNavigatorName(cls: Class<*>): String {
            // Reflection reads NavigatorProvider's static name cache, so names found here are
            // shared with the library's own lookups.
            @Suppress("UNCHECKED_CAST")
            val annotationNames = NavigatorProvider::class.java.getDeclaredField("annotationNames").apply { isAccessible = true }.get(null) as MutableMap<Class<*>, String?>
            var name = annotationNames[cls]
            // On a cache miss the @Navigator.Name annotation is read. require throws
            // IllegalArgumentException when it is missing or empty; otherwise the name is cached
            // for later calls.
            if (name == null) {
                val annotation = cls.getAnnotation(Navigator.Name::class.java)
                name = annotation?.value
                require(name != null && name.length > 0) {
                    "No @Navigator.Name annotation found for ${cls.simpleName}"
                }
                annotationNames[cls] = name
            }
            return name!!
        }

        @JvmStatic
        fun indexSegment(index: Int, shift: Int): Int {
            // The index is split into 5-bit chunks, so the result is always in 0..31. For example,
            // index 100 with shift 5 gives 100 shr 5 = 3, and 3 and 31 = 3.
            return (index shr shift) and 0x1f
        }

        /** True for the Unicode punctuation categories (types 20 to 24, 29 and 30). */
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            // The numbers compared are Character.getType results; a code point of any other type
            // returns false.
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        @JvmStatic
        fun outputSubtitleEvent(subtitle: Subtitle, eventIndex: Int, output: Consumer<CuesWithTiming>) {
            val startTimeUs = subtitle.getEventTime(eventIndex)
            // Cues are looked up at the event's own start time, and the event lasts until the next
            // event time.
            val cues = subtitle.getCues(startTimeUs)
            if (cues.isNotEmpty()) {
                // The last event has no later time to end at, so it throws when it still carries
                // cues. An empty last event is skipped quietly.
                if (eventIndex == subtitle.eventTimeCount - 1) {
                    throw IllegalStateException()
                }
                val durationUs = subtitle.getEventTime(eventIndex + 1) - subtitle.getEventTime(eventIndex)
                // Events with zero or negative duration are dropped. For example, times 1000 and
                // 1000 give 0, and nothing is output.
                if (durationUs > 0L) {
                    output.accept(CuesWithTiming(cues, startTimeUs, durationUs))
                }
            }
        }
    }
}
