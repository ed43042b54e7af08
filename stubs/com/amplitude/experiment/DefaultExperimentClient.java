/*
 * Unlike the SDK, a missing property or a non-2xx reply makes the returned Future fail with
 * IllegalStateException, and each fetch replaces every held variant with those in the reply.
 */
package com.amplitude.experiment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONObject;

/**
 * Stand-in for the Amplitude Experiment SDK's client (not served here). Instead of Amplitude's
 * servers, a fetch asks the backend on this machine (the setting geonosis.backend.url, see
 * BackendServer) for its experiment variants (POST v1/experiments: experiment key -> variant
 * value) and keeps them in memory; variant() answers from them, else from the fallback.
 */
public final class DefaultExperimentClient implements ExperimentClient {
    private final Map<String, Variant> variants = Collections.synchronizedMap(new LinkedHashMap<>());
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "experiment-fetch");
        t.setDaemon(true);
        return t;
    });
    private volatile ExperimentUser user;
    private volatile ExperimentUserProvider userProvider;

    public DefaultExperimentClient(ExperimentUserProvider userProvider) {
        this.userProvider = userProvider;
    }

    @Override
    public Future<ExperimentClient> fetch(ExperimentUser user) {
        if (user != null) {
            this.user = user;
        }
        return executor.submit(() -> {
            fetchInternal();
            return this;
        });
    }

    private void fetchInternal() throws Exception {
        String base = System.getProperty("geonosis.backend.url");
        if (base == null) {
            throw new IllegalStateException("no experiment server configured (geonosis.backend.url)");
        }
        ExperimentUser current = user != null ? user : (userProvider != null ? userProvider.getUser() : null);
        JSONObject body = new JSONObject();
        if (current != null) {
            body.put("user_id", current.userId);
            body.put("device_id", current.deviceId);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "v1/experiments").openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() / 100 != 2) {
                throw new IllegalStateException("experiment fetch failed: " + connection.getResponseCode());
            }
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                in.transferTo(buffer);
            }
            JSONObject reply = new JSONObject(buffer.toString(StandardCharsets.UTF_8.name()));
            Map<String, Variant> fetched = new LinkedHashMap<>();
            for (Iterator<String> keys = reply.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = reply.get(key);
                if (value instanceof JSONObject) {
                    JSONObject v = (JSONObject) value;
                    fetched.put(key, new Variant(v.optString("value", null), v.opt("payload")));
                } else {
                    // A bare value in the reply, such as "control_no_search", becomes a variant
                    // with that value and no payload.
                    fetched.put(key, new Variant(String.valueOf(value), null));
                }
            }
            synchronized (variants) {
                variants.clear();
                variants.putAll(fetched);
            }
        } finally {
            connection.disconnect();
        }
    }

    @Override
    public Variant variant(String key, Variant fallback) {
        Variant variant = variants.get(key);
        if (variant != null) {
            return variant;
        }
        return fallback != null ? fallback : new Variant();
    }

    @Override
    public Map<String, Variant> all() {
        synchronized (variants) {
            return new LinkedHashMap<>(variants);
        }
    }

    @Override
    public ExperimentUserProvider getUserProvider() {
        return userProvider;
    }
}
