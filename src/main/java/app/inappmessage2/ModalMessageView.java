/*
 * Extends the base message contract with gravity-selected button views and a close button.
 */
package app.inappmessage2;

import android.view.View;

import java.util.List;

public interface ModalMessageView extends InAppMessageBaseView {

    List getMessageButtonViews(int gravity);
    View getMessageCloseButtonView();
}
