/*
 * Defines the feature flag keyed long-silence-clips with two singleton variants, On and Off.
 * getVariants returns a static list with On before Off. Each variant's getName returns the string
 * given to its constructor, on or off.
 */
package com.dalnolix.geonosis.experiments.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LongSilenceClipsFeatureFlag implements FeatureFlag {

    @NonNull
    public static final LongSilenceClipsFeatureFlag INSTANCE = new LongSilenceClipsFeatureFlag();
    @NonNull
    @Override
    public String getKey() {
        return "long-silence-clips";
    }

    @NonNull
    @Override
    public List getVariants() {
        return variants;
    }

    /**
     * On comes first, and every getVariants call returns this same list object.
     */
    @NonNull
    public static final List variants = CollectionsKt.listOf(new Variant[]{Variant.On.INSTANCE, Variant.Off.INSTANCE});

    /**
     * Stores the name string both in Experiment.Variant and in value; getName is final, so
     * subclasses cannot change it.
     */
    public abstract static class Variant extends Experiment.Variant {

        @NonNull
        public final String value;

        public Variant(@NonNull String value) {
            super(value);
            this.value = value;
        }

        @NonNull
        @Override
        public final String getName() {
            return value;
        }

        public static final class Off extends LongSilenceClipsFeatureFlag.Variant {

            @NonNull
            public static final LongSilenceClipsFeatureFlag.Variant.Off INSTANCE = new Off("off");

            /**
             * Equal to any Off instance; the fixed hash matches that class-based equality.
             */
            @Override
            public boolean equals(@Nullable Object obj) {
                return this == obj || obj instanceof Off;
            }

            @Override
            public int hashCode() {
                return -334536585;
            }

            /**
             * Returns the class name, while getName returns off.
             */
            @NonNull
            @Override
            public String toString() {
                return "Off";
            }

            public Off(String value) {
                super(value);
            }
        }

        public static final class On extends LongSilenceClipsFeatureFlag.Variant {

            @NonNull
            public static final LongSilenceClipsFeatureFlag.Variant.On INSTANCE = new On("on");

            /**
             * Same class-based equality and fixed hash as Off, here for On.
             */
            @Override
            public boolean equals(@Nullable Object obj) {
                return this == obj || obj instanceof On;
            }

            @Override
            public int hashCode() {
                return 1097587159;
            }

            /**
             * toString returns On; getName returns on.
             */
            @NonNull
            @Override
            public String toString() {
                return "On";
            }

            public On(String value) {
                super(value);
            }
        }
    }
}
