/*
 * Holds the data for one Single as thirteen public final fields. Its shape matches PlanWrapper,
 * except that single and singleId replace the plan pair and there is no progress field. Instances
 * come from the null-checking public constructor, from the mask-checked serializer constructor, or
 * from CREATOR when unparcelling. equals, hashCode, toString and writeToParcel all walk the fields
 * in constructor order, so a field added or moved must be handled in each of them and in the
 * matching read side.
 */
package com.dalnolix.geonosis.helpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnolix.geonosis.djinni_interfaces.Single;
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
import unnamed.SerializationUtils;
import unnamed.Serializable3;
import unnamed.SerializerLambda;
import unnamed.SingleWrapperCompanion;
import app.session2.SingleWrapperSerializer;
import unnamed.StringBuilderListUtils;
import unnamed.StringBuilderUtils;
import app.session2.WrapperCreator;
import unnamed.WrapperParcelable;
import kotlin.jvm.internal.Intrinsics;

@Serializable3
public final class ExerciseWrapper$SingleWrapper implements WrapperParcelable {
    public static final SingleWrapperCompanion Companion = new SingleWrapperCompanion();
    /**
     * Android finds this CREATOR by name. The byte 13 given to WrapperCreator is what sets it
     * apart from the PlanWrapper creator, which gets 12.
     */
    public static final Parcelable.Creator<ExerciseWrapper$SingleWrapper> CREATOR = new WrapperCreator((byte) 13);
    /**
     * Thirteen slots, one per constructor field in order. Slots 0, 3, 4, 8 and 12 (single,
     * featuredDescription, longDescription, availability and tags) hold lazily built serializers,
     * and the rest are null. With PUBLICATION mode, a lambda may run on several threads at once,
     * but only one result is kept.
     */
    public static final Lazy[] childSerializers = new Lazy[]{LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda((byte) 9)), null, null, LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda((byte) 10)), LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda((byte) 11)), null, null, null, LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda((byte) 12)), null, null, null, LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda((byte) 13))};
    public final List tags;
    public final Availability2 availability;
    public final boolean isFavorited;
    public final boolean isNew;
    public final int selectedDurationMinutes;
    public final int darkContentCardRes;
    public final int contentCardRes;
    public final SubCategory subCategory;
    public final UIText longDescription;
    public final UIText featuredDescription;
    public final String name;
    public final Single single;
    public final String singleId;

    /**
     * Each of the eight reference parameters must be non-null or a NullPointerException names the
     * offending one. Primitive parameters are stored unchecked.
     */
    public ExerciseWrapper$SingleWrapper(Single single, String singleId, String name, UIText featuredDescription, UIText longDescription, SubCategory subCategory, int contentCardRes, int darkContentCardRes, Availability2 availability, boolean isFavorited, boolean isNew, int selectedDurationMinutes, List tags) {
        Objects.requireNonNull(single, "single");
        Objects.requireNonNull(singleId, "singleId");
        Objects.requireNonNull(name, "name");
        Objects.requireNonNull(featuredDescription, "featuredDescription");
        Objects.requireNonNull(longDescription, "longDescription");
        Objects.requireNonNull(subCategory, "subCategory");
        Objects.requireNonNull(availability, "availability");
        Objects.requireNonNull(tags, "tags");
        this.single = single;
        this.singleId = singleId;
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
        this.tags = tags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check short-circuits self-comparison. After the type check, fields are
        // compared in constructor order and the first mismatch returns false. areEqual tolerates
        // nulls on either side.
        if(this == other) {
            return true;
        }

        if(!(other instanceof ExerciseWrapper$SingleWrapper)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.single, ((ExerciseWrapper$SingleWrapper)other).single)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.singleId, ((ExerciseWrapper$SingleWrapper)other).singleId)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.name, ((ExerciseWrapper$SingleWrapper)other).name)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.featuredDescription, ((ExerciseWrapper$SingleWrapper)other).featuredDescription)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.longDescription, ((ExerciseWrapper$SingleWrapper)other).longDescription)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.subCategory, ((ExerciseWrapper$SingleWrapper)other).subCategory)) {
            return false;
        }

        if(this.contentCardRes != ((ExerciseWrapper$SingleWrapper)other).contentCardRes) {
            return false;
        }

        if(this.darkContentCardRes != ((ExerciseWrapper$SingleWrapper)other).darkContentCardRes) {
            return false;
        }

        // Reference comparison: equal only when both hold the same Availability2 instance.
        if(this.availability != ((ExerciseWrapper$SingleWrapper)other).availability) {
            return false;
        }

        if(this.isFavorited != ((ExerciseWrapper$SingleWrapper)other).isFavorited) {
            return false;
        }

        if(this.isNew != ((ExerciseWrapper$SingleWrapper)other).isNew) {
            return false;
        }

        if(this.selectedDurationMinutes != ((ExerciseWrapper$SingleWrapper)other).selectedDurationMinutes) {
            return false;
        }

        if(!Intrinsics.areEqual(this.tags, ((ExerciseWrapper$SingleWrapper)other).tags)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from single's hash times 31 and folds in each field in equals order, so wrappers
        // that equals accepts also hash alike. A null single, description, subCategory,
        // availability or tags throws NullPointerException here.
        int result = HashCodeUtils.addString(HashCodeUtils.addString(this.single.hashCode() * 0x1F, 0x1F, this.singleId), 0x1F, this.name);
        // Each such step adds the field's hash and then multiplies by 31. For example, a running
        // value of 10 and a field hash of 5 give (5 + 10) * 31 = 465.
        result = (this.featuredDescription.hashCode() + result) * 0x1F;
        result = (this.longDescription.hashCode() + result) * 0x1F;
        result = (this.subCategory.hashCode() + result) * 0x1F;
        result = HashCodeUtils.addInt(this.contentCardRes, result, 0x1F);
        result = HashCodeUtils.addInt(this.darkContentCardRes, result, 0x1F);
        result = HashFunctions.addBoolean(HashFunctions.addBoolean((this.availability.hashCode() + result) * 0x1F, 0x1F, this.isFavorited), 0x1F, this.isNew);
        result = HashCodeUtils.addInt(this.selectedDurationMinutes, result, 0x1F);
        // With no progress field, selectedDurationMinutes is the last int folded in before the
        // order-sensitive tags hash is added unmultiplied.
        return this.tags.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SingleWrapper(single=");
        stringBuilder.append(this.single);
        stringBuilder.append(", singleId=");
        stringBuilder.append(this.singleId);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", featuredDescription=");
        stringBuilder.append(this.featuredDescription);
        stringBuilder.append(", longDescription=");
        stringBuilder.append(this.longDescription);
        stringBuilder.append(", subCategory=");
        stringBuilder.append(this.subCategory);
        stringBuilder.append(", contentCardRes=");
        // The helper gets both resource ints together with the label that separates them and the
        // label that follows, keeping the name=value pattern.
        StringBuilderUtils.appendIntPair(stringBuilder, this.contentCardRes, ", darkContentCardRes=", this.darkContentCardRes, ", availability=");
        stringBuilder.append(this.availability);
        stringBuilder.append(", isFavorited=");
        stringBuilder.append(this.isFavorited);
        stringBuilder.append(", isNew=");
        stringBuilder.append(this.isNew);
        stringBuilder.append(", selectedDurationMinutes=");
        stringBuilder.append(this.selectedDurationMinutes);
        stringBuilder.append(", tags=");
        // The helper receives the builder, the tags and the closing parenthesis, and its String
        // result is returned as is, so anything appended must come before this call.
        return StringBuilderListUtils.appendAndBuild(stringBuilder, this.tags, ")");
    }

    @Override  // unnamed.WrapperParcelable
    public void writeToParcel(Parcel out, int flags) {
        // The layout matches PlanWrapper up to selectedDurationMinutes, then the tag list follows
        // with no float in between, so the two Parcel formats are not interchangeable.
        Objects.requireNonNull(out, "out");
        out.writeParcelable(this.single, flags);
        out.writeString(this.singleId);
        out.writeString(this.name);
        out.writeParcelable(this.featuredDescription, flags);
        out.writeParcelable(this.longDescription, flags);
        this.subCategory.writeToParcel(out, flags);
        out.writeInt(this.contentCardRes);
        out.writeInt(this.darkContentCardRes);
        // availability is written as the string that name() returns.
        out.writeString(this.availability.name());
        out.writeInt(this.isFavorited ? 1 : 0);
        out.writeInt(this.isNew ? 1 : 0);
        out.writeInt(this.selectedDurationMinutes);
        // tags is written as a string list.
        out.writeStringList(this.tags);
    }

    // Used by the serializer; every bit of the mask must be set, one per field.
    public ExerciseWrapper$SingleWrapper(int seenFields, Single single, String singleId, String name, UIText featuredDescription, UIText longDescription, SubCategory subCategory, int contentCardRes, int darkContentCardRes, Availability2 availability, boolean isFavorited, boolean isNew, int selectedDurationMinutes, List tags) {
        // 0x1fff is 8191, the low thirteen bits. For example, a payload missing single leaves bit
        // 0 clear, so the masked value is 8190, and the missing fields are reported against the
        // SingleWrapper descriptor.
        if (8191 != (seenFields & 0x1fff)) {
            SerializationUtils.throwMissingFields(seenFields, 8191, SingleWrapperSerializer.INSTANCE.getDescriptor());
            // throw null stops construction with a NullPointerException should the helper ever
            // return.
            throw null;
        }
        // Values are taken as decoded, with none of the public constructor's null checks.
        this.single = single;
        this.singleId = singleId;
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
        this.tags = tags;
    }
}
