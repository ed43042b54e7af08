/*
 * Shows a modal loading dialog. onCreateView inflates LoadingDialogBinding into a field,
 * onViewCreated gives the Dialog in field l a transparent window background and 0.8 dim, onStart
 * calls animate on the loading view, and onDestroyView clears the binding. Every use of the
 * binding and of the dialog window checks for null first.
 */
package com.dalnolix.geonosis.features.onboarding;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.main.core.ui.ScreenOptions;

import com.dalnolix.geonosis.databinding.LoadingDialogBinding;

import p1.l.c.l;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialogFragment extends l implements ScreenOptions
{
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public LoadingDialogBinding binding;
    
    @Override
    public boolean isModal() {
        return true;
    }
    
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // Inflated without attaching to the parent, so the caller of onCreateView adds the
        // returned root.
        this.binding = LoadingDialogBinding.inflate(layoutInflater, viewGroup, false);
        final LoadingDialogBinding binding = this.binding;
        View root;
        if (binding != null) {
            root = binding.root;
        }
        else {
            root = null;
        }
        return root;
    }
    
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        final Dialog dialog = this.l;
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                // Color 0 is fully transparent, so only the layout's own drawing shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        final Dialog dialog2 = this.l;
        if (dialog2 != null) {
            final Window window2 = dialog2.getWindow();
            if (window2 != null) {
                // The amount ranges from 0 to 1, so 0.8 darkens the content behind the dialog
                // heavily.
                window2.setDimAmount(0.8f);
            }
        }
    }
    
    @Override
    public void onStart() {
        super.onStart();
        final LoadingDialogBinding binding = this.binding;
        if (binding != null) {
            binding.loadingView.animate();
        }
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference keeps the binding from outliving the view it was inflated for;
        // onStart's null check covers the gap.
        this.binding = null;
    }
}
