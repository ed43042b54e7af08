/*
 * Wraps a layout made of a single TextView at its root. That view is stored as textView and is
 * also what getRoot returns, since there is no separate root field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class TextViewBinding implements ViewBinding {

    @NonNull
    public final TextView textView;

    public TextViewBinding(@NonNull TextView textView) {
        this.textView = textView;
    }

    @NonNull
    public static TextViewBinding bind(@NonNull View view) {
        // A null view fails here with the message "rootView". A root that is not a TextView fails
        // with ClassCastException at the cast.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new TextViewBinding((TextView) view);
    }

    @NonNull
    public static TextViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is attached to viewGroup only when z is true, and in that case viewGroup must
        // not be null.
        View inflate = layoutInflater.inflate(2131558491, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.textView;
    }
}
