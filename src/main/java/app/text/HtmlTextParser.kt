package app.text

import app.mivovia.subtitle.DynamicText
import com.dalnolix.geonosis.djinni_interfaces.IProperty
import com.dalnolix.geonosis.djinni_interfaces.PropertyType

object HtmlTextParser {
    /** Text that may carry HTML markup (such as <b>), as the DynamicText the cards and subtitles show. */
    @JvmStatic
    fun parse(text: String): DynamicText = DynamicText(text)

    /**
     * The typed value of an event property, read from its text by its declared type: "true" or
     * "false", a whole number, a decimal number, or the text itself.
     */
    @JvmStatic
    fun toPropertyValue(property: IProperty): Any? = when (property.type) {
        PropertyType.BOOL -> property.value.toBoolean()
        PropertyType.INT -> property.value.toIntOrNull() ?: property.value.toLongOrNull() ?: property.value
        PropertyType.FLOAT -> property.value.toDoubleOrNull() ?: property.value
        else -> property.value
    }
}
