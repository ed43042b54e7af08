/*
 * Favorites list entry for a Single; equality and hash come only from the single, so items holding
 * equal singles count as the same entry.
 */
package favorites.ui

import com.dalnolix.geonosis.djinni_interfaces.Single

class SingleItem(val single: Single)
    : FavoritesItem() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is SingleItem) {
            return false
        } else if (this.single != other.single) {
            return false
        }

        return true
    }

    override fun hashCode(): Int = this.single.hashCode()
    override fun toString(): String = "SingleItem(single=" + this.single + ")"
}
