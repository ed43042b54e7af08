/*
 * View binding for the skill_detail_skill_cell layout. bind looks up each required child of a
 * ConstraintLayout root by id and keeps references to the ones the screen uses. inflate creates
 * the layout and passes it to bind. If any required child is absent, bind reports the first
 * missing one by resource name instead of returning a partial binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnolix.geonosis.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkillDetailSkillCellBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout, so bind needs a root of that type.
     */
    public final ConstraintLayout root;
    public final TextView benefitsDescriptionTextView;
    public final TextView levelTextView;
    public final TextView minutesPracticedTextView;
    public final TextView practiceTitleTextView;
    public final ProgressBar progressBar;
    /**
     * Kept as a plain View, so the layout may use any view type for it.
     */
    public final View separator;
    public final ImageButton skillImageButton;
    /**
     * Typed as AppCompatTextView, unlike the other text fields, so the layout must declare that
     * type here or the cast in bind fails.
     */
    public final AppCompatTextView skillNameTextView;
    public final TextView whatIsItDescriptionTextView;

    /**
     * Takes views that are already resolved; bind is the usual route, since it first checks that
     * each view exists.
     */
    public SkillDetailSkillCellBinding(ConstraintLayout constraintLayout, TextView benefitsDescriptionTextView, TextView levelTextView, TextView minutesPracticedTextView, TextView practiceTitleTextView, ProgressBar progressBar, View separator, ImageButton skillImageButton, AppCompatTextView skillNameTextView, TextView whatIsItDescriptionTextView) {
        this.root = constraintLayout;
        this.benefitsDescriptionTextView = benefitsDescriptionTextView;
        this.levelTextView = levelTextView;
        this.minutesPracticedTextView = minutesPracticedTextView;
        this.practiceTitleTextView = practiceTitleTextView;
        this.progressBar = progressBar;
        this.separator = separator;
        this.skillImageButton = skillImageButton;
        this.skillNameTextView = skillNameTextView;
        this.whatIsItDescriptionTextView = whatIsItDescriptionTextView;
    }

    /**
     * id is reassigned before every lookup, so when a check fails it still names the view that was
     * missing.
     */
    public static SkillDetailSkillCellBinding bind(View view) {
        // The two title views are required but not kept.
        int id = R.id.benefits_description_text_view;
        // findChildViewById searches the children of view rather than view itself.
        TextView benefitsDescriptionTextView = (TextView) ViewBindings.findChildViewById(view, id);
        if (benefitsDescriptionTextView != null) {
            id = R.id.benefits_title_text_view;
            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.level_text_view;
                TextView levelTextView = (TextView) ViewBindings.findChildViewById(view, id);
                if (levelTextView != null) {
                    id = R.id.minutes_practiced_text_view;
                    TextView minutesPracticedTextView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (minutesPracticedTextView != null) {
                        id = R.id.practice_title_text_view;
                        TextView practiceTitleTextView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (practiceTitleTextView != null) {
                            id = R.id.progress_bar;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                            if (progressBar != null) {
                                id = R.id.separator;
                                View separator = ViewBindings.findChildViewById(view, id);
                                if (separator != null) {
                                    id = R.id.skill_image_button;
                                    ImageButton skillImageButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                                    if (skillImageButton != null) {
                                        id = R.id.skill_name_text_view;
                                        AppCompatTextView skillNameTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                        if (skillNameTextView != null) {
                                            id = R.id.what_is_it_description_text_view;
                                            TextView whatIsItDescriptionTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (whatIsItDescriptionTextView != null) {
                                                id = R.id.what_is_it_title_text_view;
                                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                    // Reached only when all eleven lookups succeed; nine
                                                    // of the views are kept.
                                                    return new SkillDetailSkillCellBinding((ConstraintLayout) view, benefitsDescriptionTextView, levelTextView, minutesPracticedTextView, practiceTitleTextView, progressBar, separator, skillImageButton, skillNameTextView, whatIsItDescriptionTextView);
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
        // The nested checks stop at the first failure, so only one missing view is reported. With
        // level_text_view absent, for instance, the message ends with that id's full resource name
        // from getResourceName.
        Preconditions.failMissing("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public static SkillDetailSkillCellBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only supplies layout parameters; any attaching
        // happens in the next step.
        View inflate = layoutInflater.inflate(R.layout.skill_detail_skill_cell, viewGroup, false);
        // When z is true, viewGroup must be non-null, since addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after the optional addView, so the view is attached before its children are
        // checked.
        return bind(inflate);
    }

    /**
     * Returns the same ConstraintLayout that was bound.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
