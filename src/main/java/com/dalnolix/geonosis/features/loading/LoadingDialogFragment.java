/*
 * Shows a loading animation in a dialog and joins the fragment to Hilt-style dependency injection.
 * getContext and onGetLayoutInflater hand out a ComponentContextWrapper around the real context.
 * a() lazily creates the component manager, and both onAttach overloads use it to inject once.
 * Once the view exists, the dialog window gets a transparent background and a dimmed backdrop. The
 * animation starts in onStart, and the binding is dropped in onDestroyView.
 */
package com.dalnolix.geonosis.features.loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import unnamed.ComponentContextWrapper;
import unnamed.FragmentHelper;
import unnamed.LoadingDialogBinding;
import unnamed.LoadingDialogFragmentInjector;
import unnamed.ViewModelFactory;
import unnamed.fz;
import unnamed.m00;
import unnamed.v34;

public final class LoadingDialogFragment extends DialogFragment implements v34 {
    public volatile m00 componentManager;
    public ComponentContextWrapper fragmentContextWrapper;
    public boolean injected;
    public final Object lock;
    public LoadingDialogBinding binding;
    public boolean disableGetContext = false;

    public LoadingDialogFragment() {
        super();
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public final Context getContext() {
        // Returns null only when no base context exists and disableGetContext is false. Otherwise
        // it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        } else {
            this.initContextWrapper();
            return this.fragmentContextWrapper;
        }
    }

    @Override
    public final Object a() {
        // Double-checked locking on the volatile field, so concurrent callers share a single m00.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new m00(this);
                }
            }
        }

        return this.componentManager.a();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return FragmentHelper.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Builds the wrapper only once. disableGetContext is computed from the context present at
        // that moment and is not updated on later attaches.
        if (this.fragmentContextWrapper == null) {
            Context contextSuper = super.getContext();
            this.fragmentContextWrapper = new ComponentContextWrapper(contextSuper, this);
            this.disableGetContext = FragmentHelper.shouldDisableGetContext(super.getContext());
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper existing = this.fragmentContextWrapper;
        // Checks that a re-attach uses the same activity the existing wrapper was built around, so
        // a retained fragment cannot keep a stale context.
        fz.f(existing == null || m00.c(existing) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // The injected flag makes the cast and the component lookup happen once, whichever
        // onAttach overload runs first.
        if (!this.injected) {
            this.injected = true;
            ((LoadingDialogFragmentInjector) this.a()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((LoadingDialogFragmentInjector) this.a()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parent = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper makes views inflated by this fragment see the
        // component context.
        return parent.cloneInContext(new ComponentContextWrapper(parent, this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = LoadingDialogBinding.inflate(layoutInflater, container, false);
        // The null check guards against inflate returning null, so a missing binding yields no
        // view.
        View view = this.binding != null ? this.binding.rootView : null;
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog;
        Window window;
        if ((dialog = getDialog()) != null && (window = dialog.getWindow()) != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        if ((dialog = getDialog()) != null && (window = dialog.getWindow()) != null) {
            // A dim amount of 0.8 darkens the content behind the dialog to 80%, while the
            // background set above stays transparent.
            window.setDimAmount(0.8F);
        }

    }

    @Override
    public final void onStart() {
        super.onStart();
        LoadingDialogBinding binding = this.binding;
        // The binding is null if no view was created, and the animation is then skipped.
        if (binding != null) {
            binding.animationView.animate();
        }

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
