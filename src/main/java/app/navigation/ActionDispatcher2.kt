/*
 * Bundles several unrelated callbacks into one function object. The constructor stores a case
 * number and a captured value, and each invoke casts that value and its argument to the types the
 * case expects. It then configures navigation options, forwards an action to a view model, builds
 * a styled TextView, sets HTML text, submits a list to an adapter, records a rectangle, or runs a
 * stored action.
 */
package app.navigation

import android.content.Context
import android.graphics.RectF
import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView

import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder


import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupViewModel

import unnamed.ExerciseSetupAction
import androidx.recyclerview.widget.ListAdapter as SessionsAdapter

import kotlin.jvm.internal.Ref
import kotlin.math.max

/**
 * Single-argument callback whose behaviour is selected by [caseId], acting on [payload].
 */
class ActionDispatcher2(
    val caseId: Int,
    val payload: Any?) : (Any?) -> Any? {
    /**
     * Each caseId fixes the runtime types of payload and p1, and a mismatch fails with
     * ClassCastException. Any other caseId falls through to the list adapter branch at the end.
     */
    override operator fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                // payload supplies the graph whose start destination is the pop target, and p1 is
                // the builder being filled in, so these options apply only to the navigate call
                // that owns that builder.
                val navController = payload as NavController
                val controlsNavigationId = p1 as NavOptionsBuilder
                // Popping up to the start destination keeps one entry per top-level destination. Single-top
                // stops a repeated tap from stacking copies, and restoreState brings back the
                // state saved when that destination was popped.
                controlsNavigationId.popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                controlsNavigationId.launchSingleTop = true
                controlsNavigationId.restoreState = true
                return Unit
            }

            1 -> {
                val exerciseSetupViewModel = payload as ExerciseSetupViewModel
                val exerciseSetupModel = p1 as ExerciseSetupAction

                // The view model decides the effect of the action, and this branch always returns
                // Unit.
                exerciseSetupViewModel.handleAction(exerciseSetupModel)
                return Unit
            }

            2 -> {
                val autoResizedTextView = payload as TextStyle
                val context = p1 as Context
                val maxFontSizeSp = autoResizedTextView.lineHeight.value
                val minFontSizeSp = autoResizedTextView.fontSize.value
                // With lineHeight 20 sp and fontSize 14 sp the gap is 20 - 14 - 3 = 3 sp, and a
                // line height of 16 gives -1, which the clamp turns into 0.
                val spaceForAutoSize = maxFontSizeSp - minFontSizeSp - 3.0F
                // Line spacing is applied in whole sp
                val resolvedFontSizeSp = max(spaceForAutoSize, 0F).toInt().toFloat()

                // setLineSpacing takes pixels, so the sp gap is scaled by the display metrics; 3
                // sp at a scale of 2.0 gives 6 px.
                val fontSizePx =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        resolvedFontSizeSp,
                        context.resources.displayMetrics,
                    )
                // Start, Justify and every other alignment fall back to START.
                val androidAlignment = when (autoResizedTextView.textAlign) {
                    TextAlign.Center -> Gravity.CENTER
                    TextAlign.End -> Gravity.END
                    else -> Gravity.START
                }
                // Only an exact SemiBold weight picks the semi-bold face, so Bold or Medium render
                // with the regular face.
                val fontId =
                    if (autoResizedTextView.fontWeight == FontWeight.SemiBold) R.font.Inter_SemiBold else R.font.Inter_Regular
                val font = ResourcesCompat.getFont(context, fontId)
                val textView = TextView(context).apply {
                    // setTextSize with a bare float is read as sp, so the font size passes through
                    // unconverted, while the spacing above is in pixels.
                    textSize = autoResizedTextView.fontSize.value
                    setLineSpacing(fontSizePx, 1F)
                    setTextColor(autoResizedTextView.color.toArgb())
                    gravity = androidAlignment
                    typeface = font
                }
                // Each call builds a new detached TextView, and the caller must add it to a
                // layout.
                return textView
            }

            3 -> {
                val htmlText = payload as String
                val textView = p1 as TextView
                // Compact mode separates block-level elements with single line breaks instead of
                // blank lines.
                textView.text = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT)
                return Unit
            }

            5 -> {
                val dynamicDividerDecoration = payload as SessionsAdapter<Any?, *>
                // A null list makes the adapter clear its contents.
                val list = p1 as List<Nothing>?
                dynamicDividerDecoration.submitList(list)
                return Unit
            }

            8 -> {
                val boundsRef = payload as Ref.ObjectRef<RectF>
                val rectF = p1 as RectF
                // The rectangle replaces any earlier value, so a reader of the ref sees only the
                // latest bounds.
                boundsRef.element = rectF
                return Unit
            }

            11 -> {
                val action = payload as () -> Any?
                val paidUser = p1 as Boolean
                // The action's return value is discarded.
                action.invoke()
                return Unit
            }

            else -> {
                // This branch does the same as case 5 and is reached by every caseId without its
                // own branch.
                val decorationProvider = payload as SessionsAdapter<Any?, *>
                val dynamicViewHolders = p1 as List<Nothing>?
                decorationProvider.submitList(dynamicViewHolders)
                return Unit
            }

        }
    }
}
