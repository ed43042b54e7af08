/*
 * Implements one untyped function whose behaviour is fixed by the kind given at construction, so
 * one class can serve as many small callbacks. Each branch casts its argument to the type it
 * expects, and a wrong argument type fails at that cast. Branches that only configure a builder
 * return Unit, so every branch still yields a value.
 */
package app.navigation

import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.exercise.setup.transitionDurationMillis
import kotlinx.serialization.json.JsonBuilder

// Small lambdas for grid spans, screen transitions, navigation options, JSON setup and drawing, picked by kind.
class NavigationLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // The grid item spans two columns, whatever the argument is.
            0 -> return GridItemSpan(2)
            // Returns the argument itself as an Int, so it works as an identity key or mapping.
            1 -> return p1 as Int
            2 -> return x.F_2.b
            3 -> return x.A_2.d(null, 3)
            // Kinds 4, 7, 14, 16, 18 and 20 make the same call with 0.99f and a new tween of
            // transitionDurationMillis. Kinds 5, 8, 13, 15, 17 and 19 make the other call with the
            // same arguments.
            4 -> return x.A_2.c(0.99f, tween(transitionDurationMillis))
            5 -> return x.A_2.a(0.99f, tween(transitionDurationMillis))
            6 -> return x.G_2.b
            7 -> return x.A_2.c(0.99f, tween(transitionDurationMillis))
            8 -> return x.A_2.a(0.99f, tween(transitionDurationMillis))
            9 -> return x.A_2.b(null, 3)
            // saveState keeps the state of the popped destinations so it can be restored later.
            10 -> {
                (p1 as PopUpToBuilder).saveState = true
                return Unit
            }

            // Pops the back stack up to and including "tabs", and launchSingleTop stops a second
            // copy of a destination already on top from being pushed.
            11 -> {
                val options = p1 as NavOptionsBuilder
                options.popUpTo("tabs") { inclusive = true }
                options.launchSingleTop = true
                return Unit
            }

            12 -> {
                val options = p1 as NavOptionsBuilder
                options.popUpTo("tabs") { inclusive = true }
                options.launchSingleTop = true
                return Unit
            }

            13 -> return x.A_2.a(0.99f, tween(transitionDurationMillis))
            14 -> return x.A_2.c(0.99f, tween(transitionDurationMillis))
            15 -> return x.A_2.a(0.99f, tween(transitionDurationMillis))
            16 -> return x.A_2.c(0.99f, tween(transitionDurationMillis))
            17 -> return x.A_2.a(0.99f, tween(transitionDurationMillis))
            18 -> return x.A_2.c(0.99f, tween(transitionDurationMillis))
            19 -> return x.A_2.a(0.99f, tween(transitionDurationMillis))
            20 -> return x.A_2.c(0.99f, tween(transitionDurationMillis))
            // ignoreUnknownKeys lets decoding skip JSON properties the class lacks. With
            // explicitNulls false, null values are left out when encoding, and absent nullable
            // fields decode as null.
            21 -> {
                val builder = p1 as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.explicitNulls = false
                return Unit
            }

            // Kinds 22 to 27 are no-op callbacks that only return Unit.
            22 -> return Unit
            23 -> return Unit
            24 -> return Unit
            25 -> return Unit
            26 -> return Unit
            27 -> return Unit
            28 -> {
                val builder = p1 as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.explicitNulls = false
                return Unit
            }

            else -> {
                (p1 as ContentDrawScope).drawContent()
                // Any kind above 28 or below 0 reaches the else branch. It draws the wrapped
                // content unchanged.
                return Unit
            }
        }
    }
}
