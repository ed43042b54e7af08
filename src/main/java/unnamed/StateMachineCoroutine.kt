/*
 * One class carries four suspendable routines, chosen by variant. Variant 0 yields the child jobs
 * of a job state into a sequence, 1 measures a drag from the first down until every pointer is up,
 * 2 drives a selection handle drag, and 3 counts taps and dispatches clicks or taps. create copies
 * the captured values into a fresh instance and puts the incoming receiver in scope, and invoke
 * starts that copy through invokeSuspend. Each call to invokeSuspend resumes at label. Before
 * every suspension the routine saves what it needs next in scope, first and middle, so these
 * fields carry state from a suspension to its resume.
 */
package unnamed

class StateMachineCoroutine : RestrictedCoroutineLambda, TwoArgFunction {
    /**
     * Resume point within the current variant, where 0 means not yet started. Any value the
     * variant does not expect ends in the resume-before-invoke state error.
     */
    @JvmField
    var label: Byte = 0
    @JvmField
    var scope: Any? = null
    /**
     * Selects the routine this instance runs. It is fixed by the constructor and copied by create,
     * so every copy runs the same routine.
     */
    @JvmField
    val variant: Byte
    /**
     * Saved across suspensions: the SelectionDragTarget for variant 2, the AppConfigData for
     * variant 3, the current list node for variant 0 and the pending up change for variant 1.
     */
    @JvmField
    var middle: Any? = null
    /**
     * Captured value, set once by a constructor: a JobStateOwner, DragState, Callback0 or
     * TapHandler, depending on variant.
     */
    @JvmField
    val payload: Any?
    @JvmField
    var first: Any? = null

    /**
     * Variant 3 constructor. first holds the tap state whose tapCount and lastChange persist
     * between events, and every copy made by create passes the same object on.
     */
    constructor(tapState: ConfigFetchContinuation?, config: AppConfigData?, handler: TapHandler?, completion: CoroutineContinuation?) : super(2, completion) {
        variant = 3
        first = tapState
        middle = config
        payload = handler
    }

    /**
     * Variant 2 constructor. first stays null until the down change is saved there.
     */
    constructor(target: SelectionDragTarget?, onFinished: Callback0?, completion: CoroutineContinuation?) : super(2, completion) {
        variant = 2
        middle = target
        payload = onFinished
    }

    /**
     * Used for variants 0 and 1, which each capture a single value.
     */
    constructor(captured: Any?, completion: CoroutineContinuation?, variant: Byte) : super(2, completion) {
        this.variant = variant
        payload = captured
    }

