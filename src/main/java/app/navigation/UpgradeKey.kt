/*
 * Identifies a section's upgrade entry by sectionId and sectionIndex, the only fields that decide
 * equality. hashCode folds both with factor 31 and then adds false.hashCode(), the same fixed flag
 * that toString prints as showPadlockIcon=false.
 */
package app.navigation

/**
 * Upgrade entry of a section; its padlock icon is never shown.
 */
class UpgradeKey(val sectionId: String, val sectionIndex: Int) : UiEventMarker {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is UpgradeKey) {
            if (sectionId == other.sectionId && sectionIndex == other.sectionIndex) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val i = sectionId.hashCode() * 31
        val d = (i + sectionIndex) * 31
        return false.hashCode() + d
    }

    override fun toString(): String {
        return "Upgrade(sectionId=$sectionId, sectionIndex=$sectionIndex, showPadlockIcon=false)"
    }
}
