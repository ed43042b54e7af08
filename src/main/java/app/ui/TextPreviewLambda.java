/*
 * Resolves the string resource labelRes through the composer and passes it to L2_2.b with a text
 * style read from the AppColors composition local, unless the flags check returns early. Kind 0
 * uses titleStyle plus an extra c.a_2.s(20) argument. Every other kind uses bodyStyle with that
 * argument left at 0L.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import R.L2_2;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerImpl;
import W.Q0_2;

import app.screens.ComposeScreensKt;

import theme.AppColors;
import theme.AppThemeHolder;

import kotlin.Unit;

public final class TextPreviewLambda implements Function2 {
    public final int kind;
    public final int labelRes;

    public TextPreviewLambda(int labelRes, int kind) {
        this.kind = kind;
        this.labelRes = labelRes;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composer_ = (ComposerImpl) composer;
                // N() runs and L2_2.b is skipped only when the low two bits of the flags equal 2
                // and A() returns true. With flags 6 and A() true the call is skipped, while flags
                // 5 always reaches L2_2.b.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer_.A()) {
                    composer_.N();
                    break;
                }
                String labelText = ComposeScreensKt.getStringResource(composer, labelRes);
                Q0_2 localColors = AppThemeHolder.LocalAppColors;
                TextStyle textStyle = ((AppColors)composer_.k(localColors)).titleStyle;
                L2_2.b(labelText, null, 0L, c.a_2.s(20), null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer_, 0xc00, 0, 0xfff6);
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composer_ = (ComposerImpl) composer;
                // The default branch tests the negated condition, so it reaches L2_2.b in the same
                // cases kind 0 does and falls through to N() otherwise.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer_.A()) {
                    String labelText = ComposeScreensKt.getStringResource(composer, labelRes);
                    Q0_2 localColors = AppThemeHolder.LocalAppColors;
                    L2_2.b(labelText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppColors)composer_.k(localColors)).bodyStyle, composer_, 0, 0, 0xfffe);
                    break;
                }
                composer_.N();
            }
        }
        return Unit.INSTANCE;
    }
}
