/*
 * Survey checkbox item compared by value: two instances are equal when id, text and checked state
 * all match.
 */
package app.fenvivo

class Checkbox(
    val id: String,
    val text: String,
    val isChecked: Boolean
) : FeedbackItem() {

    override fun equals(other: Any?): Boolean {
        val checkbox = other as? Checkbox
        if (this === other) {
            return true
        }
        if (checkbox == null) {
            return false
        }
        val booleanExpr = id != checkbox.id
        if (booleanExpr) {
            return false
        }
        val booleanExpr2 = text != checkbox.text
        if (booleanExpr2) {
            return false
        }
        return isChecked == checkbox.isChecked
    }

    override fun hashCode(): Int {
        // Expands to (id*31 + text)*31 + isChecked over the fields' hashes, so items that are
        // equal also hash alike.
        val hash = isChecked.hashCode() + (id.hashCode() * 31 + text.hashCode()) * 31
        return hash
    }

    override fun toString(): String {
        return "Checkbox(id=${id}, text=${text}, isChecked=${isChecked})"
    }
}
