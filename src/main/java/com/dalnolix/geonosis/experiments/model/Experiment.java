/*
 * Contract for anything with a string key and a list of named variants; FeatureFlag and the
 * registry both build on it.
 */
package com.dalnolix.geonosis.experiments.model;

import java.util.List;

public interface Experiment {

    public static abstract class Variant {
        public final String name;

        public Variant(String name) {
            this.name = name;
        }

        public String getName() {
            return this.name;
        }
    }

    public static final class Companion {
    }

    public static final class DefaultImpls {
    }

    String getKey();

    List getVariants();
}
