/*
 * Packs many small two-argument callbacks into one Function2 class: the integer kind picks the
 * behaviour, and the two captured values, first and second, are cast to whatever that kind
 * expects. Most kinds are composable bodies. They take a Composer and a changed-flags int, and
 * they either skip or forward to a composable, or they emit a Row, Box or popup layout node
 * inline. The other kinds are measure callbacks for subcomposition and a two-column grid, drag,
 * scroll and animation callbacks that write into captured refs or state, and a grid span lookup.
 * Kind 6 builds a kind-5 instance of this class to compose content with a BoxWithConstraints
 * scope, so those two kinds work as a pair.
 */
package app.contextmenu

import android.os.Build
import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt
import app.navigation.EventDispatchLambda
import callbacks.SpanProvider
import composablelambda.ComposableLambdaImpl
import app.compose.screens.ComposableLambdas
import core.Alignments
import core.ComposedModifiers
import draw.AlphaModifiers
import geometry.Offset
import gestures.DragDelta
import gestures.DragNode
import gestures.ScrollScope
import groups.ComposeGroups
import helpers.CompositeKeyHelpers
import helpers.ContentModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import labels.LabelViews
import layout.Arrangements
import layout.BoxPolicies
import layout.ContentLambda
import layout.HorizontalArrangement
import layout.Insets
import layout.InsetsPaddingLambda
import androidx.compose.foundation.layout.PaddingValues
import layout.PlatformModifiers
import layout.RowPolicies
import layout.RowScopeImpl
import lazygrid.GridCells
import unnamed.GridItemSpan
import lazygrid.GridSlots
import lazygrid.ItemSpanScope
import search.ItemContent
import lazylayout.CachedItemContent
import lazylayout.ItemContentFactory
import lazylayout.ItemProvider
import lazylayout.LazyMeasureScope
import lazylayout.LazySaveableHolder
import material.AnimationRunner
import material.ContentScope
import material.NavigationDimens
import unnamed.ScopeHolder
import material.TextStyleProvider
import material.TwoSlotLayout
import material.Typography
import material3.AnimationTarget
import material3.BoxSemantics
import material3.StateContentLambda
import material3.StyleProvider
import misc.VelocityTracking
import navcompose.ComposableDestination
import navcore.BackStackEntry
import node.NodeOps
import platform.LocalsProvider
import platform.OwnerHost
import platform.PlatformOwner
import pointer.PointerInputChange
import popup.PopupLambdas
import popup.PopupLayout
import popup.PopupMeasurePolicy
import popup.PositionLambda
import runtime.ChangedFlagsUtils
import androidx.compose.runtime.ComposerImpl
import runtime.FloatState
import runtime.MutableValueState
import unnamed.SkippableUpdater
import runtime.SlotMarkers
import runtime.ValueState
import saveablehelpers.SaveableHolders
import semantics.SemanticsModifiers
import semanticsprops.SemanticsLambdas
import text.TextStyleSpec
import uilayout.ActiveHolder
import uilayout.LayoutHelpers
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import uilayout.SubcomposeScope
import unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import velocity.VelocityTracker
import views.ModelContent
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

/**
 * Both captured values are read-only fields, so any state a callback changes lives in the objects
 * they point to. Each branch casts arg1, arg2, first and second to the types that kind expects. A
 * kind paired with values of other types fails with a ClassCastException when invoked, not when
 * constructed.
 */
