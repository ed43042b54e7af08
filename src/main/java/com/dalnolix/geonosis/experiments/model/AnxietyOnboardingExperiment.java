/*
 * Defines the experiment keyed "anxiety_onboarding_2025_05" with two singleton variants:
 * StressOnboarding, whose name begins with "control", and AnxietyOnboarding. Each variant's name
 * is the string passed to its constructor, and getVariants returns the list with StressOnboarding
 * first.
 */
package com.dalnolix.geonosis.experiments.model;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AnxietyOnboardingExperiment implements Experiment {
    public static final AnxietyOnboardingExperiment instance = new AnxietyOnboardingExperiment();
    public static final List variants = CollectionsKt.listOf(new Variant[]{Variant.StressOnboarding.INSTANCE, Variant.AnxietyOnboarding.INSTANCE});

    public abstract static class Variant extends Experiment.Variant {
        /**
         * Kept so that getName returns exactly the string given to the constructor, for example
         * "variant_anxiety_onboarding".
         */
        public final String value;

        public Variant(String str) {
            super(str);
            this.value = str;
        }

        @Override
        public final String getName() {
            return this.value;
        }

        public static final class AnxietyOnboarding extends Variant {
            public static final AnxietyOnboarding INSTANCE = new AnxietyOnboarding("variant_anxiety_onboarding");

            @Override
            public final boolean equals(Object obj) {
                // Equality is by type, not by the stored value, so any AnxietyOnboarding equals
                // INSTANCE; the constant hash code matches that rule.
                return this == obj || (obj instanceof AnxietyOnboarding);
            }

            @Override
            public final int hashCode() {
                return 438113263;
            }

            @Override
            public final String toString() {
                return "AnxietyOnboarding";
            }

            public AnxietyOnboarding(String str) {
                super(str);
            }
        }

        public static final class StressOnboarding extends Variant {
            public static final StressOnboarding INSTANCE = new StressOnboarding("control_stress_onboarding");

            @Override
            public final boolean equals(Object obj) {
                // Uses the same type-based rule, so a StressOnboarding built with a different
                // string still equals INSTANCE, but it never equals an AnxietyOnboarding.
                return this == obj || (obj instanceof StressOnboarding);
            }

            @Override
            public final int hashCode() {
                return -1089655225;
            }

            @Override
            public final String toString() {
                return "StressOnboarding";
            }

            public StressOnboarding(String str) {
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
        return "anxiety_onboarding_2025_05";
    }
}