    /**
     * Builds a fresh instance for one run, passing the captured fields on by variant and putting
     * the receiver, a sequence scope or a pointer scope, in scope. Its label starts at 0, so the
     * run begins from the top.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val payload = this.payload
        when (variant.toInt()) {
            0 -> {
                val coroutine = StateMachineCoroutine(payload as JobStateOwner?, completion, 0.toByte())
                coroutine.scope = value
                return coroutine
            }
            1 -> {
                val coroutine = StateMachineCoroutine(payload as DragState?, completion, 1.toByte())
                coroutine.scope = value
                return coroutine
            }
            2 -> {
                val coroutine = StateMachineCoroutine(middle as SelectionDragTarget?, payload as Callback0?, completion)
                coroutine.scope = value
                return coroutine
            }
            else -> {
                val coroutine = StateMachineCoroutine(first as ConfigFetchContinuation?, middle as AppConfigData?, payload as TapHandler?, completion)
                coroutine.scope = value
                return coroutine
            }
        }
    }

    /**
     * Creates a new run and starts it at once with a unit result. The return value is either the
     * routine's result or the suspended marker.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as CoroutineContinuation?) as StateMachineCoroutine).invokeSuspend(UnitHolder.VALUE)

    /**
     * Each branch first rethrows a failed result through throwOnFailure and then continues from
     * the saved label. Returning the suspended marker means the routine will later be resumed
     * through this same instance.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitHolder.VALUE
        val suspended = CoroutineSuspension.COROUTINE_SUSPENDED
        val label = this.label.toInt()
        when (variant.toInt()) {
            0 -> {
                // Yields the child of a single-child state, or every child entry of the state's node list
                val sequenceScope = scope as SequenceBuilderScope?
                val listHead: LinkedListNode
                var node: LinkedListNode
                // Label 1 means the single child was yielded and nothing is left. Label 2 means a
                // list entry was yielded, so the walk goes on from the node after the saved one.
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    if (label != 2) {
                        unnamed.Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val entry = middle as ChildHandleEntry
                    listHead = first as NodeListHead
                    ResultChecks.throwOnFailure(result)
                    node = entry.nextNode()
                } else {
                    ResultChecks.throwOnFailure(result)
                    val state = (payload as JobStateOwner).currentState()
                    // A state that is itself a child handle has its child yielded on its own, and
                    // the run ends when it is resumed with label 1.
                    if (state is ChildHandleEntry) {
                        val child = state.childJob
                        this.scope = null
                        this.label = 1
                        sequenceScope!!.yieldElement(this, child)
                        return suspended
                    }
                    if (state !is IncompleteState) {
                        return unit
                    }
                    // An incomplete state without a node list, like any state that is not
                    // incomplete, has no children to yield.
                    listHead = state.nodeList() ?: return unit
                    node = listHead.nextRef() as LinkedListNode
                }
                // The node list is circular, so reaching listHead again ends the walk, and nodes
                // that are not child entries are skipped. For head -> A (child entry) -> B (other)
                // -> head, A's child is yielded; on resume B is skipped and the walk ends.
                while (true) {
                    if (node == listHead) {
                        return unit
                    }
                    if (node is ChildHandleEntry) {
                        val child = node.childJob
                        // listHead and this node are saved so that the walk can continue after
                        // this entry.
                        this.scope = sequenceScope
                        this.first = listHead
                        this.middle = node
                        this.label = 2
                        sequenceScope!!.yieldElement(this, child)
                        break
                    }
                    node = node.nextNode()
                }
                return suspended
            }
            1 -> {
                // Tracks the offset between the first down and the moment all pointers are up
                val dragState = payload as DragState
                val pointerScope = scope as PointerScope
                val pass = EventPass.Initial
                var upChange: PointerChange? = null
                val down: PointerChange
                var event: Any? = null
                // Label 2 is a resume from awaitEvent with the down change saved in first. Labels
                // 0 and 1 still have to obtain the down change.
                if (label == 2) {
                    upChange = middle as PointerChange?
                    down = first as PointerChange
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        // dragging is reset before any exception from the awaited event escapes,
                        // so it is not left true.
                        dragState.dragging = false
                        throw e
                    }
                    event = result
                } else {
                    val downResult: Any?
                    if (label != 0) {
                        if (label != 1) {
                            unnamed.Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        downResult = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        this.scope = pointerScope
                        this.label = 1
                        downResult = DownGestures.awaitDown(pointerScope, false, pass, this)
                        if (downResult === suspended) {
                            return suspended
                        }
                    }
                    down = downResult as PointerChange
                    // A new drag starts with dragging on and the offset reset to zero before any
                    // further event arrives.
                    dragState.dragging = true
                    dragState.offsetState.setValue(OffsetValue(0L))
                    try {
                        this.scope = pointerScope
                        this.first = down
                        this.middle = upChange
                        this.label = 2
                        event = pointerScope.awaitEvent(pass, this)
                        if (event === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        dragState.dragging = false
                        throw e
                    }
                }
                try {
                    while (true) {
                        val pointerEvent = event as PointerEvent
                        val changes = pointerEvent.changes
                        val size = changes.size
                        var i = 0
                        // upChange is set only when every change in the event has changed to up,
                        // and it takes the first change as the release point. A single pointer
                        // that is still pressed keeps the loop waiting for the next Initial pass
                        // event.
                        while (true) {
                            if (i >= size) {
                                upChange = pointerEvent.changes[0] as PointerChange
                                break
                            }
                            if (!PointerUtils.changedToUp(changes[i] as PointerChange)) {
                                break
                            }
                            i++
                        }
                        if (upChange != null) {
                            break
                        }
                        this.scope = pointerScope
                        this.first = down
                        this.middle = upChange
                        this.label = 2
                        event = pointerScope.awaitEvent(pass, this)
                        if (event === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    dragState.dragging = false
                    throw e
                }
                dragState.dragging = false
                // The stored offset is the up position minus the down position. A down at (10, 20)
                // and an up at (35, 5) gives (25, -15).
                val delta = OffsetValue.subtract(upChange!!.position, down.position)
                dragState.offsetState.setValue(OffsetValue(delta))
                return unit
            }
            2 -> {
                // Starts a handle drag on the first down and calls back once that pointer is no longer pressed
                val onFinished = payload as Callback0
                val pointerScope = scope as PointerScope
                val down: PointerChange
                var event: Any?
                if (label == 2) {
                    down = first as PointerChange
                    ResultChecks.throwOnFailure(result)
                    event = result
                } else {
                    val downResult: Any?
                    if (label != 0) {
                        if (label != 1) {
                            unnamed.Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        downResult = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        this.scope = pointerScope
                        this.label = 1
                        downResult = DownGestures.awaitDownWithDefaults(pointerScope, this, 2)
                        if (downResult === suspended) {
                            return suspended
                        }
                    }
                    down = downResult as PointerChange
                    val target = middle as SelectionDragTarget
                    val manager = target.manager as SelectionManager
                    // The drag position starts at the container's origin mapped to root
                    // coordinates. Without container coordinates it falls back to the constant
                    // below.
                    val coordinates = manager.containerCoordinates()
                    // 9205357640488583168L is the unspecified offset
                    val start = if (coordinates != null) coordinates.toRoot(0L) else 9205357640488583168L
                    manager.dragPositionState.setValue(OffsetValue(start))
                    // The target decides which handle, start or end, is dragged, and that handle's
                    // current position is mapped before it is passed to setDraggingHandle.
                    val isStart = target.isStartHandle
                    manager.setDraggingHandle(
                        if (isStart) SelectionHandle.SelectionStart else SelectionHandle.SelectionEnd,
                        PositionMapper.map(manager.handlePosition(isStart))
                    )
                    this.scope = pointerScope
                    this.first = down
                    this.label = 2
                    event = pointerScope.awaitEvent(EventPass.Main, this)
                    if (event === suspended) {
                        return suspended
                    }
                }
                // The callback fires on the first event in which the down pointer's id is absent
                // or no longer pressed. While that pointer is still pressed, the routine awaits
                // the next Main pass event and checks again.
                while (true) {
                    val changes = (event as PointerEvent).changes
                    val size = changes.size
                    var i = 0
                    while (true) {
                        if (i >= size) {
                            onFinished.invoke()
                            return unit
                        }
                        val change = changes[i] as PointerChange
                        if (PointerIds.equal(change.id, down.id) && change.pressed) {
                            this.scope = pointerScope
                            this.first = down
                            this.label = 2
                            event = pointerScope.awaitEvent(EventPass.Main, this)
                            if (event === suspended) {
                                return suspended
                            }
                            break
                        }
                        i++
                    }
                }
            }
            else -> {
                // Counts consecutive taps and dispatches mouse clicks, single taps or multi taps
                val tapState = first as ConfigFetchContinuation
                val pointerScope = scope as PointerScope?
                val eventResult: Any?
                if (label != 0) {
                    // Labels 2, 3 and 4 are resumes after the click, single-tap or multi-tap
                    // handler has finished, so the routine just ends.
                    if (label != 1) {
                        if (label != 2 && label != 3 && label != 4) {
                            unnamed.Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    ResultChecks.throwOnFailure(result)
                    eventResult = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.scope = pointerScope
                    this.label = 1
                    eventResult = TapGestures.awaitEvent(pointerScope, this)
                    if (eventResult === suspended) {
                        return suspended
                    }
                }
                val event = eventResult as PointerEvent
                val change = event.changes[0] as PointerChange
                val viewConfig = tapState.viewConfig as ViewConfig
                // A tap continues the count only if it comes within the double-tap timeout of the
                // previous change and lies closer than the touch slop for that pointer type;
                // otherwise the count restarts at 1. With a timeout of 300, uptimes of 1000 and
                // 1200, a distance of 2 and a slop of 8, tapCount goes from 1 to 2.
                val previous = tapState.lastChange as PointerChange?
                if (previous != null && change.uptime - previous.uptime < viewConfig.doubleTapTimeout()) {
                    val slop = PointerUtils.touchSlopFor(viewConfig, previous.type)
                    if (OffsetValue.length(OffsetValue.subtract(previous.position, change.position)) < slop) {
                        tapState.tapCount++
                    } else {
                        tapState.tapCount = 1
                    }
                } else {
                    tapState.tapCount = 1
                }
                // The change is stored before any handler runs, so the next event is measured
                // against it.
                tapState.lastChange = change
                val isMouse = MouseEvents.isMouse(event)
                // A mouse event with any of the 0x21 button bits set goes to the click handler,
                // unless some change in the event is already consumed.
                if (isMouse && (event.buttons and 0x21) != 0) {
                    val changes = event.changes
                    val size = changes.size
                    var consumed = false
                    for (i in 0 until size) {
                        if ((changes[i] as PointerChange).isConsumed()) {
                            consumed = true
                            break
                        }
                    }
                    if (!consumed) {
                        val config = middle as AppConfigData?
                        this.scope = null
                        this.label = 2
                        if (TapGestures.handleMouseClick(pointerScope, config, tapState, event, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                }
                // A non-mouse event reaches the tap handler only when one was captured. A count of
                // 1 runs handleSingleTap, and higher counts pass the count to handleMultiTap. A
                // mouse event that did not go to the click handler ends here without a callback.
                if (!isMouse) {
                    val handler = payload as TapHandler?
                    if (handler != null) {
                        val count = tapState.tapCount
                        if (count == 1) {
                            this.scope = null
                            this.label = 3
                            if (TapGestures.handleSingleTap(pointerScope, handler, event, this) === suspended) {
                                return suspended
                            }
                        } else {
                            this.scope = null
                            this.label = 4
                            if (TapGestures.handleMultiTap(pointerScope, handler, event, count, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                }
                return unit
            }
        }
    }
}
