/*
 * Packs several unrelated Compose pieces into one three-argument function object: `kind` picks the
 * branch of invoke, and `first` and `second` carry the captured values that the branch casts back
 * to its own types. The modifier branches take the incoming modifier, the Composer and change
 * flags, and read their remembered slots inside one replace group. The snap branch takes a
 * velocity and two bounds, the span branch takes a style and a character range, and the layout
 * branch takes a measure scope, a measurable and constraints. Remembered values are read back by
 * position, so each branch must make its rememberedValue calls in the same order on every
 * composition.
 */
@file:OptIn(InternalComposeApi::class)

package app.contextmenu

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationModifier
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickableWithCallbacks
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import app.effect.EffectLambda
import app.layout.MenuColumnScope
import app.layout.PlacementBlock
import app.paging.DefaultPagingState
import app.paging.ext.isScrollingForward
import app.paging.ext.pageOffset
import app.paging.positionalThreshold
import app.selection.AnimationValueReader
import app.selection.MagnifierEffect
import app.selection.offsetConverter
import app.selection.offsetThreshold
import app.snap.minFlingDistance
import app.text.TypefaceResolver
import app.text.span.FontTypefaceSpan
import app.widget.PointerInputHandler
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function3

/**
 * If kind does not match the runtime types of first and second, the error shows up as a
 * ClassCastException only when invoke runs, not at construction.
 */
