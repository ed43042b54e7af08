/*
 * View binding for the plan session selection page layout. bind looks up each required child of an
 * already inflated root by id, in a fixed order, and fails on the first one that is missing.
 * inflate creates the layout and then binds it. The nested exercise options container gets its own
 * ExerciseOptionsBinding, and the root must be a ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.dalnolix.geonosis.R;
import androidx.viewbinding.ViewBinding;

public final class PlanSelectSessionPageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button beginButton;

    @NonNull
    public final TextView daySubtitle;

    @NonNull
    public final TextView dayTitle;

    @NonNull
    public final View errorBackground;

    @NonNull
    public final Group errorGroup;

    @NonNull
    public final ExerciseOptionsBinding exerciseOptions;

    @NonNull
    public static PlanSelectSessionPageBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id currently being looked up, so after a break it names the first
        // missing view.
        missingId:
        {
            id = R.id.begin_button;
            Button beginButton = (Button) ViewFinder.findChildViewById(rootView, id);
            if (beginButton == null) {
                break missingId;
            }
            id = R.id.day_subtitle;
            TextView daySubtitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (daySubtitle == null) {
                break missingId;
            }
            id = R.id.day_title;
            TextView dayTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (dayTitle == null) {
                break missingId;
            }
            id = R.id.error_background;
            View errorBackground = ViewFinder.findChildViewById(rootView, id);
            if (errorBackground == null) {
                break missingId;
            }
            id = R.id.error_group;
            Group errorGroup = (Group) ViewFinder.findChildViewById(rootView, id);
            if (errorGroup == null) {
                break missingId;
            }
            // The error icon and message text view must be present for binding to succeed, though
            // neither is kept in a field.
            id = R.id.error_icon;
            ImageView errorIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (errorIcon == null) {
                break missingId;
            }
            id = R.id.error_message_text_view;
            TextView errorMessageTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (errorMessageTextView == null) {
                break missingId;
            }
            id = R.id.exercise_options_container;
            View exerciseOptionsContainer = ViewFinder.findChildViewById(rootView, id);
            if (exerciseOptionsContainer == null) {
                break missingId;
            }
            // The container view is handed to ExerciseOptionsBinding.bind, which binds that
            // container's own children.
            ExerciseOptionsBinding exerciseOptions = ExerciseOptionsBinding.bind(exerciseOptionsContainer);
            // The root is cast to ConstraintLayout, so a layout with another root type fails here
            // with ClassCastException.
            return new PlanSelectSessionPageBinding((ConstraintLayout) rootView, beginButton,
                                                    daySubtitle, dayTitle, errorBackground, errorGroup,
                                                    exerciseOptions);
        }
        // getResourceName turns the numeric id into its resource name for the message; bind
        // returns null only if Errors.throwNullPointer returns.
        String missingId = rootView.getResources().getResourceName(id);
        Errors.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @NonNull
    public static PlanSelectSessionPageBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root rather than the
        // parent, and bind needs that root; the parent still supplies layout parameters. Adding
        // the view afterwards gives the attach behaviour, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.plan_select_session_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public PlanSelectSessionPageBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button beginButton, @NonNull TextView daySubtitle, @NonNull TextView dayTitle,
            @NonNull View errorBackground, @NonNull Group errorGroup,
            @NonNull ExerciseOptionsBinding exerciseOptions) {
        this.rootView = rootView;
        this.beginButton = beginButton;
        this.daySubtitle = daySubtitle;
        this.dayTitle = dayTitle;
        this.errorBackground = errorBackground;
        this.errorGroup = errorGroup;
        this.exerciseOptions = exerciseOptions;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
