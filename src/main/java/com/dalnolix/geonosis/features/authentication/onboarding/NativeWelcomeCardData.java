/*
 * Holds the six strings of a native welcome card and lets it travel both as a Parcelable and
 * through kotlinx serialization. The plain constructor checks its arguments for null, while the
 * constructor taking a seen bitmask instead checks that all six fields were marked present.
 * equals, hashCode and toString cover all six fields, and writeToParcel writes them in declaration
 * order.
 */
package com.dalnolix.geonosis.features.authentication.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.HashFunctions;
import unnamed.NativeWelcomeCardDataCompanion;
import unnamed.NativeWelcomeCardDataCreator;
import unnamed.NativeWelcomeCardDataSerializer;
import unnamed.SerializationUtils;
import unnamed.ExceptionFactory;
import unnamed.HashCodeUtils;
import unnamed.Serializable3;
import kotlin.jvm.internal.Intrinsics;

@Serializable3
public final class NativeWelcomeCardData implements Parcelable {
    public final String image;
    public final String title;
    public final String subtitle;
    public final String loginButtonText;
    public final String startButtonText;
    public final String introVariant;

    public NativeWelcomeCardData(
            String image, String title, String subtitle, String loginButtonText, String startButtonText,
            String introVariant) {

        ExceptionFactory.requireNotNulls(
                image, title, subtitle, loginButtonText, startButtonText
        );
        // introVariant is checked on its own through getClass, which throws NullPointerException
        // when it is null.
        introVariant.getClass();

        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.loginButtonText = loginButtonText;
        this.startButtonText = startButtonText;
        this.introVariant = introVariant;
    }

    public NativeWelcomeCardData(
            int seen, String image, String title, String subtitle, String loginButtonText, String startButtonText,
            String introVariant) {
        // All six fields must have been present in the serialized input
        if (63 != (seen & 0x3f)) {
            SerializationUtils.throwMissingFieldException(seen, 63, NativeWelcomeCardDataSerializer.INSTANCE.getDescriptor());
            // Reached only if the helper returns; throw null then throws NullPointerException, so
            // the constructor never completes with a missing field.
            throw null;
        }
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.loginButtonText = loginButtonText;
        this.startButtonText = startButtonText;
        this.introVariant = introVariant;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof NativeWelcomeCardData)) {
            return false;
        } else {
            final NativeWelcomeCardData nativeWelcomeCardData = (NativeWelcomeCardData)o;
            return
                    Intrinsics.areEqual(this.image, nativeWelcomeCardData.image) &&
                            Intrinsics.areEqual(this.title, nativeWelcomeCardData.title) &&
                            Intrinsics.areEqual(this.subtitle, nativeWelcomeCardData.subtitle) &&
                            Intrinsics.areEqual(this.loginButtonText, nativeWelcomeCardData.loginButtonText) &&
                            Intrinsics.areEqual(this.startButtonText, nativeWelcomeCardData.startButtonText) &&
                            Intrinsics.areEqual(this.introVariant, nativeWelcomeCardData.introVariant);
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 and adds introVariant last; it
        // dereferences every field, so all six must be non-null, and it uses the same fields as
        // equals so equal objects hash alike.
        int hash = HashCodeUtils.combineHash(HashCodeUtils.combineHash(HashCodeUtils.combineHash(HashCodeUtils.combineHash(this.image.hashCode() * 31, 31, this.title), 31, this.subtitle), 31, this.loginButtonText), 31, this.startButtonText);
        return this.introVariant.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashFunctions.toStringStart("NativeWelcomeCardData(image=", this.image, ", title=", this.title, ", subtitle=");
        HashFunctions.toStringAppend(builder, this.subtitle, ", loginButtonText=", this.loginButtonText, ", startButtonText=");
        return HashFunctions.toStringEnd(builder, this.startButtonText, ", introVariant=", this.introVariant, ")");
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        // Six strings in declaration order; whatever reads this parcel must take them back in the
        // same order, and adding a field means changing both sides.
        out.getClass();
        out.writeString(this.image);
        out.writeString(this.title);
        out.writeString(this.subtitle);
        out.writeString(this.loginButtonText);
        out.writeString(this.startButtonText);
        out.writeString(this.introVariant);
    }

    public static final NativeWelcomeCardDataCompanion Companion;
    public static final Creator<NativeWelcomeCardData> CREATOR;

    static {
        Companion = new NativeWelcomeCardDataCompanion();
        CREATOR = new NativeWelcomeCardDataCreator((byte) 27);
    }
}
