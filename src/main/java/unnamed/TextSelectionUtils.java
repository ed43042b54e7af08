/*
 * rememberSession creates and caches an na7 on API 28 and newer and returns null below it.
 * applyTextActions uses that session when one is present and otherwise calls fallback on the
 * target itself.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function1;

public abstract class TextSelectionUtils {
    public static final fy2 clipboardLocal = new fy2(new oa7((byte) 0), (byte) 1);

    public static final qh1 defaultToolbarSpec =
            new qh1((byte) 3);

    public static final void applyTextActions(sr9 target, Context context, boolean isPassword, CharSequence text, jy9 selection, ha7 session, Function1 fallback) {
        // All five conditions must hold. A null session, which rememberSession returns below API
        // 28, sends the call down the fallback path.
        if (Build.VERSION.SDK_INT >= 28 && text != null && selection != null && session != null && (session instanceof na7)) {
            na7 classifierSession = (na7) session;
            long packedRange = selection.a;
            // The session receives fallback rather than it being invoked here, and h01.k then runs
            // with the same packed range.
            classifierSession.a(target, text, packedRange, fallback);
            h01.k(target, context, isPassword, text, packedRange);
            return;
        }

        fallback.invoke(target);
        if (text != null && selection != null) {
            h01.k(target, context, isPassword, text, selection.a);
        }
    }

    public static final ha7 rememberSession(zf5 state, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.b0(430530635);
        int sdkInt = Build.VERSION.SDK_INT;
        // r(false) still runs before the early return, so the group opened by b0 is paired on this
        // path too.
        if (sdkInt < 28) {
            composerImpl.r(false);
            return null;
        }
        Context context = (Context) composerImpl.j(rk.b);
        wt1 scope = (wt1) composerImpl.j(clipboardLocal);
        // A new na7 is built when the scope from clipboardLocal, the context or the state changes,
        // or while the slot still holds the rj1.a marker.
        boolean changed = composerImpl.f(scope) | composerImpl.f(context) | composerImpl.f(state);
        Object remembered = composerImpl.N();
        if (changed || remembered == rj1.a) {
            defaultToolbarSpec.getClass();
            remembered = new na7(scope, context, jm8.EditableText, state);
            composerImpl.l0(remembered);
        }
        ha7 session = (ha7) remembered;
        composerImpl.r(false);
        return session;
    }
}
