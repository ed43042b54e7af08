package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnolix.geonosis.R;

/**
 * View binding for res/layout/invite_friends_fragment.xml, the invite-friends screen.
 */
public final class InviteFriendsFragmentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final SettingsTitleContentBinding content;
    public final Button btnShare;

    private InviteFriendsFragmentBinding(LinearLayout rootView, SettingsTitleContentBinding content, Button btnShare) {
        this.rootView = rootView;
        this.content = content;
        this.btnShare = btnShare;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static InviteFriendsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InviteFriendsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.invite_friends_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InviteFriendsFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.content;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            SettingsTitleContentBinding content = SettingsTitleContentBinding.bind(contentView);
            id = R.id.btn_share;
            Button btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }
            return new InviteFriendsFragmentBinding((LinearLayout) rootView, content, btnShare);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
