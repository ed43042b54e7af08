/*
 * Holds a seven-entry color palette and three composable renderers that share one
 * restartable-group pattern. Each starts a group, builds dirty flags from whether its inputs
 * changed, then either emits its content or skips to the group end, and on leaving attaches a
 * lambda with its arguments to the returned restart scope. The label renderer draws padded text in
 * the current typography and text color; the step renderer draws a padded surface whose color
 * comes from the palette by step index, or one fixed color in dark theme; the click renderer wraps
 * its function in a remembered ClickCallback.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public abstract class ColorPaletteKt {
    /**
     * Entries are read at step index minus one, so this list serves step indexes 1 through 7.
     */
    public static final List<PackedColor> colorPalette = Lists.listOf(new PackedColor[]{
            new PackedColor(-36451387441152L), new PackedColor(-11278858997202944L),
            new PackedColor(-6781839259729920L), new PackedColor(-295854527217664L),
            new PackedColor(-854423613997056L), new PackedColor(-11275586232123392L),
            new PackedColor(-16638703304704L)});

    public static final void labelRenderer(LabelState labelState, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(774934543);
        // Value 4 marks a changed label state and 2 an unchanged one, ORed with the caller's
        // flags. Example: unchanged state and changed 0 give dirty 2, so (dirty & 3) != 2 is
        // false; a changed state gives 4, making it true.
        int dirty = (composerImpl.changed(labelState) ? 4 : 2) | changed;
        if (composerImpl.S(dirty & 1, (dirty & 3) != 2)) {
            String text = String.valueOf(labelState.label);
            TextStyle style = ((TypographyValues) composerImpl.consume(TypographyLocals.current)).style;
            long color = ((ColorValues) composerImpl.consume(ColorLocals.current)).textColor();
            TextRenderer.text(text, PaddingHelper.padding(EmptyModifier.INSTANCE, 24.0f, 0.0f, 2), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composerImpl, 48, 0, 65528);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The scope may be null; only a non-null one gets the lambda, which captures the caller's
        // changed value rather than dirty.
        zx7 scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new MultiLambda2(labelState, changed, (byte) 17);
        }
    }

    public static final void coloredStepRenderer(ColoredStep step, Modifier modifier, Composer composer, int changed) {
        Modifier modifier2;
        long index;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(20302059);
        // 0x30 is always ORed in. With an unchanged step and changed 0, dirty is 0x32 and 0x32 &
        // 19 is 18, so content is skipped; a changed step gives 0x34, and 0x34 & 19 is 16.
        int dirty = (composerImpl.changed(step) ? 4 : 2) | changed | 0x30;
        if (composerImpl.S(dirty & 1, (dirty & 19) != 18)) {
            if (ThemeState.isDark(composerImpl)) {
                // In dark theme every step uses this single fixed color instead of its palette
                // entry.
                index = -42090967263608832L;
            } else {
                // An index of 1 reads the first palette entry; an index of 0 or above 7 makes
                // List.get throw IndexOutOfBoundsException.
                int i = step.index - 1;
                index = ((PackedColor) colorPalette.get(i)).value;
            }
            modifier2 = EmptyModifier.INSTANCE;
            SurfaceRenderer.surface(PaddingHelper.padding(modifier2, 24.0f, 0.0f, 2), oa8.a(8.0f), index, 0L, null, 0.0f, ComposeRuntime.composableLambda(635448615, new StepContent(modifier2, step), composerImpl), composerImpl, 1572870, 56);
        } else {
            composerImpl.skipToGroupEnd();
            // On the skip path the caller's modifier is kept, so the restart lambda captures it
            // instead of the empty modifier used when content is emitted.
            modifier2 = modifier;
        }
        zx7 scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new StepContent(step, modifier2, changed);
        }
    }

    public static final void clickableRenderer(Modifier modifier, Function1 unaryFunction, Composer composer, int changed) {
        Object obj;
        // Makes a null function fail at once with NullPointerException.
        unaryFunction.getClass();
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1427008258);
        // changed is ORed with 6, plus 32 for a changed function instance or 16 for an unchanged
        // one. With changed 0 and the same function, i6 is 22 and 22 & 19 is 18, so the body is
        // skipped.
        final int i6 = changed | 6 | (composerImpl.changedInstance(unaryFunction) ? 32 : 16);
        if (composerImpl.S(i6 & 1, (i6 & 19) != 18)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier paddedModifier = PaddingHelper.padding(emptyModifier, 24.0f, 0.0f, 2);
            // True when the 32 bit is the only one of 16, 32 and 64 set; with changed 0 and a new
            // function instance, i6 is 38 and 38 & 112 is 32.
            final boolean z = (i6 & 112) == 32;
            obj = composerImpl.rememberedValue();
            // A new ClickCallback is built and remembered when the function changed or nothing is
            // stored yet; otherwise the remembered one is reused across recompositions.
            if (z || obj == ComposeEmpty.empty) {
                obj = new ClickCallback(unaryFunction, (byte) 18);
                composerImpl.updateRememberedValue(obj);
            }
            AnimationParams.render(3072, ComposeRuntime.composableLambda(-170634617, new IconContent(emptyModifier, (byte) 1), composerImpl), composerImpl, (Function0) obj, paddedModifier, false);
            // After emitting, the restart lambda captures the empty modifier rather than the one
            // passed in.
            modifier = emptyModifier;
        } else {
            composerImpl.skipToGroupEnd();
        }
        zx7 p1 = composerImpl.endRestartGroup();
        if (p1 != null) {
            p1.d = new RestartLambda(modifier, unaryFunction, changed, (byte) 1);
        }
    }
}
