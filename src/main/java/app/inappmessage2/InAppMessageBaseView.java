package app.inappmessage2;

import C1.v0_2;

import android.view.View;

/**
 * Base view contract: window insets, the clickable view, and whether insets were applied.
 */
public interface InAppMessageBaseView {

    void applyWindowInsets(v0_2 window);

    View getMessageClickableView();

    boolean hasAppliedWindowInsets();
}
