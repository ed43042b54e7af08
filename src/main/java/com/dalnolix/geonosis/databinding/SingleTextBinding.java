/*
 * Inflates or wraps layout/single_text and resolves eleven required children (a button, five image
 * views, four text views and one plain view) into final fields. bind checks the ids in a fixed
 * order, throws at the first that finds nothing with its resource name, and otherwise passes all
 * eleven to the private constructor. Callers choose between inflate, which builds the layout, and
 * bind, which takes a view someone else inflated.
 */
package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnolix.geonosis.R;

/**
 * Holds the views of layout/single_text that the code reads; bind looks each one up by id and names the
 * first one missing.
 */
public final class SingleTextBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView checkIcon;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ImageView secondIcon;

    /**
     * Held as plain View, so selected_background may be any view class.
     */
    @NonNull
    public final View selectedBackground;

    @NonNull
    public final ImageView selectedIcon;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView titleText;

    /**
     * The argument order in bind must match this list. Five ImageViews and four TextViews sit in
     * runs of the same type, so a transposed pair would compile and bind the wrong view.
     */
    private SingleTextBinding(@NonNull View rootView,
            @NonNull Button button,
            @NonNull ImageView checkIcon,
            @NonNull ImageView firstIcon,
            @NonNull ImageView icon,
            @NonNull TextView label,
            @NonNull TextView labelText,
            @NonNull ImageView secondIcon,
            @NonNull View selectedBackground,
            @NonNull ImageView selectedIcon,
            @NonNull TextView textView,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.button = button;
        this.checkIcon = checkIcon;
        this.firstIcon = firstIcon;
        this.icon = icon;
        this.label = label;
        this.labelText = labelText;
        this.secondIcon = secondIcon;
        this.selectedBackground = selectedBackground;
        this.selectedIcon = selectedIcon;
        this.textView = textView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.single_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups follow field order. Because each step sets id before searching, the
            // exception names the first absent view in this sequence, not every missing one.
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.check_icon;
            ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
            if (checkIcon == null) {
                break missingId;
            }
            id = R.id.first_icon;
            ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            id = R.id.label_text;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            id = R.id.second_icon;
            ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }
            id = R.id.selected_background;
            // There is no typed cast here beyond View, so this step can fail only by being absent,
            // never by class mismatch.
            View selectedBackground = ViewBindings.findChildViewById(rootView, id);
            if (selectedBackground == null) {
                break missingId;
            }
            id = R.id.selected_icon;
            ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectedIcon == null) {
                break missingId;
            }
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // Reached only when all eleven lookups returned non-null, which keeps every @NonNull
            // field non-null.
            return new SingleTextBinding(rootView, button, checkIcon, firstIcon, icon, label, labelText, secondIcon, selectedBackground, selectedIcon, textView, titleText);
        }
        // For example, a root lacking both icon and title_text stops at icon, the fourth lookup.
        // The message then ends in ":id/icon", and title_text is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
