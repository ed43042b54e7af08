/*
 * Packs many small deferred actions into one no-argument function. The variant fixed at
 * construction picks a branch, and that branch casts receiver and argument to the types it needs
 * and returns its result as Any. Results include ViewModel factories, a packed text-handle
 * position, Unit for pure side effects, log message strings, a DataStore file and a Boolean.
 * Receiver and argument carry no type of their own, so a variant paired with the wrong objects
 * fails with ClassCastException only when invoked. Every variant outside 0 to 28, negatives
 * included, falls to the last branch.
 */
package app.ui.inviteFriends

import anchored.AnchoredDragScope
import anchored.AnchoredDragState
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.SheetState
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import collection.SlotSet
import com.dalnolix.geonosis.admin_menu.AdminMenuFragment
import com.dalnolix.geonosis.features.achievementDetail.AchievementDetailDialogFragment
import com.dalnolix.geonosis.features.authentication.belvoRio.BelvoRioFragment
import com.dalnolix.geonosis.features.inviteFriends.InviteFriendsFragment
import com.dalnolix.geonosis.features.post_exercise.completed_daily_session.CompletedDailySessionFragment
import com.dalnolix.geonosis.features.post_exercise.feedback.FeedbackFragment
import com.dalnolix.geonosis.features.post_exercise.feedbackEnabled.FeedbackEnabledFragment
import com.dalnolix.geonosis.features.post_exercise.fenviVo.FenviVoFragment
import com.dalnolix.geonosis.features.post_exercise.levelUp.LevelUpFragment
import com.dalnolix.geonosis.features.post_exercise.loading.ZenreMexLoadingFragment
import com.dalnolix.geonosis.features.post_exercise.next_plan_recommendation.NextPlanRecommendationFragment
import com.dalnolix.geonosis.features.post_exercise.report.ZenreMexReportFragment
import com.dalnolix.geonosis.features.purchases.screens.paywall.PaywallFragment
import com.dalnolix.geonosis.features.recommended_plan.redesign.MivoViaFragment
import coroutines.CoroutineLaunch
import datastore.DataStoreName
import dispatch.DispatchRequest
import dispatch.Dispatcher
import flags.EvaluationContext
import flags.Flag
import flags.FlagTarget
import flags.Segment
import geometry.PackedOffset
import html.HtmlMessage
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import listeners.Listener
import listeners.ListenerRegistration
import material.SheetStateHolder
import material.SwipeTarget
import material.SwipeTargetFilter
import material.SwipeTargetRegistry
import packing.OffsetPacking
import runtime.ChangeRecorder
import runtime.MutableFloat
import runtime.ObservableValue
import scope.CoroutineScopeHandle
import sheet.PartialExpandTask
import sheet.SheetDragState
import sheet.SheetStateValue
import textfield.SelectionHandle
import textselection.HandleMappings
import textselection.SelectionManager
import unit.PackedSize
import unit.ScreenDensity

/**
 * Receiver and argument are stored as given and read again on every invoke. Side-effecting
 * variants therefore act again on each call.
 */
