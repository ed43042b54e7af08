/*
 * Unlike Firebase's Trace, stop() only stamps the time and uploads nothing.
 */
package com.google.firebase.perf.metrics;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase Performance's trace: keeps its times and attributes, sends nothing. */
public class Trace {
    private final String name;
    private final Map<String, String> attributes = new HashMap<>();
    private long startNanos;
    private long stopNanos;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startNanos = System.nanoTime();
    }

    public void stop() {
        stopNanos = System.nanoTime();
    }

    public void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }
}
