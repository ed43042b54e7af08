/*
 * Observer that ties a binding holder to a fragment. On create it registers a ListenerCallback on
 * the fragment's view-lifecycle-owner LiveData. On destroy it unregisters that callback, detaches
 * itself and clears the binding.
 */
package lifecycle.observers

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import app.holder.BindingDelegate
import androidx.lifecycle.LiveData

class FragmentViewLifecycleObserver<T : ViewBinding>(
    private val holder: BindingDelegate<T>,
) : DefaultLifecycleObserver {

    private val callbackListener = ListenerCallback<T>(holder)

    override fun onCreate(owner: LifecycleOwner) {
        // The cast throws if holder.fragment is not a Fragment.
        val fragment = holder.fragment as Fragment
        // observeForever ignores lifecycle, so the matching removeObserver in onDestroy is what
        // stops it.
        fragment.viewLifecycleOwnerLiveData.observeForever(callbackListener)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        val fragment = holder.fragment as Fragment
        fragment.viewLifecycleOwnerLiveData.removeObserver(callbackListener)
        fragment.lifecycle.removeObserver(this)
        // Dropping the binding stops the holder from keeping the destroyed view.
        holder.binding = null
    }
}
