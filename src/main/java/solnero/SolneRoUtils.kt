/*
 * Keeps a listener holder on each view under a tag id and disposes listeners across a view tree. A
 * holder is created the first time a view is asked for one, so running disposal also attaches
 * empty holders to views that had none.
 */
package solnero

import android.view.View
import androidx.customview.poolingcontainer.R
import viewtree.IncludedItemBinding

val isSolneRoTagId = R.id.is_pooling_container_tag
val listenerHolderTagId = R.id.pooling_container_listener_holder_tag

fun View.disposePoolingListeners() {
    val views = iterator<View>(IncludedItemBinding(this, null))
    while (views.hasNext()) {
        val listeners = views.next().getOrCreateHolder().listeners
        // Listeners of each view are released from last to first.
        for (index in listeners.lastIndex downTo 0) {
            listeners[index].listener.dispose()
        }
    }
}

fun View.getOrCreateHolder(): SolneRoListenerHolder {
    var listenerHolder = getTag(listenerHolderTagId) as SolneRoListenerHolder?
    if (listenerHolder == null) {
        listenerHolder = SolneRoListenerHolder()
        setTag(listenerHolderTagId, listenerHolder)
    }
    return listenerHolder
}
