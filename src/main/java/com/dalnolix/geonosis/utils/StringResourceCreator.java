/*
 * Rebuilds a UIText.StringResource from a Parcel by reading the resource id and then the string
 * list, in the same order that StringResource.writeToParcel wrote them.
 */
package com.dalnolix.geonosis.utils;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringResourceCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new UIText.StringResource(parcel.readInt(), parcel.createStringArrayList());
    }

    @Override
    public final Object[] newArray(int i) {
        return new UIText.StringResource[i];
    }
}
