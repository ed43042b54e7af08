/*
 * Defines a feature flag whose key and variant list are static values set once when the class
 * loads, so every call to getKey or getVariants returns the same objects. Each variant is a
 * singleton subclass of the nested Variant. Its name is the string given to its constructor, which
 * Variant stores and returns from getName. Equality inside a subclass depends on the class alone,
 * backed by a fixed hash for each subclass.
 */
package com.dalnolix.geonosis.experiments.model;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Singleton flag looked up by the key "dornetia". Its variants are the three shared singletons
 * below.
 */
public final class DornetiaFeatureFlag implements FeatureFlag {

    /**
     * Filled in the static block in the order On, Off, Control, so any caller that reads by
     * position sees that order.
     */
    public static final List variants;

    public static final DornetiaFeatureFlag INSTANCE = new DornetiaFeatureFlag();

    private static final String key = "dornetia";

    static {
        // Reading each nested INSTANCE here loads that variant class, so all three singletons
        // exist before the list is published.
        variants = CollectionsKt.listOf(new Variant[]{Variant.On.INSTANCE, Variant.Off.INSTANCE, Variant.Control.INSTANCE});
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
     * Stores the constructor string in value and also passes it to the parent constructor. getName
     * is final, so no subclass can change how the name is read.
     */
    public static abstract class Variant extends Experiment.Variant {

        public final String value;

        public static final class Control extends Variant {

            public static final Control INSTANCE = new Control("control");

            public Control(String str) {
                super(str);
            }

            /**
             * Any Control equals any other Control, whatever string it was built with. The
             * constant hashCode below is consistent with that rule.
             */
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return !(obj instanceof Control) ? false : true;
            }

            public int hashCode() {
                return 1295363848;
            }

            public String toString() {
                return "Control";
            }
        }

        public static final class Off extends Variant {

            public static final Off INSTANCE = new Off("off");

            public Off(String str) {
                super(str);
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return !(obj instanceof Off) ? false : true;
            }

            public int hashCode() {
                return -437943142;
            }

            public String toString() {
                return "Off";
            }
        }

        public static final class On extends Variant {

            public static final On INSTANCE = new On("on");

            public On(String str) {
                super(str);
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return !(obj instanceof On) ? false : true;
            }

            public int hashCode() {
                return 1509893460;
            }

            public String toString() {
                return "On";
            }
        }

        /**
         * The string given here becomes the variant's name, for example "on" for On.INSTANCE.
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
