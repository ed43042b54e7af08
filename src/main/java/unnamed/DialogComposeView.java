/*
 * Compose host view tied to a dialog Window; its composable content lives in a mutable state that
 * starts as AnimationParams.DEFAULT_CONTENT, and RenderContent invokes whatever that state holds
 * when it runs.
 */
package unnamed;

import android.content.Context;
import android.view.Window;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;

public final class DialogComposeView extends BaseComposeView implements DialogWindowHolder {

    /**
     * Returned by getShouldCreateCompositionOnAttachedToWindow, and false until something sets it,
     * as Java boolean fields start false.
     */
    public boolean createCompositionOnAttach;

    public final ParcelableMutableState content;
    public final Window window;

    public DialogComposeView(Context context, Window window) {
        super(context, null);
        this.window = window;
        this.content = StateFactory.mutableState(AnimationParams.DEFAULT_CONTENT);
    }

    @Override
    public final void RenderContent(Composer composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.d0(576708319);
        // Adds 4 or 2 to the incoming mask depending on h(this): with i of 0 this gives 4, making
        // changed true, or 2, making it false with forceFlag 0.
        int flags = (impl.h(this) ? 4 : 2) | i;
        if (impl.S(flags & 1, (flags & 3) != 2)) {
            ((Function2) this.content.getValue()).invoke(impl, 0);
        } else {
            impl.V();
        }
        RecomposeScope scope = impl.t();
        if (scope != null) {
            // The restart lambda captures the original i, not the combined flags.
            scope.d = new MultiLambda2(this, i, (byte) 1);
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.createCompositionOnAttach;
    }

    @Override
    public final Window getDialogWindow() {
        return this.window;
    }
}
