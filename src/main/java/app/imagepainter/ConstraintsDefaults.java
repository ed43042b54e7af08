package app.imagepainter;

import app.home.compose.AbstractEncoder;

/**
 * zeroConstraints packs all four bounds as zero, for use before any measure pass.
 */
public abstract class ConstraintsDefaults {
    public static final int unset = 0;
    public static final long zeroConstraints = AbstractEncoder.packConstraints(0, 0, 0, 0);
}
