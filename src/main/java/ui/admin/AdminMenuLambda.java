/*
 * Compose function that wraps one stored Function0 in either a top bar or a debug menu. The index
 * chosen at construction selects which one, and the int flag passed to invoke is read but never
 * used.
 */
package ui.admin;

import Bc.ComposeHelpers;

import W.d_2;

import androidx.compose.runtime.Composer;

import app.ui.paywall.PaywallUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class AdminMenuLambda implements Function2 {

    public final int index;
    public final Function0 content;

    public AdminMenuLambda(int i, int index, Function0 function0) {
        this.index = index;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Index 0 calls PaywallUtils.TopBar with d_2.Y(7). Any other index calls
        // ComposeHelpers.DebugMenu with d_2.Y(1), and both pass the stored function.
        switch (this.index) {
            case 0:
                PaywallUtils.TopBar(this.content, composer, d_2.Y(7));
                break;
            default:
                ComposeHelpers.DebugMenu(this.content, composer, d_2.Y(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
