/*
 * Defines an experiment with two singleton variants, SoftPaywallV2 and DonationPaywallsV1. getKey
 * returns a fixed experiment key, and getVariants returns a static list with SoftPaywallV2, whose
 * name starts with control_, listed first. Each variant's getName returns the string passed to its
 * constructor.
 */
package com.dalnolix.geonosis.experiments.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NewFreeYearDonationExperiment implements Experiment {

    @NonNull
    public static final NewFreeYearDonationExperiment INSTANCE = new NewFreeYearDonationExperiment();

    @NonNull
    @Override
    public String getKey() {
        return "free_year_donation_2025_08";
    }

    @NonNull
    @Override
    public List getVariants() {
        return variants;
    }

    /**
     * SoftPaywallV2 comes before DonationPaywallsV1, and every call returns this one list object.
     */
    @NonNull
    public static final List variants = CollectionsKt.listOf(new Variant[]{Variant.SoftPaywallV2.INSTANCE, Variant.DonationPaywallsV1.INSTANCE});

    /**
     * Stores the name string in Experiment.Variant and in value; getName is final and returns
     * value.
     */
    public abstract static class Variant extends Experiment.Variant {

        @NonNull
        public final String value;

        public Variant(@NonNull String value) {
            super(value);
            this.value = value;
        }

        @NonNull
        @Override
        public final String getName() {
            return value;
        }

        public static final class DonationPaywallsV1 extends Variant {

            @NonNull
            public static final Variant.DonationPaywallsV1 INSTANCE = new DonationPaywallsV1("variant_donation_paywalls_v1");

            /**
             * Any DonationPaywallsV1 instance equals INSTANCE, and the constant hash matches that.
             */
            @Override
            public boolean equals(@Nullable Object obj) {
                return this == obj || obj instanceof DonationPaywallsV1;
            }

            @Override
            public int hashCode() {
                return 2066291570;
            }

            /**
             * Returns the class name; getName returns variant_donation_paywalls_v1.
             */
            @NonNull
            @Override
            public String toString() {
                return "DonationPaywallsV1";
            }

            public DonationPaywallsV1(String value) {
                super(value);
            }
        }

        public static final class SoftPaywallV2 extends Variant {

            @NonNull
            public static final Variant.SoftPaywallV2 INSTANCE = new SoftPaywallV2("control_soft_paywall_v2");

            /**
             * Class-based equality with a fixed hash, as for DonationPaywallsV1.
             */
            @Override
            public boolean equals(@Nullable Object obj) {
                return this == obj || obj instanceof SoftPaywallV2;
            }

            @Override
            public int hashCode() {
                return -386104992;
            }

            /**
             * toString returns SoftPaywallV2, while getName returns control_soft_paywall_v2.
             */
            @NonNull
            @Override
            public String toString() {
                return "SoftPaywallV2";
            }

            public SoftPaywallV2(String value) {
                super(value);
            }
        }
    }
}
