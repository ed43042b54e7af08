/*
 * Parcelable and serializable transition payload holding only a card's bounds. It has a checked
 * deserialization constructor and a direct one.
 */
package com.dalnolix.geonosis.features.home.exercise_setup;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.LegacyCardCompanion;
import unnamed.LegacyCardCreator;
import unnamed.LegacyCardSerializer;
import unnamed.LegacyCardSerializerFactory;
import unnamed.Serializable3;
import unnamed.SerializationUtils;

@Serializable3
public final class LegacySmallCardTransition implements TransitionData {
    public static final LegacyCardCompanion Companion = new LegacyCardCompanion();
    public static final Parcelable.Creator<LegacySmallCardTransition> CREATOR = new LegacyCardCreator((byte) 5);
    public static final Lazy[] serializers;
    public final RectF cardBounds;

    static {
        LegacyCardSerializerFactory cardBoundsSerializer = new LegacyCardSerializerFactory((byte) 0);
        // One lazily built serializer, for cardBounds. PUBLICATION allows racing first reads but
        // keeps a single result.
        serializers = new Lazy[]{ContextCompat.lazy(LazyThreadSafetyMode.PUBLICATION, cardBoundsSerializer)};
    }

    // Used by deserialization; the card bounds field must be present
    public LegacySmallCardTransition(RectF cardBounds, int seenFields) {
        // Bit 0 stands for cardBounds: e.g. seenFields 0 gives 0 & 1 = 0, so reportMissingFields
        // runs and throw null aborts if that call returns. The parameters here are ordered
        // (bounds, mask), the reverse of HeroTransition's.
        if (1 != (seenFields & 1)) {
            SerializationUtils.reportMissingFields(seenFields, 1, LegacyCardSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.cardBounds = cardBounds;
    }

    public LegacySmallCardTransition(RectF cardBounds2) {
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
        // The instanceof check limits equality to this exact class, so a SmallCardTransition with
        // identical bounds is not equal. RectF equality compares the four coordinates.
        if ((other instanceof LegacySmallCardTransition) && Intrinsics.areEqual((Object) this.cardBounds, (Object) ((LegacySmallCardTransition) other).cardBounds)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Throws if cardBounds is null, although equals accepts null.
        return this.cardBounds.hashCode();
    }

    @Override
    public final String toString() {
        return "LegacySmallCardTransition(cardBounds=" + this.cardBounds + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The parcel holds just the bounds, written with the caller's flags.
        parcel.writeParcelable(this.cardBounds, flags);
    }
}
