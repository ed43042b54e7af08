/*
 * Keeps per-experiment variant overrides and persists them as one JSON string under the preference
 * key debug_experiment_overrides. The constructor parses that string once into an
 * insertion-ordered map. It keeps the default map from j13.a when pf9.z0 returns true for the
 * stored text or when parsing fails. saveOverrides writes the current map back in the same shape,
 * and toExperimentOverride turns one entry into a DebugOverrides value.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExperimentOverrides {
    public final SharedPreferences prefs;
    /**
     * volatile, so a map reference assigned on one thread is seen by readers on other threads.
     */
    public volatile Map<String, VariantOverride> overrides;

    public ExperimentOverrides(SharedPreferences _prefs) {
        super();

        this.prefs = _prefs;

        Map<String, VariantOverride> _overrides = j13.a;

        String raw = _prefs.getString("debug_experiment_overrides", null);
        if (raw == null) {
            raw = "";
        }
        if (pf9.z0(raw)) {
            this.overrides = _overrides;
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(raw);
            Iterator<String> keysIterator = jsonObject.keys();

            eo8 keys = mo8.e0(keysIterator);

            Map<String, VariantOverride> localOverrides = new LinkedHashMap<String, VariantOverride>();

            // Expects {name: {variant, payload}}. A missing variant throws, which abandons the
            // whole parse and keeps the default, because localOverrides is assigned only after the
            // loop finishes.
            for (Iterator it = ((ro1) keys).iterator(); it.hasNext();) {
                String experimentName = (String) it.next();
                JSONObject obj = jsonObject.getJSONObject(experimentName);

                String variantId = obj.getString("variant");

                // optString returns an empty string for a missing key. A missing key is what
                // saveOverrides leaves for a null payload, because JSONObject.put with a null
                // value stores no mapping.
                String payload = obj.optString("payload");
                if (pf9.z0(payload)) {
                    payload = null;
                }

                localOverrides.put(experimentName, new VariantOverride(variantId, payload));
            }

            _overrides = localOverrides;
        } catch (JSONException ex) {
            q0a.a.k(ex);
        }

        this.overrides = _overrides;
    }

    public static DebugOverrides toExperimentOverride(VariantOverride override) {
        String overrideVariantId = override.variant;
        String overridePayload = override.payload;
        // Parsed payload; stays the raw string if it is not valid JSON
        Object payload = overridePayload;
        if (payload != null && !pf9.z0(overridePayload)) {
            try {
                payload = new JSONObject(overridePayload);
            } catch (JSONException e) {
                q0a.a.k(e);
            }
        } else {
            payload = null;
        }

        String variantId = override.variant;
        return new DebugOverrides(20, payload, overrideVariantId, variantId);
    }

    public final void saveOverrides() {
        try {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, VariantOverride> entry : this.overrides.entrySet()) {
                String key = entry.getKey();
                VariantOverride value = entry.getValue();

                JSONObject obj = new JSONObject()
                        .put("variant", value.variant)
                        .put("payload", value.payload);

                json.put(key, obj);
            }

            String json2 = json.toString();

            this.prefs.edit()
                    .putString("debug_experiment_overrides", json2)
                    .apply();
        } catch (JSONException e) {
            // sneakyThrow rethrows the checked JSONException unchecked. Its RuntimeException
            // return type exists only so this line compiles as a throw.
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
