/*
 * Text read from an Android string resource id, formatted with the given arguments.
 */
package app.mivovia.subtitle

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed SerialName sets the serialized type tag, independent of this class's package.
 */
@Serializable
@SerialName("com.dalnolix.geonosis.utils.UIText.StringResource")
@Parcelize
data class StringResource(val id: Int, val args: List<String>) : UIText()
