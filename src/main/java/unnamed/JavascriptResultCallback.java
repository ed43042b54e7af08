/*
 * Receives a success result from lh4 and hands it, cast to hv0, to the companion helper together
 * with the stored continuation function.
 */
package unnamed;

import com.braze.ui.UserJavascriptInterfaceBase;
import kotlin.jvm.functions.Function1;

public final class JavascriptResultCallback implements lh4 {
    public final Function1 $continuation;

    public JavascriptResultCallback(Function1 continuation) {
        this.$continuation = continuation;
    }

    @Override
    public final void onSuccess(Object obj) {
        UserJavascriptInterfaceBase.Companion.a(this.$continuation, (hv0) obj);
    }
}
