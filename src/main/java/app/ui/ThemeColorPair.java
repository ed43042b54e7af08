/*
 * Holds two colour pairs as longs and implements O_2 by choosing one colour from a pair with a
 * boolean and returning it in the MutableState that d_2.Q produces. b picks between primaryColor
 * and secondaryColor, and a picks between the two alt colours. Each method is bracketed by T with
 * its own constant and a closing r(false).
 */
package app.ui;

import R.O_2;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import W.d_2;

import androidx.compose.runtime.Composer;

import app.colorspace.w_2;

public final class ThemeColorPair implements O_2 {
    public final long primaryColor;
    public final long secondaryColor;
    public final long primaryAltColor;
    public final long secondaryAltColor;

    public ThemeColorPair(long primaryColor, long secondaryColor, long primaryAltColor, long secondaryAltColor) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.primaryAltColor = primaryAltColor;
        this.secondaryAltColor = secondaryAltColor;
    }

    @Override
    public MutableState a(boolean isPrimary, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.T(1465835795);
        // isPrimary true selects primaryAltColor and false selects secondaryAltColor; the chosen
        // long is wrapped in a new w_2 before d_2.Q.
        long color = isPrimary ? primaryAltColor : secondaryAltColor;
        w_2 boxedColor = new w_2(color);
        MutableState state = d_2.Q(boxedColor, composerImpl);
        composerImpl.r(false);
        return state;
    }

    @Override
    public MutableState b(boolean isPrimary, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.T(-1253504348);
        long color = isPrimary ? primaryColor : secondaryColor;
        w_2 boxedColor = new w_2(color);
        MutableState state = d_2.Q(boxedColor, composerImpl);
        composerImpl.r(false);
        return state;
    }
}
