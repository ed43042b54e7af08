/*
 * Composable that emits one vertical spacer whose height is a base value plus extraHeight. kind
 * chooses the base: 72 for kind 0 and 120 for any other value. The first argument is ignored, the
 * second is the composer and the third holds the changed bits.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SpacerLambda implements Function3 {
    public final byte kind;
    public final float extraHeight;

    public SpacerLambda(float extraHeight, byte kind) {
        this.kind = kind;
        this.extraHeight = extraHeight;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        float extraHeight = this.extraHeight;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // Mask 0x11 covers bits 0 and 4, and shouldRun is false only when bit 4 is set and
                // bit 0 is clear. For example, changed 16 lets the composer skip, while 17 or 0
                // forces the spacer to be emitted.
                boolean shouldRun = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                    // With extraHeight 8 this gives a height of 80; the default branch would give
                    // 128.
                    Spacers.spacer(composerImpl, SizeModifiers.height(EmptyModifier.INSTANCE, 72.0f + extraHeight + 0.0f));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                boolean shouldRun = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                    Spacers.spacer(composerImpl, SizeModifiers.height(EmptyModifier.INSTANCE, extraHeight + 120.0f + 0.0f));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
