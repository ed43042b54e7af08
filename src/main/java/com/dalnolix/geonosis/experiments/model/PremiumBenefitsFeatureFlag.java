/*
 * Describes a feature flag as a singleton with a fixed key and two variants, On and Off, each a
 * nested singleton. Although the type implements FeatureFlag, its Variant still extends
 * Experiment.Variant, handing the identifier to it and returning it from getName. The static block
 * builds the list getVariants returns, with On first.
 */
package com.dalnolix.geonosis.experiments.model;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PremiumBenefitsFeatureFlag implements FeatureFlag {
    public static final PremiumBenefitsFeatureFlag INSTANCE = new PremiumBenefitsFeatureFlag();
    public static final List<Variant> variants;

    public abstract static class Variant extends Experiment.Variant {
        public final String value;

        public Variant(String value) {
            super(value);
            this.value = value;
        }

        @Override
        public final String getName() {
            return this.value;
        }

        public static final class Off extends Variant {
            /**
             * Identifier is the lowercase off, while toString gives Off.
             */
            public static final Off INSTANCE = new Off("off");

            public Off(String value) {
                super(value);
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Off)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -1782275412;
            }

            @Override
            public final String toString() {
                return "Off";
            }
        }

        public static final class On extends Variant {
            /**
             * Identifier is on; like Off, it is compared by class only and hashes to a fixed
             * constant.
             */
            public static final On INSTANCE = new On("on");

            public On(String value) {
                super(value);
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof On)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 496696578;
            }

            @Override
            public final String toString() {
                return "On";
            }
        }
    }

    @Override
    public final String getKey() {
        return "premium-benefits";
    }

    @Override
    public final List<Variant> getVariants() {
        return variants;
    }

    static {
        // Order is On then Off, the reverse of declaration order.
        variants = CollectionsKt.listOf(new Variant[]{Variant.On.INSTANCE, Variant.Off.INSTANCE});
    }
}
