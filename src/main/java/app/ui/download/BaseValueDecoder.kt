/*
 * Collects small helpers for a Compose Android screen. The main one is an abstract
 * kotlinx.serialization decoder that acts as its own structure decoder. It sends every element
 * read to the matching single-value read and makes subclasses supply the short, int, long and byte
 * reads. The same class finds lazy-layout item types and keys through an interval list. The
 * remaining top-level functions each stand alone and handle pointer events, closing resources,
 * string, context and color values, and an input-connection hook.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui.download

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
import androidx.compose.ui.util.fastAll
import androidx.compose.ui.util.fastForEach
import app.navigation.ActionMainScreenToPaywall
import theme.LocalAppColors
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger
import com.revenuecat.purchases.Store
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import java.io.Closeable
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.functions.Function2

/**
 * Structure and inline decoding both hand back this same object, so nested values read from one
 * shared stream of values. Element reads ignore the descriptor and index, so a subclass must yield
 * values in exactly the order the deserializer asks for them. decodeElementIndex comes from
 * CompositeDecoder and is left to subclasses.
 */
abstract class BaseValueDecoder : Decoder, CompositeDecoder {
    override fun decodeString(): String = decodePrimitive()
    /**
     * Returning true makes every nullable value count as present, so the decoder never yields null
     * by itself.
     */
    override fun decodeNotNullMark(): Boolean = true

    /**
     * Inline value classes read their underlying value straight from this decoder, whatever the
     * descriptor says.
     */
    override fun decodeInline(descriptor: SerialDescriptor): Decoder = this
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder {
        return this
    }

    override fun endStructure(descriptor: SerialDescriptor) {}

    /**
     * The primitive element reads below differ only in type, and each one calls the single-value
     * read of that type.
     */
    override fun decodeBooleanElement(
        descriptor: SerialDescriptor,
        index: Int
    ): Boolean = decodeBoolean()

    override fun decodeByteElement(
        descriptor: SerialDescriptor,
        index: Int
    ): Byte = decodeByte()

    override fun decodeShortElement(
        descriptor: SerialDescriptor,
        index: Int
    ): Short = decodeShort()

    override fun decodeIntElement(
        descriptor: SerialDescriptor,
        index: Int
    ): Int = decodeInt()

    override fun decodeLongElement(
        descriptor: SerialDescriptor,
        index: Int
    ): Long = decodeLong()

    override fun decodeCharElement(
        descriptor: SerialDescriptor,
        index: Int
    ): Char = decodeChar()

    override fun decodeDoubleElement(
        descriptor: SerialDescriptor,
        index: Int
    ): Double = decodeDouble()

    override fun decodeFloatElement(
        descriptor: SerialDescriptor,
        index: Int
    ): Float = decodeFloat()

    override fun decodeStringElement(
        descriptor: SerialDescriptor,
        index: Int
    ): String = decodeString()

    /**
     * previousValue is dropped, so each element is built fresh instead of merged into an earlier
     * value.
     */
    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    ): T {
        return decodeSerializableValue(deserializer)
    }

    override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?
    ): T? {
        // With the default not-null mark of true, this always decodes. Null comes back only if a
        // subclass makes decodeNotNullMark return false and the deserializer's own descriptor is
        // not nullable.
        return if (deserializer.descriptor.isNullable || decodeNotNullMark())
            decodeSerializableValue(deserializer)
        else null
    }

    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder {
        // Passes the element's own descriptor, though decodeInline above does not look at it.
        return decodeInline(descriptor.getElementDescriptor(index))
    }

    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T {
        return deserializer.deserialize(this)
    }

    /**
     * The list holds the lazy-layout intervals that getItemType and getItemKey use to turn a
     * global item index into an interval and an index local to it.
     */
    abstract fun getIntervals(): IntervalList<out LazyLayoutIntervalContent.Interval>

    open fun getItemType(index: Int): Any? {
        // Indexing the interval list by a global index gives the interval that holds it. For
        // example, an interval starting at 10 maps index 13 to local index 3, which goes to that
        // interval's type function.
        val interval = getIntervals()[index]
        val localIndex = index - interval.startIndex
        return interval.value.type.invoke(localIndex)
    }

    open fun getItemKey(index: Int): Any {
        val interval = getIntervals()[index]
        val localIndex = index - interval.startIndex
        // When the interval has no key function, the fallback key is built from the global index,
        // not the local one.
        return interval.value.key?.invoke(localIndex) ?: getDefaultLazyLayoutKey(index)
    }

    abstract override fun decodeShort(): Short
    abstract override fun decodeInt(): Int
    abstract override fun decodeLong(): Long
    abstract override fun decodeByte(): Byte

    /**
     * These reads, and decodeString above, all route to decodePrimitive, which throws. Unless a
     * subclass overrides them, only the four integer reads declared abstract can return values.
     */
    override fun decodeDouble(): Double = decodePrimitive()
    override fun decodeBoolean(): Boolean = decodePrimitive()
    override fun decodeChar(): Char = decodePrimitive()
    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = decodePrimitive()
    override fun decodeFloat(): Float = decodePrimitive()

    /**
     * A return type of Nothing lets one throwing method stand in for any return type. The message
     * names the runtime class of the decoder.
     */
    open fun decodePrimitive(): Nothing {
        throw SerializationException("${this::class} can't retrieve untyped values")
    }

}

