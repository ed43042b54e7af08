package com.amplitude.experiment;

import java.util.Map;
import java.util.concurrent.Future;

/**
 * Stand-in for the Amplitude Experiment SDK's ExperimentClient (not served here): only the members
 * the app calls.
 */
public interface ExperimentClient {
    Future<ExperimentClient> fetch(ExperimentUser user);

    Variant variant(String key, Variant fallback);

    Map<String, Variant> all();

    ExperimentUserProvider getUserProvider();
}
