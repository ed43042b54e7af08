/*
 * Holds a list of composable callbacks; render appends to it, and invokeAll plays the callbacks
 * back in insertion order inside one restartable compose group. invokeAll reads the list through
 * SnapshotReader, and when its group ends it registers a RestartAction to rerun itself with the
 * same scope and flags.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Collects composable callbacks and runs them in order when composed.
 */
public final class ComposableCallbackHost {

    public final CallbackList callbacks = new CallbackList();

    /**
     * Adds a callback. Bit {@code 8} of {@code defaultsMask} marks the content
     * argument as omitted.
     */
    public static void render(ComposableCallbackHost host, CallbackFunction factory,
                              KeyedLambda content, Function0 action, int defaultsMask) {
        // Example: a mask of 8 stores null even if content was passed, while a mask of 0 keeps
        // content.
        KeyedLambda resolvedContent = (defaultsMask & 8) != 0 ? null : content;
        CallbackList callbacks = host.callbacks;
        ComposeContentLambda lambda = new ComposeContentLambda(factory, host, resolvedContent, action);
        callbacks.add(new KeyedLambda(-1789283891, true, lambda));
    }

    public final void invokeAll(CallbackScope scope, ComposerHandle composerHandle, int changed) {
        ComposerState composer = (ComposerState) composerHandle;
        composer.startGroup(-798501095);
        // Adds 4 if the scope changed or 2 if not, and 32 if this host changed or 16 if not, to
        // the caller's flags.
        int dirty = (composer.changed(scope) ? 4 : 2) | changed | (composer.changed(this) ? 32 : 16);
        int index = 0;
        // The bits in 0x13 equal 18 only when both "unchanged" bits (2 and 16) are set and bit 1
        // is clear, so for example dirty 18 leads to the skip branch.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            PersistentItems items = SnapshotReader.readState(callbacks).items;
            int count = items.count();
            // Each callback receives only bits 2, 4 and 8 of dirty, the ones that describe the
            // scope argument.
            for (; index < count; index++) {
                ((TernaryFunction) items.get(index)).invoke(scope, composer, dirty & 0xe);
            }
        } else {
            composer.skipGroup();
        }
        RestartScope restartScope = composer.endGroup();
        if (restartScope != null) {
            // The restart captures the caller's original changed value rather than dirty, so a
            // rerun works out the change bits again.
            restartScope.onUpdate = new RestartAction(this, scope, changed, (byte) 18);
        }
    }
}
