/*
 * Declares the "content-downloader" feature flag as a single shared instance with two fixed
 * variants, named "default" and "disabled". Each variant is a singleton subclass whose equality
 * depends only on its class, so any instance of the same variant compares equal. The variant list
 * is built before INSTANCE in static initialization, and getVariants always returns that same
 * list.
 */
package com.dalnolix.geonosis.experiments.model;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContentDownloaderFeatureFlag implements FeatureFlag {
    /**
     * The list order is Default, then Disabled.
     */
    public static final List variants = CollectionsKt.listOf(new Variant[]{Variant.Default.INSTANCE, Variant.Disabled.INSTANCE});
    public static final ContentDownloaderFeatureFlag INSTANCE = new ContentDownloaderFeatureFlag();

    public static abstract class Variant extends Experiment.Variant {
        /**
         * Holds the same value that the superclass constructor stores, and getName returns this
         * copy.
         */
        public final String name;

        public static final class Default extends Variant {
            public static final Default INSTANCE = new Default("default");

            public Default(String name) {
                super(name);
            }

            @Override
            public final boolean equals(Object other) {
                // Any Default equals any other Default, since the check looks only at the class.
                if (this != other && !(other instanceof Default)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // A fixed value keeps hashCode consistent with the class-only equals.
                return 1136935043;
            }

            @Override
            public final String toString() {
                return "Default";
            }
        }

        public static final class Disabled extends Variant {
            public static final Disabled INSTANCE = new Disabled("disabled");

            public Disabled(String name) {
                super(name);
            }

            @Override
            public final boolean equals(Object other) {
                // As with Default, the check looks only at the class.
                if (this != other && !(other instanceof Disabled)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 511907962;
            }

            @Override
            public final String toString() {
                return "Disabled";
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
        // The key that identifies this flag, as opposed to its variant names.
        return "content-downloader";
    }

    @Override
    public final List getVariants() {
        return variants;
    }
}
