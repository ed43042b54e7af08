/*
 * IProperty holding plain text: it always reports type STRING and returns the wrapped string
 * unchanged.
 */
package app.analytics4

import com.dalnolix.geonosis.djinni_interfaces.IProperty
import com.dalnolix.geonosis.djinni_interfaces.PropertyType

data class StringProperty (val actualValue: String) : IProperty() {

    override fun getType(): PropertyType = PropertyType.STRING

    override fun getValue(): String = actualValue
}
