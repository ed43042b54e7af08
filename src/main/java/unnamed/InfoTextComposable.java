/*
 * Composable body with two modes chosen by kind. Kind 0, from the first constructor, provides a
 * brush made from the packed color and nests a kind 1 instance as a composable lambda. Kind 1
 * provides an alpha around the held content, using the given alpha or else the alpha of the color.
 * Both modes compose only when shouldSkip returns true and otherwise skip to the group end.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InfoTextComposable implements Function2 {
    public final byte kind;
    public final ComposableLambda content;
    public final Float alpha;
    public final long color;

    /**
     * Builds kind 0; its argument order (long, Float, lambda) differs from the kind 1 constructor,
     * so the two overloads stay distinct.
     */
    public InfoTextComposable(long j, Float f, ComposableLambda composableLambda) {
        this.kind = 0;
        this.color = j;
        this.alpha = f;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        long j = this.color;
        ComposableLambda composableLambda = this.content;
        Float f = this.alpha;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (b) {
            case 0:
                // Provides the content color, then renders the alpha-providing variant inside it.
                boolean z2 = (intValue & 3) != 2 ? true : z;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // z2 is false only when the low two bits of the flags equal 2, and bit 0 is passed
                // along with it. For example, flags 2 give (0, false) and flags 3 give (1, true).
                if (composerImpl.shouldSkip(i, z2)) {
                    FlowCombiner.provide(ColorBrushFactory.INSTANCE.create(new PackedColor(j)), ReminderRepository.composableLambda(-1624601445, new InfoTextComposable(f, composableLambda, j), composerImpl), composerImpl, 56);
                    break;
                } else {
                    composerImpl.skipToGroupEnd();
                    break;
                }
            default:
                // Provides the explicit alpha, or falls back to the alpha of the color.
                boolean z3 = (intValue & 3) != 2;
                int i2 = intValue & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldSkip(i2, z3)) {
                    // Each alpha source runs in its own replace group with a separate key, so a
                    // null alpha and a non-null alpha never share a group.
                    if (f != null) {
                        composerImpl2.startReplaceGroup(1484860324);
                        FlowCombiner.provide(ColorSourceFactory.INSTANCE.create(f), composableLambda, composerImpl2, 8);
                        composerImpl2.endGroup(false);
                        break;
                    } else {
                        composerImpl2.startReplaceGroup(1485059902);
                        FlowCombiner.provide(ColorSourceFactory.INSTANCE.create(PackedColor.getAlpha(j)), composableLambda, composerImpl2, 8);
                        composerImpl2.endGroup(false);
                        break;
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }

    public InfoTextComposable(Float f, ComposableLambda composableLambda, long j) {
        this.kind = 1;
        this.alpha = f;
        this.content = composableLambda;
        this.color = j;
    }
}
