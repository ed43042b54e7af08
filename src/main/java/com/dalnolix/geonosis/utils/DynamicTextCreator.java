/*
 * Rebuilds a UIText.DynamicText from a Parcel by reading back the one string that writeToParcel
 * wrote, and creates typed arrays of it.
 */
package com.dalnolix.geonosis.utils;

import android.os.Parcel;
import android.os.Parcelable;

public final class DynamicTextCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new UIText.DynamicText(parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new UIText.DynamicText[i];
    }
}
