/*
 * Binds a ConstraintLayout-rooted layout that holds two buttons and a Lottie animation view into
 * final fields. bind looks up the three children in order and throws a NullPointerException naming
 * the first one that is missing. inflate builds the tree from its layout resource and then
 * delegates to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LottieButtonsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final LottieAnimationView animationView;

    public LottieButtonsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull Button button2, @NonNull LottieAnimationView lottieAnimationView) {
        this.root = constraintLayout;
        this.firstButton = button;
        this.secondButton = button2;
        this.animationView = lottieAnimationView;
    }

    @NonNull
    public static LottieButtonsBinding bind(@NonNull View view) {
        // i holds the ID being looked up. If both buttons are found but the animation view is
        // missing, i is 2131362486 and the message names that resource.
        int i = 2131362014;
        Button button = (Button) ViewBindings.findChildViewById(view, 2131362014);
        if (button != null) {
            i = 2131362236;
            Button button2 = (Button) ViewBindings.findChildViewById(view, 2131362236);
            if (button2 != null) {
                i = 2131362486;
                // The view at this ID must be a LottieAnimationView or a subclass of it, or the
                // cast throws ClassCastException.
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131362486);
                if (lottieAnimationView != null) {
                    return new LottieButtonsBinding((ConstraintLayout) view, button, button2, lottieAnimationView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LottieButtonsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is only used for layout params unless z is true. In that case it must be
        // non-null, because the view is added to it.
        View inflate = layoutInflater.inflate(2131558473, viewGroup, false);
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
