package com.amplitude.experiment;

/**
 * Stand-in for the Amplitude Experiment SDK's ExperimentUser (not served here): the ids a fetch is
 * made for.
 */
public final class ExperimentUser {
    public final String userId;
    public final String deviceId;

    public ExperimentUser(String userId, String deviceId) {
        this.userId = userId;
        this.deviceId = deviceId;
    }

    public String getUserId() {
        return userId;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
