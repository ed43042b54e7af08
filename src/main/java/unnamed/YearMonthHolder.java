/*
 * Holds three YearMonth values, each wrapped in its own state object from StateFactory, and reads
 * the first two back by casting the stored value.
 */
package unnamed;

import java.time.YearMonth;

public final class YearMonthHolder {
    public final ParcelableMutableState firstMonth;
    public final ParcelableMutableState secondMonth;
    public final ParcelableMutableState thirdMonth;

    public YearMonthHolder(YearMonth first, YearMonth second, YearMonth third) {
        firstMonth = StateFactory.create(first);
        secondMonth = StateFactory.create(second);
        thirdMonth = StateFactory.create(third);
    }

    public final YearMonth getFirstMonth() {
        return (YearMonth)firstMonth.getValue();
    }
    /**
     * thirdMonth has no getter and is read through its field.
     */
    public final YearMonth getSecondMonth() {
        return (YearMonth)secondMonth.getValue();
    }
}
