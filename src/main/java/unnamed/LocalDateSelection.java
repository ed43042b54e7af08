/*
 * Holds a date and whether it is enabled, returning both unchanged through DateSelection; both
 * fields are final, so changing either needs a new instance.
 */
package unnamed;

import java.time.LocalDate;

public final class LocalDateSelection implements DateSelection {
    public final LocalDate date;
    public final boolean enabled;

    @Override
    public final LocalDate getDate() {
        return this.date;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    public LocalDateSelection(LocalDate date, boolean enabled, boolean flag) {
        this.date = date;
        this.enabled = enabled;
    }
}
