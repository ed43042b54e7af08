/*
 * Defines the two-variant flag keyed "anchoring_paywall_2025_02". variants lists the shared On and
 * Off singletons, and each variant's name is the string it was built with, "on" or "off".
 */
package com.dalnolix.geonosis.experiments.model;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AnchoringPaywallFeatureFlag implements FeatureFlag {
    public static final AnchoringPaywallFeatureFlag instance = new AnchoringPaywallFeatureFlag();
    /**
     * getVariants returns this same list object on every call, in the order On, Off.
     */
    public static final List variants = CollectionsKt.listOf(new Variant[]{Variant.On.instance, Variant.Off.instance});

    public abstract static class Variant extends Experiment.Variant {
        /**
         * Holds the constructor string so that getName can return it; the same string is also
         * passed to the Experiment.Variant constructor.
         */
        public final String value;

        public static final class Off extends Variant {
            public static final Off instance = new Off("off");

            @Override
            public final boolean equals(Object obj) {
                // Matches any Off object by type rather than by stored value, and a constant hash
                // code makes equal objects hash alike.
                return this == obj || (obj instanceof Off);
            }

            @Override
            public final int hashCode() {
                return 877131664;
            }

            @Override
            public final String toString() {
                return "Off";
            }

            public Off(String str) {
                super(str);
            }
        }

        @Override
        public final String getName() {
            return this.value;
        }

        public Variant(String str) {
            super(str);
            this.value = str;
        }

        public static final class On extends Variant {
            public static final On instance = new On("on");

            @Override
            public final boolean equals(Object obj) {
                // On uses the same type-based rule, and since On and Off are separate final
                // classes, an On never equals an Off.
                return this == obj || (obj instanceof On);
            }

            @Override
            public final int hashCode() {
                return -525894754;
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
        return "anchoring_paywall_2025_02";
    }
}
