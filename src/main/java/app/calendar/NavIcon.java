/*
 * Draws a tinted arrow icon inside a composition. invoke may first skip the whole pass. Otherwise
 * it loads a painter from one resource id and takes the tint from the ContentColorTheme supplied
 * by ButtonColorDefaults.indication. That tint is the accent color when inverted and the base
 * color otherwise. invoke wraps the tint in a color filter suited to the OS version and hands
 * painter, label and TintedColor to android.support.v4.media.session.b.a.
 */
package app.calendar;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import app.colorspace.BackgroundShape;
import app.colorspace.ColorFilterFactory;
import app.colorspace.TintedColor;
import app.ui.style.ButtonColorDefaults;
import app.ui.style.ContentColorTheme;
import app.modifier.ModifierCompanion;
import app.icons.IconHelpers;
import app.painting.ImagePainter;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;

// Kind 0 draws the "Previous" icon, any other kind the "Next" icon.
public final class NavIcon implements Function2 {
    public final int kind;
    /**
     * Selects the accent color over the base color for the tint. Both constructor branches store
     * it the same way.
     */
    public final boolean inverted;

    public NavIcon(int kind, boolean invertIcon) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.inverted = invertIcon;
                return;
            default:
                this.inverted = invertIcon;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = 1;
        int intValue = ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                // When the two low bits of the changed argument equal 2 and the composer reports
                // it is skipping, skipToGroupEnd runs and nothing is drawn in this pass.
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Both kinds load the same drawable resource. Only the label string, the modifier
                // argument and the last int differ between them.
                ImagePainter painter = IconHelpers.loadPainter(2131231531, composer, 6);
                long iconTint;
                if (this.inverted) {
                    ((ComposerImpl) composer).startGroup(-977569755);
                    iconTint = ((ContentColorTheme) ((ComposerImpl) composer).consume(ButtonColorDefaults.indication)).getAccentColor();
                } else {
                    ((ComposerImpl) composer).startGroup(-977568667);
                    iconTint = ((ContentColorTheme) ((ComposerImpl) composer).consume(ButtonColorDefaults.indication)).getBaseColor();
                }
                ((ComposerImpl) composer).endGroup(false);
                // On API 29 and above the filter comes from ColorFilterFactory with mode value 5.
                // Older versions build a PorterDuffColorFilter from the ARGB int of the same color
                // and the PorterDuff mode that BackgroundShape maps 5 to.
                ColorFilter BlendMode2 = Build.VERSION.SDK_INT >= 29 ? ColorFilterFactory.INSTANCE.create(iconTint, 5) : new PorterDuffColorFilter(BackgroundShape.toArgb(iconTint), BackgroundShape.toPorterDuffMode(5));
                TintedColor colorFilter = new TintedColor(iconTint, 5, BlendMode2);
                android.support.v4.media.session.b.a(painter, "Previous", androidx.compose.ui.graphics.a_2.b(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 0.0f, 0.0f, null, false, 130815), null, null, 0.0f, colorFilter, composer, 48, 56);
                return Unit.INSTANCE;
            default:
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.isSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ImagePainter painter2 = IconHelpers.loadPainter(2131231531, composer, 6);
                // i starts at 1 and is cleared when not inverted, so this branch picks colors
                // exactly as kind 0 does.
                if (!this.inverted) {
                    i = 0;
                }
                long colorNext;
                if (i != 0) {
                    ((ComposerImpl) composer).startGroup(-977526171);
                    colorNext = ((ContentColorTheme) ((ComposerImpl) composer).consume(ButtonColorDefaults.indication)).getAccentColor();
                } else {
                    ((ComposerImpl) composer).startGroup(-977525083);
                    colorNext = ((ContentColorTheme) ((ComposerImpl) composer).consume(ButtonColorDefaults.indication)).getBaseColor();
                }
                ((ComposerImpl) composer).endGroup(false);
                ColorFilter BlendMode = Build.VERSION.SDK_INT >= 29 ? ColorFilterFactory.INSTANCE.create(colorNext, 5) : new PorterDuffColorFilter(BackgroundShape.toArgb(colorNext), BackgroundShape.toPorterDuffMode(5));
                android.support.v4.media.session.b.a(painter2, "Next", null, null, null, 0.0f, new TintedColor(colorNext, 5, BlendMode), composer, 48, 60);
                return Unit.INSTANCE;
        }
    }
}
