/*
 * Models a welcome card as one of two variants: GameWelcomeCard, a singleton with no data, and
 * NativeWelcomeCard, which wraps a NativeWelcomeCardData. Each variant is Parcelable with its own
 * CREATOR and has its own serializer hooks, while the base class keeps a lazily built serializer
 * of its own. Serializers are created with LazyThreadSafetyMode.PUBLICATION, so concurrent first
 * calls may each run the initializer but only one result is kept.
 */
package com.dalnolix.geonosis.features.authentication.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SerializationUtils;
import unnamed.WelcomeCardSerializerProvider;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ServiceProvider;
import kotlin.Lazy;
import unnamed.Serializable3;
import kotlin.jvm.internal.Intrinsics;

@Serializable3
public abstract class WelcomeCardData implements Parcelable {
    public static final WelcomeCardSerializerProvider Companion = new WelcomeCardSerializerProvider();
    public static final Lazy lazySerializer;

    static {
        ServiceProvider serializerProvider = new ServiceProvider((byte) 2);
        lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, serializerProvider);
    }

    @Serializable3
    public static final class GameWelcomeCard extends WelcomeCardData {
        public static final GameWelcomeCard INSTANCE = new GameWelcomeCard();
        public static final Lazy gameLazySerializer;

        @Override
        public final int describeContents() {
            return 0;
        }

        public final boolean equals(final Object o) {
            // Equality is by type alone, so any GameWelcomeCard, including one not obtained from
            // INSTANCE, equals INSTANCE.
            return this == o || o instanceof GameWelcomeCard;
        }

        @Override
        public final int hashCode() {
            // A constant keeps hashCode consistent with type-only equality.
            return 435548808;
        }

        public final KSerializer serializer() {
            return (KSerializer) gameLazySerializer.getValue();
        }

        @Override
        public final String toString() {
            return "GameWelcomeCard";
        }

        @Override
        public final void writeToParcel(final Parcel out, final int flags) {
            out.getClass();
            // The written 1 is only a placeholder; GameWelcomeCardCreator reads one int back and
            // discards it, so both sides must keep writing and reading exactly one int.
            out.writeInt(1);
        }

        public static final Creator<GameWelcomeCard> CREATOR;

        static {
            ServiceProvider serializerProvider = new ServiceProvider((byte) 3);
            gameLazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, serializerProvider);
            CREATOR = new GameWelcomeCardCreator();
        }
    }

    @Serializable3
    public static final class NativeWelcomeCard extends WelcomeCardData {
        public final NativeWelcomeCardData data;

        public NativeWelcomeCard(final NativeWelcomeCardData data) {
            super();
            data.getClass();
            this.data = data;
        }

        public NativeWelcomeCard(int seen, NativeWelcomeCardData data) {
            super();
            // Bit 0 records whether data was decoded: seen = 0 raises a missing-field exception,
            // seen = 1 keeps data; data itself is not null-checked here.
            if (1 != (seen & 0x1)) {
                SerializationUtils.throwMissingFieldException(seen, 1, NativeWelcomeCardSerializer.INSTANCE.getDescriptor());
                // Reached only if the helper returns, and throws NullPointerException so
                // construction cannot finish.
                throw null;
            }
            this.data = data;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (!(o instanceof NativeWelcomeCard)) {
                return false;
            }

            return Intrinsics.areEqual(this.data, ((NativeWelcomeCard)o).data);
        }

        @Override
        public final int hashCode() {
            // Hash comes straight from data, matching equals, which compares only data.
            return this.data.hashCode();
        }

        @Override
        public final String toString() {
            return "NativeWelcomeCard(data=" + this.data + ")";
        }

        @Override
        public final void writeToParcel(final Parcel out, final int flags) {
            out.getClass();
            // Only the data's six strings are written, with no variant tag, so a reader must
            // already know it is reading a NativeWelcomeCard.
            this.data.writeToParcel(out, flags);
        }

        public static final NativeWelcomeCardCompanion Companion;
        public static final Creator<NativeWelcomeCard> CREATOR;

        static {
            Companion = new NativeWelcomeCardCompanion();
            CREATOR = new NativeWelcomeCardCreator();
        }
    }
}
