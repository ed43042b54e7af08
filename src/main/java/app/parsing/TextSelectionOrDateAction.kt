/*
 * Holds one of two deferred actions, chosen by the constructor used, and runs it when invoked with
 * the matching receiver. The date form builds a midnight calendar in the clock's time zone,
 * formats it and stores the result on the user, reporting any failure as a warning. The selection
 * form converts global offsets to paragraph-local indices and gets the selection outline from the
 * text layout. It then shifts that outline by the layout's top padding and the scope's top and
 * appends it to the holder's path.
 */
package app.parsing

import android.graphics.Matrix
import android.graphics.Path
import android.util.Log
import app.geometry.PackedOffset
import app.graphics.PathHolder
import app.platform.Clock
import app.platform.ErrorReporter
import app.platform.InvalidDateMessage
import app.text.SelectionScope
import app.user.BrazeUser
import app.util2.packFloats
import com.braze.enums.Month
import java.util.GregorianCalendar

// Mode 0 stores a date attribute on a user; any other mode adds a text selection path.
class TextSelectionOrDateAction private constructor(
    val mode: Int,
    val first: Int,
    val second: Int,
    val payload: Any
) : (Any) -> Unit {

  /**
   * The year goes in first and the day in second, while the month travels as the payload.
   */
  constructor(year: Int, month: Month, dayOfMonth: Int) : this(0, year, dayOfMonth, month)

  constructor(pathHolder: PathHolder, start: Int, end: Int) : this(1, start, end, pathHolder)

  override fun invoke(it: Any) {
    when (mode) {
      0 -> {
        // The cast sits outside the try, so a receiver of the wrong type throws instead of being
        // reported.
        val user = it as BrazeUser
        val month = payload as Month
        try {
          val calendar = GregorianCalendar(first, month.value, second, 0, 0, 0)
          calendar.timeZone = Clock.timeZone
          val date = Clock.formatDate(1, calendar.time)
          user.dateAttributes.set(date)
        } catch (e: Exception) {
          ErrorReporter.report(
              user = user,
              severity = Log.WARN,
              throwable = e,
              message = InvalidDateMessage(first, month, second)
          )
        }
      }
      else -> {
        val scope = it as SelectionScope
        val pathHolder = payload as PathHolder
        val paragraph = scope.paragraph
        val start = scope.toLocalIndex(first)
        val end = scope.toLocalIndex(second)
        val text = paragraph.text
        // The bounds are checked on the local indices, and an empty range where start equals end
        // passes.
        require(start >= 0 && start <= end && end <= text.length) {
          "start($start) or end($end) is out of range [0..${text.length}], or start > end!"
        }
        val path = Path()
        val textLayout = paragraph.textLayout
        textLayout.layout.getSelectionPath(start, end, path)
        val topPadding = textLayout.topPadding
        if (topPadding != 0 && !path.isEmpty) {
          path.offset(0.0f, topPadding.toFloat())
        }
        // This packs and then unpacks an offset of x 0 and y equal to the scope's top before
        // applying it as a translation.
        val offset = packFloats(0.0f, scope.top)
        val matrix = Matrix()
        matrix.setTranslate(PackedOffset.getX(offset), PackedOffset.getY(offset))
        path.transform(matrix)
        pathHolder.path.addPath(path, PackedOffset.getX(0L), PackedOffset.getY(0L))
      }
    }
  }
}
