package com.amplitude.core.events;

/** Stand-in for the Amplitude SDK's tracking plan of an event (not served here). */
public class Plan {
    public final String branch;
    public final String source;
    public final String version;
    public final String versionId;

    public Plan(String branch, String source, String version, String versionId) {
        this.branch = branch;
        this.source = source;
        this.version = version;
        this.versionId = versionId;
    }
}
