/*
 * Wraps a layout whose root is a ConstraintLayout and which holds two text views, an action button
 * and a CompletedWeekView, exposing them as final fields. Callers can use inflate to build a new
 * view tree or call bind to wrap one that already exists; both paths end in bind. bind checks the
 * four children in order and throws on the first one that is missing. The fields are set once in
 * the constructor, and getRoot returns the root layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnolix.geonosis.features.post_exercise.completed_daily_session.CompletedWeekView;

public final class CompletedSessionBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final CompletedWeekView completedWeekView;

    /**
     * The constructor does no checks of its own. Only bind guarantees that every argument was
     * found in the tree.
     */
    public CompletedSessionBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull Button button, @NonNull TextView textView2, @NonNull CompletedWeekView completedWeekView) {
        this.root = constraintLayout;
        this.firstText = textView;
        this.actionButton = button;
        this.secondText = textView2;
        this.completedWeekView = completedWeekView;
    }

    @NonNull
    public static CompletedSessionBinding bind(@NonNull View view) {
        // i is set to each ID before its lookup. If only the CompletedWeekView is missing, i is
        // still 2131362907 at the throw, so the message names that resource.
        int i = 2131362216;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362216);
        if (textView != null) {
            i = 2131362376;
            Button button = (Button) ViewBindings.findChildViewById(view, 2131362376);
            if (button != null) {
                i = 2131362571;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362571);
                if (textView2 != null) {
                    i = 2131362907;
                    // The view found here must be a CompletedWeekView or a subclass of it. Any
                    // other type throws ClassCastException instead of the missing-view error.
                    CompletedWeekView completedWeekView = (CompletedWeekView) ViewBindings.findChildViewById(view, 2131362907);
                    if (completedWeekView != null) {
                        return new CompletedSessionBinding((ConstraintLayout) view, textView, button, textView2, completedWeekView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CompletedSessionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // When z is false, the caller must add the returned root to a parent itself. When z is
        // true, viewGroup must be non-null.
        View inflate = layoutInflater.inflate(2131558471, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
