/*
 * Holds typed references to the views of the session picker cell layout. inflate expands that
 * layout, optionally attaches it to a parent, and passes the result to bind. bind looks up a check
 * mark image and two text views by ID and wraps them together with the root constraint layout.
 * Callers then read the public fields or getRoot instead of searching the hierarchy again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnolix.geonosis.R;
import androidx.viewbinding.ViewBinding;

public final class AlvoLorSessionCellBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView checkmarkImageView;

    @NonNull
    public final TextView completedTextView;

    @NonNull
    public final TextView sessionNameTextView;

    public AlvoLorSessionCellBinding(
            @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView,
            @NonNull TextView textView, @NonNull TextView textView2
    ) {
        this.rootView = constraintLayout;
        this.checkmarkImageView = imageView;
        this.completedTextView = textView;
        this.sessionNameTextView = textView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AlvoLorSessionCellBinding bind(@NonNull View view) {
        // i holds the ID currently being looked up and moves on after each successful lookup, so a
        // failed lookup reports exactly that missing view's resource name.
        int i = R.id.checkmarkImageView;
        ImageView imageView = (ImageView) ViewBindingUtils.findChildViewById(view, R.id.checkmarkImageView);
        if (imageView != null) {
            i = R.id.completedTextView;
            TextView textView = (TextView) ViewBindingUtils.findChildViewById(view, R.id.completedTextView);
            if (textView != null) {
                i = R.id.sessionNameTextView;
                TextView textView2 = (TextView) ViewBindingUtils.findChildViewById(view, R.id.sessionNameTextView);
                if (textView2 != null) {
                    // The root is cast to ConstraintLayout, so bind expects a view whose top level
                    // is that layout.
                    return new AlvoLorSessionCellBinding((ConstraintLayout) view, imageView, textView, textView2);
                }
            }
        }
        Preconditions.failWith("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @NonNull
    public static AlvoLorSessionCellBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean z
    ) {
        // The layout is inflated with attachToRoot false and added by hand, so the returned
        // binding wraps the cell itself rather than the parent. When z is true, viewGroup must be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.session_picker_session_cell, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

}
