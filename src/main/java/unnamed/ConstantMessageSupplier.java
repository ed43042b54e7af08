/*
 * Produces a log message for one of thirty fixed cases, and only when invoke runs. Cases 1 to 16
 * return literal warnings about rejected user attribute input. Case 0 and the cases from 17 on
 * delegate to static methods on library classes, so their text is not held here.
 */
package unnamed;

import com.braze.push.BrazePushReceiver;
import com.braze.ui.BrazeWebViewActivity;
import com.braze.ui.BrazeWebViewActivity$createWebViewClient$1;
import com.braze.ui.BrazeWebViewClient;
import com.revenuecat.purchases.paywalls.components.ButtonComponent;
import kotlin.jvm.functions.Function0;

// Supplies a fixed log message, chosen by the case id given at construction.
public final class ConstantMessageSupplier implements Function0 {
    /**
     * Stored as a byte, so ids range from -128 to 127; negative ids and ids above 28 all reach the
     * default branch.
     */
    public final byte caseId;

    public ConstantMessageSupplier(byte caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke() {
        // The instance keeps no state besides caseId, so every call to invoke takes the same case.
        switch (this.caseId) {
            case 0:
                // Returns whatever the called static method yields, unchanged.
                return BrazePushReceiver.Companion.f();
            case 1:
                // Cases 1 to 16 return string constants directly, with no formatting and no
                // arguments.
                return "Invalid phone number parameter: phone number is required to be non-empty. Not setting phone number.";
            case 2:
                return "Invalid subscription group ID: subscription group ID is required to be non-null and non-empty. Not adding user to subscription group.";
            case 3:
                return "Invalid country parameter: country is required to be non-blank. Not setting country.";
            case 4:
                return "Custom location attribute key was invalid. Not setting attribute.";
            case 5:
                return "Invalid language parameter: language is required to be non-empty. Not setting language.";
            case 6:
                return "Invalid first name parameter: first name is required to be non-empty. Not setting first name.";
            case 7:
                return "Custom attribute key was invalid. Not adding to attribute array.";
            case 8:
                return "Invalid last name parameter: last name is required to be non-empty. Not setting last name.";
            case 9:
                return "Invalid home city parameter: home city is required to be non-blank. Not setting home city.";
            case 10:
                return "Invalid LINE ID parameter: LINE ID is required to be non-empty or null. Not setting LINE ID.";
            case 11:
                return "Invalid subscription group ID: subscription group ID is required to be non-null and non-empty. Not removing user from subscription group.";
            case 12:
                return "Invalid alias parameter: alias is required to be non-null and non-empty. Not adding alias.";
            case 13:
                return "Invalid label parameter: label is required to be non-null and non-empty. Not adding alias.";
            case 14:
                return "Custom attribute key cannot be null.";
            case 15:
                return "Invalid email parameter: email is required to be non-empty. Not setting email.";
            case 16:
                return "Custom attribute key was invalid. Not removing from attribute array.";
            case 17:
                return BrazeWebViewActivity.i();
            case 18:
                return BrazeWebViewActivity$createWebViewClient$1.d();
            case 19:
                return BrazeWebViewClient.g();
            case 20:
                return BrazeWebViewClient.a();
            case 21:
                return BrazeWebViewClient.c();
            case 22:
                // Cases 22 to 29 all come from one button component class and its nested action
                // types.
                return ButtonComponent.a();
            case 23:
                return ButtonComponent.b();
            case 24:
                return ButtonComponent.Action.CloseWorkflow.a();
            case 25:
                return ButtonComponent.Action.NavigateBack.a();
            case 26:
                return ButtonComponent.Action.NavigateTo.a();
            case 27:
                return ButtonComponent.Action.RestorePurchases.a();
            case 28:
                return ButtonComponent.Action.Unknown.a();
            // The default covers id 29 and every value not listed above, so an unexpected id still
            // yields a message instead of failing.
            default:
                return ButtonComponent.Action.WorkflowTrigger.a();
        }
    }
}
