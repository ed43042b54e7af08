/*
 * Keeps a form's action button enabled only while its text field is non-empty, for either the
 * forgot-password fragment or the update-first-name fragment. The type byte set at construction
 * decides which fragment type the stored BaseFragment is cast to. Passing the wrong kind of
 * fragment throws ClassCastException on the first edit. Only afterTextChanged does any work; the
 * other two callbacks read the type and return.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dalnolix.geonosis.BaseFragment;
import com.dalnolix.geonosis.features.authentication.forgotPassword.ForgotPasswordFragment;
import com.dalnolix.geonosis.features.updateFirstName.UpdateFirstNameFragment;
import kotlin.reflect.KProperty;

public final class ButtonEnablingTextWatcher implements TextWatcher {
    public final byte type;
    public final BaseFragment target;

    public ButtonEnablingTextWatcher(BaseFragment baseFragment, byte b) {
        this.type = b;
        this.target = baseFragment;
    }

    private final void afterChangeNoop(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeChangeNoop(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onChangeNoop(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void changeNoop(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        byte type = this.type;
        // enabled starts false and only a length above zero sets it to true, so each call sets the
        // button state from scratch.
        boolean enabled = false;
        BaseFragment baseFragment = this.target;
        switch (type) {
            case 0:
                ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment) baseFragment;
                KProperty[] composeArrayArr = ForgotPasswordFragment.bindingProperties;
                View submitButton = forgotPasswordFragment.getBinding().submitButton;
                // A null Editable counts as empty text, so the button is disabled instead of the
                // call crashing. For example, null becomes "", whose length 0 leaves enabled
                // false.
                String obj = editable != null ? editable.toString() : null;
                if ((obj == null ? "" : obj).length() > 0) {
                    enabled = true;
                }
                submitButton.setEnabled(enabled);
                return;
            default:
                UpdateFirstNameFragment updateFirstNameFragment = (UpdateFirstNameFragment) baseFragment;
                KProperty[] composeArrayArr2 = UpdateFirstNameFragment.bindingProperties;
                // This branch first notifies EditTextSupport of the change, then reads the text
                // back from the field itself rather than from the Editable passed in.
                EditTextSupport.onFieldChanged(updateFirstNameFragment.getBinding().firstNameEditText);
                View bottomButton = updateFirstNameFragment.getBinding().buttonBar.button;
                if (updateFirstNameFragment.getBinding().firstNameEditText.getText().toString().length() > 0) {
                    enabled = true;
                }
                bottomButton.setEnabled(enabled);
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        byte type = this.type;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        byte type = this.type;
    }
}
