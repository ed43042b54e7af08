/*
 * Defines an experiment with two singleton variants, OnboardingOriginal and OnboardingExerciseV2.
 * getKey returns a fixed experiment key, and getVariants returns a static list with
 * OnboardingOriginal, whose name starts with control_, first. Each variant's getName returns the
 * string it passed to its constructor.
 */
package com.dalnolix.geonosis.experiments.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OnboardingExerciseV2Experiment implements Experiment {

    @NonNull
    public static final OnboardingExerciseV2Experiment INSTANCE = new OnboardingExerciseV2Experiment();

    @NonNull
    @Override
    public String getKey() {
        return "onboarding_exercise_v2_2025_08";
    }

    @NonNull
    @Override
    public List getVariants() {
        return variants;
    }

    /**
     * OnboardingOriginal comes before OnboardingExerciseV2, and the same list object is returned
     * on every call.
     */
    @NonNull
    public static final List variants = CollectionsKt.listOf(new Variant[]{Variant.OnboardingOriginal.INSTANCE, Variant.OnboardingExerciseV2.INSTANCE});


    /**
     * Keeps the name string both in Experiment.Variant and in value; the final getName returns
     * value, so subclasses cannot change it.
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

        public static final class OnboardingExerciseV2 extends Variant {

            @NonNull
            public static final Variant.OnboardingExerciseV2 INSTANCE = new OnboardingExerciseV2("variant_onboarding_exercise_v2");

            /**
             * Any OnboardingExerciseV2 instance equals INSTANCE, and the constant hash is
             * consistent with that.
             */
            @Override
            public boolean equals(@Nullable Object obj) {
                return this == obj || obj instanceof OnboardingExerciseV2;
            }

            @Override
            public int hashCode() {
                return 446471669;
            }

            /**
             * Returns the class name; getName returns variant_onboarding_exercise_v2.
             */
            @NonNull
            @Override
            public String toString() {
                return "OnboardingExerciseV2";
            }

            public OnboardingExerciseV2(String value) {
                super(value);
            }
        }

        public static final class OnboardingOriginal extends Variant {

            @NonNull
            public static final Variant.OnboardingOriginal INSTANCE = new OnboardingOriginal("control_onboarding_original");

            /**
             * Class-based equality with a fixed hash, as for OnboardingExerciseV2.
             */
            @Override
            public boolean equals(@Nullable Object obj) {
                return this == obj || obj instanceof OnboardingOriginal;
            }

            @Override
            public int hashCode() {
                return 248323474;
            }

            /**
             * toString returns OnboardingOriginal, while getName returns
             * control_onboarding_original.
             */
            @NonNull
            @Override
            public String toString() {
                return "OnboardingOriginal";
            }

            public OnboardingOriginal(String value) {
                super(value);
            }
        }
    }
}
