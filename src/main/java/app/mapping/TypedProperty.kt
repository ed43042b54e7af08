/*
 * Exposes a property value and a type that it reads from a shared reference holder.
 */
package app.mapping

import com.dalnolix.geonosis.djinni_interfaces.IProperty
import com.dalnolix.geonosis.djinni_interfaces.PropertyType
import kotlin.jvm.internal.Ref

class TypedProperty constructor(
    private val typeHolder: Ref.ObjectRef<PropertyType?>,
    private val value: String
) : IProperty() {

    /**
     * The holder is read on each call, so later changes to it show up here.
     */
    override fun getType(): PropertyType? = typeHolder.element

    override fun getValue(): String = value

}
