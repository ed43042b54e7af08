package app.storage

import unnamed.Clock

/**
 * Holds reference to a clock.
 */
public class ClockHolder(
    public val clock: Clock
)
