/*
 * End-icon behavior that shows or hides an attached EditText's text by switching a
 * PasswordTransformationMethod on and off. The icon is checkable, and its checked state is read
 * from the field itself: checked means the text is not masked. Clicks go to a ClickDispatcher
 * built with kind 13 and this delegate. The EditText arrives through onEditTextAttached; before
 * that, the masking calls do nothing and isChecked returns true.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.R;

public final class PasswordToggleDelegate extends EndIconBehavior {

    public final ClickDispatcher clickListener;

    public int iconRes = R.drawable.design_password_eye;
    public EditText editText;

    public PasswordToggleDelegate(EndIconLayout holder, int customIconRes) {
        super(holder);

        this.clickListener = new ClickDispatcher((byte) 13, this);

        // if we weren't given a custom icon, use the default
        if (customIconRes != 0) {
            this.iconRes = customIconRes;
        }
    }

    @Override
    public final int getContentDescriptionRes() {
        return com.google.android.material.R.string.password_toggle_content_description;
    }

    @Override
    public final int getIconRes() {
        return this.iconRes;
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    @Override
    public final boolean isCheckable() {
        return true;
    }

    @Override
    public final boolean isChecked() {
        TextView editText = this.editText;

        // Only the type of the current method is tested, and the shared instance serves as a
        // non-null marker. Any PasswordTransformationMethod subclass therefore counts as masked,
        // and a missing field counts as unmasked.
        PasswordTransformationMethod method = editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod
                ? PasswordTransformationMethod.getInstance() : null;

        return method == null;
    }

    @Override
    public final void onEditTextAttached(EditText editText) {

        this.editText = editText;
        // Refreshing right after attaching makes the icon match the new field's current masking.
        refreshIconState();
    }

    @Override
    public final void maskPasswordInput() {

        // Masks only when the input type equals one of these four values exactly, so a type with
        // other flags combined in stays unmasked.
        if (this.editText != null && (this.editText.getInputType() == 16
                || this.editText.getInputType() == 128 || this.editText.getInputType() == 144
                || this.editText.getInputType() == 224)) {

            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void maskInput() {
        // Unlike maskPasswordInput, this masks whatever the input type is.
        TextView editText = this.editText;
        if (editText != null) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void refreshState() {
        refreshIconState();
    }
}
