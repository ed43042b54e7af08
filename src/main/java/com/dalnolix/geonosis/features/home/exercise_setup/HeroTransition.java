/*
 * Parcelable and serializable transition payload carrying a card's bounds, a start-session button
 * status and a sleep category. One constructor serves deserialization and checks a bitmask of seen
 * fields; the other builds the object directly. Equality, hash and string form combine all three
 * fields, and writeToParcel writes them in a fixed order.
 */
package com.dalnolix.geonosis.features.home.exercise_setup;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.Availability2;
import unnamed.ContextCompat;
import unnamed.HeroSerializerFactory;
import unnamed.HeroTransitionCompanion;
import app.exercise.setup.HeroTransitionSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.ProviderFactory2;
import unnamed.Serializable3;
import unnamed.SerializationUtils;
import app.session2.WrapperCreator;

@Serializable3
public final class HeroTransition implements TransitionData {
    public static final HeroTransitionCompanion Companion = new HeroTransitionCompanion();
    public static final Parcelable.Creator<HeroTransition> CREATOR = new WrapperCreator((byte) 27);
    /**
     * Lazily built per-field serializers, in field order. The null third slot means sleepCategory
     * has no lazily built serializer. PUBLICATION lets racing first reads each compute a value,
     * but only one value is kept.
     */
    public static final Lazy[] serializers;
    public final RectF cardBounds;
    public final Availability2 startSessionButtonStatus;
    public final String sleepCategory;

    static {
        HeroSerializerFactory cardBoundsSerializer = new HeroSerializerFactory((byte) 2);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        serializers = new Lazy[]{ContextCompat.lazy(mode, cardBoundsSerializer),
                ContextCompat.lazy(mode, new HeroSerializerFactory((byte) 3)), null};
    }

    // Used by deserialization; all three fields must be present
    public HeroTransition(int seenFields, RectF cardBounds, Availability2 startSessionButtonStatus, String sleepCategory) {
        // The mask 7 covers bits 0 to 2, one per field. For example, seenFields 5 (binary 101)
        // lacks bit 1 for startSessionButtonStatus, so 5 & 7 = 5 fails the check and
        // reportMissingFields is called. throw null aborts construction if that call returns.
        if (7 != (seenFields & 7)) {
            SerializationUtils.reportMissingFields(seenFields, 7, HeroTransitionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.cardBounds = cardBounds;
        this.startSessionButtonStatus = startSessionButtonStatus;
        this.sleepCategory = sleepCategory;
    }

    public HeroTransition(RectF cardBounds2, Availability2 startSessionButtonStatus2, String sleepCategory2) {
        this.cardBounds = cardBounds2;
        this.startSessionButtonStatus = startSessionButtonStatus2;
        this.sleepCategory = sleepCategory2;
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
        if (!(other instanceof HeroTransition)) {
            return false;
        }
        HeroTransition heroTransition = (HeroTransition) other;
        // startSessionButtonStatus is compared by reference with !=, while the other two fields
        // use null-safe equals.
        if (!Intrinsics.areEqual((Object) this.cardBounds, (Object) heroTransition.cardBounds) || this.startSessionButtonStatus != heroTransition.startSessionButtonStatus || !Intrinsics.areEqual((Object) this.sleepCategory, (Object) heroTransition.sleepCategory)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, hashCode dereferences every field, so a null field throws
        // NullPointerException here.
        return (((this.cardBounds.hashCode() * 31) + this.startSessionButtonStatus.hashCode()) * 31) + this.sleepCategory.hashCode();
    }

    @Override
    public final String toString() {
        return ProviderFactory2.wrap(new StringBuilder("HeroTransition(cardBounds=").append(this.cardBounds)
                .append(", startSessionButtonStatus=").append(this.startSessionButtonStatus)
                .append(", sleepCategory="), this.sleepCategory, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Write order is bounds, then status, then category, so a reader must consume them in the
        // same order. The status is stored as its name() string, not an ordinal.
        parcel.writeParcelable(this.cardBounds, flags);
        parcel.writeString(this.startSessionButtonStatus.name());
        parcel.writeString(this.sleepCategory);
    }
}
