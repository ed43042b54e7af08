package updatefirstname

import com.dalnolix.geonosis.features.updateFirstName.UpdateFirstNameFragment

// Mode 0 supplies the fragment's arguments; any other mode supplies the fragment itself.
class FragmentArgumentsProvider(val fragment: UpdateFirstNameFragment, val mode: Int) : () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            // Throws instead of returning null, so mode 0 always yields a non-null arguments
            // object.
            0 -> fragment.arguments ?: throw IllegalStateException(
                    "Fragment $fragment has null arguments")
            else -> fragment
        }
    }

}
