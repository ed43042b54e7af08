/*
 * Marks an Experiment as a feature flag and adds no members.
 */
package com.dalnolix.geonosis.experiments.model;

public interface FeatureFlag extends Experiment {

    public static final class DefaultImpls {
    }
}
