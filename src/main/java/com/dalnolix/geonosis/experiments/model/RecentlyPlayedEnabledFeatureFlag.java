/*
 * Describes an on-off feature flag as a singleton with a fixed key, whose two nested variant
 * singletons carry the strings true and false as identifiers. These are plain strings passed to
 * Experiment.Variant and returned by getName, not boolean values. The static block lists Enabled
 * before Disabled in the list getVariants returns.
 */
package com.dalnolix.geonosis.experiments.model;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RecentlyPlayedEnabledFeatureFlag implements FeatureFlag {
    public static final RecentlyPlayedEnabledFeatureFlag INSTANCE = new RecentlyPlayedEnabledFeatureFlag();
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

        public static final class Disabled extends Variant {
            /**
             * getName yields the string false, while toString yields Disabled.
             */
            public static final Disabled INSTANCE = new Disabled("false");

            public Disabled(String value) {
                super(value);
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Disabled)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 1233267474;
            }

            @Override
            public final String toString() {
                return "Disabled";
            }
        }

        public static final class Enabled extends Variant {
            /**
             * getName yields the string true, and toString yields Enabled.
             */
            public static final Enabled INSTANCE = new Enabled("true");

            public Enabled(String value) {
                super(value);
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Enabled)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 499658731;
            }

            @Override
            public final String toString() {
                return "Enabled";
            }
        }
    }

    @Override
    public final String getKey() {
        return "recently-played-enabled";
    }

    @Override
    public final List<Variant> getVariants() {
        return variants;
    }

    static {
        // Enabled comes first, then Disabled.
        variants = CollectionsKt.listOf(new Variant[]{Variant.Enabled.INSTANCE, Variant.Disabled.INSTANCE});
    }
}
