/*
 * Holds the data for one Plan as fourteen public final fields. It is built either by the public
 * constructor, which null-checks its arguments, or by the mask-checked constructor used during
 * deserialization. equals compares all fourteen fields in constructor order, and hashCode folds
 * the same fields into one int, passing 0x1F to each step. writeToParcel flattens the fields into
 * a Parcel in a fixed order and CREATOR rebuilds instances from one, so the write order and the
 * read order must change together whenever a field is added, removed or moved.
 */
package com.dalnolix.geonosis.helpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnolix.geonosis.djinni_interfaces.Plan;
import com.dalnolix.geonosis.features.home.exercise_setup.SubCategory;
import com.dalnolix.geonosis.utils.UIText;

import java.util.List;
import java.util.Objects;

import unnamed.Availability2;
import unnamed.HashCodeUtils;
import unnamed.HashFunctions;
import kotlin.Lazy;
import unnamed.LazyFactory;
import kotlin.LazyThreadSafetyMode;
import unnamed.PlanWrapperCompanion;
import app.session2.PlanWrapperSerializer;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SerializationUtils;
import unnamed.Serializable3;
import unnamed.SerializerLambda;
import unnamed.StringBuilderUtils;
import app.session2.WrapperCreator;
import unnamed.WrapperParcelable;

