/*
 * Describes a two-variant experiment as a singleton with a fixed key. Each variant is a nested
 * singleton whose identifier string goes to Experiment.Variant and comes back from getName, and
 * whose equals, hashCode and toString depend only on its class. The static block builds the shared
 * list that getVariants returns.
 */
package com.dalnolix.geonosis.experiments.model;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OnboardingSecondAutoAdvanceExperiment implements Experiment {
    public static final OnboardingSecondAutoAdvanceExperiment INSTANCE = new OnboardingSecondAutoAdvanceExperiment();
    /**
     * Set once in the static block below and returned as is by getVariants.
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

        public static final class AutoAdvance extends Variant {
            public static final AutoAdvance INSTANCE = new AutoAdvance("variant_autoadvance");

            public AutoAdvance(String value) {
                super(value);
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof AutoAdvance)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -54040424;
            }

            @Override
            public final String toString() {
                return "AutoAdvance";
            }
        }

        public static final class TapToContinue extends Variant {
            /**
             * Its identifier starts with control even though the class is declared second; the
             * list in the static block places it first.
             */
            public static final TapToContinue INSTANCE = new TapToContinue("control_taptocontinue");

            public TapToContinue(String value) {
                super(value);
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof TapToContinue)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -812221494;
            }

            @Override
            public final String toString() {
                return "TapToContinue";
            }
        }
    }

    @Override
    public final String getKey() {
        return "onboarding_secondautoadvance_2026_06";
    }

    @Override
    public final List<Variant> getVariants() {
        return variants;
    }

    static {
        // List order is TapToContinue then AutoAdvance, the reverse of declaration order, and this
        // is the order getVariants exposes.
        variants = CollectionsKt.listOf(new Variant[]{Variant.TapToContinue.INSTANCE, Variant.AutoAdvance.INSTANCE});
    }
}
