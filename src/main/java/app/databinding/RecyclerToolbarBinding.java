/*
 * Binds a ConstraintLayout-rooted layout that holds a Group, a plain view, a RecyclerView, a
 * Toolbar and several text views. bind checks eight child IDs in order. The first three (two text
 * views and an image view) must exist but are not stored, so only five children and the root end
 * up in fields. A missing ID stops the checks with an exception naming it, and inflate sends newly
 * built trees through the same bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerToolbarBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references. Changing the
     * group's visibility therefore affects several widgets at once.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final View childView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView textView;

    public RecyclerToolbarBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Group group, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView textView) {
        this.root = constraintLayout;
        this.group = group;
        this.childView = view;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.textView = textView;
    }

    @NonNull
    public static RecyclerToolbarBinding bind(@NonNull View view) {
        // i follows each lookup. If the two text views are found but the image view is missing, i
        // is 2131362425 at the throw.
        int i = 2131362379;
        // the first three views are required but only checked for presence
        if (((TextView) ViewBindings.findChildViewById(view, 2131362379)) != null) {
            i = 2131362380;
            if (((TextView) ViewBindings.findChildViewById(view, 2131362380)) != null) {
                i = 2131362425;
                if (((ImageView) ViewBindings.findChildViewById(view, 2131362425)) != null) {
                    i = 2131362577;
                    Group group = (Group) ViewBindings.findChildViewById(view, 2131362577);
                    if (group != null) {
                        i = 2131362594;
                        // No cast is applied, so any view type is accepted at this ID.
                        View childView = ViewBindings.findChildViewById(view, 2131362594);
                        if (childView != null) {
                            i = 2131362649;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362649);
                            if (recyclerView != null) {
                                i = 2131362871;
                                // The view must be an androidx.appcompat Toolbar. A platform
                                // android.widget.Toolbar is a different class and would fail this
                                // cast.
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131362871);
                                if (toolbar != null) {
                                    i = 2131362872;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362872);
                                    if (textView != null) {
                                        // The root is cast only after all eight checks pass.
                                        return new RecyclerToolbarBinding((ConstraintLayout) view, group, childView, recyclerView, toolbar, textView);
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
    public static RecyclerToolbarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The inflated view is added to viewGroup only when z is true, which requires viewGroup to
        // be non-null.
        View inflate = layoutInflater.inflate(2131558504, viewGroup, false);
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
