/*
 * Parcelable and serializable transition payload carrying one RectF of card bounds. Its shape
 * matches LegacySmallCardTransition, but the two types never compare equal.
 */
package com.dalnolix.geonosis.features.home.exercise_setup;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.ParcelableCreator;
import unnamed.Serializable3;
import unnamed.SerializationUtils;
import unnamed.SmallCardCompanion;
import unnamed.SmallCardSerializer;
import unnamed.SmallCardSerializerFactory;

@Serializable3
public final class SmallCardTransition implements TransitionData {
    public static final SmallCardCompanion Companion = new SmallCardCompanion();
    public static final Parcelable.Creator<SmallCardTransition> CREATOR = new ParcelableCreator((byte) 9);
    public static final Lazy[] serializers;
    public final RectF cardBounds;

    static {
        SmallCardSerializerFactory cardBoundsSerializer = new SmallCardSerializerFactory((byte) 11);
        // A single lazily built serializer for cardBounds, shared safely under PUBLICATION mode.
        serializers = new Lazy[]{ContextCompat.lazy(LazyThreadSafetyMode.PUBLICATION, cardBoundsSerializer)};
    }

    // Used by deserialization; the card bounds field must be present
    public SmallCardTransition(RectF cardBounds, int seenFields) {
        // seenFields must have bit 0 set for cardBounds. For example, 2 (binary 10) gives 2 & 1 =
        // 0, so the missing field is reported against SmallCardSerializer's descriptor.
        if (1 != (seenFields & 1)) {
            SerializationUtils.reportMissingFields(seenFields, 1, SmallCardSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.cardBounds = cardBounds;
    }

    public SmallCardTransition(RectF cardBounds2) {
        this.cardBounds = cardBounds2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares bounds by RectF value, and only against another SmallCardTransition.
        if ((other instanceof SmallCardTransition) && Intrinsics.areEqual((Object) this.cardBounds, (Object) ((SmallCardTransition) other).cardBounds)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Null bounds throw here, though equals accepts them.
        return this.cardBounds.hashCode();
    }

    @Override
    public final String toString() {
        return "SmallCardTransition(cardBounds=" + this.cardBounds + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the bounds are parceled, so a reader gets back a single Parcelable RectF.
        parcel.writeParcelable(this.cardBounds, flags);
    }
}
