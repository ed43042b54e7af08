package effects

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import app.ui.TextButtonStyleLambda

/** A gradient sliding across the measured width: the shimmer variant of TextButtonStyleLambda. */
@Suppress("UNCHECKED_CAST")
fun Modifier.shimmer(): Modifier =
    composed(factory = TextButtonStyleLambda.shimmer as @Composable Modifier.() -> Modifier)
