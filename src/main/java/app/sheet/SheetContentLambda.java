/*
 * Composable bodies for a bottom sheet, selected by kind: kind 0 draws a divider tinted from the
 * content color theme, and any other kind draws a fixed feedback prompt. The two shared instances
 * are the ones SheetComposables wraps. Both bodies read theme values from composition locals
 * through ComposerImpl, so the Composer passed in must be a ComposerImpl or the casts fail.
 */
package app.sheet;

import androidx.compose.runtime.Composer;

import app.colorspace.ColorUtils;
import app.ui.style.ButtonColorDefaults;
import app.ui.style.ContentColorTheme;
import theme.AppColors;
import app.ui.theme.AppThemeHolder;

import R.AppText;

import androidx.compose.ui.text.TextStyle;

import material.DividerComponent;

import androidx.compose.runtime.ComposerImpl;
import runtime.CompositionLocalKey;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SheetContentLambda implements Function2 {
    public final int kind;

    public SheetContentLambda(int kind) {
        this.kind = kind;
    }

    public static final SheetContentLambda iconContent = new SheetContentLambda(0);
    public static final SheetContentLambda textContent = new SheetContentLambda(1);

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {

            case 0:
                Composer $composer = (Composer) composer;
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer reports it is skipping. With changed 0, for example, the bits are 0 and
                // the divider is drawn.
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) $composer).isSkipping()) {
                    DividerComponent dividerDefaults = DividerComponent.instance;
                    CompositionLocalKey key = ButtonColorDefaults.indication;
                    ContentColorTheme content = (ContentColorTheme) ((ComposerImpl) $composer).consume(key);
                    // The divider color is the content theme's primary color at alpha 0.4.
                    dividerDefaults.Divider(null, 0f, 0f, null, ColorUtils.withAlpha(content.getPrimary(), 0.4f), $composer, 196608, 15);
                } else {
                    ComposerImpl $composer1 = (ComposerImpl) $composer;
                    // skipToGroupEnd jumps past this group, so the divider emitted earlier is left
                    // as it was.
                    $composer1.skipToGroupEnd();
                }
                return Unit.INSTANCE;


            default:
                $composer = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) $composer).isSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) $composer;
                    AppColors colors = (AppColors) composerImpl.consume(AppThemeHolder.appColorsKey);

                    ContentColorTheme appColors = (ContentColorTheme) composerImpl.consume(ButtonColorDefaults.indication);
                    // The style takes textColor from AppColors and the secondary value from the
                    // content color theme; the two come from different composition locals.
                    TextStyle bodyLarge = TextStyle.of(colors.textColor, appColors.getSecondary(), 0L, null, null, 0L, null, 0L, null, null, 16777214);
                    String feedbackPrompt = "Share your feedback with us.";
                    AppText.Text(feedbackPrompt, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyLarge, $composer, 6, 0, 65534);
                } else {
                    ComposerImpl $composer1 = (ComposerImpl) $composer;
                    $composer1.skipToGroupEnd();
                }
                return Unit.INSTANCE;

        }
    }
}
