/*
 * Dispatches one callback argument to one of thirty behaviours, chosen by the integer kind fixed
 * at construction, so a single class can stand in for many different lambdas. Each branch casts
 * target and payload to the types that behaviour expects and casts the incoming argument the same
 * way, so a wrong pairing of kind and values fails with a ClassCastException at call time. The
 * branches share no state with each other. Several branches register something and return a
 * DisposeAction built from the same objects, while others only mutate the target or payload they
 * were built with.
 */
package app.navigation

import android.content.ClipDescription
import android.content.Context
import android.view.Choreographer
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import callbacks.ActionCallback
import colors.ColorBox
import unnamed.Preconditions
import common.SelectionAdjustment
import androidx.compose.runtime.internal.ComposableLambda
import coroutines.TaskScope
import dragging.RequestList
import androidx.compose.ui.graphics.drawscope.DrawScope
import drawing.Fill
import drawing.Stroke
import effects.DisposeAction
import effects.InsetsHolder
import focusing.FocusManager
import gestures.DragDelta
import gestures.DraggableNode
import gestures.FlingController
import gestures.FlingEvent
import gestures.Orientation
import gestures.PendingRequest
import gestures.ScrollNode
import gestures.ScrollingLogic
import gestures.ScrollingScope
import helpers.AnchoredState
import helpers.TouchHistory
import app.wrapper.KindedWrapper
import androidx.compose.foundation.interaction.InteractionSource
import interop.TouchDispatcher
import java.util.ArrayList
import keys.KeyEventWrapper
import keys.KeyEvents
import kotlin.jvm.internal.Ref
import lazylayout.LineProvider
import lazylayout.SpanItem
import app.events2.ListenerRegistry
import material.AnchoredDragScope
import material.DragHandler
import material.IndicatorDimensions
import material.SheetAction
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import matching.Match
import androidx.appcompat.view.menu.MenuBuilder
import menu.MenuState
import messages.LogMessage
import nodes.NodeLocals
import offsets.OffsetMath
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import platform.AndroidClipboard
import platform.ChoreographerHolder
import platform.ConfigurationObserver
import platform.ContentWrapper
import unnamed.FrameDispatcher
import platform.InputSessionHolder
import platform.KeyboardControllerImpl
import platform.LocalValues
import platform.PendingFrameCallback
import platform.ResourceObserver
import platform.SessionOwner
import platform.ViewConfig
import platform.ViewTreeOwners
import platform.WrappedComposition
import pointer.InteropFilter
import pointer.PointerChange
import runtime.DisposableScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import runtime.State
import runtime.ValueHolder
import sdk.SdkManager
import unnamed.SelectionHandler
import semantics.AccessibilityAction
import semantics.Actions
import semantics.SemanticsConfig
import semantics.SemanticsHelpers
import support.SdkLogger
import support.StringUtils
import androidx.compose.material.SwipeableState
import text.HandleState
import text.MenuItemKind
import text.TextFieldState
import text.TextHelpers
import text.TextLayoutHolder
import textfield.MenuAction
import textfield.SelectionManager
import textrange.TextRanges
import triggers.TriggerSource
import androidx.compose.ui.unit.Dp
import units.IntOffsetBox
import units.PackedConstraints
import units.VelocityValues
import vectors.Velocities
import velocity.AxisState
import velocity.DataPoint
import velocity.VelocityTracker2D
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Single-argument callback whose behaviour is selected by [kind]; [target] and [payload]
 * are the values captured for that behaviour.
 */
class EventDispatchLambda(@JvmField val target: Any?, @JvmField val kind: Int, @JvmField val payload: Any?) : Function1<Any?, Any?> {
    /**
     * Secondary constructor taking the list first; it only reorders its arguments into the primary
     * constructor, so both forms produce identical instances.
     */
    constructor(payload: List<*>?, target: Any?, kind: Int) : this(target, kind, payload)

