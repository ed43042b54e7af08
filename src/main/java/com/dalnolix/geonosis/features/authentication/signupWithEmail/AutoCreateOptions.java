/*
 * Four sign-up presets, each pairing beginner or advanced with ready or not ready to sleep, passed
 * around as Parcelable values. writeToParcel writes only the constant's name, so reading a value
 * back depends on that name, and renaming a constant changes what is written.
 */
package com.dalnolix.geonosis.features.authentication.signupWithEmail;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelableCreator;
import unnamed.ck1;
import unnamed.q33;

public enum AutoCreateOptions implements Parcelable {
    BEGGINER_READY_TO_SLEEP,
    ADVANCED_READY_TO_SLEEP,
    BEGGINER_NOT_READY_TO_SLEEP,
    ADVANCED_NOT_READY_TO_SLEEP;

    private static final q33 $ENTRIES = ck1.t(values());
    public static final Parcelable.Creator<AutoCreateOptions> CREATOR = new ParcelableCreator((byte) 8);

    public static q33 getEntries() {
        return $ENTRIES;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.getClass();
        dest.writeString(name());
    }
}
