/*
 * Describes a five-variant experiment as a singleton with a fixed key, each variant a nested
 * singleton holding the identifier that getName returns. The nested classes are declared
 * alphabetically, but the static block lists them as Control, Concise, Benefit, Feeling,
 * NoPersonalization, which follows the a to d letters inside the identifiers. equals and hashCode
 * in every subclass depend only on the class, and toString gives the bare class name, so Control
 * here prints the same as the Control classes of other experiments.
 */
package com.dalnolix.geonosis.experiments.model;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OnboardingWelcomeCardExperiment implements Experiment {
    public static final OnboardingWelcomeCardExperiment INSTANCE = new OnboardingWelcomeCardExperiment();
    /**
     * Shared list built once in the static block; getVariants hands out this same object on every
     * call.
     */
    public static final List<Variant> variants;

    /**
     * Stores the string passed to Experiment.Variant so that getName can return it unchanged.
     */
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

        public static final class Benefit extends Variant {
            /**
             * Identifier carries the letter b, placing it second after Concise among the
             * non-control variants in the static list.
             */
            public static final Benefit INSTANCE = new Benefit("variant_welcomecard_b_benefit");

            public Benefit(String value) {
                super(value);
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Benefit)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 419118319;
            }

            @Override
            public final String toString() {
                return "Benefit";
            }
        }

        public static final class Concise extends Variant {
            /**
             * Identifier carries the letter a, so it follows Control as the first non-control
             * entry of the variant list.
             */
            public static final Concise INSTANCE = new Concise("variant_welcomecard_a_concise");

            public Concise(String value) {
                super(value);
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Concise)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 1592857106;
            }

            @Override
            public final String toString() {
                return "Concise";
            }
        }

        public static final class Control extends Variant {
            /**
             * The only identifier without a letter; it leads the variant list built in the static
             * block.
             */
            public static final Control INSTANCE = new Control("control_welcomecard");

            public Control(String value) {
                super(value);
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Control)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 1593372085;
            }

            @Override
            public final String toString() {
                return "Control";
            }
        }

        public static final class Feeling extends Variant {
            /**
             * Identifier letter c places it third among the non-control variants.
             */
            public static final Feeling INSTANCE = new Feeling("variant_welcomecard_c_feeling");

            public Feeling(String value) {
                super(value);
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Feeling)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -333934380;
            }

            @Override
            public final String toString() {
                return "Feeling";
            }
        }

        public static final class NoPersonalization extends Variant {
            /**
             * Identifier letter d makes it the last entry of the variant list.
             */
            public static final NoPersonalization INSTANCE = new NoPersonalization("variant_welcomecard_d_nopersonalization");

            public NoPersonalization(String value) {
                super(value);
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof NoPersonalization)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 433676411;
            }

            @Override
            public final String toString() {
                return "NoPersonalization";
            }
        }
    }

    @Override
    public final String getKey() {
        return "onboarding_welcomecard_2026_06";
    }

    @Override
    public final List<Variant> getVariants() {
        return variants;
    }

    static {
        // For example, getVariants().get(0) is Control.INSTANCE and get(4) is
        // NoPersonalization.INSTANCE.
        variants = CollectionsKt.listOf(new Variant[]{Variant.Control.INSTANCE, Variant.Concise.INSTANCE, Variant.Benefit.INSTANCE, Variant.Feeling.INSTANCE, Variant.NoPersonalization.INSTANCE});
    }
}
