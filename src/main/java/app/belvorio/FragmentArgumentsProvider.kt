package app.belvorio

import com.dalnolix.geonosis.features.authentication.belvoRio.BelvoRioFragment

/** [action] 0 provides the fragment's arguments, any other value the fragment itself. */
internal class FragmentArgumentsProvider(
    private val fragment: BelvoRioFragment,
    private val action: Int,
) : () -> Any {

    override fun invoke(): Any = when (action) {
        // Null arguments throw IllegalStateException naming the fragment, rather than returning
        // null.
        0 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        else -> fragment
    }
}