class LambdaDispatcher(
    @JvmField val receiver: Any?,
    @JvmField val variant: Int,
    @JvmField val argument: Any?
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        return when (variant) {
            // Resolving the Lazy forces creation of the store owner. If that owner supplies its
            // own default factory, that factory is returned; otherwise the fragment's default
            // factory is used. The same rule repeats in variants 11, 12, 14 to 17, 19, 21, 25 to
            // 28 and the fallback, each with its own fragment type.
            0 -> {
                val owner = (argument as Lazy<*>).value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (receiver as InviteFriendsFragment).defaultViewModelProviderFactory
            }
            // Computes where a dragged selection handle should sit. It goes on the line holding
            // the selection edge, with x clamped into that line's span and y at the line's
            // vertical middle. Any missing piece (no drag position, empty or absent text, no
            // handle, no layout) yields the NaN-packed fallback instead.
            1 -> {
                val manager = receiver as SelectionManager
                // Only the upper 32 bits of this packed size are used, as the snap tolerance
                // below.
                val size = ((argument as ObservableValue).getValue() as PackedSize).packedValue
                val dragPosition = manager.dragPosition()
                val position: Long = run {
                    if (dragPosition != null) {
                        val rawPosition = dragPosition.packedValue
                        val annotatedText = manager.state?.input?.annotatedText
                        if (annotatedText != null && annotatedText.text.length != 0) {
                            val handle = manager.draggingHandle.getValue() as SelectionHandle?
                            val branch = if (handle == null) -1 else HandleMappings.branches[handle.ordinal]
                            if (branch != -1) {
                                val selectionEdge: Long
                                // Branches 1 and 2 take the selection's upper 32 bits and branch 3
                                // the lower 32 bits; any other value throws. For a selection
                                // packed as (5 shl 32) or 12, branches 1 and 2 give edge 5 and
                                // branch 3 gives 12.
                                if (branch != 1 && branch != 2) {
                                    if (branch != 3) {
                                        throw NoWhenBranchMatchedException()
                                    }
                                    selectionEdge = manager.currentValue().selection and 0xffffffffL
                                } else {
                                    selectionEdge = manager.currentValue().selection shr 32
                                }
                                val edgeOffset = selectionEdge.toInt()
                                val layoutResult = manager.state?.layoutResult()
                                if (layoutResult != null) {
                                    val layoutText = manager.state?.input?.annotatedText
                                    if (layoutText != null) {
                                        // The edge offset is mapped and then clamped into 0..text
                                        // length, so lineForOffset stays in range. A mapped offset
                                        // of 15 on 10 characters lands on 10.
                                        val offset = manager.offsetMapping.mapOffset(edgeOffset)
                                            .coerceIn(0, layoutText.text.length)
                                        // The raw drag point is converted into the layout's local
                                        // coordinates before its x is taken.
                                        val dragX = PackedOffset.x(layoutResult.toLocalPosition(rawPosition))
                                        val layout = layoutResult.layout
                                        val line = layout.lineForOffset(offset)
                                        val paragraphs = layout.paragraphs
                                        val lineLeft = layout.lineLeft(line)
                                        val lineRight = layout.lineRight(line)
                                        // Taking min and max of the two line edges means coerceIn
                                        // never gets an inverted range, which it would reject with
                                        // an exception.
                                        val clampedX = dragX.coerceIn(Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight))
                                        // The snap is kept when the size is zero, or when the drag
                                        // strays from the clamped x by no more than half the
                                        // size's upper 32 bits (integer-halved). Example: a line
                                        // spanning 10 to 200 with dragX 230 gives clampedX 200 and
                                        // a gap of 30. An upper value of 80 allows 40 and snaps;
                                        // 40 allows 20 and falls to the fallback.
                                        if (PackedSize.isSame(size, 0L) || !(Math.abs(dragX - clampedX) > (size shr 32).toInt() / 2)) {
                                            val lineTop = paragraphs.lineTop(line)
                                            // y is the line's midpoint: lineTop 50 and lineBottom
                                            // 70 give (70 - 50) / 2 + 50 = 60.
                                            return@run OffsetPacking.pack(clampedX, (paragraphs.lineBottom(line) - lineTop) / 2 + lineTop)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Both coordinates NaN
                    9205357640488583168L
                }
                // Wraps whichever packed value was chosen, the snapped position or the fallback.
                PackedOffset(position)
            }
            // Settles the anchored state on the target. When the target has an anchor, the offset
            // jumps to it, velocity resets to zero and the drag target is cleared. The current
            // value is set to the target even when its anchor position is NaN.
            2 -> {
                val dragState = receiver as AnchoredDragState
                val dragScope = dragState.dragScope as AnchoredDragScope
                val target = argument
                val anchorPosition = dragState.anchors().positionOf(target)
                if (!anchorPosition.isNaN()) {
                    val state = dragScope.state
                    (state.offset as MutableFloat).setFloat(anchorPosition)
                    (state.lastVelocity as MutableFloat).setFloat(0.0f)
                    dragState.setDragTarget(null)
                }
                dragState.setCurrentValue(target)
                Unit
            }
            3 -> {
                (receiver as SheetStateHolder).density = argument as ScreenDensity
                Unit
            }
            // Does nothing when the target is already the registry's current one. Otherwise it
            // removes whatever the filter built around the target matches. It then invalidates the
            // scope handle when both the handle and its owner exist; if either is missing,
            // invalidation is skipped.
            4 -> {
                val target = receiver as SwipeTarget
                val registry = argument as SwipeTargetRegistry
                if (target != registry.current) {
                    registry.items.removeAll(SwipeTargetFilter(target, 1))
                    val handle = registry.scope
                    if (handle != null) {
                        val owner = handle.owner
                        if (owner != null) {
                            owner.invalidate(handle, null)
                        }
                    }
                }
                Unit
            }
            // Only builds a log message from the remote url and the returned local url string;
            // nothing is downloaded here.
            5 -> "Download of html content to local directory failed for remote url: " + (receiver as HtmlMessage).remoteUrl +
                " . Returned local url is: " + (argument as String)
            // Message text only; no view is removed by this branch.
            6 -> "Removed view: " + (receiver as View) + "\nfrom parent: " + (argument as ViewGroup)
            // Same settling as variant 2, applied to the sheet drag state with a SheetStateValue
            // target.
            7 -> {
                val sheetDragState = receiver as SheetDragState
                val dragScope = sheetDragState.dragScope
                val target = argument as SheetStateValue
                val anchorPosition = sheetDragState.anchors().positionOf(target)
                if (!anchorPosition.isNaN()) {
                    val state = dragScope.state
                    state.offset.setFloat(anchorPosition)
                    state.lastVelocity.setFloat(0.0f)
                    sheetDragState.setDragTarget(null)
                }
                sheetDragState.setCurrentValue(target)
                Unit
            }
            8 -> {
                (receiver as SheetState).density = argument as ScreenDensity
                Unit
            }
            // Launches the partial-expand task only if confirmValueChange accepts
            // PartiallyExpanded, but returns true either way. A caller cannot tell from the result
            // whether the launch happened.
            9 -> {
                val sheetState = receiver as SheetState
                if (sheetState.draggableState.confirmValueChange.invoke(SheetStateValue.PartiallyExpanded) as Boolean) {
                    CoroutineLaunch.launch(argument as CoroutineScopeHandle, null, PartialExpandTask(sheetState, null), 3)
                }
                true
            }
            // Builds the path filesDir/datastore/<name>.preferences_pb under the application
            // context, so any context of the app yields the same file. The name settings gives
            // datastore/settings.preferences_pb. The File is only described, not created.
            10 -> {
                val context = receiver as Context
                val name = (argument as DataStoreName).name
                File(context.applicationContext.filesDir, "datastore/" + (name + ".preferences_pb"))
            }
            11 -> {
                val owner = (argument as Lazy<*>).value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (receiver as CompletedDailySessionFragment).defaultViewModelProviderFactory
            }
            12 -> {
                val owner = (argument as Lazy<*>).value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (receiver as FeedbackFragment).defaultViewModelProviderFactory
            }
            // Walks the set's metadata words and passes every element in a filled slot to the
            // recorder. lastIndex is metadata.size - 2, so with fewer than two words nothing is
            // visited.
            13 -> {
                val set = receiver as SlotSet
                val recorder = argument as ChangeRecorder
                val elements = set.elements
                val metadata = set.metadata
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var index = 0
                    // Each metadata word covers eight slots; a byte below 0x80 marks a filled slot.
                    while (true) {
                        var word = metadata[index]
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            // slotCount is 8 for every word before lastIndex and 7 at lastIndex.
                            // With lastIndex 2 and index 0, (0 - 2).inv() is 1 and 1 ushr 31 is 0,
                            // giving 8. At index 2, 0.inv() is -1 and -1 ushr 31 is 1, giving 7.
                            val slotCount = 8 - ((index - lastIndex).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((word and 0xffL) < 128L) {
                                    // Slot s of word i maps to element i * 8 + s, so word 2, slot
                                    // 3 is element 19.
                                    recorder.record(elements[(index shl 3) + slot])
                                }
                                // Shifting brings the next slot's byte into the low eight bits for
                                // the filled-slot test.
                                word = word shr 8
                            }
                            // A short word occurs only at lastIndex, so this ends the walk there.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        // Also ends the walk at lastIndex when the mask test skipped that word.
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
                Unit
            }
            14 -> {
                val owner = (argument as Lazy<*>).value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (receiver as AdminMenuFragment).defaultViewModelProviderFactory
            }
            15 -> {
                val owner = (argument as Lazy<*>).value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (receiver as FeedbackEnabledFragment).defaultViewModelProviderFactory
            }
            16 -> {
                val owner = (argument as Lazy<*>).value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (receiver as FenviVoFragment).defaultViewModelProviderFactory
            }
            17 -> {
                val owner = (argument as Lazy<*>).value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (receiver as LevelUpFragment).defaultViewModelProviderFactory
            }
            // Dispatches the request with the dispatcher's own options and false as the last flag.
            18 -> {
                val dispatcher = receiver as Dispatcher
                dispatcher.dispatch(argument as DispatchRequest, dispatcher.options, false)
                Unit
            }
            19 -> {
                val owner = (argument as Lazy<*>).value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (receiver as ZenreMexLoadingFragment).defaultViewModelProviderFactory
            }
            // Removal and the emptiness check run together under hub.lock, so other code holding
            // that lock cannot change the set between them. onListenersEmpty fires only when this
            // call actually removed the listener and left the set empty. Removing an absent
            // listener does nothing.
            20 -> {
                val hub = (receiver as ListenerRegistration).hub
                val listener = argument as Listener
                synchronized(hub.lock) {
                    if ((hub.listeners as LinkedHashSet<Any?>).remove(listener) && (hub.listeners as LinkedHashSet<Any?>).isEmpty()) {
                        hub.onListenersEmpty()
                    }
                }
                Unit
            }
            21 -> {
                val owner = (argument as Lazy<*>).value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (receiver as NextPlanRecommendationFragment).defaultViewModelProviderFactory
            }
            // Builds a message listing each flag's key in list order. Keys a and b give
            // "Evaluating flags [a, b] with context X." with X the context's string form; an empty
            // list gives []. The final toString result is the value returned.
            22 -> {
                val builder = StringBuilder("Evaluating flags ")
                val flags = receiver as ArrayList<*>
                val keys = ArrayList<Any?>(flags.size)
                val size = flags.size
                var index = 0
                while (index < size) {
                    val flag = flags[index]
                    index++
                    keys.add((flag as Flag).key)
                }
                builder.append(keys).append(" with context ").append(argument as EvaluationContext).append('.').toString()
            }
            23 -> "Evaluating flag " + (receiver as Flag) + " with target " + (argument as FlagTarget) + "."
            // Reads the ObjectRef's element at invoke time, so the message reports whatever was
            // stored there last, null included.
            24 -> "Flag evaluation returned result " + (receiver as Ref.ObjectRef<*>).element + " on segment " +
                (argument as Segment) + "."
            25 -> {
                val owner = (argument as Lazy<*>).value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (receiver as ZenreMexReportFragment).defaultViewModelProviderFactory
            }
            26 -> {
                val owner = (argument as Lazy<*>).value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (receiver as AchievementDetailDialogFragment).defaultViewModelProviderFactory
            }
            27 -> {
                val owner = (argument as Lazy<*>).value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (receiver as PaywallFragment).defaultViewModelProviderFactory
            }
            28 -> {
                val owner = (argument as Lazy<*>).value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (receiver as BelvoRioFragment).defaultViewModelProviderFactory
            }
            else -> {
                // Reached by any variant not listed above, including negative values and values
                // above 28.
                val owner = (argument as Lazy<*>).value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (receiver as MivoViaFragment).defaultViewModelProviderFactory
            }
        }
    }
}
