/*
 * Click handler whose kind, fixed at construction, picks the action; kind 0 tells the shared
 * InAppMessageManager instance to dismiss the current message, passing true.
 */
package app.inappmessage;

import kotlin.reflect.KProperty;

import android.view.View;

import com.dalnolix.geonosis.features.updateFirstName.UpdateFirstNameFragment;

public final class ClickListener implements View.OnClickListener {

    public final int kind;

    public ClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                InAppMessageManager.getInstance().dismiss(true);
                break;
            default:
                KProperty[] delegatedProperties = UpdateFirstNameFragment.propertyDelegates;
        }
    }
}
