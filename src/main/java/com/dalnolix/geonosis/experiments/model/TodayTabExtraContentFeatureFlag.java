/*
 * Defines the feature flag keyed "today-tab-extra-content" with three variants, listed as
 * NoContent, UsElections and Start2025Strong. Each variant is a singleton subclass of the nested
 * Variant, whose getName returns the string passed to its constructor. Inside a subclass, equality
 * depends on class alone, and each subclass returns a fixed hash, so every instance of one
 * subclass equals its INSTANCE. The key and the variant list are static and built once when the
 * class loads.
 */
package com.dalnolix.geonosis.experiments.model;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TodayTabExtraContentFeatureFlag implements FeatureFlag {

    /**
     * Assigned in the static block; callers that read by position get the order NoContent,
     * UsElections, Start2025Strong.
     */
    public static final List variants;

    public static final TodayTabExtraContentFeatureFlag INSTANCE = new TodayTabExtraContentFeatureFlag();

    private static final String key = "today-tab-extra-content";

    static {
        // Reading each INSTANCE here loads that nested class, so all three singletons exist before
        // the list is stored.
        variants = CollectionsKt.listOf(new Variant[]{Variant.NoContent.INSTANCE, Variant.UsElections.INSTANCE, Variant.Start2025Strong.INSTANCE});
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
     * Stores the constructor string in value and passes it to the parent. The final getName
     * returns value, so the name is always the string given at construction.
     */
    public static abstract class Variant extends Experiment.Variant {

        public final String value;

        public static final class NoContent extends Variant {

            public static final NoContent INSTANCE = new NoContent("no-content");

            public NoContent(String str) {
                super(str);
            }

            /**
             * Any NoContent equals any other NoContent, whatever string it holds. The constant
             * hashCode keeps hashing consistent with that.
             */
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return !(obj instanceof NoContent) ? false : true;
            }

            public int hashCode() {
                return -89941503;
            }

            public String toString() {
                return "NoContent";
            }
        }

        public static final class Start2025Strong extends Variant {

            public static final Start2025Strong INSTANCE = new Start2025Strong("start-2025-strong");

            public Start2025Strong(String str) {
                super(str);
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return !(obj instanceof Start2025Strong) ? false : true;
            }

            public int hashCode() {
                return 621371555;
            }

            public String toString() {
                return "Start2025Strong";
            }
        }

        public static final class UsElections extends Variant {

            public static final UsElections INSTANCE = new UsElections("us-elections");

            public UsElections(String str) {
                super(str);
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return !(obj instanceof UsElections) ? false : true;
            }

            public int hashCode() {
                return -1138246971;
            }

            public String toString() {
                return "UsElections";
            }
        }

        /**
         * For example, NoContent.INSTANCE passes "no-content", which becomes its name.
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
