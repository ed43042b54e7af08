/*
 * Paints the divider drawable as a horizontal line under each visible RecyclerView child except
 * the last. It spans the parent's width inside its left and right padding.
 */
package app.daldazo

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(private val divider: Drawable) : RecyclerView.ItemDecoration() {
    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        for (index in 0 until childCount) {
            //No divider is drawn below the last item
            if (index == childCount - 1) {
                break
            }
            val child = parent.getChildAt(index)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // Starts just below the child's bottom margin and extends by the drawable's intrinsic
            // height; with three visible children, two dividers are drawn.
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider.intrinsicHeight

            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
    }
}
