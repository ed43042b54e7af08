/*
 * Describes a three-variant feature flag as a singleton with a fixed key; the variants are nested
 * singletons named local default, override value and internal testing. Each hands its identifier
 * to Experiment.Variant, returns it from getName, and prints its class name from toString. equals
 * and hashCode in each subclass depend only on the class, and the static block orders the variants
 * LocalDefault, OverrideValue, InternalTesting in the list getVariants returns.
 */
package com.dalnolix.geonosis.experiments.model;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SleepTabSectionsFeatureFlag implements FeatureFlag {
    public static final SleepTabSectionsFeatureFlag INSTANCE = new SleepTabSectionsFeatureFlag();
    /**
     * Set once in the static block at the end; getVariants returns this same list.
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

        public static final class InternalTesting extends Variant {
            /**
             * Identifier is internal-testing; it is the last entry in the variant list despite
             * being declared first.
             */
            public static final InternalTesting INSTANCE = new InternalTesting("internal-testing");

            public InternalTesting(String value) {
                super(value);
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof InternalTesting)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -1536181523;
            }

            @Override
            public final String toString() {
                return "InternalTesting";
            }
        }

        public static final class LocalDefault extends Variant {
            /**
             * Identifier is local-default; the static block puts it first in the list.
             */
            public static final LocalDefault INSTANCE = new LocalDefault("local-default");

            public LocalDefault(String value) {
                super(value);
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof LocalDefault)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 317999164;
            }

            @Override
            public final String toString() {
                return "LocalDefault";
            }
        }

        public static final class OverrideValue extends Variant {
            /**
             * Identifier is override-value, second in the variant list.
             */
            public static final OverrideValue INSTANCE = new OverrideValue("override-value");

            public OverrideValue(String value) {
                super(value);
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof OverrideValue)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -175494689;
            }

            @Override
            public final String toString() {
                return "OverrideValue";
            }
        }
    }

    @Override
    public final String getKey() {
        return "sleep-tab-sections";
    }

    @Override
    public final List<Variant> getVariants() {
        return variants;
    }

    static {
        // For example, getVariants().get(1) is OverrideValue.INSTANCE and get(2) is
        // InternalTesting.INSTANCE.
        variants = CollectionsKt.listOf(new Variant[]{Variant.LocalDefault.INSTANCE, Variant.OverrideValue.INSTANCE, Variant.InternalTesting.INSTANCE});
    }
}
