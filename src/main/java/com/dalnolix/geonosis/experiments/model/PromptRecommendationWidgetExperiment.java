/*
 * Describes a two-variant experiment as a singleton with a fixed key. Each variant is a nested
 * singleton that hands its identifier to Experiment.Variant, returns it from getName, prints its
 * class name from toString, and compares equal only to objects of its own class. The static block
 * gathers WidgetDisabled then WidgetEnabled into the list that getVariants returns.
 */
package com.dalnolix.geonosis.experiments.model;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PromptRecommendationWidgetExperiment implements Experiment {
    public static final PromptRecommendationWidgetExperiment INSTANCE = new PromptRecommendationWidgetExperiment();
    /**
     * Assigned in the static block below; getVariants returns this same list object.
     */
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

        public static final class WidgetDisabled extends Variant {
            /**
             * The identifier begins with control, and this class is the first entry of the variant
             * list.
             */
            public static final WidgetDisabled INSTANCE = new WidgetDisabled("control_widget_disabled");

            public WidgetDisabled(String value) {
                super(value);
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof WidgetDisabled)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 758758004;
            }

            @Override
            public final String toString() {
                return "WidgetDisabled";
            }
        }

        public static final class WidgetEnabled extends Variant {
            /**
             * getName returns variant_widget_enabled; toString returns WidgetEnabled.
             */
            public static final WidgetEnabled INSTANCE = new WidgetEnabled("variant_widget_enabled");

            public WidgetEnabled(String value) {
                super(value);
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof WidgetEnabled)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -485479351;
            }

            @Override
            public final String toString() {
                return "WidgetEnabled";
            }
        }
    }

    @Override
    public final String getKey() {
        return "android_widget_2025_01";
    }

    @Override
    public final List<Variant> getVariants() {
        return variants;
    }

    static {
        variants = CollectionsKt.listOf(new Variant[]{Variant.WidgetDisabled.INSTANCE, Variant.WidgetEnabled.INSTANCE});
    }
}
