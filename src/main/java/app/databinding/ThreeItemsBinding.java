/*
 * Binds a ConstraintLayout-rooted layout with an image button and three repeated item sub-layouts,
 * each wrapped by TwoTextBinding. bind checks six IDs in order: the image button, an
 * AppCompatTextView checked only for presence, the three item roots, and a TextView checked only
 * for presence. Each item root is passed to TwoTextBinding.bind as soon as it is found. Every item
 * root must therefore be a ConstraintLayout holding both text IDs that TwoTextBinding needs;
 * otherwise that nested call throws, naming the ID missing inside the item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThreeItemsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageButton imageButton;

    @NonNull
    public final TwoTextBinding firstItem;

    @NonNull
    public final TwoTextBinding secondItem;

    @NonNull
    public final TwoTextBinding thirdItem;

    public ThreeItemsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageButton imageButton, @NonNull TwoTextBinding twoTextBinding, @NonNull TwoTextBinding twoTextBinding2, @NonNull TwoTextBinding twoTextBinding3) {
        this.root = constraintLayout;
        this.imageButton = imageButton;
        this.firstItem = twoTextBinding;
        this.secondItem = twoTextBinding2;
        this.thirdItem = twoTextBinding3;
    }

    @NonNull
    public static ThreeItemsBinding bind(@NonNull View view) {
        // If the second item's root is missing, i is 2131362741 at the throw here. If that root
        // exists but lacks a text child, the exception comes from TwoTextBinding instead, with its
        // own ID.
        int i = 2131362094;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131362094);
        if (imageButton != null) {
            i = 2131362261;
            // required view, only checked for presence
            if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362261)) != null) {
                i = 2131362740;
                View firstItemView = ViewBindings.findChildViewById(view, 2131362740);
                if (firstItemView != null) {
                    // If TwoTextBinding.bind throws, the exception propagates immediately, so the
                    // remaining item roots and the last presence check are never reached.
                    TwoTextBinding twoTextBindingBind = TwoTextBinding.bind(firstItemView);
                    i = 2131362741;
                    View secondItemView = ViewBindings.findChildViewById(view, 2131362741);
                    if (secondItemView != null) {
                        TwoTextBinding twoTextBindingBind2 = TwoTextBinding.bind(secondItemView);
                        i = 2131362742;
                        View thirdItemView = ViewBindings.findChildViewById(view, 2131362742);
                        if (thirdItemView != null) {
                            TwoTextBinding twoTextBindingBind3 = TwoTextBinding.bind(thirdItemView);
                            i = 2131362868;
                            // required view, only checked for presence
                            if (((TextView) ViewBindings.findChildViewById(view, 2131362868)) != null) {
                                return new ThreeItemsBinding((ConstraintLayout) view, imageButton, twoTextBindingBind, twoTextBindingBind2, twoTextBindingBind3);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ThreeItemsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // When z is true, viewGroup must be non-null because addView is called on it.
        View inflate = layoutInflater.inflate(2131558648, viewGroup, false);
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
