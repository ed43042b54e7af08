/*
 * Free-text survey item, equal to another Text exactly when the strings match. Its hash is the
 * string's hash, so equal items hash alike.
 */
package app.fenvivo

class Text(val text: String) : FeedbackItem() {

    override fun equals(other: Any?): Boolean {
        val textItem = other as? Text
        val booleanExpr = this === other
        if (booleanExpr) {
            return true
        }
        if (textItem == null) {
            return false
        }
        return text == textItem.text
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String {
        return "Text(text=${text})"
    }
}
