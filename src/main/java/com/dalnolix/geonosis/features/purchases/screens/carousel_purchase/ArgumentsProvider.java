/*
 * Supplies a fragment's arguments bundle on demand, so navigation arguments can be parsed lazily.
 * It throws IllegalStateException when the fragment has no arguments, so a missing bundle fails at
 * first access instead of later.
 */
package com.dalnolix.geonosis.features.purchases.screens.carousel_purchase;

import af.n_2;

import android.os.Bundle;
import android.support.v4.media.e_2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment $this_navArgs;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.$this_navArgs.getArguments();
        if (arguments == null) {
            throw new IllegalStateException(n_2.k(e_2.f("Fragment "), this.$this_navArgs, " has null arguments"));
        }
        return arguments;
    }
}
