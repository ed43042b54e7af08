/*
 * Declares the "has-debug-menu" feature flag as a single shared instance with two singleton
 * variants, "on" and "off". Each variant class treats every instance of itself as equal and
 * returns a fixed hash. The variant list is built in static initialization before INSTANCE, and
 * getVariants always returns that same list.
 */
package com.dalnolix.geonosis.experiments.model;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class HasDebugMenuFeatureFlag implements FeatureFlag {
    /**
     * On is listed before Off, which is the reverse of the order the classes are declared.
     */
    public static final List variants = CollectionsKt.listOf(new Variant[]{Variant.On.INSTANCE, Variant.Off.INSTANCE});
    public static final HasDebugMenuFeatureFlag INSTANCE = new HasDebugMenuFeatureFlag();

    public static abstract class Variant extends Experiment.Variant {
        /**
         * Holds the same name that the superclass constructor stores, and getName reads this
         * field.
         */
        public final String name;

        public static final class Off extends Variant {
            public static final Off INSTANCE = new Off("off");

            public Off(String name) {
                super(name);
            }

            @Override
            public final boolean equals(Object other) {
                // Equality depends only on the class, so any Off equals any other Off.
                if (this != other && !(other instanceof Off)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // A constant keeps the hash consistent with the class-only equals.
                return 742992765;
            }

            @Override
            public final String toString() {
                return "Off";
            }
        }

        public static final class On extends Variant {
            public static final On INSTANCE = new On("on");

            public On(String name) {
                super(name);
            }

            @Override
            public final boolean equals(Object other) {
                // Same class-only rule as Off.
                if (this != other && !(other instanceof On)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -253127151;
            }

            @Override
            public final String toString() {
                return "On";
            }
        }

        @Override
        public final String getName() {
            return this.name;
        }

        public Variant(String name) {
            super(name);
            this.name = name;
        }
    }

    @Override
    public final String getKey() {
        // The flag's key, which is separate from the variant names "on" and "off".
        return "has-debug-menu";
    }

    @Override
    public final List getVariants() {
        return variants;
    }
}
