/*
 * Supplies the ViewModelProvider.Factory for the fragment's view model lazy. It first asks the
 * owner from ownerProducer for its default factory and falls back to the fragment's own default
 * factory. With OwnerProducer, both are the same fragment.
 */
package com.dalnolix.geonosis.features.recommended_plan;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactoryProducer extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Function0 ownerProducer;

    public ViewModelFactoryProducer(OwnerProducer ownerProducer, Fragment fragment) {
        super(0);

        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Object invoke = ownerProducer.invoke();
        // An owner without HasDefaultViewModelProviderFactory, or one returning a null factory,
        // leads to the fallback below.
        HasDefaultViewModelProviderFactory factoryOwner = (invoke instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) invoke : null);

        ViewModelProvider.Factory factory;

        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
        } else {
            factory = null;
        }

        if (factory == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }

        // If both sources give null, the check fails here instead of returning null.
        Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");

        return factory;
    }

}
