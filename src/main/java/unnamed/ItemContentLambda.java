/*
 * Composable content for one list item, with kind selecting the layout. Kind 0 shows
 * items.get(index) as a full-width text row in the theme's text color. Any other kind renders a
 * StepItem according to its type and follows it with a 10-unit spacer. Both branches first widen
 * the caller's changed bits by asking the composer whether item and index differ, then skip the
 * body when the composer allows it.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ItemContentLambda implements QuadFunction {
    /**
     * 0 selects the text row; every other value selects the step layout.
     */
    public final byte kind;
    public final List items;

    public ItemContentLambda(List items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte kind = this.kind;
        List items = this.items;
        switch (kind) {
            case 0: {
                ItemScope item = (ItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int flags;
                // When bits 1–2 (mask 6) carry no state for item, the composer is asked, giving 4
                // for changed and 2 for unchanged; bits 4–5 (mask 48) are handled the same way for
                // index with 32 and 16.
                if ((changed & 6) == 0) {
                    flags = (((ComposerImpl) composer).changed(item) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= ((ComposerImpl) composer).changedInt(index) ? 32 : 16;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Mask 147 covers bits 0, 1, 4 and 7. The body may be skipped only when the result
                // is exactly 146: item unchanged (2), index unchanged (16), bit 128 set and bit 0
                // clear. For example changed 128 with both unchanged gives 146, while changed 0
                // gives 18 and always runs.
                if (composerImpl.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    // index must be within items, otherwise get throws.
                    String text = (String) items.get(index);
                    composerImpl.startGroup(-953693135);
                    TextComponents.text(text, AppScope.padding(SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1.0f), 0.0f, 8.0f, 1), ((ThemeColors) composerImpl.consume(ThemeKeys.colors)).textColor(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 48, 0, 262136);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ItemScope item = (ItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int flags;
                if ((changed & 6) == 0) {
                    flags = (((ComposerImpl) composer).changed(item) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= ((ComposerImpl) composer).changedInt(index) ? 32 : 16;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    // Each branch below opens its own group, so the group structure differs per
                    // step type; a new step type needs its own group opened and closed like these.
                    StepItem step = (StepItem) items.get(index);
                    composerImpl.startGroup(-982543889);
                    if (step instanceof LabelStep) {
                        composerImpl.startGroup(-982470017);
                        Spacers.spacer(composerImpl, SizeModifiers.height(EmptyModifier.INSTANCE, 6.0f));
                        ColorPaletteKt.renderLabel((LabelStep) step, composerImpl, 0);
                        ExceptionFactory.spacerThenEnd(EmptyModifier.INSTANCE, 6.0f, composerImpl, false);
                    } else if (step instanceof ColoredStep) {
                        composerImpl.startGroup(245412357);
                        ColorPaletteKt.renderColoredStep((ColoredStep) step, null, composerImpl, 0);
                        composerImpl.endGroup(false);
                    } else {
                        // Only EmptyStep gets past this check; any other StepItem subtype throws
                        // the exception built by BundleUtils.noBranchMatched.
                        boolean w = Intrinsics.areEqual(step, EmptyStep.INSTANCE);
                        if (!w) {
                            throw BundleUtils.noBranchMatched(composerImpl, 245399630, false);
                        }
                        composerImpl.startGroup(-982047270);
                        composerImpl.endGroup(false);
                    }
                    // Every rendered step, the empty one included, is followed by this 10-unit
                    // spacer.
                    ExceptionFactory.spacerThenEnd(EmptyModifier.INSTANCE, 10.0f, composerImpl, false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
