/*
 * Migration step that copies every Boolean entry of an old shared-preferences view into a map,
 * encodes that map as JSON and stores it under the ff_impressions_map key. If the preferences
 * already hold that key, invoke returns them untouched. If only the encoding fails, the literal
 * "{}" is stored in place of the map. Any other failure is logged at error priority and the
 * incoming preferences are returned without the new key.
 */
package bo.app;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import unnamed.BooleanType;
import unnamed.CallableReferenceImpl;
import kotlin.coroutines.Continuation;
import unnamed.EntryLogMessage;
import unnamed.FeatureFlagStore;
import unnamed.JsonCodec;
import unnamed.KeyRegistry;
import unnamed.LogHelper;
import unnamed.LogMessages;
import unnamed.LogPriority;
import unnamed.MigrationMessage;
import unnamed.PrefKey;
import unnamed.PrefStore;
import unnamed.Prefs;
import unnamed.SharedPrefsView;
import kotlin.jvm.functions.Function3;
import unnamed.TypeRef;
import unnamed.TypeToken;

public final class s9 extends CallableReferenceImpl implements Function3 {
    public s9(Object obj) {
        // Binds the migrateFeatureFlagImpressionMapToJson reference to the given receiver. The 3
        // is the arity that matches invoke's view, preferences and continuation arguments.
        super(3, obj, FeatureFlagStore.class, "migrateFeatureFlagImpressionMapToJson", "migrateFeatureFlagImpressionMapToJson(Landroidx/datastore/migrations/SharedPreferencesView;Landroidx/datastore/preferences/core/Preferences;)Landroidx/datastore/preferences/core/Preferences;", 4);
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SharedPrefsView prefsView = (SharedPrefsView) obj;
        Prefs prefs = (Prefs) obj2;
        Continuation continuation = (Continuation) obj3;
        ((FeatureFlagStore) this.receiver).getClass();
        LogPriority priority = LogPriority.E;
        // These getClass calls throw NullPointerException when the view or the preferences are
        // null, before any work.
        prefsView.getClass();
        prefs.getClass();
        LogHelper logHelper = LogHelper.INSTANCE;
        LogHelper.log(13, null, null, false, new MigrationMessage((byte) 24), 14);
        n5 keyHolder = KeyRegistry.holder;
        PrefKey prefKey = new PrefKey("ff_impressions_map");
        // The cast requires prefs to be a PrefStore; its raw values map is what the presence check
        // reads.
        Map map = ((PrefStore) prefs).values;
        // Already migrated
        if (map.containsKey(prefKey)) {
            return prefs;
        }
        try {
            // A LinkedHashMap keeps the view's iteration order in the encoded JSON.
            Map linkedHashMap = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) prefsView.getAll().entrySet()) {
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                // Only Boolean values are carried over; for example {a=true, b=1, c="x"} yields
                // {a=true}.
                if (value instanceof Boolean) {
                    linkedHashMap.put(key, value);
                    LogHelper entryLogHelper = LogHelper.INSTANCE;
                    LogHelper.log(13, null, null, false, new EntryLogMessage((Boolean) value, key, (byte) 1), 14);
                }
            }
            // Fallback value: if encoding throws, the key is still written, so the presence check
            // returns early on a later run.
            String string = "{}";
            try {
                JsonCodec jsonCodec = JsonCodec.DEFAULT;
                jsonCodec.getClass();
                string = jsonCodec.encode(new TypeRef(TypeToken.INSTANCE, BooleanType.INSTANCE), linkedHashMap);
            } catch (Exception e) {
                LogHelper encodeLogHelper = LogHelper.INSTANCE;
                LogHelper.log(13, priority, e, false, LogMessages.encodeFailed, 8);
            }
            // Writes go to the object from toMutable. prefs is reassigned only after the set and
            // the log succeed.
            PrefStore mutablePrefs = prefs.toMutable();
            n5 keyHolder2 = KeyRegistry.holder;
            mutablePrefs.set(new PrefKey("ff_impressions_map"), string);
            LogHelper doneLogHelper = LogHelper.INSTANCE;
            LogHelper.log(13, null, null, false, new MigrationMessage((byte) 25), 14);
            prefs = mutablePrefs;
        } catch (Exception e2) {
            LogHelper errorLogHelper = LogHelper.INSTANCE;
            LogHelper.log(13, priority, e2, false, new MigrationMessage((byte) 26), 8);
        }
        return prefs;
    }
}
