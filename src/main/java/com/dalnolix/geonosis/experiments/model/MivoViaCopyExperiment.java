/*
 * Describes one experiment as a singleton with a fixed key and three variants, each a nested
 * singleton carrying the identifier string it reports. Variant passes that string to
 * Experiment.Variant and returns it from getName, while each subclass's toString returns only its
 * short class name. The static block at the end collects the three variant instances into the
 * shared list that getVariants returns, ordered control, simple start card, then time start card.
 */
package com.dalnolix.geonosis.experiments.model;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MivoViaCopyExperiment implements Experiment {
    public static final MivoViaCopyExperiment INSTANCE = new MivoViaCopyExperiment();
    /**
     * Filled by the static block at the end of the class; INSTANCE is created first, and its
     * constructor never reads this field.
     */
    public static final List<Variant> variants;

    /**
     * Keeps its own copy of the identifier so getName returns exactly the constructor argument;
     * for example, the simple start card variant reports variant-simple-start-card.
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

        public static final class Control extends Variant {
            public static final Control INSTANCE = new Control("control");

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
                return 417302327;
            }

            @Override
            public final String toString() {
                return "Control";
            }
        }

        public static final class SimpleStartCard extends Variant {
            public static final SimpleStartCard INSTANCE = new SimpleStartCard("variant-simple-start-card");

            public SimpleStartCard(String value) {
                super(value);
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof SimpleStartCard)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 1673335002;
            }

            @Override
            public final String toString() {
                return "SimpleStartCard";
            }
        }

        public static final class TimeStartCard extends Variant {
            public static final TimeStartCard INSTANCE = new TimeStartCard("variant-time-start-card");

            public TimeStartCard(String value) {
                super(value);
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof TimeStartCard)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -705745761;
            }

            @Override
            public final String toString() {
                return "TimeStartCard";
            }
        }
    }

    @Override
    public final String getKey() {
        return "ae-redesigned-start-card-2023-01";
    }

    @Override
    public final List<Variant> getVariants() {
        return variants;
    }

    static {
        variants = CollectionsKt.listOf(new Variant[]{Variant.Control.INSTANCE, Variant.SimpleStartCard.INSTANCE, Variant.TimeStartCard.INSTANCE});
    }
}
