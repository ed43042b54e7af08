/*
 * Keeps a context menu's status in snapshot state, starting as Closed, so composables that read
 * status recompose when it changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.contextmenu

import androidx.compose.foundation.contextmenu.ContextMenuState.Status as ContextMenuStatus
import androidx.compose.runtime.mutableStateOf

/**
 * Keeps track of the context menu status.
 */
class ContextMenuState {
    @JvmField
    val status = mutableStateOf<ContextMenuStatus>(ContextMenuStatus.Closed)

    /**
     * Equality and hashing follow the current status value, so their results change whenever
     * status is updated.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ContextMenuState) return false
        return other.status.value == this.status.value
    }

    override fun hashCode(): Int {
        return status.value.hashCode()
    }

    override fun toString(): String {
        return "ContextMenuState(status=${status.value})"
    }
}
