/*
 * Binds the views of the single setup screen into one object of typed fields. inflate builds the
 * layout without attaching it, optionally adds it to the parent, and then hands the root to bind.
 * bind looks up each required child by id in a fixed order. It fails with the resource name of the
 * first one that is missing. The exercise options container is wrapped in its own binding before
 * the remaining lookups continue.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnolix.geonosis.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SingleSetupBinding implements ViewBinding {
    public final ImageButton closeButton;
    public final View errorBackground;
    /**
     * A ConstraintLayout Group, so the error views it references can be shown or hidden together.
     */
    public final Group errorGroup;
    public final ImageView errorIcon;
    public final TextView errorMessageView;
    /**
     * Holds the nested binding built from the container view, not the raw view itself.
     */
    public final ExerciseOptionsBinding exerciseOptions;
    public final ImageButton favoriteButton;
    /**
     * Returned by getRoot; bind casts the given root view to ConstraintLayout to fill it.
     */
    public final ConstraintLayout rootView;
    public final Button singleSetupBeginButton;
    public final LottieAnimationView singleSetupImage;
    public final TextView singleSetupSubtitle;
    public final TextView singleSetupTitle;

    /**
     * Stores the views as given without checks; bind is the path that ensures none of them is
     * null.
     */
    public SingleSetupBinding(ConstraintLayout rootView, ImageButton closeButton, View errorBackground, Group errorGroup, ImageView errorIcon, TextView errorMessageView, ExerciseOptionsBinding exerciseOptions, ImageButton favoriteButton, Button singleSetupBeginButton, LottieAnimationView singleSetupImage, TextView singleSetupSubtitle, TextView singleSetupTitle) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.errorBackground = errorBackground;
        this.errorGroup = errorGroup;
        this.errorIcon = errorIcon;
        this.errorMessageView = errorMessageView;
        this.exerciseOptions = exerciseOptions;
        this.favoriteButton = favoriteButton;
        this.singleSetupBeginButton = singleSetupBeginButton;
        this.singleSetupImage = singleSetupImage;
        this.singleSetupSubtitle = singleSetupSubtitle;
        this.singleSetupTitle = singleSetupTitle;
    }

    public static SingleSetupBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a check fails it still holds the id that
        // was not found. For example, if favorite_button is absent, id keeps that value and the
        // exception message names it.
        int id = R.id.close_button;
        ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (closeButton != null) {
            id = R.id.error_background;
            View errorBackground = ViewBindings.findChildViewById(rootView, id);
            if (errorBackground != null) {
                id = R.id.error_group;
                Group errorGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                if (errorGroup != null) {
                    id = R.id.error_icon;
                    ImageView errorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (errorIcon != null) {
                        id = R.id.error_message_text_view;
                        TextView errorMessageView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (errorMessageView != null) {
                            id = R.id.exercise_options_container;
                            View exerciseOptions = ViewBindings.findChildViewById(rootView, id);
                            if (exerciseOptions != null) {
                                // Runs only after the container's null check passes, so the nested
                                // bind always receives a real view.
                                ExerciseOptionsBinding bind = ExerciseOptionsBinding.bind(exerciseOptions);
                                id = R.id.favorite_button;
                                ImageButton favoriteButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                                if (favoriteButton != null) {
                                    id = R.id.single_setup_begin_button;
                                    Button singleSetupBeginButton = (Button) ViewBindings.findChildViewById(rootView, id);
                                    if (singleSetupBeginButton != null) {
                                        id = R.id.single_setup_image;
                                        LottieAnimationView singleSetupImage = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                                        if (singleSetupImage != null) {
                                            id = R.id.single_setup_subtitle;
                                            TextView singleSetupSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (singleSetupSubtitle != null) {
                                                id = R.id.single_setup_title;
                                                TextView singleSetupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (singleSetupTitle != null) {
                                                    // Reached only when all eleven lookups succeed. The
                                                    // cast throws ClassCastException if the layout's
                                                    // root is not a ConstraintLayout.
                                                    return new SingleSetupBinding((ConstraintLayout) rootView, closeButton, errorBackground, errorGroup, errorIcon, errorMessageView, bind, favoriteButton, singleSetupBeginButton, singleSetupImage, singleSetupSubtitle, singleSetupTitle);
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
        // Every failed null check falls through to this line.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static SingleSetupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false stops inflate from attaching, so the addView below is the only place the
        // root joins the parent. parent still supplies the layout params.
        View root = inflater.inflate(R.layout.single_setup_fragment, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
