/*
 * Hands text layout prefetching to a background Executor taken from the composition when the text
 * qualifies, and otherwise only records an empty group. The eligibility check stores whether the
 * device has at least four cores in a static field, so availableProcessors is read only while that
 * field is still null.
 */
package unnamed;

import android.os.Build;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;

public abstract class ExecutorHelper {
    public static Boolean cachedHasFourCores;
    public static final MutableFlowHolder LocalExecutor = new MutableFlowHolder(new MessageSupplier((byte) 21), (byte) 1);
    public static final AtomicBoolean isInitialized = new AtomicBoolean(false);

    public static final void executeOnBackground(StateTarget stateTarget, TextStyle textStyle, OverflowPolicy overflowPolicy, TextLayoutSpec textLayoutSpec, List list, boolean z, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Executor executor = (Executor) composerImpl.consume(LocalExecutor);
        // A null executor or an ineligible length takes the second branch; the two branches open
        // groups with different keys so the composer can tell them apart.
        if (executor != null && canUseParallelExecutor(stateTarget.text.length())) {
            composerImpl.startReplaceableGroup(841026976);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
            Key key = (Key) composerImpl.consume(CompositionLocals.LOCAL_KEY);
            try {
                // The task carries the style, layout direction, key and layout options read here
                // on the composing thread; a RejectedExecutionException is ignored and the task is
                // dropped.
                executor.execute(new TextPrefetchTask(textStyle, layoutDirection, list, stateTarget, key, overflowPolicy, z, textLayoutSpec));
            } catch (RejectedExecutionException unused) {
            }
            composerImpl.endGroup(false);
            return;
        }
        composerImpl.startReplaceableGroup(842552083);
        composerImpl.endGroup(false);
    }

    // Only mid-sized texts on API 28+ devices with at least four cores are handed to the executor
    public static final boolean canUseParallelExecutor(int i) {
        // For example, a 500-character text on API 28 qualifies once four or more cores are found,
        // while 7 or 1000 characters return false without touching the core cache.
        if (Build.VERSION.SDK_INT >= 28 && i >= 8 && i < 1000) {
            Boolean bool = cachedHasFourCores;
            boolean booleanValue = bool != null ? bool.booleanValue() : Runtime.getRuntime().availableProcessors() >= 4;
            cachedHasFourCores = Boolean.valueOf(booleanValue);
            if (booleanValue) {
                return true;
            }
        }
        return false;
    }
}
