/*
 * Casts each accepted value to ProfilingResult and forwards it to ProfilingHandler.onResult, so
 * any other type throws ClassCastException.
 */
package unnamed;

import android.os.ProfilingResult;

import java.util.function.Consumer;

public final class ProfilingResultConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        ProfilingHandler.onResult((ProfilingResult) obj);
    }
}
