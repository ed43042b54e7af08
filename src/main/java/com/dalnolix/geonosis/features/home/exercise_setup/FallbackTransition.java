package com.dalnolix.geonosis.features.home.exercise_setup;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ContextCompat;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.Serializable3;
import unnamed.SerializerLambda;
import unnamed.TypeAdapter;
import app.session2.WrapperCreator;

/**
 * Stateless transition with a single shared instance, used when no card-based transition applies.
 */
@Serializable3
public final class FallbackTransition implements TransitionData {
    public static final FallbackTransition INSTANCE = new FallbackTransition();
    public static final Lazy serializerDelegate;
    public static final Parcelable.Creator<FallbackTransition> CREATOR;

    static {
        SerializerLambda serializerFactory = new SerializerLambda((byte) 18);
        // With PUBLICATION, concurrent first reads may each build a serializer, but all callers
        // see one published value.
        serializerDelegate = ContextCompat.lazy(LazyThreadSafetyMode.PUBLICATION, serializerFactory);
        CREATOR = new WrapperCreator((byte) 16);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final TypeAdapter serializer() {
        return (TypeAdapter) serializerDelegate.getValue();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // There are no fields, so only a single int marker is written.
        parcel.writeInt(1);
    }
}
