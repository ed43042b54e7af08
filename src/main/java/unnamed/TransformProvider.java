/*
 * Declares four ways to get a Compose Modifier: on its own, from an existing modifier in two ways,
 * or from a function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public interface TransformProvider {
    Modifier create();

    Modifier apply(Modifier modifier);

    Modifier applyInner(Modifier modifier);

    Modifier fromFunction(Function1 function);
}
