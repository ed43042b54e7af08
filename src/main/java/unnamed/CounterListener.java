/*
 * Tracks how many animations are running by raising the target's activeCount on each increment
 * callback and lowering it on each decrement. The count balances only if every increment is later
 * matched by a decrement.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;

public final class CounterListener implements AnimationObserver {
    /**
     * 0 casts target to ComposerImpl, and any other value casts it to AnimationTracker.
     */
    public final byte kind;
    public final Object target;

    @Override
    public final void decrement(AnimatedFloat animationResult, Object callback) {
        switch (this.kind) {
            case 0:
                ((ComposerImpl) this.target).activeCount--;
                return;
            default:
                ((AnimationTracker) this.target).activeCount--;
                return;
        }
    }

    @Override
    public final void increment(AnimatedFloat animationResult) {
        switch (this.kind) {
            case 0:
                ((ComposerImpl) this.target).activeCount++;
                return;
            default:
                ((AnimationTracker) this.target).activeCount++;
                return;
        }
    }

    public CounterListener(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
