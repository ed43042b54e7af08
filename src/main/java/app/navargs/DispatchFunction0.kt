/*
 * Wraps one integer code and one captured object in a zero-argument function. invoke picks an
 * action by the code and casts the object to the type that action needs, so a code paired with an
 * object of another type fails with ClassCastException. Most actions either return a value derived
 * from the object or call it and change its state, and several reject bad input by throwing. Any
 * code without its own branch, including negatives and values above 28, reaches the final line,
 * which treats the object as an InputConnectionHost.
 */
package app.navargs

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.material3.SheetState
import androidx.lifecycle.ViewModelStoreOwner
import arrays.ArraySource
import com.dalnolix.geonosis.features.inputText.InputTextDialogFragment
import components.TargetOffset
import components.ValueSource
import input.PreferencesProvider
import input.TextInputSession
import inputmethod.InputMethodHost
import java.io.File
import kotlin.coroutines.resume
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CancellationException
import layout.Target
import maps.KeyedMap
import nodes.NodeInvalidation
import packing.Packing
import runtime.JoinedKey
import runtime.MultiValueMap
import runtime.PendingGroup
import runtime.Recomposer
import runtime.RecomposerState
import selection.ToggleNode
import sheets.CollapsibleDefaults
import sheets.CollapsibleState
import sheets.ExpandableDefaults
import sheets.ExpandableState
import state.AdminMenuState
import state.ResetValue
import store.PlanState
import text.StringTextNode
import text.TextNode
import textinput.InputConnectionHost
import toggle.SwitchState
import unit.PackedValue
import unit.ValuePair

