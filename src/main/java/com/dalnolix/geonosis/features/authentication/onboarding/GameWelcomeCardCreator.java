/*
 * Rebuilds GameWelcomeCard from a parcel, always returning the shared INSTANCE, and allocates
 * arrays of that type.
 */
package com.dalnolix.geonosis.features.authentication.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

public final class GameWelcomeCardCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel in) {
        in.getClass();
        // Reads past the single int GameWelcomeCard writes; its value is ignored.
        in.readInt();
        return WelcomeCardData.GameWelcomeCard.INSTANCE;
    }

    @Override
    public final Object[] newArray(final int n) {
        return new WelcomeCardData.GameWelcomeCard[n];
    }
}
