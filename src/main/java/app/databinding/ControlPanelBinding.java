/*
 * Collects ten children of a ConstraintLayout-rooted layout into final fields: two buttons, two
 * plain views, three image buttons and three text views. bind goes through the IDs in a fixed
 * order with one nested check per child. It builds the object only after the last lookup succeeds;
 * otherwise it throws and names the first missing ID. inflate builds the tree from its layout
 * resource and sends it through bind, so both entry points return the same checked object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ControlPanelBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button firstButton;

    /**
     * firstView and secondView are stored as plain View, so callers must cast them to get any
     * widget-specific API.
     */
    @NonNull
    public final View firstView;

    @NonNull
    public final View secondView;

    @NonNull
    public final ImageButton firstImageButton;

    @NonNull
    public final ImageButton secondImageButton;

    @NonNull
    public final ImageButton thirdImageButton;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final Button lastButton;

    /**
     * The arguments must come in the same order that bind looks the views up. Swapping two
     * arguments of the same type, such as the three TextViews, still compiles but binds the wrong
     * widgets to the fields.
     */
    public ControlPanelBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull View view, @NonNull View view2, @NonNull ImageButton imageButton, @NonNull ImageButton imageButton2, @NonNull ImageButton imageButton3, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull Button button2) {
        this.root = constraintLayout;
        this.firstButton = button;
        this.firstView = view;
        this.secondView = view2;
        this.firstImageButton = imageButton;
        this.secondImageButton = imageButton2;
        this.thirdImageButton = imageButton3;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.lastButton = button2;
    }

    @NonNull
    public static ControlPanelBinding bind(@NonNull View view) {
        // i follows the current lookup. For example, if every child except the last button is
        // found, i is 2131362905 when the exception message is built.
        int i = 2131362287;
        Button button = (Button) ViewBindings.findChildViewById(view, 2131362287);
        if (button != null) {
            // The root is cast as soon as the first button is found. A root that is not a
            // ConstraintLayout therefore throws ClassCastException before any later child is
            // checked.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = 2131362699;
            // These two lookups have no cast, so a view of any type is accepted for these IDs.
            View firstView = ViewBindings.findChildViewById(view, 2131362699);
            if (firstView != null) {
                i = 2131362700;
                View secondView = ViewBindings.findChildViewById(view, 2131362700);
                if (secondView != null) {
                    i = 2131362744;
                    ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131362744);
                    if (imageButton != null) {
                        i = 2131362745;
                        ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, 2131362745);
                        if (imageButton2 != null) {
                            i = 2131362746;
                            ImageButton imageButton3 = (ImageButton) ViewBindings.findChildViewById(view, 2131362746);
                            if (imageButton3 != null) {
                                i = 2131362748;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362748);
                                if (textView != null) {
                                    i = 2131362860;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362860);
                                    if (textView2 != null) {
                                        i = 2131362904;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131362904);
                                        if (textView3 != null) {
                                            i = 2131362905;
                                            Button button2 = (Button) ViewBindings.findChildViewById(view, 2131362905);
                                            if (button2 != null) {
                                                return new ControlPanelBinding(constraintLayout, button, firstView, secondView, imageButton, imageButton2, imageButton3, textView, textView2, textView3, button2);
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
    public static ControlPanelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // When z is true, viewGroup must be non-null, because the inflated view is added to it
        // before bind runs.
        View inflate = layoutInflater.inflate(2131558490, viewGroup, false);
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
