/*
 * Two composable top bars with a back action, one using day resources and one using night ones.
 * Each records per-parameter change bits in a dirty mask and passes a check on that mask to S. It
 * then fills in defaults chosen by the defaults bitmask and renders lw.b with an h5a that holds
 * the title, icon, back callback and action. Finally it stores an i5a with the resolved arguments
 * on the scope returned by t().
 */
package unnamed;

import com.dalnolix.geonosis.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

public abstract class TopBarButtons {
    /**
     * defaults bits are 1 for modifier, 2 for title, 4 for icon and 8 for action; onBack has no
     * default. For example, defaults 6 keeps the caller's modifier and action but uses an empty
     * title and the back_arrow drawable.
     */
    public static final void topBarBackButton(Modifier modifier, String titleFallback, n27 backIcon, ph1 action, Function0 onBack, Composer composer, int changed, int defaults) {
        n27 icon = backIcon;
        // getClass() fails fast when onBack is null.
        onBack.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.d0(1094015033);
        // The dirty bits record which arguments changed since the last composition.
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        // Bits 1 and 2 of changed (mask 6) can already describe the modifier, so f is consulted
        // only when the caller left them at 0; other parameters follow the same pattern with their
        // own masks.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        int titleDefault = defaults & 2;
        String currentTitle;
        if (titleDefault != 0) {
            dirty |= 0x30;
            currentTitle = titleFallback;
        } else if ((changed & 0x30) == 0) {
            currentTitle = titleFallback;
            dirty |= composerImpl.f(titleFallback) ? 32 : 16;
        } else {
            currentTitle = titleFallback;
        }
        // Icon bits: 256 marks it changed and 128 unchanged, and a defaulted icon always counts as
        // 128. The 0x200 bit of changed picks h instead of f for the check.
        int dirtyWithIcon = dirty | ((defaults & 4) == 0 && ((changed & 0x200) == 0 ? composerImpl.f(backIcon) : composerImpl.h(backIcon)) ? 256 : 128);
        int actionDefault = defaults & 8;
        ph1 currentAction;
        if (actionDefault != 0) {
            dirtyWithIcon |= 0xc00;
            currentAction = action;
        } else if ((changed & 0xc00) == 0) {
            currentAction = action;
            dirtyWithIcon |= composerImpl.h(action) ? 2048 : 1024;
        } else {
            currentAction = action;
        }
        // onBack is always checked, giving 16384 for changed and 8192 for unchanged.
        int dirtyAll = dirtyWithIcon | (composerImpl.h(onBack) ? 16384 : 8192);
        // 0x2493 selects bit 0 and the lower bit of each parameter's pair. 9362 is 2 + 16 + 128 +
        // 1024 + 8192, so the second argument to S is false only when all five parameters carry
        // their unchanged bit and bit 0 is clear.
        if (composerImpl.S(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            composerImpl.X();
            // When bit 0 of changed is set and z() is false, the given values are kept and no
            // defaults are filled in.
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.V();
                if ((defaults & 4) != 0) {
                    // Clearing 0x380 drops the icon's change bits, because the icon did not come
                    // from the caller.
                    dirtyAll &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (titleDefault != 0) {
                    // A defaulted title becomes the empty string, ignoring titleFallback.
                    currentTitle = "";
                }
                if ((defaults & 4) != 0) {
                    icon = er0.V(R.drawable.back_arrow, composerImpl, 0);
                    dirtyAll &= ~0x380;
                }
                if (actionDefault != 0) {
                    currentAction = null;
                }
            }
            composerImpl.s();
            // Only the modifier's bits, dirtyAll & 0xe, pass on to lw.b; the color comes from the
            // gp5 read through hp5.c.
            lw.b(currentModifier, 0L, ((gp5) composerImpl.j(hp5.c)).i(), 0.0f, jab.g(0.0f, 0.0f, 2), hq6.X(-537361048, new h5a(currentTitle, icon, onBack, currentAction), composerImpl), composerImpl, dirtyAll & 0xe | 0x36c30);
        } else {
            composerImpl.V();
        }
        zx7 scope = composerImpl.t();
        if (scope != null) {
            // Holds the resolved values rather than the raw arguments, plus the original changed
            // and defaults; the trailing 0 differs from the 1 used by the night variant.
            scope.d = new i5a(currentModifier, currentTitle, icon, currentAction, onBack, changed, defaults, (byte) 0);
        }
    }

    /**
     * Night variant: it checks modifier and title every time without looking at their bits in
     * changed. It loads back_arrow_night, takes its color from sg0 via xg0.c, and passes onBack
     * before the icon to h5a.
     */
    public static final void topBarBackButtonNight(Modifier modifier, String titleFallback, n27 backIcon, ph1 action, Function0 onBack, Composer composer, int changed, int defaults) {
        n27 icon = backIcon;
        onBack.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.d0(-691699102);
        // The dirty bits record which arguments changed since the last composition.
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            // Always runs f on the modifier, even when changed already holds bits for it.
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        }
        int titleDefault = defaults & 2;
        int dirtyWithTitle;
        String currentTitle;
        if (titleDefault != 0) {
            dirtyWithTitle = dirty | 0x30;
            currentTitle = titleFallback;
        } else {
            currentTitle = titleFallback;
            dirtyWithTitle = dirty | (composerImpl.f(titleFallback) ? 32 : 16);
        }
        int dirtyWithIcon = dirtyWithTitle | ((defaults & 4) == 0 && ((changed & 0x200) == 0 ? composerImpl.f(backIcon) : composerImpl.h(backIcon)) ? 256 : 128);
        int actionDefault = defaults & 8;
        ph1 currentAction;
        if (actionDefault != 0) {
            dirtyWithIcon |= 0xc00;
            currentAction = action;
        } else if ((changed & 0xc00) == 0) {
            currentAction = action;
            dirtyWithIcon |= composerImpl.h(action) ? 2048 : 1024;
        } else {
            currentAction = action;
        }
        int dirtyAll = dirtyWithIcon | (composerImpl.h(onBack) ? 16384 : 8192);
        if (composerImpl.S(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            composerImpl.X();
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.V();
                if ((defaults & 4) != 0) {
                    dirtyAll &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (titleDefault != 0) {
                    currentTitle = "";
                }
                if ((defaults & 4) != 0) {
                    icon = er0.V(R.drawable.back_arrow_night, composerImpl, 0);
                    dirtyAll &= ~0x380;
                }
                if (actionDefault != 0) {
                    currentAction = null;
                }
            }
            composerImpl.s();
            lw.b(currentModifier, 0L, ((sg0) composerImpl.j(xg0.c)).c(), 0.0f, jab.g(0.0f, 0.0f, 2), hq6.X(1173868625, new h5a(currentTitle, onBack, icon, currentAction), composerImpl), composerImpl, dirtyAll & 0xe | 0x36c30);
        } else {
            composerImpl.V();
        }
        zx7 scope = composerImpl.t();
        if (scope != null) {
            // Same as the day variant except that the final byte is 1.
            scope.d = new i5a(currentModifier, currentTitle, icon, currentAction, onBack, changed, defaults, (byte) 1);
        }
    }
}
