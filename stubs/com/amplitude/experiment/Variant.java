package com.amplitude.experiment;

import androidx.annotation.Nullable;

/**
 * Stand-in for the Amplitude Experiment Android SDK's Variant (com.amplitude:experiment-android-client
 * is not served here): the variant value and its JSON payload, as the app reads them; both may be
 * null (no variant assigned), as the SDK declares them.
 */
public final class Variant {
    @Nullable public final String value;
    @Nullable public final Object payload;

    public Variant() {
        this(null, null);
    }

    public Variant(@Nullable String value, @Nullable Object payload) {
        this.value = value;
        this.payload = payload;
    }

    @Nullable
    public String getValue() {
        return value;
    }

    @Nullable
    public Object getPayload() {
        return payload;
    }

    @Override
    public String toString() {
        return "Variant(value=" + value + ", payload=" + payload + ")";
    }
}
