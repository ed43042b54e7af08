/*
 * Mutable pair of a date and the count recorded for it.
 */
package unnamed;

import java.util.Date;

public final class DatedCount {
    public Date date;
    public int count;
}
