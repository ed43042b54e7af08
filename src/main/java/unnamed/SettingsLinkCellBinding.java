/*
 * View binding for the settings link cell: a FrameLayout root holding a title TextView. inflate
 * builds the view and hands it to bind, which finds the title and wraps both views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalnolix.geonosis.R;

public final class SettingsLinkCellBinding implements cna {
    public final FrameLayout rootView;
    public final TextView title;

    public SettingsLinkCellBinding(FrameLayout rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    public static SettingsLinkCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching and is added only when asked, so parent must be
        // non-null in that case.
        View view = inflater.inflate(R.layout.settings_link_cell, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SettingsLinkCellBinding bind(View view) {
        TextView textView = (TextView) dna.b(view, R.id.title);
        if (textView != null) {
            return new SettingsLinkCellBinding((FrameLayout) view, textView);
        }
        // When the title is absent, l0b.m gets a message naming the missing id, and bind returns
        // null.
        l0b.m("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title)));
        return null;
    }

    @Override // unnamed.cna
    public View getRoot() {
        return this.rootView;
    }
}
