package com.amplitude.experiment;

/** Stand-in for the Amplitude Experiment SDK's ExperimentUserProvider (not served here). */
public interface ExperimentUserProvider {
    ExperimentUser getUser();
}
