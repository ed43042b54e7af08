/*
 * Builds, per kind, a two-argument function of a Composer and an Integer flags value that delivers
 * a single onClick through one of six call shapes. Kinds 0 to 3 route onClick through an
 * ActionWrapper kept by the composer and hand that wrapper to a coloured button, a paywall button
 * or a top-bar scaffold. The wrapper is rebuilt only when the composer reports a change or holds
 * no stored value yet. Kind 4 and the default pass onClick straight through. Every kind first
 * checks the flags and may return early without calling anything, and each expects the Composer to
 * be a ComposerImpl, since the casts throw otherwise.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.ComposerImpl;
import W.k_2;

import R.C0_2;
import R.K1_2;
import R.L1_2;

import app.exercise.setup.ActionWrapper;
import app.ui.paywall.PaywallUtils;
import app.events.AppUtils;
import app.util.compose.ComposeHelpers;
import ui.admin.DebugMenuLambdas;

import cards.event.ColoredButtons;

import kotlin.Unit;

public final class ActionPreviewLambda implements Function2 {
    public final int kind;
    public final Function0 onClick;

    public ActionPreviewLambda(Function0 onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kinds 0 to 3 differ only in the constant passed to T, the ActionWrapper tag and the
        // final call; the early-return check is identical in all six branches.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                // A() is consulted only when the low two bits equal 2. For example, flags 6 gives
                // 6 & 3 = 2, and if A() then returns true, N() runs and nothing else is called.
                // Flags 7 gives 3 and always proceeds.
                if ((flags & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.A()) {
                        composerImpl.N();
                        break;
                    }
                }
                ComposerImpl composerImpl2 = (ComposerImpl)composer;
                // T and the r(false) below bracket the remember step, each kind with its own
                // constant; keep every T paired with its r(false) when editing.
                composerImpl2.T(425805986);
                boolean changed = composerImpl2.f(onClick);
                Object remembered = composerImpl2.J();
                // A new wrapper is built and stored with d0 when f(onClick) returns true or J()
                // returns the sentinel k_2.a; otherwise the object J() returned is reused, so
                // repeated invocations with the same onClick keep the earlier wrapper.
                if (changed || remembered == k_2.a) {
                    Function0 slot = onClick;
                    remembered = new ActionWrapper(slot, 13);
                    composerImpl2.d0(remembered);
                }
                // This local shadows the field, so from here on onClick means the remembered
                // wrapper, not the caller's callback.
                Function0 onClick = (Function0) remembered;
                composerImpl2.r(false);
                e0.b content = SurfaceStyles.defaultStyle;
                ColoredButtons.ColoredButton(onClick, ((K1_2) composerImpl2.k(L1_2.a)).c, null, content, (Composer) composer, 478);
                break;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                if ((flags & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.A()) {
                        composerImpl.N();
                        break;
                    }
                }
                ComposerImpl composerImpl2 = (ComposerImpl)composer;
                composerImpl2.T(-307264452);
                boolean changed = composerImpl2.f(onClick);
                Object remembered = composerImpl2.J();
                if (changed || remembered == k_2.a) {
                    Function0 slot = onClick;
                    // Tag 23 is the only difference from kind 0 in how the wrapper is built; kinds
                    // 0, 2 and 3 use 13, 28 and 29.
                    remembered = new ActionWrapper(slot, 23);
                    composerImpl2.d0(remembered);
                }
                composerImpl2.r(false);
                PaywallUtils.PaywallButton((Function0) remembered, (Composer) composer, 6);
                break;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                if ((flags & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.A()) {
                        composerImpl.N();
                        break;
                    }
                }
                ComposerImpl composerImpl2 = (ComposerImpl)composer;
                composerImpl2.T(1675596004);
                boolean changed = composerImpl2.f(onClick);
                Object remembered = composerImpl2.J();
                if (changed || remembered == k_2.a) {
                    Function0 slot = onClick;
                    remembered = new ActionWrapper(slot, 28);
                    composerImpl2.d0(remembered);
                }
                composerImpl2.r(false);
                int unusedFlags = 6 & 0;
                // Kinds 2 and 3 make the same TopBarScaffold call with four null slots and fixed
                // flags; they differ only in the T constant and the wrapper tag.
                AppUtils.TopBarScaffold(null, null, null, null, (Function0) remembered, (Composer) composer, 6, 15);
                break;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                if ((flags & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.A()) {
                        composerImpl.N();
                        break;
                    }
                }
                ComposerImpl composerImpl2 = (ComposerImpl)composer;
                composerImpl2.T(1065500900);
                boolean changed = composerImpl2.f(onClick);
                Object remembered = composerImpl2.J();
                if (changed || remembered == k_2.a) {
                    Function0 slot = onClick;
                    remembered = new ActionWrapper(slot, 29);
                    composerImpl2.d0(remembered);
                }
                composerImpl2.r(false);
                AppUtils.TopBarScaffold(null, null, null, null, (Function0) remembered, (Composer) composer, 6, 15);
                break;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                if ((flags & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.A()) {
                        composerImpl.N();
                        break;
                    }
                }
                e0.b content = DebugMenuLambdas.debugMenuLambda;
                // Kind 4 has no remember step, so C0_2.a receives the caller's onClick itself,
                // with DebugMenuLambdas.debugMenuLambda as content.
                C0_2.a(onClick, null, false, null, content, (Composer) composer, 24576, 14);
                break;
            }
            // Every kind above 4, and any negative kind, lands here and passes onClick unwrapped
            // to IconButtonWithAction.
            default:
                Composer composer = (Composer) composerArg;
                int flags2 = ((Number) changedArg).intValue();
                if ((flags2 & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.A()) {
                        composerImpl2.N();
                        break;
                    }
                }
                ComposeHelpers.IconButtonWithAction(onClick, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
