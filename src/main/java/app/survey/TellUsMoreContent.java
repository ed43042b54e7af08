/*
 * Composable that draws the text "Tell us more" in a style built from the theme's text colour and
 * the button indication's content colour. It skips drawing when nothing changed and the composer
 * allows it.
 */
package app.survey;

import R.L2_2;
import R0.G_2;
import app.ui.style.ButtonColorDefaults;
import app.ui.style.ContentColorTheme;
import theme.AppColors;
import app.ui.theme.AppThemeHolder;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class TellUsMoreContent implements Function2 {

    public static final TellUsMoreContent instance = new TellUsMoreContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        W.o_2 composerImpl;
        // Low two flag bits equal to 2 mean no input changed, so when the composer permits
        // skipping the text is not drawn again.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (W.o_2) composer).A()) {
            composerImpl.N();
        } else {
            W.o_2 currentComposer = (W.o_2) composer;
            // Only the text, the built style and the composer carry real values; the zero and null
            // arguments are placeholders, and the trailing masks such as 65534 and 16777214 tell
            // each callee which parameters take their defaults.
            L2_2.b("Tell us more", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    G_2.a(((AppColors) currentComposer.k(AppThemeHolder.LocalAppColors)).textColor,
                            ((ContentColorTheme) currentComposer.k(ButtonColorDefaults.indication)).contentColor(),
                            0L, null, null, 0L, null, 0L, null, null, 16777214),
                    composer, 6, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
