/*
 * Packs four unrelated callbacks into one four-argument function: caseIndex picks the body, and
 * captured carries the one value that body closes over. Cases 0 and 2 draw a lazy-list row from
 * the index in p2. Case 1 binds query arguments and then builds a database cursor. Every other
 * index resolves a typeface from font parameters. Arguments are cast to the types the chosen case
 * needs, so wrong kinds fail with a ClassCastException.
 */
package app.paywall.ui

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.holder.BindingDelegate
import db.PlanTypeMulti
import fonts.FontFamilyInfo
import fonts.FontResolver
import fonts.FontStyleValue
import fonts.FontSynthesisValue
import fonts.FontWeightInfo
import fonts.ImmutableTypefaceResult
import app.calendar.CalendarHeader
import app.calendar.NoYearHeader
import app.calendar.SessionItem
import app.calendar.SessionUi
import app.calendar.YearHeader
import paragraph.TypefaceResolverState
import app.db.BindingStatement
import app.ui.style.ButtonColorDefaults

class ComposeLambdaAdapter(private val caseIndex: Int, private val captured: Any?) :
    (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val index = p2 as Int
                val composer = p3 as Composer
                val items = captured as List<CalendarHeader>
                // An index past the end of items throws. The trailing 10 dp spacer below runs for
                // every header kind, so a NoYearHeader still takes that space.
                when (val header = items[index]) {
                    is YearHeader -> {
                        // YearHeader rows put 6 dp above and below the weekday label.
                        Spacer(modifier = Modifier.height(6.dp))
                        SessionUi.weekDayLabel(header, composer, 0)
                        Spacer(modifier = Modifier.height(6.dp))
                    }

                    is SessionItem -> {
                        SessionUi.sessionHeader(header, null, composer, 0)
                    }

                    NoYearHeader -> {}

                    else -> throw NoWhenBranchMatchedException()
                }
                Spacer(modifier = Modifier.height(10.dp))
            }
            1 -> {
                val driver = p2 as SQLiteCursorDriver?
                val s = p3 as String?
                val query = p4 as SQLiteQuery
                val h1 = captured as PlanTypeMulti
                // The statement arguments are bound onto the query before the cursor wraps it, so
                // the rows it reads reflect those arguments.
                h1.bindTo(BindingStatement(query))
                SQLiteCursor(driver, s, query)
            }
            2 -> {
                val index = p2 as Int
                // Draws the captured string at index p2 with 8 dp of padding on every side,
                // coloured by the current indication text colour.
                Text(
                    text = (captured as List<String>)[index],
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp, vertical = 8.dp),
                    color = ButtonColorDefaults.indication.current.text()
                )
            }
            else -> {
                val h1 = captured as TypefaceResolverState
                val f = (h1.fontResolver as FontResolver).resolve(
                    p1 as FontFamilyInfo?,
                    p2 as FontWeightInfo,
                    (p3 as FontStyleValue).value,
                    (p4 as FontSynthesisValue).value
                )
                // A result that is not an ImmutableTypefaceResult is wrapped in a new holder
                // linked to the previous resolvedTypefaces, which the holder then replaces, so
                // each such result goes on the front of that chain and its typeface is returned.
                // An immutable result hands back its value directly.
                if (f !is ImmutableTypefaceResult) {
                    val holder = BindingDelegate(f, h1.resolvedTypefaces)
                    h1.resolvedTypefaces = holder
                    holder.typeface as Typeface
                } else f.value as Typeface
            }
        }
    }
}
