/*
 * Supplies a value on demand, chosen by the type given at construction. Type 0 yields the
 * fragment's arguments Bundle, throwing IllegalStateException when it is null; any other type
 * yields the fragment itself.
 */
package app.exercise

import com.dalnolix.geonosis.features.exercise.ExerciseFragment
import kotlin.jvm.functions.Function0

class FragmentArgumentsProvider(
    private val fragment: ExerciseFragment, private val type: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (type) {
            0 -> fragment.arguments
                ?: throw IllegalStateException("Fragment $fragment has null arguments")

            else -> fragment
        }
    }

}
