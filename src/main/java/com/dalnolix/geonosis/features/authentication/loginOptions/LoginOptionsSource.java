/*
 * Enumerates three login option sources, each carrying a lowercase id string exposed by
 * getAmplitudeId. A constant is written to a Parcel as its name; reading one back is left to
 * ParcelableCreator.
 */
package com.dalnolix.geonosis.features.authentication.loginOptions;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EnumEntryFactory;
import unnamed.EnumEntryList;
import unnamed.ParcelableCreator;

public enum LoginOptionsSource implements Parcelable {
    INTRO_CARD_SEEN("intro_card_seen"),
    CREATE_ACCOUNT_SCREEN("create_account_screen"),
    ONE_TAP_LOGIN("one_tap_login");

    /**
     * Built once from values(), so entries keep declaration order.
     */
    private static final EnumEntryList $ENTRIES = EnumEntryFactory.of(values());
    public static final Parcelable.Creator<LoginOptionsSource> CREATOR = new ParcelableCreator((byte) 13);
    private final String amplitudeId;

    LoginOptionsSource(String amplitudeId) {
        this.amplitudeId = amplitudeId;
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel content holds no file descriptors.
        return 0;
    }

    public final String getAmplitudeId() {
        return amplitudeId;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.getClass();
        // Only name() is stored, so renaming a constant changes what gets written; the id string
        // is not written.
        dest.writeString(name());
    }
}
