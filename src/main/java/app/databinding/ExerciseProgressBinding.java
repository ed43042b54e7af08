/*
 * Binds a ConstraintLayout-rooted layout that holds five text views, a progress bar, a plain view,
 * an image button and an AppCompatTextView. bind checks eleven child IDs in a fixed order. Nine of
 * them are stored in fields; the other two are only tested for presence, so the layout must
 * contain them even though this object gives no access to them. The first missing child stops the
 * checks with a NullPointerException naming its resource. inflate sends newly built trees through
 * the same path.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExerciseProgressBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final View childView;

    @NonNull
    public final ImageButton imageButton;

    @NonNull
    public final AppCompatTextView appCompatText;

    @NonNull
    public final TextView fifthText;

    /**
     * Nothing is checked here. Only bind makes sure that each argument came from a successful
     * lookup.
     */
    public ExerciseProgressBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull ProgressBar progressBar, @NonNull View view, @NonNull ImageButton imageButton, @NonNull AppCompatTextView appCompatTextView, @NonNull TextView textView5) {
        this.root = constraintLayout;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
        this.progressBar = progressBar;
        this.childView = view;
        this.imageButton = imageButton;
        this.appCompatText = appCompatTextView;
        this.fifthText = textView5;
    }

    @NonNull
    public static ExerciseProgressBinding bind(@NonNull View view) {
        // i is updated before each lookup. If the first text view exists but the presence-only
        // view after it does not, i is 2131362043 at the throw, even though that view never gets a
        // field.
        int i = 2131362042;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362042);
        if (textView != null) {
            i = 2131362043;
            // required view, only checked for presence
            if (((TextView) ViewBindings.findChildViewById(view, 2131362043)) != null) {
                i = 2131362469;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362469);
                if (textView2 != null) {
                    i = 2131362522;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131362522);
                    if (textView3 != null) {
                        i = 2131362627;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131362627);
                        if (textView4 != null) {
                            i = 2131362634;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362634);
                            if (progressBar != null) {
                                i = 2131362695;
                                // No cast is applied, so any view type is accepted at this ID.
                                View childView = ViewBindings.findChildViewById(view, 2131362695);
                                if (childView != null) {
                                    i = 2131362739;
                                    ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131362739);
                                    if (imageButton != null) {
                                        i = 2131362743;
                                        // The view at this ID must be an AppCompatTextView or a
                                        // subclass of it. A plain TextView here fails the cast
                                        // with ClassCastException.
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362743);
                                        if (appCompatTextView != null) {
                                            i = 2131362909;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131362909);
                                            if (textView5 != null) {
                                                i = 2131362910;
                                                // required view, only checked for presence
                                                if (((TextView) ViewBindings.findChildViewById(view, 2131362910)) != null) {
                                                    // The root is cast only after all eleven checks
                                                    // pass, so a wrong root type shows up only when
                                                    // every child is present.
                                                    return new ExerciseProgressBinding((ConstraintLayout) view, textView, textView2, textView3, textView4, progressBar, childView, imageButton, appCompatTextView, textView5);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ExerciseProgressBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The inflated view is attached to viewGroup only when z is true, and in that case
        // viewGroup cannot be null.
        View inflate = layoutInflater.inflate(2131558645, viewGroup, false);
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
