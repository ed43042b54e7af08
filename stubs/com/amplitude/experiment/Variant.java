package com.amplitude.experiment;

/**
 * Stand-in for the Amplitude Experiment Android SDK's Variant (com.amplitude:experiment-android-client
 * is not served here): the variant value and its JSON payload, as the app reads them.
 */
public final class Variant {
    public final String value;
    public final Object payload;

    public Variant() {
        this(null, null);
    }

    public Variant(String value, Object payload) {
        this.value = value;
        this.payload = payload;
    }

    public String getValue() {
        return value;
    }

    public Object getPayload() {
        return payload;
    }

    @Override
    public String toString() {
        return "Variant(value=" + value + ", payload=" + payload + ")";
    }
}