@Serializable3
public final class ExerciseWrapper$PlanWrapper implements WrapperParcelable {
    public static final PlanWrapperCompanion Companion = new PlanWrapperCompanion();
    /**
     * Android looks up this static CREATOR field by name when it rebuilds instances from a Parcel.
     * It differs from the SingleWrapper creator only in the byte given to WrapperCreator, 12 here
     * and 13 there.
     */
    public static final Parcelable.Creator<ExerciseWrapper$PlanWrapper> CREATOR = new WrapperCreator((byte) 12);
    /**
     * There is one slot per constructor field, fourteen in all, in constructor order. Only slots
     * 0, 3, 4, 8 and 13 (plan, featuredDescription, longDescription, availability and tags) hold a
     * lazily built serializer. PUBLICATION mode lets racing threads each run a SerializerLambda
     * but keeps only the first value published, so these lambdas must cope with running more than
     * once.
     */
    public static final Lazy[] childSerializers = new Lazy[]{LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda((byte) 4)), null, null, LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda((byte) 5)), LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda((byte) 6)), null, null, null, LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda((byte) 7)), null, null, null, null, LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda((byte) 8))};
    public final float progress;
    public final List tags;
    public final int darkContentCardRes;
    public final int contentCardRes;
    public final Availability2 availability;
    public final boolean isFavorited;
    public final boolean isNew;
    public final int selectedDurationMinutes;
    public final SubCategory subCategory;
    public final UIText longDescription;
    public final UIText featuredDescription;
    public final String name;
    public final Plan plan;
    public final String planId;

    /**
     * Rejects null for each of the eight reference parameters with a NullPointerException carrying
     * the parameter name. The six primitives need no check. The tags list reference is stored as
     * given.
     */
    public ExerciseWrapper$PlanWrapper(Plan plan, String planId, String name, UIText featuredDescription, UIText longDescription, SubCategory subCategory, int contentCardRes, int darkContentCardRes, Availability2 availability, boolean isFavorited, boolean isNew, int selectedDurationMinutes, float progress, List tags) {
        Objects.requireNonNull(plan, "plan");
        Objects.requireNonNull(planId, "planId");
        Objects.requireNonNull(name, "name");
        Objects.requireNonNull(featuredDescription, "featuredDescription");
        Objects.requireNonNull(longDescription, "longDescription");
        Objects.requireNonNull(subCategory, "subCategory");
        Objects.requireNonNull(availability, "availability");
        Objects.requireNonNull(tags, "tags");
        this.plan = plan;
        this.planId = planId;
        this.name = name;
        this.featuredDescription = featuredDescription;
        this.longDescription = longDescription;
        this.subCategory = subCategory;
        this.contentCardRes = contentCardRes;
        this.darkContentCardRes = darkContentCardRes;
        this.availability = availability;
        this.isFavorited = isFavorited;
        this.isNew = isNew;
        this.selectedDurationMinutes = selectedDurationMinutes;
        this.progress = progress;
        this.tags = tags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Returns false at the first field that differs. Intrinsics.areEqual is a null-safe
        // equals, so wrappers from the serializer constructor, which skips null checks, still
        // compare without throwing.
        if(this == other) {
            return true;
        }

        if(!(other instanceof ExerciseWrapper$PlanWrapper)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.plan, ((ExerciseWrapper$PlanWrapper)other).plan)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.planId, ((ExerciseWrapper$PlanWrapper)other).planId)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.name, ((ExerciseWrapper$PlanWrapper)other).name)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.featuredDescription, ((ExerciseWrapper$PlanWrapper)other).featuredDescription)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.longDescription, ((ExerciseWrapper$PlanWrapper)other).longDescription)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.subCategory, ((ExerciseWrapper$PlanWrapper)other).subCategory)) {
            return false;
        }

        if(this.contentCardRes != ((ExerciseWrapper$PlanWrapper)other).contentCardRes) {
            return false;
        }

        if(this.darkContentCardRes != ((ExerciseWrapper$PlanWrapper)other).darkContentCardRes) {
            return false;
        }

        // availability is compared by reference, so two wrappers match only when they hold the
        // very same Availability2 instance.
        if(this.availability != ((ExerciseWrapper$PlanWrapper)other).availability) {
            return false;
        }

        if(this.isFavorited != ((ExerciseWrapper$PlanWrapper)other).isFavorited) {
            return false;
        }

        if(this.isNew != ((ExerciseWrapper$PlanWrapper)other).isNew) {
            return false;
        }

        if(this.selectedDurationMinutes != ((ExerciseWrapper$PlanWrapper)other).selectedDurationMinutes) {
            return false;
        }

        // Float.compare rather than == treats NaN as equal to NaN and tells 0.0f and -0.0f apart.
        // For example, two wrappers whose progress is NaN still count as equal here, where ==
        // would reject them.
        if(Float.compare(this.progress, ((ExerciseWrapper$PlanWrapper)other).progress) != 0) {
            return false;
        }

        if(!Intrinsics.areEqual(this.tags, ((ExerciseWrapper$PlanWrapper)other).tags)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Covers the same fields in the same order as equals, and int overflow simply wraps.
        // Unlike equals, it calls hashCode directly on plan, the descriptions, subCategory,
        // availability and tags, so any of them being null throws NullPointerException.
        int result = HashCodeUtils.addString(HashCodeUtils.addString(this.plan.hashCode() * 0x1F, 0x1F, this.planId), 0x1F, this.name);
        result = (this.featuredDescription.hashCode() + result) * 0x1F;
        result = (this.longDescription.hashCode() + result) * 0x1F;
        result = (this.subCategory.hashCode() + result) * 0x1F;
        result = HashCodeUtils.addInt(this.contentCardRes, result, 0x1F);
        result = HashCodeUtils.addInt(this.darkContentCardRes, result, 0x1F);
        result = HashFunctions.addBoolean(HashFunctions.addBoolean((this.availability.hashCode() + result) * 0x1F, 0x1F, this.isFavorited), 0x1F, this.isNew);
        result = HashFunctions.addFloat(HashCodeUtils.addInt(this.selectedDurationMinutes, result, 0x1F), this.progress, 0x1F);
        // tags is added last with no further multiply. List.hashCode depends on element order, so
        // the same tags in another order give a different hash, just as equals treats them as
        // different.
        return this.tags.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PlanWrapper(plan=");
        stringBuilder.append(this.plan);
        stringBuilder.append(", planId=");
        stringBuilder.append(this.planId);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", featuredDescription=");
        stringBuilder.append(this.featuredDescription);
        stringBuilder.append(", longDescription=");
        stringBuilder.append(this.longDescription);
        stringBuilder.append(", subCategory=");
        stringBuilder.append(this.subCategory);
        stringBuilder.append(", contentCardRes=");
        StringBuilderUtils.appendIntPair(stringBuilder, this.contentCardRes, ", darkContentCardRes=", this.darkContentCardRes, ", availability=");
        stringBuilder.append(this.availability);
        stringBuilder.append(", isFavorited=");
        stringBuilder.append(this.isFavorited);
        stringBuilder.append(", isNew=");
        stringBuilder.append(this.isNew);
        stringBuilder.append(", selectedDurationMinutes=");
        stringBuilder.append(this.selectedDurationMinutes);
        stringBuilder.append(", progress=");
        stringBuilder.append(this.progress);
        stringBuilder.append(", tags=");
        stringBuilder.append(this.tags);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override  // unnamed.WrapperParcelable
    public void writeToParcel(Parcel out, int flags) {
        Objects.requireNonNull(out, "out");
        // writeParcelable records the value's class as well as its contents, so plan and the two
        // descriptions come back as their concrete types.
        out.writeParcelable(this.plan, flags);
        out.writeString(this.planId);
        out.writeString(this.name);
        out.writeParcelable(this.featuredDescription, flags);
        out.writeParcelable(this.longDescription, flags);
        // subCategory writes its contents inline with no class name in front, so the reader has to
        // know that a SubCategory comes at this position.
        this.subCategory.writeToParcel(out, flags);
        out.writeInt(this.contentCardRes);
        out.writeInt(this.darkContentCardRes);
        out.writeString(this.availability.name());
        // Booleans go in as ints, 1 for true and 0 for false.
        out.writeInt(this.isFavorited ? 1 : 0);
        out.writeInt(this.isNew ? 1 : 0);
        out.writeInt(this.selectedDurationMinutes);
        out.writeFloat(this.progress);
        out.writeStringList(this.tags);
    }

    // Used by the serializer; every bit of the mask must be set, one per field.
    public ExerciseWrapper$PlanWrapper(int seenFields, Plan plan, String planId, String name, UIText featuredDescription, UIText longDescription, SubCategory subCategory, int contentCardRes, int darkContentCardRes, Availability2 availability, boolean isFavorited, boolean isNew, int selectedDurationMinutes, float progress, List tags) {
        // 0x3fff is 16383, the low fourteen bits. For example, a payload missing tags leaves bit
        // 13 clear, so the masked value is 0x1fff (8191), the test fails, and the missing fields
        // are reported.
        if (16383 != (seenFields & 0x3fff)) {
            SerializationUtils.throwMissingFields(seenFields, 16383, PlanWrapperSerializer.INSTANCE.getDescriptor());
            // throw null raises a NullPointerException, so construction cannot go on even if the
            // helper returns.
            throw null;
        }
        // Unlike the public constructor, this one assigns the decoded values without null checks.
        this.plan = plan;
        this.planId = planId;
        this.name = name;
        this.featuredDescription = featuredDescription;
        this.longDescription = longDescription;
        this.subCategory = subCategory;
        this.contentCardRes = contentCardRes;
        this.darkContentCardRes = darkContentCardRes;
        this.availability = availability;
        this.isFavorited = isFavorited;
        this.isNew = isNew;
        this.selectedDurationMinutes = selectedDurationMinutes;
        this.progress = progress;
        this.tags = tags;
    }
}
