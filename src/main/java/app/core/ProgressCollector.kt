/*
 * Turns each value emitted by a flow into a change on the main activity, with the constructor's
 * type choosing the handler. Values are cast without checks, so each type must be paired with a
 * flow that emits the matching element type.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.dalnolix.geonosis.MainActivity
import com.dalnolix.geonosis.R
import kotlinx.coroutines.flow.FlowCollector

// type 0: download progress text, 1: progress view visibility, else: open the download progress screen
class ProgressCollector(
    private val activity: MainActivity,
    private val type: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                // Each pair becomes a line like "[name]: 0.50", with the fraction at two decimals
                // in the default locale's format, and a blank line closes the list.
                val text = (value as List<Pair<String, Float>>).joinToString("") { 
                    "[${it.first}]: ${String.format("%.2f", it.second)}\n" 
                }.plus("\n")
                var total = 0.0
                value.forEach { total += it.second.toDouble() }
                // The average is taken over the fractions. For example, 0.5 and 1.0 give a total
                // of 1.5, then 1.5 / 2 × 100 gives "overall: 75%". An empty list divides 0 by 0,
                // giving NaN, which toInt turns into 0%.
                val finalText = text + "overall: ${(total / value.size * 100.0).toInt()}%"
                
                activity.debugTextView?.setText(finalText.ifEmpty { "no downloads yet" })
                // The text is green only when every fraction is exactly 1f. all() is true for an
                // empty list, so an empty list is also green.
                activity.debugTextView?.setBackgroundColor(
                    if (value.all { it.second == 1f }) 0xDD00AA50.toInt() else 0xDDDD00A0.toInt()
                )
            }
            1 -> {
                activity.debugTextView?.setVisibility(
                    if (value as Boolean) View.VISIBLE else View.GONE
                )
            }
            else -> {
                // The non-null assertion throws if the activity has no fragment in its container.
                val navController = NavHostFragment.findNavController(
                    activity.supportFragmentManager.findFragmentById(R.id.activity_fragment_container)!!
                )
                // Returning here keeps repeated emissions from stacking more copies of the
                // progress screen on the back stack.
                if (navController.currentBackStackEntry?.destination?.id == R.id.downloadProgressFragment) {
                    return
                }
                navController.navigate(
                    R.id.downloadProgressFragment,
                    Bundle(),
                    NavOptions.Builder()
                        .setEnterAnim(com.dalnolix.geonosis.R.anim.slide_in_enter)
                        .setExitAnim(com.dalnolix.geonosis.R.anim.empty_anim)
                        .setPopEnterAnim(com.dalnolix.geonosis.R.anim.empty_anim)
                        .setPopExitAnim(com.dalnolix.geonosis.R.anim.slide_out_pop_exit)
                        .build()
                )
            }
        }
    }
}