/** Waits until every pointer of an event has gone down. */
suspend fun AwaitPointerEventScope.awaitPointerDown(): PointerEvent {
    // Uses the Main pass and skips every event in which any change is not a fresh press. Presses
    // already consumed elsewhere still count.
    var event: PointerEvent
    do {
        event = awaitPointerEvent(PointerEventPass.Main)
    } while (!event.changes.fastAll { it.changedToDownIgnoreConsumed() })
    return event
}

fun PointerEvent.isMouseEvent(): Boolean {
    // fastAll returns true for an event with no changes, so an empty event counts as a mouse
    // event.
    return changes.fastAll { it.type == PointerType.Mouse }
}

fun newPurchaseDestination(purchaseTrigger: PurchaseTrigger): ActionMainScreenToPaywall =
    ActionMainScreenToPaywall(
        purchaseTrigger
    )

/**
 * A null closeable does nothing. With no earlier error, a failure in close propagates. With one,
 * the close failure is added as suppressed to that error so it does not hide it.
 */
fun closeFinally(closeable: Closeable?, cause: Throwable?) {
    if (closeable != null) {
        if (cause == null) {
            closeable.close()
            return
        }
        try {
            closeable.close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
    }
}

/** Compares values, treating [current] wrapped in one pair of outer parentheses as its trimmed content. */
fun defaultValueEquals(current: String, other: String?): Boolean {
    if (current == other) {
        return true
    }
    // An empty current only matches if it equals other exactly, so it returns false here.
    if (current.length != 0) {
        var depth = 0
        // Tracks nesting depth. A first character other than '(' fails at once, and so does a
        // return to depth 0 before the last character. For example, "(a)(b)" fails at index 2,
        // while "( x )" against "x" reaches depth 0 at the end and compares "x".
        current.forEachIndexed { index, char ->
            if (index == 0 && char != '(') {
                return false
            }
            if (char == '(') {
                depth++
            } else if (char == ')') {
                depth--
                if (depth == 0 && index != current.length - 1) {
                    return false
                }
            }
        }
        // A nonzero depth means the parentheses are unbalanced, as in "((a)", so the comparison
        // fails.
        if (depth == 0) {
            return current.substring(1, current.length - 1).trim() == other
        }
        return false
    }
    return false
}

/**
 * AppCompatActivity is checked first because it is itself a ContextWrapper. Otherwise the method
 * recurses through base contexts until it finds an activity or a context that is not a wrapper,
 * which gives null.
 */
fun Context.findActivity(): AppCompatActivity? {
    if (this is AppCompatActivity) {
        return this
    }
    if (this is ContextWrapper) {
        return baseContext.findActivity()
    }
    return null
}

@Composable
@ReadOnlyComposable
fun stringResource(id: Int): String {
    // Read so the string is looked up again when the configuration changes.
    LocalConfiguration.current
    // Resources.getString throws if the id names no string.
    return LocalContext.current.resources.getString(id)
}

fun Color.modulateAlpha(alpha: Float): Color {
    // Scales the existing alpha, so 0.5 applied to a color with alpha 0.8 gives 0.4. NaN or any
    // factor of 1 or more leaves the color unchanged.
    return if (!alpha.isNaN() && alpha < 1f) copy(alpha = this.alpha * alpha) else this
}

fun onCreateInputConnection(connection: InputConnection?, info: EditorInfo, view: TextView) {
    // The walk runs only when a connection exists and the editor info has no hint text.
    if (connection != null && info.hintText == null) {
        // Walks up to the first parent that is not a View.
        var parent = view.parent
        while (parent is View) {
            parent = parent.parent
        }
    }
}
