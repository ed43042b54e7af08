package com.amplitude.core.events;

/** Stand-in for the Amplitude SDK's ingestion metadata of an event (not served here). */
public class IngestionMetadata {
    public final String sourceName;
    public final String sourceVersion;

    public IngestionMetadata(String sourceName, String sourceVersion) {
        this.sourceName = sourceName;
        this.sourceVersion = sourceVersion;
    }
}
