/*
 * Passes the view given at construction to the input method manager obtained from the base class,
 * asking it to start stylus handwriting there.
 */
package unnamed;

import android.view.View;

/**
 * The logic for starting stylus handwriting.
 */
public final class HandwritingStarter extends SessionHelper {
    public HandwritingStarter(View view) {
        super(view);
    }

    @Override
    public final void startHandwriting() {
        getInputMethodManager().startStylusHandwriting((View) target);
    }
}
