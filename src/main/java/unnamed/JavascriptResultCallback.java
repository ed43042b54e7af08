package unnamed;

import com.braze.ui.UserJavascriptInterfaceBase;

public final class JavascriptResultCallback implements lh4 {
    public final l14 $continuation;

    public JavascriptResultCallback(l14 continuation) {
        this.$continuation = continuation;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result is cast to hv0 unchecked; any other type throws ClassCastException.
        UserJavascriptInterfaceBase.Companion.a(this.$continuation, (hv0) obj);
    }
}
