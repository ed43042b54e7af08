/*
 * Binds a session_item tree in two levels. Four views are looked up from the root, then a
 * control_panel view is found and its five child controls are searched within that panel only and
 * grouped into ControlPanel. inflate creates the tree and calls bind, which is the only code here
 * that builds a ControlPanel. anchorBinding refers to the same object as controlPanel, and
 * anchorView is the same TextView as durationText, so a change made through one name shows through
 * the other.
 */
package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnolix.geonosis.R;

/**
 * Holds the views of layout/session_item that the code reads; bind looks each one up by id and names the
 * first one missing.
 */
public final class SessionItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Button startButton;

    /**
     * A ConstraintLayout Group: setting its visibility changes the visibility of every view it
     * references.
     */
    @NonNull
    public final Group downloadErrorGroup;

    /** The duration, coach and skill controls of the page. */
    @NonNull
    public final ControlPanel controlPanel;

    /** The same panel, as the duration tutorial's anchor (its duration text). */
    @NonNull
    public final ControlPanel anchorBinding;

    /** The views of the control panel. */
    public static final class ControlPanel {
        /**
         * The control_panel view itself; the five child lookups were scoped to it.
         */
        @NonNull
        public final View root;

        @NonNull
        public final TextView durationText;

        /**
         * Assigned the durationText reference in the constructor, not looked up on its own, so no
         * separate anchor id is ever checked.
         */
        @NonNull
        public final TextView anchorView;

        @NonNull
        public final Button coachButton;

        @NonNull
        public final ImageButton firstSkillButton;

        @NonNull
        public final ImageButton secondSkillButton;

        @NonNull
        public final ImageButton thirdSkillButton;

        /**
         * Package-private, so only code in this package can build a panel. It takes five views and
         * sets six fields, because durationText fills two of them.
         */
        ControlPanel(@NonNull View root, @NonNull TextView durationText, @NonNull Button coachButton,
                @NonNull ImageButton firstSkillButton, @NonNull ImageButton secondSkillButton,
                @NonNull ImageButton thirdSkillButton) {
            this.root = root;
            this.durationText = durationText;
            // This alias makes anchorView and durationText the same object.
            this.anchorView = durationText;
            this.coachButton = coachButton;
            this.firstSkillButton = firstSkillButton;
            this.secondSkillButton = secondSkillButton;
            this.thirdSkillButton = thirdSkillButton;
        }
    }

    private SessionItemBinding(@NonNull View rootView, @NonNull TextView nameText, @NonNull TextView subtitleText,
            @NonNull Button startButton, @NonNull Group downloadErrorGroup, @NonNull ControlPanel controlPanel) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.startButton = startButton;
        this.downloadErrorGroup = downloadErrorGroup;
        this.controlPanel = controlPanel;
        // Both fields point to one ControlPanel instance, so anchorBinding adds a second name, not
        // a second copy.
        this.anchorBinding = controlPanel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SessionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SessionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root takes layout params from parent but joins it only through addView, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.session_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SessionItemBinding bind(@NonNull View rootView) {
        // id always holds the id being checked, whether it belongs to the root level or to the
        // panel, so the failure message names whichever failed first.
        int id;
        missingId: {
            // The four root-level views are checked before the panel. A missing name_text is
            // reported even if the panel is also absent.
            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.start_button;
            Button startButton = ViewBindings.findChildViewById(rootView, id);
            if (startButton == null) {
                break missingId;
            }
            id = R.id.download_error_group;
            Group downloadErrorGroup = ViewBindings.findChildViewById(rootView, id);
            if (downloadErrorGroup == null) {
                break missingId;
            }
            id = R.id.control_panel;
            // The next five lookups search under panel, not rootView, so those ids must sit inside
            // the control_panel subtree. A duration_text placed elsewhere in the layout would not
            // be found.
            View panel = ViewBindings.findChildViewById(rootView, id);
            if (panel == null) {
                break missingId;
            }
            id = R.id.duration_text;
            TextView durationText = ViewBindings.findChildViewById(panel, id);
            if (durationText == null) {
                break missingId;
            }
            id = R.id.coach_button;
            Button coachButton = ViewBindings.findChildViewById(panel, id);
            if (coachButton == null) {
                break missingId;
            }
            id = R.id.first_skill_button;
            ImageButton firstSkillButton = ViewBindings.findChildViewById(panel, id);
            if (firstSkillButton == null) {
                break missingId;
            }
            id = R.id.second_skill_button;
            ImageButton secondSkillButton = ViewBindings.findChildViewById(panel, id);
            if (secondSkillButton == null) {
                break missingId;
            }
            id = R.id.third_skill_button;
            ImageButton thirdSkillButton = ViewBindings.findChildViewById(panel, id);
            if (thirdSkillButton == null) {
                break missingId;
            }
            // The ControlPanel is built inline only after all five panel children are found, so a
            // partly filled panel never exists.
            return new SessionItemBinding(rootView, nameText, subtitleText, startButton, downloadErrorGroup,
                    new ControlPanel(panel, durationText, coachButton, firstSkillButton, secondSkillButton,
                            thirdSkillButton));
        }
        // For example, if coach_button is missing inside the panel while duration_text is present,
        // id is R.id.coach_button and the message ends with ":id/coach_button".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
