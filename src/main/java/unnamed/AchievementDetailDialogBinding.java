/*
 * Holds typed references to the views of the achievement detail dialog layout: a close button, an
 * icon, a name, a description, a progress bar and a progress text, all under a FrameLayout root.
 * inflate creates the layout and hands it to bind. bind looks up each child by ID in a fixed order
 * and builds the binding only if every lookup succeeds; otherwise it reports the first missing ID
 * by its resource name. getRoot returns the root for callers that need the view itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalnolix.geonosis.R;

public final class AchievementDetailDialogBinding implements cna {
    public final ImageButton closeButton;
    public final TextView descriptionText;
    public final ImageView iconImage;
    public final TextView nameText;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final FrameLayout root;

    public AchievementDetailDialogBinding(FrameLayout root, ImageButton closeButton, TextView descriptionText, ImageView iconImage, TextView nameText, ProgressBar progressBar, TextView progressText) {
        this.root = root;
        this.closeButton = closeButton;
        this.descriptionText = descriptionText;
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.progressBar = progressBar;
        this.progressText = progressText;
    }

    /**
     * The lookups are nested, and id is reassigned just before each one, so when a lookup yields
     * null, id still holds the view that failed and the message below names that view. The root is
     * cast to FrameLayout without a check, so the layout's root element must be a FrameLayout.
     */
    public static AchievementDetailDialogBinding bind(View root) {
        int id = R.id.close_button;
        ImageButton closeButton = (ImageButton) dna.b(root, id);
        if (closeButton != null) {
            id = R.id.description_text_view;
            TextView descriptionText = (TextView) dna.b(root, id);
            if (descriptionText != null) {
                id = R.id.icon_image_view;
                ImageView iconImage = (ImageView) dna.b(root, id);
                if (iconImage != null) {
                    id = R.id.name_text_view;
                    TextView nameText = (TextView) dna.b(root, id);
                    if (nameText != null) {
                        id = R.id.progress_bar;
                        ProgressBar progressBar = (ProgressBar) dna.b(root, id);
                        if (progressBar != null) {
                            id = R.id.progress_text_view;
                            TextView progressText = (TextView) dna.b(root, id);
                            if (progressText != null) {
                                return new AchievementDetailDialogBinding((FrameLayout) root, closeButton, descriptionText, iconImage, nameText, progressBar, progressText);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the integer ID into
        // its full resource name, so a missing progress text view is reported by the name of
        // progress_text_view. The null return follows only if the reporter call returns normally.
        ErrorReporter.nullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    public static AchievementDetailDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets parent supply layout params, but the view
        // is not added to it. Adding happens explicitly below, so parent must be non-null whenever
        // attachToParent is true.
        View view = inflater.inflate(R.layout.achievement_detail_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
