/*
 * Defines the single-variant feature flag keyed "active-surveys". A shared instance exposes that
 * key and a list holding only the On variant, whose name is always "on".
 */
package com.dalnolix.geonosis.experiments.model;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ActiveSurveysFeatureFlag implements FeatureFlag {
    public static final ActiveSurveysFeatureFlag instance = new ActiveSurveysFeatureFlag();
    public static final List variants = CollectionsKt.listOf(Variant.On.instance);

    public abstract static class Variant extends Experiment.Variant {
        /**
         * getName is final and returns the literal "on", so every subclass reports that name
         * whatever string it passes to the constructor.
         */
        @Override
        public final String getName() {
            return "on";
        }

        public Variant(String str) {
            super(str);
        }

        public static final class On extends Variant {
            public static final On instance = new On("on");

            @Override
            public final boolean equals(Object obj) {
                // Equality goes by type, so any On object equals the shared instance, and the
                // fixed hash code keeps hashCode consistent with that.
                return this == obj || (obj instanceof On);
            }

            @Override
            public final int hashCode() {
                return -1893038078;
            }

            @Override
            public final String toString() {
                return "On";
            }

            public On(String str) {
                super(str);
            }
        }
    }

    @Override
    public final List getVariants() {
        return variants;
    }

    @Override
    public final String getKey() {
        return "active-surveys";
    }
}
