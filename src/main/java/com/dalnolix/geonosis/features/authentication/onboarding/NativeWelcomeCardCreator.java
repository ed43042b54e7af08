/*
 * Rebuilds a NativeWelcomeCard from a parcel by reading its NativeWelcomeCardData through that
 * class's CREATOR, which matches writeToParcel writing only the data.
 */
package com.dalnolix.geonosis.features.authentication.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

public final class NativeWelcomeCardCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel in) {
        in.getClass();
        return new WelcomeCardData.NativeWelcomeCard(NativeWelcomeCardData.CREATOR.createFromParcel(in));
    }

    @Override
    public final Object[] newArray(final int n) {
        return new WelcomeCardData.NativeWelcomeCard[n];
    }
}
