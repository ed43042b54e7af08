/*
 * Binds the invite_friends_fragment layout: two buttons, action_button and btn_share, plus two
 * included sections wrapped by ContentBinding and ToolbarBindingBinding. bind resolves the buttons
 * first, then each include's root, passing each root to that class's bind right after finding it.
 * inflate creates the view tree and ends in bind, so both entry points produce the same fully
 * resolved object.
 */
package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnolix.geonosis.R;

/**
 * Holds the views of layout/invite_friends_fragment that the code reads; bind looks each one up by id and names the
 * first one missing.
 */
public final class InviteFriendsFragmentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final Button btnShare;

    /**
     * Built by ContentBinding.bind from the view whose id is content; reach that include's root
     * through its getRoot.
     */
    @NonNull
    public final ContentBinding content;

    /**
     * Built by ToolbarBindingBinding.bind from the view whose id is toolbar_binding.
     */
    @NonNull
    public final ToolbarBindingBinding toolbarBinding;

    private InviteFriendsFragmentBinding(@NonNull View rootView,
            @NonNull Button actionButton,
            @NonNull Button btnShare,
            @NonNull ContentBinding content,
            @NonNull ToolbarBindingBinding toolbarBinding) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.btnShare = btnShare;
        this.content = content;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InviteFriendsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InviteFriendsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached; when attachToParent is true, parent.addView attaches it, so parent
        // must then be non-null.
        View root = inflater.inflate(R.layout.invite_friends_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InviteFriendsFragmentBinding bind(@NonNull View rootView) {
        int id;
        // If both buttons are present but there is no content view, id is R.id.content at the
        // break, and neither ContentBinding.bind nor the toolbar_binding lookup runs.
        missingId: {
            id = R.id.action_button;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.btn_share;
            Button btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }
            id = R.id.content;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            // ContentBinding.bind runs before toolbar_binding is searched; if it throws, bind
            // stops here, ahead of the later lookup.
            ContentBinding content = ContentBinding.bind(contentView);
            id = R.id.toolbar_binding;
            View toolbarBindingView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBindingView == null) {
                break missingId;
            }
            ToolbarBindingBinding toolbarBinding = ToolbarBindingBinding.bind(toolbarBindingView);
            return new InviteFriendsFragmentBinding(rootView, actionButton, btnShare, content, toolbarBinding);
        }
        // The failed lookup's id, left in id by the break, is turned into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
