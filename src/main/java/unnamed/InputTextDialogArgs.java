/*
 * Navigation arguments carrying one required InputTextSetup. fromBundle first checks that the
 * bundle holds the inputTextSetup key, then reads the value and rejects null. equals, hashCode and
 * toString all depend only on that single value.
 */
package unnamed;

import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;

import com.dalnolix.geonosis.features.inputText.InputTextSetup;

import java.io.Serializable;

public final class InputTextDialogArgs implements NavArgs {
    public final InputTextSetup inputTextSetup;

    public InputTextDialogArgs(InputTextSetup inputTextSetup) {
        this.inputTextSetup = inputTextSetup;
    }

    public static final InputTextDialogArgs fromBundle(Bundle bundle) {
        // A missing key is reported through Preconditions.p, and null is returned after that call.
        if (!BundleUtils.x(bundle, InputTextDialogArgs.class, "inputTextSetup")) {
            Preconditions.p("Required argument \"inputTextSetup\" is missing and does not have an android:defaultValue");
            return null;
        }
        // Both branches read the value with the same bundle.get call. The type check only decides
        // whether the type can be read at all; a type that is neither Parcelable nor Serializable
        // is logged and yields null.
        if (!Parcelable.class.isAssignableFrom(InputTextSetup.class)) {
            if (Serializable.class.isAssignableFrom(InputTextSetup.class)) {
                InputTextSetup inputTextSetup = (InputTextSetup) bundle.get("inputTextSetup");
                // A null stored explicitly under the key is rejected the same way as an absent
                // key.
                if (inputTextSetup == null) {
                    Preconditions.p("Argument \"inputTextSetup\" is marked as non-null but was passed a null value.");
                    return null;
                }
                return new InputTextDialogArgs(inputTextSetup);
            }
            ErrorLog2.g(InputTextSetup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            return null;
        }
        InputTextSetup inputTextSetup2 = (InputTextSetup) bundle.get("inputTextSetup");
        if (inputTextSetup2 == null) {
            Preconditions.p("Argument \"inputTextSetup\" is marked as non-null but was passed a null value.");
            return null;
        }
        return new InputTextDialogArgs(inputTextSetup2);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality compares only inputTextSetup, which keeps it consistent with hashCode. A
            // null inputTextSetup would make this line and hashCode throw.
            return (obj instanceof InputTextDialogArgs) && this.inputTextSetup.equals(((InputTextDialogArgs) obj).inputTextSetup);
        }
        return true;
    }

    public final int hashCode() {
        return this.inputTextSetup.hashCode();
    }

    public final String toString() {
        return "InputTextDialogFragmentArgs(inputTextSetup=" + this.inputTextSetup + ")";
    }
}
