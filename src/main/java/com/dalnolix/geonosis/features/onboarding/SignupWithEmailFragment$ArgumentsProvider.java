/*
 * Supplies the hosting fragment's argument Bundle on demand. SignupWithEmailFragment passes an
 * instance to its viewModelLazy field together with the SignupWithEmailFragmentArgs class. invoke
 * fails fast with IllegalStateException when the fragment carries no arguments.
 */
package com.dalnolix.geonosis.features.onboarding;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import u1.p.b.a;
import u1.p.c.j;

public final class SignupWithEmailFragment$ArgumentsProvider extends j implements a {
    public final Fragment $container;

    public SignupWithEmailFragment$ArgumentsProvider(Fragment fragment) {
        super(0);
        this.$container = fragment;
    }

    @Override
    public Object invoke() {
        Bundle arguments = $container.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + $container + " has null arguments");
        }
        return arguments;
    }
}
