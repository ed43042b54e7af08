package app.ui;

import R.L2_2;
import R.M2_2;
import R.N2_2;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerImpl;
import W.Q0_2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import app.screens.ComposeScreensKt;
import app.purchase.ui.ColorTheme;
import app.purchase.ui.PaywallThemeKt;
import app.ui.style.ButtonColorDefaults;
import app.ui.style.ContentColorTheme;

import theme.AppColors;
import theme.AppThemeHolder;

import kotlin.Unit;

/**
 * Six shared instances, each drawing a fixed string resource chosen by kind. Field names do not
 * follow kind order: titleLabel is 0, subtitleLabel 1, captionLabel 2, bodyLabel 3, headlineLabel
 * 4 and labelText 5.
 */
public final class TextLabelLambda implements Function2 {
    static public final TextLabelLambda       captionLabel     = new TextLabelLambda(2);
    static public final TextLabelLambda       titleLabel       = new TextLabelLambda(0);
    static public final TextLabelLambda subtitleLabel    = new TextLabelLambda(1);
    static public final TextLabelLambda headlineLabel    = new TextLabelLambda(4);
    static public final TextLabelLambda bodyLabel        = new TextLabelLambda(3);
    static public final TextLabelLambda labelText        = new TextLabelLambda(5);
    public final int kind;

    public TextLabelLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cases have no braces, so variables declared in an earlier case are reused by later
        // ones: composer, flags, title, key, compositionLocalList, textStyle, paywallColors,
        // color2 and resId. Each case assigns them before use. Moving an earlier declaration into
        // its own scope breaks the later cases.
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                // For flags of 6, 6 & 3 is 2. Then, if A() is true, only N() runs and nothing is
                // drawn. Any other value of the low two bits always draws.
                if ((flags & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.A()) {
                        composerImpl.N();
                        break;
                    }
                }
                // Kinds 0 and 2 share this resource and call arguments. They take the text style
                // from different locals: c_3 of M2_2 here, AppColors.titleStyle in kind 2.
                String title = ComposeScreensKt.getStringResource(composer, 2131886423);
                Q0_2 key = N2_2.b;
                ComposerImpl compositionLocalList = (ComposerImpl) composer;
                TextStyle textStyle = ((M2_2) compositionLocalList.k(key)).c_3;
                L2_2.b(title, null, 0L, c.a_2.s(20), null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0xc00, 0, 0xfff6);
                break;
            case 1:
                composer = (Composer) composerArg;
                int flags2 = ((Number) changedArg).intValue();
                if ((flags2 & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.A()) {
                        composerImpl2.N();
                        break;
                    }
                }
                // Kinds 1 and 3 share this resource. Kind 1 colors it with the paywall subtitle
                // color and kind 3 with the content subtitle color.
                title = ComposeScreensKt.getStringResource(composer, 2131886420);
                key = N2_2.b;
                compositionLocalList = (ComposerImpl) composer;
                textStyle = ((M2_2) compositionLocalList.k(key)).i;
                ColorTheme paywallColors = (ColorTheme) compositionLocalList.k(PaywallThemeKt.LocalPaywallColors);
                long color2 = paywallColors.subtitleColor();
                L2_2.b(title, null, color2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 0xfffa);
                break;
            case 2:
                composer = (Composer) composerArg;
                flags = ((Number) changedArg).intValue();
                if ((flags & 3) == 2) {
                    compositionLocalList = (ComposerImpl) composer;
                    if (compositionLocalList.A()) {
                        compositionLocalList.N();
                        break;
                    }
                }
                title = ComposeScreensKt.getStringResource(composer, 2131886423);
                key = AppThemeHolder.LocalAppColors;
                compositionLocalList = (ComposerImpl) composer;
                AppColors localColors = (AppColors) compositionLocalList.k(key);
                textStyle = localColors.titleStyle;
                L2_2.b(title, null, 0L, c.a_2.s(20), null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0xc00, 0, 0xfff6);
                break;
            case 3:
                composer = (Composer) composerArg;
                flags = ((Number) changedArg).intValue();
                if ((flags & 3) == 2) {
                    compositionLocalList = (ComposerImpl) composer;
                    if (compositionLocalList.A()) {
                        compositionLocalList.N();
                        break;
                    }
                }
                int resId = 2131886420;
                title = ComposeScreensKt.getStringResource(composer, resId);
                key = AppThemeHolder.LocalAppColors;
                compositionLocalList = (ComposerImpl) composer;
                textStyle = ((AppColors) compositionLocalList.k(key)).bodyStyle;
                ContentColorTheme contentColorTheme = (ContentColorTheme) compositionLocalList.k(ButtonColorDefaults.LocalContentColors);
                color2 = contentColorTheme.subtitleColor();
                L2_2.b(title, null, color2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 0xfffa);
                break;
            case 4:
                composer = (Composer) composerArg;
                flags = ((Number) changedArg).intValue();
                if ((flags & 3) == 2) {
                    compositionLocalList = (ComposerImpl) composer;
                    if (compositionLocalList.A()) {
                        compositionLocalList.N();
                        break;
                    }
                }
                // Same as kind 0 except for the resource.
                resId = 2131886614;
                title = ComposeScreensKt.getStringResource(composer, resId);
                key = N2_2.b;
                compositionLocalList = (ComposerImpl) composer;
                textStyle = ((M2_2) compositionLocalList.k(key)).c_3;
                L2_2.b(title, null, 0L, c.a_2.s(20), null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0xc00, 0, 0xfff6);
                break;
            default:
                composer = (Composer) composerArg;
                flags = ((Number) changedArg).intValue();
                if ((flags & 3) == 2) {
                    compositionLocalList = (ComposerImpl) composer;
                    if (compositionLocalList.A()) {
                        compositionLocalList.N();
                        break;
                    }
                }
                // Reached by kind 5 and above. Same as kind 1 except for the resource.
                resId = 2131886613;
                title = ComposeScreensKt.getStringResource(composer, resId);
                key = N2_2.b;
                compositionLocalList = (ComposerImpl) composer;
                textStyle = ((M2_2) compositionLocalList.k(key)).i;
                paywallColors = (ColorTheme) compositionLocalList.k(PaywallThemeKt.LocalPaywallColors);
                color2 = paywallColors.subtitleColor();
                L2_2.b(title, null, color2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 0xfffa);
        }
        return Unit.a;
    }
}