class ComposeLambda(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the lookahead layout variant (kind 5): first is the predicate applied to the
     * transition's target state, and second is the transition itself.
     */
    constructor(visible: (Any?) -> Boolean, transition: Transition<*>) : this(visible, 5, transition)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            p1 as MenuColumnScope
            val composer = p2 as Composer
            // When the masked incoming flags equal exactly 16 and the composer allows skipping,
            // the earlier output is kept and nothing below runs.
            if (((p3 as Number).toInt() and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The ContextMenuScope stays in this slot for the life of the composition, so
                // items that earlier builder runs added remain on it until they are cleared.
                var cached = composer.rememberedValue()
                if (cached === Composer.Empty) {
                    cached = ContextMenuScope()
                    composer.updateRememberedValue(cached)
                }
                val scope = cached as ContextMenuScope
                val builder = first as EffectLambda
                val item = second as ContextMenuItem
                // Clearing before the builder runs makes each recomposition rebuild the item list
                // from scratch; without it, the items would be appended again on every pass.
                scope.items.clear()
                builder.invoke(scope)
                scope.build(item, composer, 0)
            }
            Unit
        }

        1 -> {
            // Chooses which snap bound to settle on for the fling velocity
            val velocity = (p1 as Number).toFloat()
            var lowerBound = (p2 as Number).toFloat()
            val upperBound = (p3 as Number).toFloat()
            val pagingState = first as DefaultPagingState
            val layoutDirection = second as LayoutDirection
            val orientation = pagingState.layoutInfo().orientation
            // Direction codes: 0 means the release was too slow to count as a fling, 1 means
            // positive velocity (settle on upperBound), and 2 means negative velocity (keep
            // lowerBound).
            var direction = 0
            // Forward is used as reported for vertical paging and for left-to-right horizontal
            // paging, and inverted for right-to-left horizontal paging.
            val forward = if (orientation == Orientation.Vertical) {
                isScrollingForward(pagingState)
            } else if (layoutDirection == LayoutDirection.Ltr) {
                isScrollingForward(pagingState)
            } else {
                !isScrollingForward(pagingState)
            }
            // Offset is measured in pages, and fraction keeps only the part past the last whole
            // page. Because toInt truncates toward zero, fraction has the same sign as offset: 2.7
            // gives 0.7, and -0.3 gives -0.3.
            val offset = pageOffset(pagingState) / pagingState.layoutInfo().pageSize
            val fraction = offset - offset.toInt()
            val density = pagingState.density
            // A velocity whose magnitude is at least minFlingDistance in pixels counts as a fling.
            // Anything smaller leaves direction at 0 and falls through to the position rules.
            if (!(abs(velocity) < with(density) { minFlingDistance.toPx() })) {
                direction = if (velocity > 0f) 1 else 2
            }
            if (direction == 0) {
                // On a slow release past the halfway mark of a page, the result follows the scroll
                // direction. Otherwise, once the whole offset reaches the smaller of
                // positionalThreshold and half a page (as a page fraction), it goes against the
                // direction. For example, with a 56 px threshold and 400 px pages the cut is 0.14,
                // so offset 0.3 picks !forward. If neither rule applies, the bound nearer zero is
                // kept.
                val useUpper = if (abs(fraction) > 0.5f) {
                    forward
                } else if (abs(offset) >= abs(
                        min(
                            with(pagingState.density) { positionalThreshold.toPx() },
                            pagingState.pageSizeWithSpacing() / 2f
                        ) / pagingState.pageSizeWithSpacing()
                    )
                ) {
                    !forward
                } else {
                    // When the two bounds have equal magnitude, upperBound is chosen.
                    !(abs(lowerBound) < abs(upperBound))
                }
                if (useUpper) {
                    lowerBound = upperBound
                }
            } else if (direction != 1) {
                if (direction != 2) {
                    lowerBound = 0f
                }
            } else {
                lowerBound = upperBound
            }
            // lowerBound also serves as the result, so it holds whichever bound was chosen above.
            lowerBound
        }

        2 -> {
            p1 as Modifier
            val composer = p2 as Composer
            (p3 as Number).toInt()
            val interactionSource = second as MutableInteractionSource
            composer.startReplaceGroup(-102778667)
            // The coroutine scope is created on first composition and reused afterwards, so the
            // pointer handler keeps launching into the same scope across recompositions.
            val cachedScope = composer.rememberedValue()
            val coroutineScope = ((if (cachedScope === Composer.Empty) {
                CompositionScopedCoroutineScopeCanceller(
                    createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                ).also { composer.updateRememberedValue(it) }
            } else {
                cachedScope
            }) as CompositionScopedCoroutineScopeCanceller).coroutineScope
            // This state, which starts as null, is shared by the disposable effect and the pointer
            // handler.
            var cachedState = composer.rememberedValue()
            if (cachedState === Composer.Empty) {
                cachedState = mutableStateOf<Any?>(null)
                composer.updateRememberedValue(cachedState)
            }
            val interactionState = cachedState as MutableState<Any?>
            // Wrapping the callback in updated state lets an existing handler call the newest
            // callback without being rebuilt for each new lambda instance.
            val latestCallback = rememberUpdatedState(first as (Any?) -> Any?, composer, 0)
            val sourceChanged = composer.changed(interactionSource)
            var effect = composer.rememberedValue()
            // A new interaction source gets a new effect. The DisposableEffect below is keyed on
            // the same source, so it disposes the old effect and starts again.
            if (sourceChanged || effect === Composer.Empty) {
                effect = EffectLambda(interactionState, 21, interactionSource)
                composer.updateRememberedValue(effect)
            }
            DisposableEffect(
                interactionSource,
                effect as (DisposableEffectScope) -> DisposableEffectResult,
                composer,
                0
            )
            val handlerChanged = composer.changedInstance(coroutineScope) or
                composer.changed(interactionSource) or
                composer.changed(latestCallback)
            var handler = composer.rememberedValue()
            // The handler is rebuilt when the coroutine scope, the interaction source or the
            // callback state changes. Otherwise the remembered handler is reused.
            if (handlerChanged || handler === Composer.Empty) {
                handler = PointerInputHandler(coroutineScope, interactionState, interactionSource, latestCallback, null)
                composer.updateRememberedValue(handler)
            }
            val modifier = Modifier.pointerInput(interactionSource, handler as suspend PointerInputScope.() -> Unit)
            composer.endReplaceGroup()
            modifier
        }

        3 -> {
            p1 as Modifier
            val composer = p2 as Composer
            (p3 as Number).toInt()
            composer.startReplaceGroup(759876635)
            val targetOffset = first as () -> Offset
            var cachedOffset = composer.rememberedValue()
            if (cachedOffset === Composer.Empty) {
                // The derived state recomputes the target only when snapshot values read inside
                // targetOffset change.
                cachedOffset = derivedStateOf(targetOffset)
                composer.updateRememberedValue(cachedOffset)
            }
            val offsetState = cachedOffset as State<Offset>
            var cachedAnimatable = composer.rememberedValue()
            if (cachedAnimatable === Composer.Empty) {
                // The Animatable starts at the target's value from the first composition and uses
                // the offset converter and visibility threshold.
                cachedAnimatable = Animatable(offsetState.value, offsetConverter, offsetThreshold)
                composer.updateRememberedValue(cachedAnimatable)
            }
            val animatable = cachedAnimatable as Animatable<Offset, AnimationVector2D>
            val animatableChanged = composer.changedInstance(animatable)
            var effect = composer.rememberedValue()
            if (animatableChanged || effect === Composer.Empty) {
                effect = MagnifierEffect(offsetState, animatable, null)
                composer.updateRememberedValue(effect)
            }
            // Because it is keyed on Unit, the effect launches once when this group enters
            // composition and is cancelled when the group leaves.
            LaunchedEffect(Unit, effect as suspend CoroutineScope.() -> Unit, composer, 0)
            val animationState = animatable.internalState
            val modifierFactory = second as (() -> Offset) -> Modifier
            val stateChanged = composer.changed(animationState)
            var reader = composer.rememberedValue()
            // The modifier factory receives a reader function instead of an Offset, so the
            // animated value is read whenever the modifier calls it rather than during this
            // composition.
            if (stateChanged || reader === Composer.Empty) {
                reader = AnimationValueReader(animationState, 0)
                composer.updateRememberedValue(reader)
            }
            val modifier = modifierFactory(reader as () -> Offset)
            composer.endReplaceGroup()
            modifier
        }

        4 -> {
            val spanStyle = p1 as SpanStyle
            val start = (p2 as Number).toInt()
            val end = (p3 as Number).toInt()
            val spannable = first as Spannable
            val resolver = second as TypefaceResolver
            val fontFamily = spanStyle.fontFamily
            // Missing attributes fall back to normal weight, normal style and full synthesis
            // before the font is resolved.
            val fontWeight = spanStyle.fontWeight ?: FontWeight.Normal
            val fontStyle = spanStyle.fontStyle ?: FontStyle.Normal
            val fontSynthesis = spanStyle.fontSynthesis ?: FontSynthesis.All
            val intrinsics = resolver.intrinsics as AndroidParagraphIntrinsics
            val result = (intrinsics.fontFamilyResolver as FontFamilyResolverImpl)
                .resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
            val typeface: Typeface
            // Immutable results are used directly. Any other result is pushed onto the head of the
            // intrinsics' resolvedTypefaces list, which is replaced by the new node.
            if (result !is TypefaceResult.Immutable) {
                // Track non-final results so a later font load can be detected
                val tracker = TypefaceDirtyTrackerLinkedList(result, intrinsics.resolvedTypefaces)
                intrinsics.resolvedTypefaces = tracker
                typeface = tracker.typeface as Typeface
            } else {
                typeface = result.value as Typeface
            }
            // The span covers start up to end in the spannable and carries the resolved typeface.
            spannable.setSpan(FontTypefaceSpan(0, typeface), start, end, 33)
            Unit
        }

        5 -> {
            // Takes no space in lookahead unless the target state passes the predicate
            val scope = p1 as MeasureScope
            // The child is always measured and placed; only the size reported to the parent
            // changes.
            val placeable = (p2 as Measurable).measure(p3 as Constraints)
            val visible = first as (Any?) -> Boolean
            val transition = second as Transition<*>
            // For example, if visible returns false for the target state, the lookahead pass
            // reports 0 by 0, while the main pass still reports the child's measured width and
            // height.
            val size = if (scope.isLookingAhead && !visible(transition.targetState)) {
                IntSize.Zero
            } else {
                IntSize(placeable.width, placeable.height)
            }
            scope.layout(size.width, size.height, emptyMap(), PlacementBlock(placeable, 16))
        }

        6 -> {
            p1 as Modifier
            val composer = p2 as Composer
            (p3 as Number).toInt()
            composer.startReplaceGroup(1969174843)
            // The indication is read from the composition local on each composition, so providing
            // a different kind of indication switches between the branches below.
            val indication = composer.consume(LocalIndication)
            // Node-based indications need no remembered interaction source
            val interactionSource: MutableInteractionSource? = if (indication is IndicationNodeFactory) {
                null
            } else {
                val cached = composer.rememberedValue()
                (if (cached === Composer.Empty) {
                    MutableInteractionSource().also { composer.updateRememberedValue(it) }
                } else {
                    cached
                }) as MutableInteractionSource
            }
            // first and second are passed to clickableWithCallbacks in that order, together with
            // the resolved interaction source and indication.
            val firstAction = first as () -> Unit
            val secondAction = second as () -> Unit
            val modifier = Modifier.clickableWithCallbacks(interactionSource, indication, firstAction, secondAction)
            composer.endReplaceGroup()
            modifier
        }

        else -> {
            p1 as Modifier
            val composer = p2 as Composer
            (p3 as Number).toInt()
            composer.startReplaceGroup(-353972293)
            // The indication builds or reuses its instance for the given interaction source
            // through the composer.
            val instance = (first as Indication).rememberUpdatedInstance(
                second as MutableInteractionSource,
                composer,
                0
            )
            val instanceChanged = composer.changed(instance)
            var cached = composer.rememberedValue()
            // A new IndicationModifier is made only when the instance changes, so recompositions
            // with the same instance return the same modifier object.
            if (instanceChanged || cached === Composer.Empty) {
                cached = IndicationModifier(instance)
                composer.updateRememberedValue(cached)
            }
            val indicationModifier = cached as IndicationModifier
            composer.endReplaceGroup()
            indicationModifier
        }
    }
}