class DispatchFunction0(val i: Int, val nptr: Any) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (this.i) {
            // Branches 28 and 8 do the same lookup on different host types: they fetch
            // InputMethodManager through the "input_method" system service of the view's context.
            28 -> return ((nptr as InputMethodHost).view as View).context.getSystemService("input_method") as InputMethodManager
            // Codes 0, 13, 20, 22, 26 and 27 all call the captured function and return whatever
            // ViewModelStoreOwner it yields.
            27 -> return (nptr as () -> ViewModelStoreOwner)()
            26 -> return (nptr as () -> ViewModelStoreOwner)()
            // Codes 25 and 3 return the captured object unchanged.
            25 -> return nptr
            24 -> {
                val recomposer = nptr as Recomposer
                // The continuation is taken and the shutdown check is made under stateLock, so the
                // state cannot change between the two steps. A state at or below ShuttingDown
                // throws CancellationException carrying closeCause.
                val awaiter = synchronized(recomposer.stateLock) {
                    val continuation = recomposer.deriveStateLocked()
                    if (recomposer.state.value <= RecomposerState.ShuttingDown) {
                        throw CancellationException(
                            "Recomposer shutdown; frame clock awaiter will never resume",
                            recomposer.closeCause
                        )
                    }
                    continuation
                }
                // The continuation is resumed after the lock is released, so code run on
                // resumption does not hold stateLock. When deriveStateLocked returned null,
                // nothing is resumed.
                awaiter?.resume(Unit)
                return Unit
            }
            23 -> {
                val keyInfos = (nptr as PendingGroup).keyInfos
                val map = KeyedMap(keyInfos.size)
                // groups the entries by key; entries sharing a key are collected into a list
                for (index in 0 until keyInfos.size) {
                    val keyInfo = keyInfos[index]
                    var value: Any = keyInfo
                    val objectKey = keyInfo.objectKey
                    // A non-null objectKey is joined with key, so equal keys with different
                    // objectKeys land in separate entries.
                    val key: Any = if (objectKey != null) {
                        JoinedKey(keyInfo.key, keyInfo.objectKey)
                    } else {
                        keyInfo.key
                    }
                    // findInsertIndex returns a negative slot for an absent key, and its bit
                    // inverse is the insert position, so slot -3 gives index 2. Three entries a, b
                    // and c with one key end as the list [a, b, c]: a is stored alone, b turns it
                    // into a list and c is appended.
                    val slot = map.findInsertIndex(key)
                    val inserting = slot < 0
                    val existing = if (inserting) null else map.values[slot]
                    if (existing != null) {
                        if (existing is MutableList<*>) {
                            (existing as MutableList<Any?>).add(value)
                            value = existing
                        } else {
                            value = mutableListOf(existing, value)
                        }
                    }
                    if (inserting) {
                        val insertIndex = slot.inv()
                        map.keys[insertIndex] = key
                        map.values[insertIndex] = value
                    } else {
                        map.values[slot] = value
                    }
                }
                return MultiValueMap(map)
            }
            22 -> return (nptr as () -> ViewModelStoreOwner)()
            21 -> {
                val file = (nptr as () -> Any?)() as File
                val name = file.name
                // substringAfterLast with an empty default yields "" for a name without a dot. So
                // "data.preferences_pb" passes, while "data" or "data.pb" fails with
                // IllegalStateException.
                check(name.substringAfterLast('.', "") == "preferences_pb") {
                    "File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb"
                }
                return file
            }
            20 -> return (nptr as () -> ViewModelStoreOwner)()
            19 -> {
                val density = requireNotNull((nptr as SheetState).density) {
                    "SheetState did not have a density attached. Are you using SheetState with BottomSheetScaffold or ModalBottomSheet component?"
                }
                // Throws IllegalArgumentException while the sheet has no density; otherwise
                // converts the fixed 125 to pixels with that density.
                return density.toPx(125)
            }
            18 -> {
                val checked = (nptr as SwitchState).checked
                checked.value = !(checked.value as Boolean)
                return Unit
            }
            17 -> {
                val file = (nptr as PlanState).produceFile() as File
                val absolutePath = file.absolutePath
                // The absolute path is registered under activeFilesLock, so a second producer for
                // the same path, even on another thread, fails the check with
                // IllegalStateException.
                synchronized(PlanState.activeFilesLock) {
                    val activeFiles = PlanState.activeFiles
                    check(!activeFiles.contains(absolutePath)) {
                        "There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                    activeFiles.add(absolutePath)
                }
                return file
            }
            // Branches 16 and 14 convert their defaults' threshold to pixels, using the density
            // that requireDensity returns for the state.
            16 -> return CollapsibleState.requireDensity(nptr as CollapsibleState).toPx(CollapsibleDefaults.threshold)
            15 -> {
                (nptr as () -> Any?)()
                // The function's own result is dropped, and true is always returned.
                return true
            }
            14 -> return ExpandableState.requireDensity(nptr as ExpandableState).toPx(ExpandableDefaults.threshold)
            13 -> return (nptr as () -> ViewModelStoreOwner)()
            12 -> {
                val node = nptr as StringTextNode
                // substitution is cleared before the three invalidations, so semantics,
                // measurement and draw are all redone afterwards. Branch 11 repeats this for
                // TextNode.
                node.substitution = null
                NodeInvalidation.invalidateSemantics(node)
                NodeInvalidation.invalidateMeasurement(node)
                NodeInvalidation.invalidateDraw(node)
                return true
            }
            11 -> {
                val node = nptr as TextNode
                node.substitution = null
                NodeInvalidation.invalidateSemantics(node)
                NodeInvalidation.invalidateMeasurement(node)
                NodeInvalidation.invalidateDraw(node)
                return true
            }
            10 -> {
                val fragment = nptr as InputTextDialogFragment
                val arguments = fragment.arguments
                // Returns the fragment's arguments, or throws IllegalStateException naming the
                // fragment when they are null.
                if (arguments != null) {
                    return arguments
                }
                val sb = StringBuilder()
                sb.append("Fragment ")
                sb.append(fragment)
                sb.append(" has null arguments")
                throw IllegalStateException(sb.toString())
            }
            // Builds an input connection on the session's view with fullEditor false. The final
            // line does the same for InputConnectionHost.
            9 -> return BaseInputConnection((nptr as TextInputSession).view, false)
            8 -> return ((nptr as PreferencesProvider).view as View).context.getSystemService("input_method") as InputMethodManager
            7 -> {
                val pair = nptr as ValuePair
                return PackedValue(Packing.pack(pair.first, pair.second))
            }
            6 -> return TargetOffset(nptr as Target, 0.0f)
            5 -> return (nptr as ValueSource).current()
            4 -> {
                (nptr as AdminMenuState).current.value = ResetValue
                return Unit
            }
            3 -> return nptr
            // Allocates an all-null array of the source array's length and copies nothing, so a
            // source of size 0 yields an empty array.
            2 -> return arrayOfNulls<Any>((nptr as ArraySource).array.size)
            1 -> {
                val node = nptr as ToggleNode
                // Passes the negated current value to the node's callback instead of setting value
                // directly.
                node.onValueChange(!node.value)
                return Unit
            }
            0 -> return (nptr as () -> ViewModelStoreOwner)()
        }
        return BaseInputConnection((nptr as InputConnectionHost).view, false)
    }
}
