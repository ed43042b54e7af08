/*
 * Describes a two-variant experiment as a singleton with a fixed key whose variants are nested
 * singletons, each reporting its identifier through getName. The static block lists Control then
 * WelcomeBack in the shared list that getVariants returns.
 */
package com.dalnolix.geonosis.experiments.model;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OneTapLoginExperiment implements Experiment {
    public static final OneTapLoginExperiment INSTANCE = new OneTapLoginExperiment();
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

        /**
         * Identifier and toString are both the generic words control and Control, so code telling
         * experiments apart must go by class or by the experiment key, not by either string.
         */
        public static final class Control extends Variant {
            /**
             * This Control shares the name "control" with MivoViaCopyExperiment's Control.
             * The two never compare equal, because equals checks for this nested class.
             */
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
                return 749482186;
            }

            @Override
            public final String toString() {
                return "Control";
            }
        }

        public static final class WelcomeBack extends Variant {
            /**
             * getName returns variant_welcome_back, while toString returns WelcomeBack.
             */
            public static final WelcomeBack INSTANCE = new WelcomeBack("variant_welcome_back");

            public WelcomeBack(String value) {
                super(value);
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof WelcomeBack)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 206954582;
            }

            @Override
            public final String toString() {
                return "WelcomeBack";
            }
        }
    }

    @Override
    public final String getKey() {
        return "android_welcome_back_login_2025_08";
    }

    @Override
    public final List<Variant> getVariants() {
        return variants;
    }

    static {
        // Control comes first and WelcomeBack second; getVariants returns this list itself on each
        // call.
        variants = CollectionsKt.listOf(new Variant[]{Variant.Control.INSTANCE, Variant.WelcomeBack.INSTANCE});
    }
}
