/*
 * Plain text value that resolves to the given string as is.
 */
package app.mivovia.subtitle

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class DynamicText(val text: String) : UIText()