class MultiLambda(
    val second: Any?,
    val kind: Int,
    val first: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds kind 2, with the dispatch lambda stored as second and the state as first.
     */
    constructor(state: HostState, dispatch: EventDispatchLambda) : this(dispatch, 2, state)

    /**
     * Builds kind 1, with the composable content as second. The flags argument is not stored.
     */
    constructor(state: HostState, content: ComposableLambdaImpl, flags: Int) : this(content, 1, state)

    /**
     * Builds kind 7, the grid slot calculation, with padding as second and the horizontal
     * arrangement as first.
     */
    constructor(
        padding: PaddingValues,
        columns: GridCells,
        arrangement: HorizontalArrangement,
    ) : this(padding, 7, arrangement)

    /**
     * Takes the captured values in second, first order and then the kind. The flags argument is
     * not stored.
     */
    constructor(second: Any?, first: Any?, flags: Int, kind: Int) : this(second, kind, first)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // Read once so that kinds 9 and 27 can compare the composer's remembered value with the
        // empty-slot marker and tell when nothing has been remembered yet.
        val empty = SlotMarkers.EMPTY
        val first = first
        val second = second
        when (kind) {
            0 -> {
                // Kinds 0, 1, 13, 15, 16, 25 and 28 read the int argument only to cast it, then
                // pass fixed flag values on. A non-Number second argument still throws here.
                val composer = arg1 as Composer
                (arg2 as Number).toInt()
                (second as HostRenderer).render(first as HostState, composer, ChangedFlagsUtils.updateChangedFlags(1))
                return Unit
            }

            1 -> {
                val composer = arg1 as Composer
                (arg2 as Number).toInt()
                HostContainer.host(
                    first as HostState,
                    second as ComposableLambdaImpl,
                    composer,
                    ChangedFlagsUtils.updateChangedFlags(385),
                )
                return Unit
            }

            2 -> {
                val composer = arg1 as Composer
                // When the low flag bits equal 2 and the composer reports it is skipping, the
                // whole group is skipped and the host call below is not made. Several later kinds
                // use the same check, some with mask 0xb instead of 3.
                if (((arg2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val state = first as HostState
                // The dispatch lambda is wrapped in a HostContentLambda and remembered through the
                // composer under a fixed key, so recomposition reuses the same instance instead of
                // passing a new one to the host each time.
                HostContainer.host(
                    state,
                    ComposableLambdas.rememberLambda(
                        1156688164,
                        HostContentLambda(second as EventDispatchLambda, 0, state),
                        composer,
                    ),
                    composer,
                    384,
                )
                return Unit
            }

            3 -> {
                val scope = arg1 as ItemSpanScope
                val index = (arg2 as Number).toInt()
                // The index is used directly on the captured list, so an index at or past the list
                // size throws IndexOutOfBoundsException. The provider's result must be a
                // GridItemSpan, or the cast fails.
                return (second as SpanProvider).invoke(scope, index, (first as List<*>)[index]) as GridItemSpan
            }

            4 -> {
                val change = arg1 as PointerInputChange
                val delta = arg2 as Offset
                // Each pointer change goes to the velocity tracker first, so the velocity is
                // recorded even when no channel is open to receive the delta.
                VelocityTracking.addPointerInputChange(second as VelocityTracker, change)
                val channel = (first as DragNode).channel
                // With no channel on the drag node, the delta is dropped. trySend does not
                // suspend, so this callback never waits on a full channel.
                if (channel != null) {
                    channel.trySend(DragDelta(delta))
                }
                return Unit
            }

            5 -> {
                val composer = arg1 as Composer
                if (((arg2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                (second as ComposableLambdaImpl).invoke(first as BoxWithConstraintsScopeImpl, composer, 0)
                return Unit
            }

            6 -> {
                val scope = arg1 as SubcomposeScope
                val constraints = arg2 as Constraints
                // The subcompose scope and the incoming constraints are wrapped so that the
                // content can read the constraints it is being measured under.
                val boxScope = BoxWithConstraintsScopeImpl(scope, constraints)
                // Builds a kind-5 instance of this class. Kind 5 invokes the captured content with
                // this box scope, so the content composes inside the subcomposition created on the
                // next line.
                val content = MultiLambda(first as ComposableLambdaImpl, 5, boxScope)
                val measurables = scope.subcompose(Unit, ComposableLambdaImpl(content, true, -1945019079))
                // The measurables that subcompose returns are handed to the captured measure
                // policy, and its result is returned as this callback's value.
                return (second as MeasurePolicy).measure(scope, measurables, constraints)
            }

            7 -> {
                val density = arg1 as Density
                val constraints = arg2 as Constraints
                val padding = second as PaddingValues
                // An unbounded width cannot be split into columns, so this throws instead of
                // producing infinite slot sizes.
                if (constraints.maxWidth == Int.MAX_VALUE) {
                    throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.")
                }
                // Start and end padding are both resolved for left-to-right only. Their sum is the
                // horizontal padding, and it is subtracted from the maximum width.
                val direction = LayoutDirection.Ltr
                val startPadding = PaddingKt.calculateStartPadding(padding, direction)
                val horizontalPadding = PaddingKt.calculateEndPadding(padding, direction) + startPadding
                // For example, maxWidth 1000 px with 16 dp padding on each side at density 2 gives
                // 1000 - 64 = 936 px of grid width.
                val gridWidth = constraints.maxWidth - density.roundToPx(horizontalPadding)
                val arrangement = first as HorizontalArrangement
                // With two columns there is one gap, so the spacing is subtracted once. With 8 dp
                // spacing at density 2, 936 - 16 = 920 px is left for the columns.
                val availableSize = gridWidth - density.roundToPx(arrangement.spacing)
                // Two columns share the width; leftover pixels go to the first ones.
                val slotSize = availableSize / 2
                val remainingPixels = availableSize % 2
                val sizeList = ArrayList<Int>(2)
                for (i in 0 until 2) {
                    sizeList.add((if (i < remainingPixels) 1 else 0) + slotSize)
                }
                val sizes = sizeList.toIntArray()
                val positions = IntArray(sizes.size)
                // The arrangement writes each column's start offset into positions, measured
                // within gridWidth. The sizes and offsets are returned together as GridSlots.
                arrangement.arrange(density, gridWidth, sizes, direction, positions)
                return GridSlots(sizes, positions)
            }

            8 -> {
                val composer = arg1 as Composer
                if (((arg2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The active flag is read from state during composition, so a change to it
                // recomposes this group.
                val active = (second as ActiveHolder).activeState.value as Boolean
                val content = first as Function2<Any?, Any?, Any?>
                val impl = composer as ComposerImpl
                // The reusable group is keyed by the active flag. Inactive content is deactivated,
                // not composed, and changed(active) tells deactivateToEndGroup whether the flag
                // just flipped.
                impl.startReusableGroup(active)
                val activeChanged = impl.changed(active)
                impl.startReplaceGroup(-869707859)
                if (active) {
                    content.invoke(impl, 0)
                } else {
                    impl.deactivateToEndGroup(activeChanged)
                }
                // The end call closes the replace group and endReusableGroup closes the reusable
                // group. They must stay in this order to match the starts above.
                impl.end(false)
                impl.endReusableGroup()
                return Unit
            }

            9 -> {
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                val factory = second as ItemContentFactory
                val cached = first as CachedItemContent
                if ((changed and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The item provider is fetched afresh on each composition, so the item count and
                // keys come from the current data set.
                val provider = factory.itemProvider.invoke() as ItemProvider
                // The cached index is tried first, and the key lookup below only runs when the
                // index is out of range or points at a different key. For example, a
                // lastKnownIndex of 5 with an itemCount of 4 forces a lookup by key.
                var index = cached.lastKnownIndex
                val key = cached.key
                // The cached index is stale when the key moved; look it up again.
                if (index >= provider.itemCount || !provider.getKey(index).equals(key)) {
                    // A lookup that returns -1 leaves lastKnownIndex unchanged, so a later
                    // composition tries the old index again before searching.
                    index = provider.getIndex(key)
                    if (index != -1) {
                        cached.lastKnownIndex = index
                    }
                }
                // A key that is no longer present makes the content deactivate instead of compose.
                // The reusable group keyed by this flag lets the slot be reused when the item
                // returns.
                val present = index != -1
                val impl = composer as ComposerImpl
                impl.startReusableGroup(present)
                val presentChanged = impl.changed(present)
                impl.startReplaceGroup(-869707859)
                if (present) {
                    impl.startReplaceGroup(-2120167269)
                    // The item is composed with its resolved index, its key and the factory's
                    // saveable state holder, inside its own replace group.
                    ItemContent.skippableItem(provider, factory.saveableStateHolder, index, cached.key, impl, 0)
                    impl.end(false)
                } else {
                    impl.deactivateToEndGroup(presentChanged)
                }
                impl.end(false)
                impl.endReusableGroup()
                // The effect lambda is rebuilt only when the cached item object changes or nothing
                // has been remembered yet. Otherwise the instance remembered earlier is reused.
                val cachedChanged = impl.changedInstance(cached)
                var effect = impl.rememberedValue()
                if (cachedChanged || effect === empty) {
                    effect = SingleArgLambda(9, cached)
                    impl.updateRememberedValue(effect)
                }
                // The disposable effect is keyed on the item key, so a different key disposes the
                // old effect and starts a new one.
                ChangedFlagsUtils.disposableEffect(key, effect as Function1<Any?, Any?>, impl)
                return Unit
            }

            10 -> {
                val scope = arg1 as SubcomposeScope
                val constraints = arg2 as Constraints
                // The subcompose scope is wrapped together with the item content factory, and the
                // captured measure function is then run against that wrapper.
                val measureScope = LazyMeasureScope(second as ItemContentFactory, scope)
                // The captured function's result must be a MeasureResult, or this cast throws.
                return (first as Function2<Any?, Any?, Any?>).invoke(measureScope, constraints) as MeasureResult
            }

            11 -> {
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                val lazyHolder = second as LazySaveableHolder
                if ((changed and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The saveable state holder is remembered in this composition and published to the
                // lazy holder's state before the content runs. That way the content can already
                // see the holder on the first pass.
                val holder = SaveableHolders.rememberSaveableStateHolder(composer)
                lazyHolder.wrappedHolderState.value = holder
                (first as ComposableLambdaImpl).invoke(lazyHolder, composer, 0)
                return Unit
            }

            12 -> {
                val value = (arg1 as Number).toFloat()
                (arg2 as Number).toFloat()
                val previous = second as Ref.FloatRef
                // The delta is measured from the last consumed position, not from the previous raw
                // value. The second argument, a float that is read but unused, plays no part.
                val delta = value - previous.element
                val consumed = (first as ScrollScope).scrollBy(delta)
                // Only the consumed part is added. For example, previous 10 and value 25 give
                // delta 15, and if 12 is consumed previous becomes 22, so a next value of 30 gives
                // delta 8, which carries over the 3 pixels that were not consumed.
                previous.element += consumed
                return Unit
            }

            13 -> {
                val composer = arg1 as Composer
                (arg2 as Number).toInt()
                LocalsProvider.provideLocals(
                    second as PlatformOwner,
                    first as Function2<Any?, Any?, Any?>,
                    composer,
                    ChangedFlagsUtils.updateChangedFlags(1),
                )
                return Unit
            }

            14 -> {
                val composer = arg1 as Composer
                if (((arg2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                LocalsProvider.provideLocals(
                    (second as OwnerHost).owner,
                    first as Function2<Any?, Any?, Any?>,
                    composer,
                    0,
                )
                return Unit
            }

            15 -> {
                val composer = arg1 as Composer
                (arg2 as Number).toInt()
                Containers.container(
                    second as Modifier,
                    first as ComposableLambdaImpl,
                    composer,
                    ChangedFlagsUtils.updateChangedFlags(49),
                )
                return Unit
            }

            16 -> {
                val composer = arg1 as Composer
                (arg2 as Number).toInt()
                TwoSlotLayout.layout(
                    second as Function2<Any?, Any?, Any?>,
                    first as Function2<Any?, Any?, Any?>,
                    composer,
                    ChangedFlagsUtils.updateChangedFlags(7),
                )
                return Unit
            }

            17 -> {
                val value = (arg1 as Number).toFloat()
                val velocity = (arg2 as Number).toFloat()
                // The value and velocity are written into the runner's float states, so readers of
                // those states see each animation frame. The ref keeps the last value for the
                // caller.
                val values = (second as AnimationRunner).values
                (values.valueState as FloatState).floatValue = value
                (values.velocityState as FloatState).floatValue = velocity
                (first as Ref.FloatRef).element = value
                return Unit
            }

            18 -> {
                val composer = arg1 as Composer
                if (((arg2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The row fills the width, takes padding from the captured insets, keeps at least
                // the navigation minimum height and is marked as a selectable group for semantics.
                val modifier = SizeKt.fillMaxWidth(Modifier, 1.0f)
                val insets = second as Insets
                val rowModifier = SemanticsModifiers.semantics(
                    SizeKt.defaultMinSize(
                        ComposedModifiers.composed(modifier, InsetsPaddingLambda(1, insets)),
                        0.0f,
                        NavigationDimens.minHeight,
                        1,
                    ),
                    false,
                    SemanticsLambdas.selectableGroup,
                )
                val arrangement = Arrangements.spaceBetween
                val content = first as ComposableLambdaImpl
                val impl = composer as ComposerImpl
                // Row layout node, emitted inline.
                impl.startReplaceableGroup(693286680)
                // The children are spaced with spaceBetween and aligned to the top.
                val policy = RowPolicies.rowMeasurePolicy(arrangement, Alignments.top, impl, 6)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val factory = NodeOps.CONSTRUCTOR
                val materialized = LayoutHelpers.materializerOf(rowModifier)
                // A new node is created only while the composer is inserting. On recomposition the
                // existing node is reused, and only the updates below are applied to it.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ChangedFlagsUtils.updateNode(impl, policy, NodeOps.SET_MEASURE_POLICY)
                ChangedFlagsUtils.updateNode(impl, locals, NodeOps.SET_LOCALS)
                val setKeyHash = NodeOps.SET_KEY_HASH
                // The composite key hash is written only on insertion or when it differs from the
                // remembered one, which avoids a node update on every recomposition.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    CompositeKeyHelpers.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeGroups.invokeMaterialized(0, materialized, SkippableUpdater(impl), impl, 2058660585)
                // The row content runs after the modifier is materialized, so the children attach
                // under this node.
                content.invoke(RowScopeImpl.instance, impl, 6)
                impl.end(false)
                // Closes the node and the groups opened above. Any start call added before the
                // content needs a matching end here.
                ComposeGroups.endNodeGroups(impl, true, false, false)
                return Unit
            }

            19 -> {
                val composer = arg1 as Composer
                if (((arg2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                TextStyleProvider.provide(
                    (second as Typography).textStyle,
                    ComposableLambdas.lambdaInstance(composer, 181426554, ContentLambda(first as ComposableLambdaImpl, 4)),
                    composer,
                    48,
                )
                return Unit
            }

            20 -> {
                val composer = arg1 as Composer
                if (((arg2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                (second as Function3<Any?, Any?, Any?, Any?>).invoke((first as ScopeHolder).scope, composer, 0)
                return Unit
            }

            21 -> {
                val composer = arg1 as Composer
                if (((arg2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val content = second as Function3<Any?, Any?, Any?, Any?>
                val scope = first as ContentScope
                content.invoke(scope, composer, 0)
                return Unit
            }

            22 -> {
                val composer = arg1 as Composer
                if (((arg2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                (second as ComposableLambdaImpl).invoke(first as ArrayList<*>, composer, 8)
                return Unit
            }

            23 -> {
                val value = (arg1 as Number).toFloat()
                val velocity = (arg2 as Number).toFloat()
                val values = (second as AnimationTarget).values
                values.valueState.floatValue = value
                values.velocityState.floatValue = velocity
                (first as Ref.FloatRef).element = value
                return Unit
            }

            24 -> {
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                val zero: Int = 0
                if ((changed and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The box carries semantics properties from BoxSemantics and padding from the
                // captured insets.
                val semanticsModifier = SemanticsModifiers.semantics(Modifier, false, BoxSemantics.properties)
                val insets = second as Insets
                // On API level 33 and higher an extra platform modifier is chained on. On older
                // levels the plain Modifier adds nothing.
                val boxModifier = ComposedModifiers.composed(semanticsModifier, InsetsPaddingLambda(1, insets))
                    .then(if (Build.VERSION.SDK_INT >= 33) PlatformModifiers.forApi33(Modifier) else Modifier)
                // The box's content is read from mutable state when composing, so replacing the
                // stored lambda recomposes the box with the new content.
                val contentState: ValueState = first as MutableValueState
                val impl = composer as ComposerImpl
                // Box layout node, emitted inline.
                impl.startReplaceableGroup(733328855)
                // The content is aligned top-start, and the box measure policy is remembered
                // through the composer.
                val policy = BoxPolicies.rememberBoxMeasurePolicy(Alignments.topStart, false, impl, 0)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val factory = NodeOps.CONSTRUCTOR
                val materialized = LayoutHelpers.materializerOf(boxModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ChangedFlagsUtils.updateNode(impl, policy, NodeOps.SET_MEASURE_POLICY)
                ChangedFlagsUtils.updateNode(impl, locals, NodeOps.SET_LOCALS)
                val setKeyHash = NodeOps.SET_KEY_HASH
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    CompositeKeyHelpers.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                // The modifier is applied to the node before the content is invoked, so the
                // children are placed inside the padded box.
                ComposeGroups.invokeMaterializedWithUpdater(impl, materialized, impl, zero, 2058660585)
                (contentState.value as Function2<Any?, Any?, Any?>).invoke(impl, zero)
                // These four end calls close, in reverse order, the groups and the node opened
                // before the content. The end(true) call closes the node. Any change to the start
                // calls above needs a matching change here.
                impl.end(false)
                impl.end(true)
                impl.end(false)
                impl.end(false)
                return Unit
            }

            25 -> {
                val composer = arg1 as Composer
                (arg2 as Number).toInt()
                StyleProvider.provide(
                    second as TextStyleSpec,
                    first as ComposableLambdaImpl,
                    composer,
                    ChangedFlagsUtils.updateChangedFlags(49),
                )
                return Unit
            }

            26 -> {
                val composer = arg1 as Composer
                if (((arg2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                LabelViews.label(second as String, first as String, composer)
                return Unit
            }

            27 -> {
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                val popup = second as PopupLayout
                if ((changed and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The popup's node is tagged with the popup semantics from PopupLambdas.
                val semanticsModifier = SemanticsModifiers.semantics(Modifier, false, PopupLambdas.popupSemantics)
                val impl = composer as ComposerImpl
                // The global-position callback is rebuilt only when the popup instance changes.
                // Otherwise the remembered one is reused, so the modifier chain stays the same
                // across recompositions.
                val popupChanged = impl.changedInstance(popup)
                var onPositioned = impl.rememberedValue()
                if (popupChanged || onPositioned === empty) {
                    onPositioned = PositionLambda(popup, 1)
                    impl.updateRememberedValue(onPositioned)
                }
                // Stay invisible until the popup position can be calculated.
                val layoutModifier = AlphaModifiers.alpha(
                    OnGloballyPositionedModifierKt.onGloballyPositioned(
                        semanticsModifier,
                        onPositioned as Function1<Any?, Any?>,
                    ),
                    if (popup.canCalculatePosition) 1.0f else 0.0f,
                )
                // The popup content from the captured state is wrapped in a remembered lambda, so
                // recomposition reuses the same wrapper while the state supplies the current
                // content.
                val content = ComposableLambdas.rememberLambda(
                    606497925,
                    StateContentLambda(first as MutableValueState, 3),
                    impl,
                )
                // The node's measure policy, locals, key hash and modifier are set in that order
                // while the node is open.
                val policy = PopupMeasurePolicy.INSTANCE
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val materializedModifier = ComposedModifiers.materialize(impl, layoutModifier)
                val factory = NodeOps.CONSTRUCTOR
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ChangedFlagsUtils.updateNode(impl, policy, NodeOps.SET_MEASURE_POLICY)
                ChangedFlagsUtils.updateNode(impl, locals, NodeOps.SET_LOCALS)
                val setKeyHash = NodeOps.SET_KEY_HASH
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    CompositeKeyHelpers.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ChangedFlagsUtils.updateNode(impl, materializedModifier, NodeOps.SET_MODIFIER)
                content.invoke(impl, 6)
                // The end(true) call closes the popup node opened by startReusableNode. Unlike the
                // Row and Box kinds, no replaceable groups were opened around it.
                impl.end(true)
                return Unit
            }

            28 -> {
                val composer = arg1 as Composer
                (arg2 as Number).toInt()
                ModelContent.render(second as ContentModel, first as Modifier, composer, 49)
                return Unit
            }

            else -> {
                // Every kind outside 0 to 28, negative ones included, lands here. The navigation
                // destination's content is composed with the captured back stack entry.
                val composer = arg1 as Composer
                if (((arg2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                (second as ComposableDestination).content.invoke(first as BackStackEntry, composer, 0)
                return Unit
            }
        }
    }
}
