/*
 * Defines an experiment with two singleton variants, Control and Native. getKey returns a fixed
 * experiment key, and getVariants returns a static list with Control first. Each variant's getName
 * returns the string passed to its constructor, variant_control or variant_native.
 */
package com.dalnolix.geonosis.experiments.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NativeWelcomeCardExperiment implements Experiment {

    @NonNull
    public static final NativeWelcomeCardExperiment INSTANCE = new NativeWelcomeCardExperiment();
    @NonNull
    @Override
    public String getKey() {
        return "welcome_card_2025_04";
    }

    @NonNull
    @Override
    public List getVariants() {
        return variants;
    }

    /**
     * Control comes before Native; the list is built once and shared across getVariants calls.
     */
    @NonNull
    public static final List variants = CollectionsKt.listOf(new Variant[]{Variant.Control.INSTANCE, Variant.Native.INSTANCE});

    /**
     * Keeps the name string both in Experiment.Variant and in value; the final getName returns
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

        public static final class Control extends NativeWelcomeCardExperiment.Variant {

            @NonNull
            public static final NativeWelcomeCardExperiment.Variant.Control INSTANCE = new Control("variant_control");

            /**
             * Any Control instance equals INSTANCE, and the constant hash is consistent with that.
             */
            @Override
            public boolean equals(@Nullable Object obj) {
                return this == obj || obj instanceof Control;
            }

            @Override
            public int hashCode() {
                return 223241913;
            }

            /**
             * toString gives the class name, while getName gives variant_control.
             */
            @NonNull
            @Override
            public String toString() {
                return "Control";
            }

            public Control(String value) {
                super(value);
            }
        }

        public static final class Native extends NativeWelcomeCardExperiment.Variant {

            @NonNull
            public static final NativeWelcomeCardExperiment.Variant.Native INSTANCE = new Native("variant_native");

            /**
             * Class-based equality with a fixed hash, as for Control.
             */
            @Override
            public boolean equals(@Nullable Object obj) {
                return this == obj || obj instanceof Native;
            }

            @Override
            public int hashCode() {
                return -1353206981;
            }

            /**
             * toString returns Native, while getName returns variant_native.
             */
            @NonNull
            @Override
            public String toString() {
                return "Native";
            }

            public Native(String value) {
                super(value);
            }
        }
    }
}
