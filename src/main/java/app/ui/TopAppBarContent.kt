/*
 * Draws a top app bar into a RowScope in one of two layouts, chosen by which public constructor
 * built it. Each layout is a Box that holds a Row (back icon, flexible spacer, then actions or a
 * 56dp placeholder) and a title centred over that Row. Variant 0 shows the icon only when a
 * painter is given and takes its colours from ButtonColorDefaults.LocalColors. The other variant
 * always shows the icon and takes its colours from PaywallThemeKt.LocalColors.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function0

class TopAppBarContent private constructor(
    // Selects the bar layout; set by the constructor that was used.
    private val variant: Int,
    private val title: String,
    private val backClick: Function0<Unit>,
    private val painter: Painter?,
    private val actions: Function3<RowScope, Composer, Int, Unit>?,
) : Function3<RowScope, Composer, Int, Unit> {
    /**
     * This constructor takes a non-null painter and selects variant 1, which depends on that
     * painter being present.
     */
    constructor(

        title: String,
        backClick: Function0<Unit>,
        painter: Painter,
        actions: Function3<RowScope, Composer, Int, Unit>?,
    ) : this(
        1, title, backClick, painter, actions
    )


    /**
     * This constructor selects variant 0, and its painter may be null. A null painter leaves out
     * the back icon and its click target.
     */
    constructor(

        title: String,
        painter: Painter?,
        backClick: Function0<Unit>,
        actions: Function3<RowScope, Composer, Int, Unit>?,
    ) : this(
        0, title, backClick, painter, actions
    )


    @Composable
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Any variant other than 0 takes the else branch. The constructors only ever produce 0 or
        // 1.
        when (variant) {
            0 -> {
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.TopStart,
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        if (painter != null) {
                            // Keyed on backClick, so the wrapper is rebuilt only when the callback
                            // changes.
                            val clickHandler = remember(backClick) { { backClick() } }
                            Icon(
                                painter = painter,
                                contentDescription = "back",
                                modifier = Modifier
                                    .padding(6.dp)
                                    .size(44.dp)
                                    .clip(RoundedCornerShape(8.dp))
                                    .clickable(onClick = clickHandler)
                                    .padding(10.dp),
                                tint = ((ButtonColorDefaults.LocalColors.current) as ContentColorTheme).contentColor(),
                            )
                        }
                        // The weighted spacer takes the leftover width, which pushes any actions
                        // to the end of the row.
                        Spacer(modifier = Modifier.weight(1f))
                        actions?.let { actions(this, composer, 6) }
                        if (actions == null) {
                            // Without actions, this 56dp slot matches the icon's footprint of 6 +
                            // 44 + 6 = 56dp.
                            Spacer(modifier = Modifier.width(56.dp))
                        }
                    }
                    // The title is the Box's second child, so it is drawn over the Row and centred
                    // across the full bar width, whatever the icon and action widths are.
                    Text(
                        text = title,
                        modifier = Modifier.align(Alignment.Center),
                        color = ((ButtonColorDefaults.LocalColors.current) as ContentColorTheme).contentColor(),
                        textAlign = TextAlign.Center
                    )
                }
            }

            else -> {
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.TopStart,
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        val clickHandler = remember(backClick) { { backClick() } }
                        Icon(
                            painter = painter!!,
                            contentDescription = "back",
                            modifier = Modifier
                                .size(56.dp)
                                .clickable(onClick = clickHandler)
                                .padding(16.dp),
                            tint = ((PaywallThemeKt.LocalColors.current) as ColorTheme).contentColor()
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        actions?.let { actions(this, composer, 6) }
                        if (actions == null) {
                            // The 56dp slot mirrors the 56dp back icon, so the centred title sits
                            // between equal side blocks.
                            Spacer(modifier = Modifier.width(56.dp))
                        }
                    }
                    Text(
                        text = title,
                        modifier = Modifier.align(Alignment.Center),
                        color = ((PaywallThemeKt.LocalColors.current) as ColorTheme).contentColor(),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }


    }
}
