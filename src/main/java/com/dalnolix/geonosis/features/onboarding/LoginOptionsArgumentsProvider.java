/*
 * Supplies a fragment's argument Bundle when invoked, and throws instead of returning null;
 * LoginOptionsFragment passes one, together with the LoginOptionsArgs class, to its navArgsLazy
 * holder.
 */
package com.dalnolix.geonosis.features.onboarding;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import u1.p.b.a;
import u1.p.c.j;

public final class LoginOptionsArgumentsProvider extends j implements a {
    public final Fragment fragment;

    public LoginOptionsArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // Reached when the fragment was created without arguments; the message embeds the
        // fragment's toString.
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
