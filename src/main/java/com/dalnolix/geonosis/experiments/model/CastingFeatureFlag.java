/*
 * Defines the feature flag keyed "casting-android" with two singleton variants, Off ("off") and On
 * ("on"). getVariants returns that fixed list, and getName returns each variant's constructor
 * string.
 */
package com.dalnolix.geonosis.experiments.model;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CastingFeatureFlag implements FeatureFlag {
    public static final CastingFeatureFlag instance = new CastingFeatureFlag();
    /**
     * Off comes first in this list, and getVariants hands back this same list object on each call.
     */
    public static final List variants = CollectionsKt.listOf(new Variant[]{Variant.Off.INSTANCE, Variant.On.INSTANCE});

    public abstract static class Variant extends Experiment.Variant {
        public final String value;

        public Variant(String str) {
            super(str);
            // Stores the name so that the final getName returns the same string the subclass
            // passed in.
            this.value = str;
        }

        @Override
        public final String getName() {
            return this.value;
        }

        public static final class Off extends Variant {
            public static final Off INSTANCE = new Off("off");

            @Override
            public final boolean equals(Object obj) {
                // Equality is by class, so any Off equals INSTANCE, and the constant hash code is
                // consistent with that.
                return this == obj || (obj instanceof Off);
            }

            @Override
            public final int hashCode() {
                return 540807068;
            }

            @Override
            public final String toString() {
                return "Off";
            }

            public Off(String str) {
                super(str);
            }
        }

        public static final class On extends Variant {
            public static final On INSTANCE = new On("on");

            @Override
            public final boolean equals(Object obj) {
                // On uses the same type-based rule, and because On and Off are separate final
                // classes, they never compare equal.
                return this == obj || (obj instanceof On);
            }

            @Override
            public final int hashCode() {
                return 17445394;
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
        return "casting-android";
    }
}
