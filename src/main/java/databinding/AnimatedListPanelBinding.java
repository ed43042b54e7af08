/*
 * Wraps an inflated panel whose root is a ConstraintLayout, giving typed access to an ImageButton,
 * a LottieAnimationView, a RecyclerView and a plain child View. inflate builds the view tree from
 * the layout resource and hands it to bind. bind looks up each required child in a fixed order and
 * either returns a filled binding or throws. getRoot then exposes the root so callers can attach
 * or display it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimatedListPanelBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageButton imageButton;
    public final LottieAnimationView animationView;
    public final RecyclerView recyclerView;
    public final View childView;

    public AnimatedListPanelBinding(ConstraintLayout constraintLayout, ImageButton imageButton, LottieAnimationView lottieAnimationView, RecyclerView recyclerView, View view) {
        this.rootView = constraintLayout;
        this.imageButton = imageButton;
        this.animationView = lottieAnimationView;
        this.recyclerView = recyclerView;
        this.childView = view;
    }

    public static AnimatedListPanelBinding bind(View view) {
        // i always holds the ID of the lookup in progress, so when a check fails and control falls
        // out of the nested ifs, the exception names that first missing child; for example, if the
        // animation view is absent, i is 2131362611 at the throw.
        int i = 2131362035;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131362035);
        if (imageButton != null) {
            i = 2131362611;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131362611);
            if (lottieAnimationView != null) {
                i = 2131362649;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362649);
                if (recyclerView != null) {
                    i = 2131362827;
                    View childView = ViewBindings.findChildViewById(view, 2131362827);
                    if (childView != null) {
                        i = 2131362868;
                        // A TextView with this ID must exist for binding to succeed, though the
                        // binding keeps no field for it.
                        if (((TextView) ViewBindings.findChildViewById(view, 2131362868)) != null) {
                            return new AnimatedListPanelBinding((ConstraintLayout) view, imageButton, lottieAnimationView, recyclerView, childView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static AnimatedListPanelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(2131558509, viewGroup, false);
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
