/*
 * Stores the arguments for one of three clickable composables and replays them when invoked with a
 * Composer and an Integer. Each constructor fixes kind and fills the shared Object slots with the
 * types its branch casts back to, so the constructor used, not a caller-supplied value, decides
 * the call.
 */
package app.ui;

import E.j0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.compose.util.AppUtils;
import app.events.SearchScreen;
import app.util2.ShapedSurfaces;

import W.d_2;

import kotlin.Unit;

public final class StyledLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    /**
     * Holds a String for kind 0, a j0_2 for kind 1 and a Shape for kind 2.
     */
    public final Object shape;
    public final Function0 onClick;
    public final boolean enabled;
    /**
     * Holds a ThemeColorPair for kind 0 and an e0.b for kinds 1 and 2.
     */
    public final Object style;
    public final int changedBits;
    public final int changedBits2;

    /**
     * Kind 0: p is stored in shape and later passed as the first, String, argument of
     * ActionButton.
     */
    public StyledLambda(String p, Modifier modifier, boolean enabled, ThemeColorPair style, Function0 onClick, int changedBits, int changedBits2) {
        this.kind = 0;
        this.shape = p;
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = style;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    public StyledLambda(Modifier modifier, boolean enabled, j0_2 padding, Function0 onClick, e0.b style, int changedBits, int changedBits2) {
        this.kind = 1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = padding;
        this.onClick = onClick;
        this.style = style;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    /**
     * Takes onClick before enabled, unlike the kind 1 constructor, and the kind 2 branch passes
     * them to ShapedSurface in that same order.
     */
    public StyledLambda(Modifier modifier, Shape shape, Function0 onClick, boolean enabled, e0.b style, int changedBits, int changedBits2) {
        this.kind = 2;
        this.modifier = modifier;
        this.shape = shape;
        this.onClick = onClick;
        this.enabled = enabled;
        this.style = style;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the constructors set kind, and only to 0, 1 or 2, so the default branch is exactly
        // the kind 2 path.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 of changedBits is forced on, so 2 becomes 3, while changedBits2 passes
                // through unchanged in all three branches.
                int changed =
                        d_2.Y(changedBits | 1);
                AppUtils.ActionButton((String) shape, modifier, enabled, (ThemeColorPair) style, onClick, (Composer) composerArg, changed, changedBits2);
                break;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed =
                        d_2.Y(changedBits | 1);
                SearchScreen.ClickableSurface(modifier, enabled, (j0_2) shape, onClick, (e0.b) style, (Composer) composerArg, changed, changedBits2);
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed =
                        d_2.Y(changedBits | 1);
                ShapedSurfaces.ShapedSurface(modifier, (Shape) shape, onClick, enabled, (e0.b) style, (Composer) composerArg, changed, changedBits2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
