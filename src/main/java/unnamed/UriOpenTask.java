/*
 * A deferred call over a Uri and a url string. The kind byte picks the target: 0 calls
 * DefaultInAppMessageWebViewClientListener.d, and any other kind calls bo.app.gi.a. invoke returns
 * whatever that call returns.
 */
package unnamed;

import android.net.Uri;

import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;
import kotlin.jvm.functions.Function0;

public final class UriOpenTask implements Function0 {
    public final byte kind;
    public final Uri uri;
    public final String url;

    public UriOpenTask(Uri uri, String str, byte b) {
        this.kind = b;
        this.uri = uri;
        this.url = str;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        byte b = this.kind;
        String str = this.url;
        Uri uri = this.uri;
        // Both paths receive the same uri and url; only the method called differs.
        switch (b) {
            case 0:
                return DefaultInAppMessageWebViewClientListener.d(uri, str);
            default:
                return bo.app.gi.a(uri, str);
        }
    }
}
