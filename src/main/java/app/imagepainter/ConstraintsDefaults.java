/*
 * Holds an unset value of 0 and all-zero constraints, which ImageLayoutNode uses as its starting
 * size state.
 */
package app.imagepainter;

import androidx.compose.ui.unit.ConstraintsKt;

public abstract class ConstraintsDefaults {
    public static final int unset = 0;
    public static final long zeroConstraints = ConstraintsKt.Constraints(0, 0, 0, 0);
}
