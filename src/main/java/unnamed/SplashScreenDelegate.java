/*
 * Hooks into the splash screen flow for the main activity. a switches the activity to the theme
 * named by postSplashScreenTheme and, below API 33, sets a hierarchy listener on the decor view. b
 * stores the given b22 in the inherited field b and installs a fresh pre-draw listener on the
 * content view.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.splashscreen.R;

import com.dalnolix.geonosis.MainActivity;

public final class SplashScreenDelegate extends androidx.core.splashscreen.a {
    public ta9 preDrawListener;
    public final ua9 hierarchyChangeListener;

    public SplashScreenDelegate(MainActivity activity) {
        super(activity);
        this.hierarchyChangeListener = new ua9(this, activity);
    }

    @Override
    public final void a() {
        MainActivity mainActivity = this.a;
        Resources.Theme theme = mainActivity.getTheme();
        TypedValue typedValue = new TypedValue();
        // The theme is replaced only when the attribute resolves to a nonzero resource id;
        // otherwise the current theme stays.
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
            int i = typedValue.resourceId;
            if (i != 0) {
                mainActivity.setTheme(i);
            }
        }
        // On API 33 and later no hierarchy listener is set; below it the decor view is cast to
        // ViewGroup to take one.
        if (Build.VERSION.SDK_INT < 33) {
            View decorView = mainActivity.getWindow().getDecorView();
            ((ViewGroup) decorView).setOnHierarchyChangeListener(this.hierarchyChangeListener);
        }
    }

    @Override
    public final void b(b22 condition) {
        this.b = condition;
        // The content view must already exist, since its observer is read without a null check.
        View content = this.a.findViewById(android.R.id.content);
        ViewTreeObserver viewTreeObserver = content.getViewTreeObserver();
        // Removing the old listener first means repeated b calls leave only one from this class on
        // a live observer; if the observer is no longer alive the removal is skipped.
        if (this.preDrawListener != null && viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(this.preDrawListener);
        }
        ta9 listener = new ta9(this, content, (byte) 1);
        this.preDrawListener = listener;
        viewTreeObserver.addOnPreDrawListener(listener);
    }
}
