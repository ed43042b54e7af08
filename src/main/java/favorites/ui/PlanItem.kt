/*
 * Favorites list entry for a Plan; equality and hash come only from the plan, so items holding
 * equal plans are treated as equal.
 */
package favorites.ui

import com.dalnolix.geonosis.djinni_interfaces.Plan

class PlanItem(val plan: Plan)
    : FavoritesItem() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is PlanItem) {
            return false
        } else if (this.plan != other.plan) {
            return false
        }

        return true
    }

    override fun hashCode(): Int = this.plan.hashCode()
    override fun toString(): String = "PlanItem(plan=" + this.plan + ")"
}
