/*
 * Binds a layout whose root is itself a ComposeView. No child lookup is done, and the same view
 * object fills both the root field and the composeView field. inflate builds the view from its
 * layout resource and hands it to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;

public final class ComposeViewBinding implements ViewBinding {

    @NonNull
    public final ComposeView root;

    @NonNull
    public final ComposeView composeView;

    public ComposeViewBinding(@NonNull ComposeView composeView, @NonNull ComposeView composeView2) {
        this.root = composeView;
        this.composeView = composeView2;
    }

    @NonNull
    public static ComposeViewBinding bind(@NonNull View view) {
        // The @NonNull annotation is not enforced at runtime. A null view fails here with the
        // message "rootView", before the cast is reached.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        ComposeView composeView = (ComposeView) view;
        return new ComposeViewBinding(composeView, composeView);
    }

    @NonNull
    public static ComposeViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558472, viewGroup, false);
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
