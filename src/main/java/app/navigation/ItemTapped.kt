package app.navigation

import com.dalnolix.geonosis.features.home.exercise_setup.TransitionData
import app.cards2.Episode

/**
 * Tap on an item of a home section.
 */
class ItemTapped(
    val transitionData: TransitionData?,
    val model: Episode,
    val sectionId: String,
    val horizontalPosition: Int,
    val verticalPosition: Int
) : app.home2.HomeEvent() {

    /**
     * The identity check runs first, so an instance equals itself even with null transitionData.
     * Otherwise transitionData is compared null-safely, so a null on either side
     * is handled without throwing.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ItemTapped) {
                if (transitionData == other.transitionData && model == other.model &&
                    sectionId == other.sectionId && horizontalPosition == other.horizontalPosition &&
                    verticalPosition == other.verticalPosition
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * Hashes transitionData, using 0 when it is null. It then folds in model, sectionId
     * and both positions with factor 31.
     */
    override fun hashCode(): Int {
        val i = (transitionData?.hashCode() ?: 0) * 31
        val e = (sectionId.hashCode() + (model.hashCode() + i) * 31) * 31
        val d = (Integer.hashCode(horizontalPosition) + e) * 31
        return Integer.hashCode(verticalPosition) + d
    }

    override fun toString(): String {
        return (
            StringBuilder("ItemTapped(transitionData=").append(transitionData).append(", model=").append(model)
                .append(", sectionId=").append(sectionId).append(", horizontalPosition=")
                .append(horizontalPosition).append(", verticalPosition=")
                .append(verticalPosition).append(")")
        ).toString()
    }
}
