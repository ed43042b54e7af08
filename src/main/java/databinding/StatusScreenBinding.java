/*
 * Binds a status screen whose ConstraintLayout root holds two TextViews, two Buttons, an
 * ImageView, a ProgressBar and a toolbar child wrapped by ToolbarTitleLayout. inflate inflates the
 * layout resource and calls bind. bind looks up the seven children in a fixed order, tracking the
 * current ID so the error names the first one missing. Only after all are found does it build the
 * nested toolbar binding and the outer binding together.
 */
package databinding;

import app.databinding.ToolbarTitleLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatusScreenBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView firstTextView;
    public final Button firstButton;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final Button secondButton;
    public final TextView secondTextView;
    public final ToolbarTitleLayout toolbarLayout;

    public StatusScreenBinding(ConstraintLayout constraintLayout, TextView textView, Button button, ImageView imageView, ProgressBar progressBar, Button button2, TextView textView2, ToolbarTitleLayout toolbarTitleLayout) {
        this.rootView = constraintLayout;
        this.firstTextView = textView;
        this.firstButton = button;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.secondButton = button2;
        this.secondTextView = textView2;
        this.toolbarLayout = toolbarTitleLayout;
    }

    public static StatusScreenBinding bind(View view) {
        // Order matters for the message: for instance, if the first Button and the ProgressBar are
        // both absent, the lookup stops at the Button and reports 2131362631.
        int i = 2131362421;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362421);
        if (textView != null) {
            i = 2131362631;
            Button button = (Button) ViewBindings.findChildViewById(view, 2131362631);
            if (button != null) {
                i = 2131362632;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362632);
                if (imageView != null) {
                    i = 2131362634;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362634);
                    if (progressBar != null) {
                        i = 2131362687;
                        Button button2 = (Button) ViewBindings.findChildViewById(view, 2131362687);
                        if (button2 != null) {
                            i = 2131362795;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362795);
                            if (textView2 != null) {
                                i = 2131362871;
                                // The toolbar child is fetched as a plain View and handed to
                                // ToolbarTitleLayout.bind only inside the constructor call, after
                                // every other lookup has passed.
                                View toolbarView = ViewBindings.findChildViewById(view, 2131362871);
                                if (toolbarView != null) {
                                    return new StatusScreenBinding((ConstraintLayout) view, textView, button, imageView, progressBar, button2, textView2, ToolbarTitleLayout.bind(toolbarView));
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static StatusScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout parameters during inflation while attachToRoot stays false,
        // so attaching happens at most once, through the explicit addView.
        View root = layoutInflater.inflate(2131558669, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
