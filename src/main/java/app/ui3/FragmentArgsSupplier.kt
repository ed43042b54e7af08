/*
 * A zero-argument function object tied to one DailyMeditationDownloadFragment, which reads the
 * fragment's state on each call rather than caching it.
 */
package app.ui3

import androidx.fragment.app.Fragment
import com.dalnolix.geonosis.features.exercise.dailyMeditationDownload.DailyMeditationDownloadFragment
import kotlin.jvm.internal.Lambda

// index 0 supplies the fragment's arguments, any other index the fragment itself
class FragmentArgsSupplier(
    private val fragment: DailyMeditationDownloadFragment,
    private val index: Int
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        when (index) {
            0 -> {
                val fragment: Fragment = this.fragment
                // Because the arguments are read on each invoke, a call made before the fragment
                // has arguments throws IllegalStateException instead of returning null.
                val arguments = fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
                return arguments
            }
            else -> return fragment
        }
    }
}
