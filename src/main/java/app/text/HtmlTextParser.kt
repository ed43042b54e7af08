package app.text

import com.dalnolix.geonosis.djinni_interfaces.IProperty
import com.dalnolix.geonosis.djinni_interfaces.PropertyType

object HtmlTextParser {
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
