/*
 * Lists the five reasons offered for cancelling, each paired with the string resource id of its
 * label.
 */
package com.dalnolix.geonosis.features.cancelSubscription.cancellationReason;

import com.dalnolix.geonosis.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CancellationReason {
    TECHNICAL_ISSUES(R.string.technical_issues),
    DONT_USE_ANYMORE(R.string.dont_use_balance),
    OUT_OF_PRICE_RANGE(R.string.out_of_price_range),
    NOT_READY_TO_COMMIT(R.string.not_ready_to_commit),
    OTHER(R.string.other);

    /**
     * Built once from values(), so getEntries returns the reasons in declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int resId;

    CancellationReason(int resId) {
        this.resId = resId;
    }

    public final int getResId() {
        return this.resId;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
