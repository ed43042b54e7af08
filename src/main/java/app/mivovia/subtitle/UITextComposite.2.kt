/*
 * Text built from an ordered list of other UIText parts.
 */
package app.mivovia.subtitle

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class UITextComposite(
    val parts: List<UIText>
) : UIText()
