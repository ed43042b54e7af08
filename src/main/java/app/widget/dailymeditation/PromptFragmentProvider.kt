/*
 * Wraps the prompt fragment as a no-argument function whose result is set by kind: kind 0 returns
 * the fragment's arguments Bundle, and any other kind returns the fragment itself.
 */
package app.widget.dailymeditation

import com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationWidgetPromptFragment

internal class PromptFragmentProvider(
    private val fragment: RecommendationWidgetPromptFragment,
    private val kind: Int
) : () -> Any? {
  override fun invoke(): Any? =
      when (kind) {
        // When the fragment has no arguments, kind 0 throws IllegalStateException instead of
        // returning null.
        0 ->
            fragment.arguments
                ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
        else -> (fragment)
      }
}
