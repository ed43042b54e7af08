/*
 * Resolves a string resource and a text style for each of six kinds and passes them, with a colour
 * and an int, to TextLabels.text. Each branch first checks the changed flags and may skip through
 * the composer instead. The six static instances are created once at class load, and SurfaceStyles
 * and ContentStyles wrap them in ComposableLambda instances.
 */
package app.ui;

import androidx.compose.material3.Typography;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import app.screens.ComposeScreensKt;

import theme.AppTypography;

import kotlin.Unit;

public final class TextLabelLambda implements Function2 {
    /**
     * Field names do not follow kind order: captionLabel is kind 2, titleLabel 0, subtitleLabel 1,
     * headlineLabel 4, bodyLabel 3 and labelText 5. Check the kind, not the name, when reusing
     * one.
     */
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
        // Case labels have no braces, so variables declared in case 0 (flags, title, key,
        // compositionLocalList, textStyle), case 1 (color2) and case 3 (resId) stay in scope for
        // later cases, which assign them before reading. Adding braces or moving a declaration
        // breaks those later cases.
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                // Skipping is possible only when the low two bits equal 2: flags 6 gives 6 & 3 = 2
                // and asks the composer, while flags 7 gives 3 and always proceeds. When the
                // composer is skipping, skipToGroupEnd runs and TextLabels.text is not called.
                if ((flags & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                // Kinds 0 and 2 share this resource and call arguments. They take the text style
                // from different locals: the material display style here, the app title style in kind 2.
                String title = ComposeScreensKt.getStringResource(composer, 2131886423);
                // Kinds 0, 1, 4 and the default read the material Typography, while kinds 2 and 3
                // read AppTypography instead.
                Typography key = TextLabels.materialTypography(composer);
                ComposerImpl compositionLocalList = (ComposerImpl) composer;
                TextStyle textStyle = key.getDisplaySmall();
                // Kinds 0, 2 and 4 pass colour 0L with 20, while kinds 1, 3 and the default pass a
                // computed colour with 0.
                TextLabels.text(title, 0L, 20, textStyle, composer);
                break;
            case 1:
                composer = (Composer) composerArg;
                int flags2 = ((Number) changedArg).intValue();
                if ((flags2 & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        break;
                    }
                }
                title = ComposeScreensKt.getStringResource(composer, 2131886420);
                key = TextLabels.materialTypography(composer);
                compositionLocalList = (ComposerImpl) composer;
                textStyle = key.getTitleSmall();
                // Kind 1 and the default get their colour from paywallSubtitleColor, which is
                // given the composer; kind 3 uses contentSubtitleColor, which takes none.
                long color2 = TextLabels.paywallSubtitleColor(composer);
                TextLabels.text(title, color2, 0, textStyle, composer);
                break;
            case 2:
                composer = (Composer) composerArg;
                flags = ((Number) changedArg).intValue();
                if ((flags & 3) == 2) {
                    compositionLocalList = (ComposerImpl) composer;
                    if (compositionLocalList.getSkipping()) {
                        compositionLocalList.skipToGroupEnd();
                        break;
                    }
                }
                title = ComposeScreensKt.getStringResource(composer, 2131886423);
                compositionLocalList = (ComposerImpl) composer;
                AppTypography localColors = TextLabels.appTypography(composer);
                textStyle = localColors.getTitle();
                TextLabels.text(title, 0L, 20, textStyle, composer);
                break;
            case 3:
                composer = (Composer) composerArg;
                flags = ((Number) changedArg).intValue();
                if ((flags & 3) == 2) {
                    compositionLocalList = (ComposerImpl) composer;
                    if (compositionLocalList.getSkipping()) {
                        compositionLocalList.skipToGroupEnd();
                        break;
                    }
                }
                // Kind 3 shares resource 2131886420 with kind 1 but uses the app body style and
                // the composer-free colour.
                int resId = 2131886420;
                title = ComposeScreensKt.getStringResource(composer, resId);
                compositionLocalList = (ComposerImpl) composer;
                textStyle = TextLabels.appTypography(composer).getBody();
                color2 = TextLabels.contentSubtitleColor();
                TextLabels.text(title, color2, 0, textStyle, composer);
                break;
            case 4:
                composer = (Composer) composerArg;
                flags = ((Number) changedArg).intValue();
                if ((flags & 3) == 2) {
                    compositionLocalList = (ComposerImpl) composer;
                    if (compositionLocalList.getSkipping()) {
                        compositionLocalList.skipToGroupEnd();
                        break;
                    }
                }
                // Kind 4 matches kind 0 except for its resource id, and the default likewise
                // matches kind 1 with its own id.
                resId = 2131886614;
                title = ComposeScreensKt.getStringResource(composer, resId);
                key = TextLabels.materialTypography(composer);
                compositionLocalList = (ComposerImpl) composer;
                textStyle = key.getDisplaySmall();
                TextLabels.text(title, 0L, 20, textStyle, composer);
                break;
            default:
                composer = (Composer) composerArg;
                flags = ((Number) changedArg).intValue();
                if ((flags & 3) == 2) {
                    compositionLocalList = (ComposerImpl) composer;
                    if (compositionLocalList.getSkipping()) {
                        compositionLocalList.skipToGroupEnd();
                        break;
                    }
                }
                resId = 2131886613;
                title = ComposeScreensKt.getStringResource(composer, resId);
                key = TextLabels.materialTypography(composer);
                compositionLocalList = (ComposerImpl) composer;
                textStyle = key.getTitleSmall();
                color2 = TextLabels.paywallSubtitleColor(composer);
                TextLabels.text(title, color2, 0, textStyle, composer);
        }
        return Unit.INSTANCE;
    }
}
