package lifecycle.observers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import app.holder.BindingDelegate
import kotlin.jvm.internal.Ref

/**
 * callbackRef is shared with its creator, so the callback can be replaced or cleared after
 * registration. It fires at most once, on destroy.
 */
class CallbackClearingObserver<T : ViewBinding>(
    private val owner: LifecycleOwner,
    private val callbackRef: Ref.ObjectRef<((T) -> Unit)?>, // Use Ref.ObjectRef for mutable reference
    private val holder: BindingDelegate<T>
) : DefaultLifecycleObserver {

    /**
     * The callback runs before the binding is cleared because it receives the binding; binding!!
     * throws if it is already null.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        this.owner.lifecycle.removeObserver(this) // Remove self from lifecycle
        callbackRef.element?.invoke(holder.binding!!) // Invoke callback if present
        callbackRef.element = null // Clear the callback reference
        holder.binding = null // Ensure binding is cleared as well
    }
}
