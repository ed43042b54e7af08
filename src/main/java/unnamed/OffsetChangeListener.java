/*
 * Turns repeated offset reports into change events. onOffsetChanged receives a boxed PackedOffset
 * only when the new offset differs from lastOffset, and lastOffset is then updated.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OffsetChangeListener extends ModifierNode implements ProgressCallback {
    public Function1 onOffsetChanged;
    public long lastOffset;

    @Override
    public final boolean getShouldAutoInvalidate() {
        return true;
    }

    @Override
    public final void onBytesWritten(long offset) {
        if (!PackedOffset.equal(this.lastOffset, offset)) {
            this.onOffsetChanged.invoke(new PackedOffset(offset));
            // Set after the callback returns, so if the callback throws, the same offset is
            // reported again on the next call.
            this.lastOffset = offset;
        }
    }
}
