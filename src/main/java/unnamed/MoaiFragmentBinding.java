package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.features.moai.MoaiView;

public final class MoaiFragmentBinding implements cna {
    public final EditText keyboardTextInput;
    public final MoaiView moaiGlView;
    public final View overlay;
    public final ProgressBar progressBar;
    public final FrameLayout root;

    public static MoaiFragmentBinding bind(View view) {
        int i = R.id.keyboard_text_input;
        EditText editText = (EditText) dna.b(view, i);
        if (editText != null) {
            i = R.id.moai_gl_view;
            MoaiView moaiView = (MoaiView) dna.b(view, i);
            if (moaiView != null) {
                i = R.id.overlay;
                View overlayView = dna.b(view, i);
                if (overlayView != null) {
                    i = R.id.progress_bar;
                    ProgressBar progressBar = (ProgressBar) dna.b(view, i);
                    if (progressBar != null) {
                        return new MoaiFragmentBinding((FrameLayout) view, editText, moaiView, overlayView, progressBar);
                    }
                }
            }
        }
        l0b.m("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static MoaiFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.moai_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public MoaiFragmentBinding(FrameLayout frameLayout, EditText editText, MoaiView moaiView, View view, ProgressBar progressBar) {
        this.root = frameLayout;
        this.keyboardTextInput = editText;
        this.moaiGlView = moaiView;
        this.overlay = view;
        this.progressBar = progressBar;
    }
}
