package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class BottomInsetsListener implements View.OnApplyWindowInsetsListener {
    // Shifts the view upward by the system window inset and passes the insets on unchanged.
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // An inset of 48 gives translationY -48.0, lifting the view 48 pixels.
        view.setTranslationY(vva.g(null, insets).a.i(519).d * -1.0F);
        return insets;
    }
}
