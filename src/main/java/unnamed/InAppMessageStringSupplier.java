/*
 * Produces log message text on demand as a no-argument function. The variant fixed at construction
 * picks either a literal message or a value returned by a static method on an in-app message view,
 * manager or utility class. Because the text is produced only when invoke runs, none of those
 * static methods is called at construction.
 */
package unnamed;

import com.braze.ui.inappmessage.InAppMessageManagerBase;
import com.braze.ui.inappmessage.utils.InAppMessageViewUtils;
import com.braze.ui.inappmessage.views.InAppMessageFullView;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$6;
import com.braze.ui.inappmessage.views.InAppMessageImageView;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;
import com.braze.ui.inappmessage.views.InAppMessageModalView;
import com.braze.ui.inappmessage.views.InAppMessageSlideupView;
import kotlin.jvm.functions.Function0;

public final class InAppMessageStringSupplier implements Function0 {
    /**
     * Values 0 to 28 have explicit cases. Any other byte, such as 29 or -1, falls to the default
     * branch and calls InAppMessageViewUtils.c().
     */
    public final byte variant;

    public InAppMessageStringSupplier(byte variant) {
        this.variant = variant;
    }

    // Supplies the log message selected by variant.
    @Override
    public final Object invoke() {
        // Literal cases return the same String on every call. The other cases return whatever
        // their static method yields, typed only as Object.
        switch (variant) {
            case 0:
                return "Trigger Id not found (this is expected for test sends). Not logging in-app message control impression.";
            case 1:
                return InAppMessageFullView.j();
            case 2:
                return InAppMessageFullView.g();
            case 3:
                return InAppMessageFullView.i();
            case 4:
                // Cases 4 to 6 cover skipped clicks on html message buttons: a missing or blank
                // id, a click already logged, or no manager.
                return "Button Id was null or blank for this html in-app message. Ignoring.";
            case 5:
                return "Button click already logged for this html in-app message. Ignoring.";
            case 6:
                return "Cannot log an html in-app message button click because the BrazeManager is null.";
            case 7:
                return InAppMessageHtmlBaseView.c();
            case 8:
                return InAppMessageHtmlBaseView.g();
            case 9:
                return InAppMessageHtmlBaseView.b();
            case 10:
                return InAppMessageHtmlBaseView.e();
            case 11:
                return InAppMessageHtmlBaseView.a();
            case 12:
                return InAppMessageHtmlBaseView.i();
            case 13:
                return InAppMessageHtmlBaseView$messageWebView$6.b();
            case 14:
                return InAppMessageHtmlBaseView$messageWebView$6.d();
            case 15:
                return InAppMessageImageView.a();
            case 16:
                return InAppMessageImageView.b();
            case 17:
                return "Cannot apply dark theme with a null themes wrapper";
            case 18:
                // Cases 18 to 20 give the same kinds of skip reasons for button clicks on messages
                // in general.
                return "Button click already logged for this message. Ignoring.";
            case 19:
                return "Cannot log a button click because the BrazeManager is null.";
            case 20:
                return "Trigger id not found (this is expected for test sends). Not logging button click.";
            case 21:
                return InAppMessageImmersiveBaseView.e();
            case 22:
                return InAppMessageImmersiveBaseView.f();
            case 23:
                return InAppMessageManagerBase.a();
            case 24:
                return InAppMessageModalView.i();
            case 25:
                // This is the same text as case 17. The two are separate literals, so editing one
                // leaves the other unchanged.
                return "Cannot apply dark theme with a null themes wrapper";
            case 26:
                return "Error creating JSON.";
            case 27:
                return InAppMessageSlideupView.b();
            case 28:
                return InAppMessageViewUtils.a();
            // Besides unmatched values, this branch is the only path to InAppMessageViewUtils.c().
            default:
                return InAppMessageViewUtils.c();
        }
    }
}