    /**
     * The argument's type depends on kind: an index, a Throwable, a pointer change, a drag delta,
     * a MotionEvent, a key event, a placement scope, a semantics config, a draw scope and so on.
     * Any branch that has no value to report returns Unit, while key and index branches return a
     * Boolean or a list.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Uses the argument as an index into the payload list and passes both the index and
            // the element to the target; an index outside the list throws from the list access.
            0 -> return (target as ExerciseInfo).invoke((p1 as Number).toInt(), (payload as List<*>)[(p1 as Number).toInt()])
            // Runs on completion or cancellation, and the cause is not inspected; the pending
            // request is removed from the wrapped request list whether or not it is still there.
            1 -> { val cause = p1 as Throwable?
            ((target as KindedWrapper).value as RequestList).remove(payload as PendingRequest?)
            return Unit}
            // Finishes a pointer stream by turning the tracked samples into a fling velocity, then
            // clears the tracker so the next gesture starts from empty history.
            2 -> { val change = p1 as PointerChange
            val tracker = target as VelocityTracker2D
            val yAxis: AxisState = tracker.yAxis
            val xAxis: AxisState = tracker.xAxis
            // The final change is recorded before velocity is calculated, so the end point of the
            // gesture is included.
            TouchHistory.updateTouchHistory(tracker, change)
            val node = payload as ScrollNode
            val maxVelocity: Float = (NodeLocals.currentValueOf(node, LocalValues.viewConfiguration) as ViewConfig).maximumFlingVelocity()
            // Both components use the same limit; for example a maximum fling velocity of 8000
            // packs to (8000, 8000).
            val maximumVelocity: Long = Velocities.pack(maxVelocity, maxVelocity)
            // Each component must be strictly positive, so a configuration reporting 0 or a
            // negative value fails this check.
            if (!(VelocityValues.getX(maximumVelocity) > 0f) || !(VelocityValues.getY(maximumVelocity) > 0f)) {
                Preconditions.throwIllegalArgument("maximumVelocity should be a positive value. You specified=" + VelocityValues.format(maximumVelocity))
                // throwIllegalArgument never returns
                throw NullPointerException()
            }
            // Each axis calculates its own velocity clamped by its own component of the limit.
            val velocity: Long = Velocities.pack(xAxis.calculateVelocity(VelocityValues.getX(maximumVelocity)), yAxis.calculateVelocity(VelocityValues.getY(maximumVelocity)))
            (xAxis.samples as Array<DataPoint?>).fill(null)
            // Clearing the sample arrays and resetting the indices and last event time afterwards
            // means the tracker does not mix samples from this gesture into the next one.
            xAxis.index = 0
            (yAxis.samples as Array<DataPoint?>).fill(null)
            yAxis.index = 0
            tracker.lastEventTime = 0L
            val channel = node.velocityChannel
            // When the node has no channel the computed velocity is discarded; trySend does not
            // suspend.
            if (channel != null) channel.trySend(FlingEvent(velocity))
            return Unit}
            // Applies a drag delta to an anchored or swipeable state, depending on the delegate's
            // kind.
            3 -> { val event = p1 as DragDelta
            val delegate = target as DragHandler
            val node = payload as DraggableNode
            // Reversal negates both components, and the orientation then picks one; for example a
            // delta of (3, -7) with reverse set and vertical orientation gives a scroll delta of
            // 7.
            val rawDelta: Long = OffsetMath.times(event.delta, if (node.reverseDirection) -1f else 1f)
            val scrollDelta: Float = if (node.orientation == Orientation.Vertical) OffsetMath.getY(rawDelta) else OffsetMath.getX(rawDelta)
            when (delegate.kind) {
                0 -> {
                    val anchoredState = delegate.state as AnchoredState
                    val dragScope = anchoredState.dragScope as AnchoredDragScope
                    // The new offset comes from the state's own delta calculation, and the
                    // velocity state is zeroed because a direct drag sets position without a
                    // velocity.
                    val newOffset: Float = anchoredState.newOffsetForDelta(scrollDelta)
                    val state: AnchoredState = dragScope.state
                    (state.offsetState as MutableFloatState).setFloatValue(newOffset)
                    (state.lastVelocityState as MutableFloatState).setFloatValue(0f)
                }
                else -> {
                    // Same update as the anchored branch, applied to a swipeable state.
                    val swipeableState = delegate.state as SwipeableState
                    val dragScope = swipeableState.dragScope
                    val newOffset: Float = swipeableState.newOffsetForDelta(scrollDelta)
                    val state: SwipeableState = dragScope.state
                    state.offsetState.setFloatValue(newOffset)
                    state.lastVelocityState.setFloatValue(0f)
                }
            }
            return Unit}
            // Feeds a drag delta into the scrolling logic of the scope with one component zeroed
            // according to the orientation.
            4 -> { val event = p1 as DragDelta
            val scope = target as ScrollingScope
            val logic = payload as ScrollingLogic
            val delta: Long = event.delta
            // mask 1 replaces the first component, mask 2 the second
            val adjustedDelta: Long = if (logic.orientation == Orientation.Horizontal) OffsetMath.copyWith(delta, 0f, 1) else OffsetMath.copyWith(delta, 0f, 2)
            val scrollingLogic: ScrollingLogic = scope.logic
            // The scroll source is set before either path runs, so the overscroll path reads the
            // updated value.
            scrollingLogic.scrollSource = 1
            val overscroll = scrollingLogic.overscrollEffect
            // The overscroll effect only wraps the scroll when the content can move in at least
            // one direction; otherwise, or when there is no effect, the delta goes straight to
            // dispatchScroll.
            if (overscroll != null && (scrollingLogic.scrollableState.canScrollForward() || scrollingLogic.scrollableState.canScrollBackward())) {
                overscroll.applyToScroll(adjustedDelta, scrollingLogic.scrollSource, scrollingLogic.performScroll)
            }
            else {
                ScrollingLogic.dispatchScroll(scrollingLogic, scrollingLogic.outerScope, adjustedDelta, 1)
            }
            return Unit}
            // The argument is only converted, not used; the branch reads the stored velocity and
            // resets it to 0 before calling the payload, so a later call with no new velocity
            // passes 0.
            5 -> { (p1 as Number).toLong()
            val controller = target as FlingController
            val flingVelocity: Float = controller.pendingVelocity
            controller.pendingVelocity = 0f
            (payload as Function1<Any?, Any?>).invoke(flingVelocity)
            return Unit}
            // Forwards touch events to the filter's callback; if that callback was never set,
            // either path throws UninitializedPropertyAccessException.
            6 -> { val event = p1 as MotionEvent
            val wrapper = payload as InteropFilter
            // Only events whose masked action is 0 decide the dispatcher mode, which becomes 2
            // when the callback returns true and 3 when it returns false.
            if (event.getActionMasked() == 0) {
                val dispatcher = target as TouchDispatcher
                val callback = wrapper.onTouchEvent ?: throw UninitializedPropertyAccessException("lateinit property onTouchEvent has not been initialized")
                dispatcher.dispatchToView = if (callback.invoke(event) as Boolean) 2 else 3
            }
            else {
                // For all other actions the callback's result is ignored and the mode stays as the
                // last event with action 0 left it.
                val callback = wrapper.onTouchEvent ?: throw UninitializedPropertyAccessException("lateinit property onTouchEvent has not been initialized")
                callback.invoke(event)
            }
            return Unit}
            // Reference-counted insets setup: only the first use, when the count is still 0,
            // installs the listener on the container.
            7 -> { val scope = p1 as DisposableScope?
            val holder = target as InsetsHolder
            val container = payload as View
            val listener = holder.insetsListener
            if (holder.accessCount == 0) {
                viewcompat.InsetsApi.setInsetsListener(container, listener)
                // Insets are requested immediately only if the view is already attached; the
                // attach listener added next covers views that attach later.
                if (container.isAttachedToWindow()) {
                    container.requestApplyInsets()
                }
                container.addOnAttachStateChangeListener(listener)
                viewcompat.ViewCompatHelper.setInsetsAnimationCallback(container, listener)
            }
            // The count grows on every call, including the first, and the returned action carries
            // the holder and container.
            holder.accessCount++
            return DisposeAction(holder, 0, container)}
            8 -> { val manager = p1 as SdkManager
            // Stores the payload under the string form of the trigger's current value, so calls
            // with equal values replace one another.
            manager.put((target as TriggerSource).valueHolder.value.toString(), payload)
            return Unit}
            // Builds one line's items: each span gets a consecutive key starting from the line's
            // first index, plus constraints positioned at the running offset.
            9 -> { val index: Int = (p1 as Number).toInt()
            val line = (target as LineProvider).getLine(index)
            var key: Int = line.firstIndex
            val spans: List<*> = line.spans
            val result = ArrayList<Any?>(spans.size)
            val constraints = payload as AxisState
            val size = spans.size
            var currentX: Int = 0
            for (spanIndex in 0 until size) {
                // Each span's width is its packed value truncated to Int.
                val width: Int = (spans[spanIndex] as SpanItem).packedValue.toInt()
                val itemKey: Int = key
                // For example, widths 2 and 1 with a first index of 5 yield (5, constraints at 0
                // with width 2) and (6, constraints at 2 with width 1).
                val childConstraints: Long = constraints.constraintsFor(currentX, width)
                result.add(Pair(itemKey, PackedConstraints(childConstraints)))
                key++
                currentX += width
            }
            return result}
            // Adds the listener right away and returns an action holding the same registry and
            // listener; calling this twice adds the listener twice.
            10 -> { val scope = p1 as DisposableScope?
            val registry = target as ListenerRegistry
            val registered = registry.listeners
            val listener = payload
            // The listener is added now, and the returned action holds the same registry and
            // listener.
            registered.add(listener)
            return DisposeAction(registry, 1, listener)}
            // Same as kind 0, but the payload is read as an ArrayList.
            11 -> { val index: Int = (p1 as Number).toInt()
            return (target as ExerciseInfo).invoke(index, (payload as ArrayList<*>).get(index))}
            // Registers the observer on the application context rather than the given context,
            // while the returned action is built from the given context.
            12 -> { val scope = p1 as DisposableScope?
            val context = target as Context
            val applicationContext: Context = context.getApplicationContext()
            val observer = payload as ConfigurationObserver?
            applicationContext.registerComponentCallbacks(observer)
            return DisposeAction(context, 2, observer)}
            // Same registration as kind 12, for a resource observer, with a different action kind.
            13 -> { val scope = p1 as DisposableScope?
            val context = target as Context
            val applicationContext: Context = context.getApplicationContext()
            val observer = payload as ResourceObserver?
            applicationContext.registerComponentCallbacks(observer)
            return DisposeAction(context, 3, observer)}
            // Tears down the input session when the owning job ends, with the cause ignored.
            14 -> { val cause = p1 as Throwable?
            val holder = target as InputSessionHolder
            // The disposed flag, the observer removal and clearing the session all happen under
            // the holder's lock, so they appear as one step to code using the same lock.
            synchronized(holder.lock) {
                holder.disposed = true
                val session = holder.session
                if (session != null) {
                    val observer = session.activeObserver
                    if (observer != null) {
                        session.unregister(observer)
                        session.activeObserver = null
                    }
                }
                holder.session = null
            }
            (payload as SessionOwner).host.inputService.stopInput()
            return Unit}
            // Removes the pending frame callback under the dispatcher's lock; a callback that is
            // absent or null leaves the list unchanged.
            15 -> { val cause = p1 as Throwable?
            val dispatcher = target as FrameDispatcher
            val callback = payload as PendingFrameCallback?
            synchronized(dispatcher.lock) {
                dispatcher.pendingCallbacks.remove(callback)
            }
            return Unit}
            16 -> { val cause = p1 as Throwable?
            ((target as ChoreographerHolder).choreographer as Choreographer).removeFrameCallback(payload as PendingFrameCallback?)
            return Unit}
            // Does nothing once the composition is disposed; otherwise it stores the new content
            // first, so it is kept even when nothing else happens in this call.
            17 -> { val owners = p1 as ViewTreeOwners
            val content = payload as Function2<*, *, *>?
            val composition = target as WrappedComposition
            if (!composition.disposed) {
                val lifecycle: Lifecycle = owners.lifecycleOwner.lifecycle
                composition.lastContent = content
                // The first call with no lifecycle only records it and adds the composition as an
                // observer; content is set on later calls, and only when the lifecycle is at least
                // CREATED.
                if (composition.addedToLifecycle == null) {
                    composition.addedToLifecycle = lifecycle
                    lifecycle.addObserver(composition)
                }
                else if (lifecycle.currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                    val original = composition.original
                    val wrapper = ContentWrapper(composition, content)
                    original.setContent(ComposableLambda(wrapper, true, -2000640158))
                }
            }
            return Unit}
            // Returns true, consuming the key, only when the field is in selection handle state,
            // the key code is 4 and the event type is 1; the selection is then cleared.
            18 -> { val keyEvent: KeyEvent = (p1 as KeyEventWrapper).nativeKeyEvent
            var isConsumed: Boolean = false
            if ((target as TextFieldState).handleState() == HandleState.Selection && keyEvent.getKeyCode() == 4 && KeyEvents.getType(keyEvent) == 1) {
                (payload as SelectionManager).deselect(null)
                isConsumed = true
            }
            return isConsumed}
            // Places inline content from the helper's list; a null list places nothing.
            19 -> { val scope = p1 as PlacementScope
            val list: ArrayList<*>? = TextHelpers.placeInlines(payload as List<*>?, (target as TextLayoutHolder).layoutProvider as Function0<*>?)
            if (list != null) {
                val size = list.size
                for (index in 0 until size) {
                    val entry = list[index] as Pair<*, *>
                    val placeable = entry.first as Placeable?
                    val offsetProvider = entry.second as Function0<*>?
                    PlacementScope.place(scope, placeable, if (offsetProvider != null) (offsetProvider.invoke() as IntOffsetBox).packedValue else 0L)
                }
            }
            return Unit}
            // Only handles events from a non-virtual device supporting source 513, of event type
            // 2, and whose own source is not 257; anything else returns false.
            20 -> { val keyEvent: KeyEvent = (p1 as KeyEventWrapper).nativeKeyEvent
            val focusManager = target as FocusManager
            var consumed: Boolean = false
            val device: InputDevice? = keyEvent.getDevice()
            if (device != null && device.supportsSource(513) && !device.isVirtual() && KeyEvents.getType(keyEvent) == 2 && keyEvent.getSource() != 257) {
                // Each of four key checks requests a move on the focus manager with its own
                // argument, and the result of that request becomes the return value.
                if (TextHelpers.matchesKey(19, keyEvent)) {
                    consumed = (focusManager as androidx.compose.ui.focus.b).e(5)
                }
                else if (TextHelpers.matchesKey(20, keyEvent)) {
                    consumed = (focusManager as androidx.compose.ui.focus.b).e(6)
                }
                else if (TextHelpers.matchesKey(21, keyEvent)) {
                    consumed = (focusManager as androidx.compose.ui.focus.b).e(3)
                }
                else if (TextHelpers.matchesKey(22, keyEvent)) {
                    consumed = (focusManager as androidx.compose.ui.focus.b).e(4)
                }
                else if (TextHelpers.matchesKey(23, keyEvent)) {
                    val controller = (payload as TextFieldState).keyboardController
                    if (controller != null) {
                        (controller as KeyboardControllerImpl).show()
                    }
                    consumed = true
                }
            }
            return consumed}
            // Registers nothing; it only returns an action holding the holder and interaction
            // source.
            21 -> { val scope = p1 as DisposableScope?
            val holder = target as ValueHolder?
            val source = payload as InteractionSource?
            return DisposeAction(holder, 4, source)}
            // Places the fixed-offset entries from the payload first, then the inline entries from
            // the target, so inline content is placed after the fixed content.
            22 -> { val scope = p1 as PlacementScope
            val placements = payload as List<*>?
            if (placements != null) {
                val size = placements.size
                for (index in 0 until size) {
                    val entry = placements[index] as Pair<*, *>
                    PlacementScope.place(scope, entry.first as Placeable?, (entry.second as IntOffsetBox).packedValue)
                }
            }
            val inlinePlacements = target as List<*>?
            if (inlinePlacements != null) {
                val size = inlinePlacements.size
                for (index in 0 until size) {
                    val entry = inlinePlacements[index] as Pair<*, *>
                    val placeable = entry.first as Placeable?
                    val offsetProvider = entry.second as Function0<*>?
                    PlacementScope.place(scope, placeable, if (offsetProvider != null) (offsetProvider.invoke() as IntOffsetBox).packedValue else 0L)
                }
            }
            return Unit}
            // Collects the span of all matches: the start is written only while it still holds the
            // sentinel -1, and the end is rewritten for every match as an exclusive bound.
            23 -> { val match = p1 as Match
            val first = target as Ref.IntRef
            if (first.element == -1) {
                first.element = match.getRange().first
            }
            (payload as Ref.IntRef).element = match.getRange().last + 1
            return ""}
            // Dispatches an event only when the action passes the check against the enabled keys;
            // any exception in this block is caught and logged, so it never reaches the caller.
            24 -> { val manager = p1 as SdkManager
            val action = target as String?
            val providers = payload as Array<String>?
            try {
                if (bo.app.a0_2.a(action, manager.settings.getEnabledKeys())) {
                    val actionId = StringUtils.sanitize(action)
                    val actionsToTrigger = bo.app.a0_2.a(providers)
                    val event = bo.app.j_2.h.a(actionId, actionsToTrigger)
                    // A null event is skipped rather than dispatched.
                    if (event != null) manager.dispatcher.dispatch(event)
                }
            }
            catch (e: Exception) {
                SdkLogger.log(SdkLogger.instance, manager, 5, e, LogMessage(action, 15), 4)
            }
            return Unit}
            // Updates the selection toward the pointer position and consumes the change only when
            // selection is enabled, the text is non-empty, and a layout result is available.
            25 -> { val change = p1 as PointerChange
            val handler = target as SelectionHandler
            val position: Long = change.position
            val adjustment = payload as SelectionAdjustment?
            val manager = handler.manager as SelectionManager
            var consumed = false
            if (manager.isEnabled() && manager.currentValue().annotatedText.text.length != 0) {
                val state = manager.state
                if (state != null && state.layoutResult() != null) {
                    handler.updateSelection(manager.currentValue(), position, false, adjustment)
                    consumed = true
                }
            }
            if (consumed) change.consume()
            return Unit}
            // Adds four menu items, each enabled by its own rule and bound to a MenuAction with a
            // distinct index.
            26 -> { val builder = p1 as MenuBuilder
            val manager = target as SelectionManager
            val editable = manager.editableState
            val collapsed: Boolean = TextRanges.isCollapsed(manager.currentValue().selection)
            val menuState = payload as MenuState?
            val canCut: Boolean = !collapsed && editable.value as Boolean
            MenuBuilder.addItem(builder, MenuItemKind(1), canCut, MenuAction(menuState, manager, 0))
            MenuBuilder.addItem(builder, MenuItemKind(2), !collapsed, MenuAction(menuState, manager, 1))
            var hasClip: Boolean = false
            if (editable.value as Boolean) {
                val clipboard = manager.clipboard
                if (clipboard != null) {
                    val description: ClipDescription? = (clipboard as AndroidClipboard).systemClipboard.getPrimaryClipDescription()
                    hasClip = description?.hasMimeType("text/*") ?: false
                }
            }
            MenuBuilder.addItem(builder, MenuItemKind(3), hasClip, MenuAction(menuState, manager, 2))
            // The fourth item is disabled when the selection length equals the text length; for
            // example, text of length 5 with a selection covering 0..5 disables it.
            val canSelectAll: Boolean = TextRanges.getLength(manager.currentValue().selection) != manager.currentValue().annotatedText.text.length
            MenuBuilder.addItem(builder, MenuItemKind(4), canSelectAll, MenuAction(menuState, manager, 3))
            return Unit}
            // Sets accessibility actions for a sheet that is not hidden; a hidden sheet gets none.
            27 -> { val config = p1 as SemanticsConfig
            val scope = payload as TaskScope?
            val sheetState = target as SheetState
            val anchoredState: AnchoredState = sheetState.anchoredState
            if ((anchoredState.currentValueState as MutableState).value != SheetValue.Hidden) {
                val dismiss = SheetAction(1, sheetState, scope)
                config.set(Actions.dismiss, AccessibilityAction(null, dismiss))
                val currentValue = (anchoredState.currentValueState as MutableState).value
                val halfExpanded = SheetValue.HalfExpanded
                // A half-expanded sheet offers expand; any other visible sheet offers collapse
                // only if a half-expanded anchor exists, so a sheet with only full and hidden
                // anchors gets neither.
                if (currentValue == halfExpanded) {
                    val expand = SheetAction(2, sheetState, scope)
                    config.set(Actions.expand, AccessibilityAction(null, expand))
                }
                else if (anchoredState.getAnchors().positions.containsKey(halfExpanded)) {
                    val collapse = SheetAction(3, sheetState, scope)
                    config.set(Actions.collapse, AccessibilityAction(null, collapse))
                }
            }
            return Unit}
            28 -> { val config = p1 as SemanticsConfig
            // Sets the description from the target string and binds the click action to the
            // payload sheet action.
            SemanticsHelpers.setDescription(config, target as String?)
            val onClick = ActionCallback(15, payload as SheetAction?)
            config.set(Actions.onClick, AccessibilityAction(null, onClick))
            return Unit}
            else -> {
                // Draws a ring and, optionally, a filled dot in the colour held by the target
                // state.
                val drawScope = p1 as DrawScope
                val strokeWidth: Float = drawScope.toPx(IndicatorDimensions.strokeWidth)
                val colorState = target as State
                val color: Long = (colorState.value as ColorBox).value
                val radius: Float = drawScope.toPx(IndicatorDimensions.radius)
                // The ring's radius is reduced by half the stroke so the stroke's outer edge lands
                // on the radius; for example, a 4px stroke with a 12px radius draws at 10,
                // covering 8 to 12.
                val halfStroke: Float = strokeWidth / 2
                DrawScope.drawCircle(drawScope, color, radius - halfStroke, 0L, Stroke(strokeWidth, 0f, 0, 0, 30), 108)
                val dotRadiusState = payload as State
                // The dot is drawn only when its radius is strictly greater than zero, and it is
                // shrunk by the same half stroke.
                if (java.lang.Float.compare((dotRadiusState.value as Dp).value, 0f) > 0) {
                    DrawScope.drawCircle(drawScope, (colorState.value as ColorBox).value, drawScope.toPx((dotRadiusState.value as Dp).value) - halfStroke, 0L, Fill.instance, 108)
                }
                return Unit}
        }
    }
}
