/*
 * Supplies values from a FeedbackFragment lazily, at call time. Each invoke reads getArguments
 * afresh, so calling it before the arguments are set throws.
 */
package app.binding

import com.dalnolix.geonosis.features.post_exercise.feedback.FeedbackFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// mode 0 supplies the fragment's arguments, any other mode the fragment itself
class FragmentArgumentsProvider(val fragment: FeedbackFragment, val mode: Int): Lambda<Any>(0),
    Function0<Any> {
    
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                val args = fragment.getArguments()
                // Null arguments throw IllegalStateException naming the fragment instead of
                // returning null.
                if (args == null) {
                    throw IllegalStateException("Fragment ".plus(fragment).plus(" has null arguments"))
                }
                args
            }
            else -> fragment
        }
        
    }
    
}
