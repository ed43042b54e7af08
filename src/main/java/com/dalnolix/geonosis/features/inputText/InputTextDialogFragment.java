/*
 * Shows a full-screen dialog where the user edits one line of text. onCreateDialog builds a
 * borderless, transparent, animated window. onCreateView inflates the binding, and onViewCreated
 * fills the title, hint and initial text from the InputTextDialogArgs held by viewModel. It also
 * wires the cancel and save buttons. The binding lives only between onCreateView and
 * onDestroyView, and getBinding reports an error outside that span. inputMethodManager is never
 * set in this class, so it must be assigned before onViewCreated runs.
 */
package com.dalnolix.geonosis.features.inputText;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnolix.geonosis.R;

import unnamed.BaseDialogFragment;
import kotlin.jvm.internal.Reflection;
import unnamed.InputTextButtonAction;
import unnamed.InputTextDialogArgs;
import unnamed.InputTextDialogBinding;
import unnamed.LazyViewModel;
import unnamed.SessionHelper;
import unnamed.StoreProducer;
import unnamed.ViewAnimations;
import unnamed.l0b;
import kotlin.jvm.internal.Intrinsics;

public final class InputTextDialogFragment extends BaseDialogFragment {
    public InputTextDialogBinding binding;
    public SessionHelper inputHelper;
    public InputMethodManager inputMethodManager;
    /**
     * Resolves the dialog's InputTextDialogArgs, which supply the title, hint and initial text
     * read in onViewCreated.
     */
    public final LazyViewModel viewModel = new LazyViewModel(Reflection.getOrCreateKotlinClass(InputTextDialogArgs.class), new StoreProducer((byte) 0, this));

    public InputTextDialogFragment() {
        super((byte) 2);
    }

    @Override 
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // A placeholder content view that fills the window; the fragment's real view comes from
        // onCreateView.
        View frameLayout = new RelativeLayout(getActivity());
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        Dialog dialog = new Dialog(requireActivity(), R.style.FullScreenDialogTheme_Dark);
        dialog.requestWindowFeature(1);
        dialog.setContentView(frameLayout);
        // Each getWindow() result is null-checked on its own, so a missing window skips every
        // window setting without failing.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(-1, -1);
        }
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            // Color 0 is fully transparent, so only the inflated layout is drawn and no default
            // dialog frame shows.
            window2.setBackgroundDrawable(new ColorDrawable(0));
        }
        Window window3 = dialog.getWindow();
        WindowManager.LayoutParams attributes;
        if (!(window3 == null || (attributes = window3.getAttributes()) == null)) {
            attributes.windowAnimations = R.style.DialogAnimation;
        }
        Window window4 = dialog.getWindow();
        View decorView;
        if (window4 != null && (decorView = window4.getDecorView()) != null) {
            decorView.setSystemUiVisibility(5124);
        }
        return dialog;
    }

    @Override 
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = InputTextDialogBinding.inflate(layoutInflater, container, false);
        ConstraintLayout root = getBinding().rootView;
        return root;
    }

    @Override 
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment from holding a dead view tree; later getBinding
        // calls then take the null branch.
        this.binding = null;
    }

    @Override 
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Object companion = SessionHelper.Companion;
        EditText editText = getBinding().editText;
        InputMethodManager inputMethodManager = this.inputMethodManager;
        // Fails here with an uninitialized-property error if nothing set inputMethodManager before
        // the view was created.
        if (inputMethodManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputMethodManager");
            throw null;
        }
        // Builds the helper after the binding exists, because it needs the inflated editText.
        this.inputHelper = new SessionHelper(editText, inputMethodManager);
        getBinding().titleTextView.setText(((InputTextDialogArgs) viewModel.getValue()).inputTextSetup.getTitleId());
        getBinding().editText.setHint(((InputTextDialogArgs) viewModel.getValue()).inputTextSetup.getHintId());
        getBinding().editText.setText(((InputTextDialogArgs) viewModel.getValue()).inputTextSetup.getInitialText());
        TextView textView = getBinding().cancelTextView;
        // Both buttons share the InputTextButtonAction class; the byte, 0 here and 1 for save, is
        // the only difference between the two listeners.
        ViewAnimations.setOnClickListenerWith(new InputTextButtonAction(this, (byte) 0), textView);
        TextView textView2 = getBinding().saveTextView;
        ViewAnimations.setOnClickListenerWith(new InputTextButtonAction(this, (byte) 1), textView2);
    }

    public final InputTextDialogBinding getBinding() {
        InputTextDialogBinding inputTextDialogBinding = this.binding;
        if (inputTextDialogBinding != null) {
            return inputTextDialogBinding;
        }
        // Reached only when binding is null, which is before onCreateView or after onDestroyView;
        // l0b.p gets the message "Required value was null."
        l0b.p("Required value was null.");
        return null;
    }
}
