package app.storage

import app.home.compose.Clock

/**
 * Holds reference to a clock.
 */
public class ClockHolder(
    public val clock: Clock
)
