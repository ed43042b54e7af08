/*
 * Contract for message views: apply window insets, report whether applied, expose the clickable
 * view.
 */
package app.inappmessage2;

import androidx.core.view.WindowInsetsCompat;

import android.view.View;

public interface InAppMessageBaseView {

    void applyWindowInsets(WindowInsetsCompat window);

    View getMessageClickableView();

    boolean hasAppliedWindowInsets();
}
