/*
 * Defines the feature flag keyed lifetime-sale-override with three singleton variants: NoOverride,
 * Variant65Off and Variant75Off. getVariants returns one static list in that order. Each variant's
 * getName returns the string it passed to the Experiment.Variant constructor, so the names and the
 * list order are all set in this file.
 */
package com.dalnolix.geonosis.experiments.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LifetimeSaleOverrideFeatureFlag implements FeatureFlag {

    @NonNull
    public static final LifetimeSaleOverrideFeatureFlag INSTANCE = new LifetimeSaleOverrideFeatureFlag();

    @NonNull
    @Override
    public String getKey() {
        return "lifetime-sale-override";
    }

    @NonNull
    @Override
    public List getVariants() {
        return variants;
    }

    /**
     * The order is NoOverride, Variant65Off, Variant75Off, and every getVariants call returns this
     * same list object.
     */
    @NonNull
    public static final List variants = CollectionsKt.listOf(new Variant[]{Variant.NoOverride.INSTANCE, Variant.Variant65Off.INSTANCE, Variant.Variant75Off.INSTANCE});

    /**
     * Base for the flag's variants. The constructor passes the string to Experiment.Variant and
     * also keeps it in value, which the final getName returns, so subclasses cannot change the
     * name.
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

        public static final class Variant65Off extends LifetimeSaleOverrideFeatureFlag.Variant {

            @NonNull
            public static final LifetimeSaleOverrideFeatureFlag.Variant.Variant65Off INSTANCE = new Variant65Off("variant-65-off");

            /**
             * Equality is by class, so any Variant65Off instance equals INSTANCE; the constant
             * hash keeps hashCode consistent with that.
             */
            @Override
            public boolean equals(@Nullable Object obj) {
                return this == obj || obj instanceof Variant65Off;
            }

            @Override
            public int hashCode() {
                return 507317313;
            }

            /**
             * Returns the class name, while getName returns variant-65-off.
             */
            @NonNull
            @Override
            public String toString() {
                return "Variant65Off";
            }

            public Variant65Off(String value) {
                super(value);
            }
        }

        public static final class Variant75Off extends LifetimeSaleOverrideFeatureFlag.Variant {

            @NonNull
            public static final LifetimeSaleOverrideFeatureFlag.Variant.Variant75Off INSTANCE = new Variant75Off("variant-75-off");

            /**
             * Same class-based equality and fixed hash as Variant65Off.
             */
            @Override
            public boolean equals(@Nullable Object obj) {
                return this == obj || obj instanceof Variant75Off;
            }

            @Override
            public int hashCode() {
                return 508240834;
            }

            /**
             * toString gives the class name; the name from getName is variant-75-off.
             */
            @NonNull
            @Override
            public String toString() {
                return "Variant75Off";
            }

            public Variant75Off(String value) {
                super(value);
            }
        }

        /**
         * Listed first in variants; its getName value is no-override, and its equality is by class
         * with a fixed hash.
         */
        public static final class NoOverride extends LifetimeSaleOverrideFeatureFlag.Variant {

            @NonNull
            public static final LifetimeSaleOverrideFeatureFlag.Variant.NoOverride INSTANCE = new NoOverride("no-override");

            @Override
            public boolean equals(@Nullable Object obj) {
                return this == obj || obj instanceof NoOverride;
            }

            @Override
            public int hashCode() {
                return 690942371;
            }

            @NonNull
            @Override
            public String toString() {
                return "NoOverride";
            }

            public NoOverride(String value) {
                super(value);
            }
        }
    }
}
