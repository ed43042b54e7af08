/*
 * Defines the feature flag keyed "today-tab-sale" with four variants: one with no sale and three
 * lifetime variants. All four are singletons of subclasses of the nested Variant. Variant keeps
 * the constructor string as the name returned by getName. Inside a subclass, equality depends on
 * class alone, and each subclass has its own fixed hash. The key and the variant list are static,
 * set once at class load, and getKey and getVariants simply return them.
 */
package com.dalnolix.geonosis.experiments.model;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TodayTabSaleFeatureFlag implements FeatureFlag {

    /**
     * Built in the static block in the order NoSale, Lifetime50, Lifetime65, Lifetime75, which is
     * the order callers see when reading by position.
     */
    public static final List variants;

    public static final TodayTabSaleFeatureFlag INSTANCE = new TodayTabSaleFeatureFlag();

    private static final String key = "today-tab-sale";

    static {
        // Reading each INSTANCE here loads that nested class, so every singleton exists before the
        // list is published.
        variants = CollectionsKt.listOf(new Variant[]{Variant.NoSale.INSTANCE, Variant.Lifetime50.INSTANCE, Variant.Lifetime65.INSTANCE, Variant.Lifetime75.INSTANCE});
    }

    @Override // com.dalnolix.geonosis.experiments.model.FeatureFlag
    public List getVariants() {
        return variants;
    }

    @Override // com.dalnolix.geonosis.experiments.model.FeatureFlag
    public String getKey() {
        return key;
    }

    /**
     * Stores the constructor string in value and passes it to the parent constructor. getName is
     * final and returns value, so a subclass cannot rename itself.
     */
    public static abstract class Variant extends Experiment.Variant {

        public final String value;

        public static final class Lifetime50 extends Variant {

            public static final Lifetime50 INSTANCE = new Lifetime50("lifetime-50");

            public Lifetime50(String str) {
                super(str);
            }

            /**
             * Any Lifetime50 equals any other Lifetime50, whatever string it holds. The same
             * class-only rule holds for each sibling variant below.
             */
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return !(obj instanceof Lifetime50) ? false : true;
            }

            /**
             * Returns a fixed value, so equal instances always share a hash, as equals requires.
             */
            public int hashCode() {
                return 1915713849;
            }

            public String toString() {
                return "Lifetime50";
            }
        }

        public static final class Lifetime65 extends Variant {

            public static final Lifetime65 INSTANCE = new Lifetime65("lifetime-65");

            public Lifetime65(String str) {
                super(str);
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return !(obj instanceof Lifetime65) ? false : true;
            }

            public int hashCode() {
                return 1915713885;
            }

            public String toString() {
                return "Lifetime65";
            }
        }

        public static final class Lifetime75 extends Variant {

            public static final Lifetime75 INSTANCE = new Lifetime75("lifetime-75");

            public Lifetime75(String str) {
                super(str);
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return !(obj instanceof Lifetime75) ? false : true;
            }

            public int hashCode() {
                return 1915713916;
            }

            public String toString() {
                return "Lifetime75";
            }
        }

        public static final class NoSale extends Variant {

            public static final NoSale INSTANCE = new NoSale("no-sale");

            public NoSale(String str) {
                super(str);
            }

            /**
             * NoSale follows the same class-only equality as the lifetime variants.
             */
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return !(obj instanceof NoSale) ? false : true;
            }

            public int hashCode() {
                return -805541571;
            }

            public String toString() {
                return "NoSale";
            }
        }

        /**
         * The string given here is the variant's name, for example "lifetime-65" for
         * Lifetime65.INSTANCE.
         */
        public Variant(String str) {
            super(str);
            this.value = str;
        }

        @Override // com.dalnolix.geonosis.experiments.model.Experiment.Variant
        public final String getName() {
            return this.value;
        }
    }
}
