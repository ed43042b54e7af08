/*
 * Rebuilds a UIText.Composite from a Parcel by reading the part count and then each part, in the
 * same order that Composite.writeToParcel wrote them.
 */
package com.dalnolix.geonosis.utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class CompositeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readInt = parcel.readInt();
        ArrayList arrayList = new ArrayList(readInt);
        for (int i = 0; i != readInt; i++) {
            // Uses Composite's class loader so nested UIText subclasses can be found.
            arrayList.add(parcel.readParcelable(UIText.Composite.class.getClassLoader()));
        }
        return new UIText.Composite(arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new UIText.Composite[i];
    }
}
