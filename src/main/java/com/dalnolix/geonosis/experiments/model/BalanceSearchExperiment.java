/*
 * Defines the experiment keyed "balance_search_2025_03" with the singleton variants NoSearch,
 * named "control_no_search", and SearchMvp, named "variant_search_mvp", listed in that order.
 * getName returns the string each variant was built with.
 */
package com.dalnolix.geonosis.experiments.model;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BalanceSearchExperiment implements Experiment {
    public static final BalanceSearchExperiment instance = new BalanceSearchExperiment();
    public static final List variants = CollectionsKt.listOf(new Variant[]{Variant.NoSearch.instance, Variant.SearchMvp.instance});

    public abstract static class Variant extends Experiment.Variant {
        /**
         * Set by the Variant constructor and returned by getName; the subclasses only pass their
         * name up to it.
         */
        public final String value;

        public static final class NoSearch extends Variant {
            public static final NoSearch instance = new NoSearch("control_no_search");

            @Override
            public final boolean equals(Object obj) {
                // Every NoSearch equals the instance regardless of its string, and the fixed hash
                // code keeps equal objects hashing alike.
                return this == obj || (obj instanceof NoSearch);
            }

            @Override
            public final int hashCode() {
                return -652030172;
            }

            @Override
            public final String toString() {
                return "NoSearch";
            }

            public NoSearch(String str) {
                super(str);
            }
        }

        @Override
        public final String getName() {
            return this.value;
        }

        public static final class SearchMvp extends Variant {
            public static final SearchMvp instance = new SearchMvp("variant_search_mvp");

            @Override
            public final boolean equals(Object obj) {
                // SearchMvp follows the same rule, so a NoSearch and a SearchMvp are never equal
                // even when built with the same string.
                return this == obj || (obj instanceof SearchMvp);
            }

            @Override
            public final int hashCode() {
                return 480186404;
            }

            @Override
            public final String toString() {
                return "SearchMvp";
            }

            public SearchMvp(String str) {
                super(str);
            }
        }

        public Variant(String str) {
            super(str);
            this.value = str;
        }
    }

    @Override
    public final List getVariants() {
        return variants;
    }

    @Override
    public final String getKey() {
        return "balance_search_2025_03";
    }
}
