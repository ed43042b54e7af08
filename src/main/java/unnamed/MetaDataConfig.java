/*
 * Reads session settings from the application's manifest meta-data Bundle, which is loaded once in
 * the constructor. Each getter returns null when its key is absent, so callers can tell an unset
 * value from a set one. initialize does no work and completes at once with Unit.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MetaDataConfig implements SessionConfig {
    public final Bundle metaData;

    public MetaDataConfig(Context context) {
        try {
            context.getClass();
            // Flag 128 is PackageManager.GET_META_DATA. Without it, the returned ApplicationInfo
            // would not have metaData filled in.
            Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            // An app with no meta-data yields null here. Substituting Bundle.EMPTY means the
            // getters never call containsKey on null.
            this.metaData = bundle == null ? Bundle.EMPTY : bundle;
        } catch (Throwable th) {
            // Any failure, including a NameNotFoundException for the package, is rethrown as the
            // original throwable rather than wrapped.
            throw sneakyThrow(th);
        }
    }

    @Override // unnamed.SessionConfig
    public Boolean isSessionsEnabled() {
        Bundle bundle = this.metaData;
        if (bundle.containsKey("firebase_sessions_enabled")) {
            // getBoolean is reached only after containsKey succeeds, so its false default never
            // stands in for a missing entry.
            return Boolean.valueOf(bundle.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    @Override // unnamed.SessionConfig
    public Object initialize(Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override // unnamed.SessionConfig
    public RestartTimeout getSessionRestartTimeout() {
        Bundle bundle = this.metaData;
        if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The stored int is passed with TimeUnitNs.SECONDS to AppScope.convertToMillis, and
            // the result is wrapped in a RestartTimeout.
            return new RestartTimeout(AppScope.convertToMillis(bundle.getInt("firebase_sessions_sessions_restart_timeout"), TimeUnitNs.SECONDS));
        }
        return null;
    }

    @Override // unnamed.SessionConfig
    public Double getSamplingRate() {
        Bundle bundle = this.metaData;
        if (bundle.containsKey("firebase_sessions_sampling_rate")) {
            return Double.valueOf(bundle.getDouble("firebase_sessions_sampling_rate"));
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
