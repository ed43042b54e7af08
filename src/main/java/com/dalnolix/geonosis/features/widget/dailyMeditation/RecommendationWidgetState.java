/*
 * Models what the recommendation widget can display. Initializing and LoggedOut are stateless
 * singletons, and LoggedInUser carries the recommendation's text, image name and deeplink.
 * Initializing and LoggedOut expose their serializers through lazily built values, and
 * LoggedInUser reaches LoggedInUserSerializer through its companion. The manager recognizes
 * Initializing and LoggedOut with equals, so their equals methods accept any instance of the same
 * class and their hash codes are constants.
 */
package com.dalnolix.geonosis.features.widget.dailyMeditation;

import unnamed.HashFunctions;
import unnamed.SerializationUtils;
import unnamed.RecommendationWidgetStateCompanion;
import unnamed.ContextCompat;
import unnamed.SerializerInitializer;
import unnamed.TypeAdapter;
import kotlin.LazyThreadSafetyMode;
import unnamed.HashCodeUtils;
import kotlin.Lazy;
import unnamed.Serializable3;
import kotlin.jvm.internal.Intrinsics;

@Serializable3
public abstract class RecommendationWidgetState {
    public static final RecommendationWidgetStateCompanion Companion = new RecommendationWidgetStateCompanion();
    /**
     * PUBLICATION lets several threads run the initializer at once, but all of them see the first
     * value stored.
     */
    public static final Lazy serializerLazy = ContextCompat.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer((byte) 4));

    @Serializable3
    public static final class Initializing extends RecommendationWidgetState {
        public static final Initializing INSTANCE = new Initializing();
        public static final Lazy serializerLazy2 = ContextCompat.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer((byte) 5));

        @Override
        public final boolean equals(Object obj) {
            // Any Initializing object equals INSTANCE, so a second instance, however it was
            // created, still matches the state checks in the manager.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Initializing)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed value keeps hashCode consistent with the class-only equals.
            return 1319168671;
        }

        public final TypeAdapter serializer() {
            return (TypeAdapter) serializerLazy2.getValue();
        }

        @Override
        public final String toString() {
            return "Initializing";
        }
    }

    @Serializable3
    public static final class LoggedInUser extends RecommendationWidgetState {
        public static final LoggedInUserCompanion Companion = new LoggedInUserCompanion();
        public final String coverImageName;
        public final String deeplink;
        public final String duration;
        public final String durationAndDescription;
        public final String recommendedExerciseId;
        public final String title;

        /**
         * Used by LoggedInUserSerializer.deserialize. Example: mask 55 lacks bit 8, so
         * durationAndDescription is stored as null whatever value is passed; mask 63 keeps it;
         * mask 54 lacks bit 1 for recommendedExerciseId and throws a missing-field exception with
         * the shared descriptor.
         */
        public LoggedInUser(int seenMask, String recommendedExerciseId, String title, String duration, String durationAndDescription, String coverImageName, String deeplink) {
            super();
            // 55 marks every element except the optional durationAndDescription (bit 3)
            if (55 != (seenMask & 55)) {
                SerializationUtils.throwMissingFieldException(seenMask, 55, LoggedInUserSerializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.recommendedExerciseId = recommendedExerciseId;
            this.title = title;
            this.duration = duration;
            if ((seenMask & 8) == 0) {
                this.durationAndDescription = null;
            } else {
                this.durationAndDescription = durationAndDescription;
            }
            this.coverImageName = coverImageName;
            this.deeplink = deeplink;
        }

        /**
         * Compares all six fields with null-aware equality, the same fields hashCode folds in.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoggedInUser)) {
                return false;
            }
            LoggedInUser loggedInUser = (LoggedInUser) obj;
            if (!Intrinsics.areEqual(this.recommendedExerciseId, loggedInUser.recommendedExerciseId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, loggedInUser.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.duration, loggedInUser.duration)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.durationAndDescription, loggedInUser.durationAndDescription)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.coverImageName, loggedInUser.coverImageName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.deeplink, loggedInUser.deeplink)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Folds the fields in declaration order with multiplier 31. The two nullable fields
            // add 0 when null, while recommendedExerciseId and deeplink are dereferenced directly
            // and so must be non-null.
            int hashCode = HashCodeUtils.combine(HashCodeUtils.combine(this.recommendedExerciseId.hashCode() * 31, 31, this.title), 31, this.duration);
            String str = this.durationAndDescription;
            int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
            String str2 = this.coverImageName;
            int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
            return this.deeplink.hashCode() + hashCode3;
        }

        @Override
        public final String toString() {
            // Produces LoggedInUser(recommendedExerciseId=..., title=..., ...) with all six fields
            // in declaration order.
            StringBuilder startBuilder = HashFunctions.startBuilder("LoggedInUser(recommendedExerciseId=", this.recommendedExerciseId, ", title=", this.title, ", duration=");
            HashFunctions.appendFields(startBuilder, this.duration, ", durationAndDescription=", this.durationAndDescription, ", coverImageName=");
            return HashFunctions.appendAndBuild(startBuilder, this.coverImageName, ", deeplink=", this.deeplink, ")");
        }

        /**
         * Direct constructor for building state in code. Only duration is null-checked, and
         * durationAndDescription is stored as given, with no mask rule.
         */
        public LoggedInUser(String recommendedExerciseId, String title, String duration, String durationAndDescription, String coverImageName, String deeplink) {
            super();
            duration.getClass();
            this.recommendedExerciseId = recommendedExerciseId;
            this.title = title;
            this.duration = duration;
            this.durationAndDescription = durationAndDescription;
            this.coverImageName = coverImageName;
            this.deeplink = deeplink;
        }
    }

    @Serializable3
    public static final class LoggedOut extends RecommendationWidgetState {
        public static final LoggedOut INSTANCE = new LoggedOut();
        public static final Lazy serializerLazy3 = ContextCompat.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer((byte) 6));

        /**
         * Class-only equality, as in Initializing; buildRemoteViews relies on it to detect the
         * logged-out state.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoggedOut)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed value keeps hashCode consistent with the class-only equals.
            return -1183152806;
        }

        public final TypeAdapter serializer() {
            return (TypeAdapter) serializerLazy3.getValue();
        }

        @Override
        public final String toString() {
            return "LoggedOut";
        }
    }
}
