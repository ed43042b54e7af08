/*
 * Chooses the factory for a ViewModel scoped to a lazily resolved owner. It uses the owner's
 * default factory when the owner implements HasDefaultViewModelProviderFactory and returns a
 * non-null one. Otherwise it uses the fragment's own default factory. For example, a grandparent
 * Fragment owner has a default factory, so its factory is used and the fallback is skipped.
 */
package com.dalnolix.geonosis.features.home.today;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerViewModelFactoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment $this_activityViewModels;
    public final kotlin.Lazy $owner$delegate;

    public OwnerViewModelFactoryProvider(Fragment fragment, kotlin.Lazy lazy) {
        super(0);
        this.$this_activityViewModels = fragment;
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // Despite the field's name, the fallback is the fragment's factory, not the activity's.
        if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = this.$this_activityViewModels.getDefaultViewModelProviderFactory();
        }
        // Throws only when both the owner's factory and the fragment's factory are unavailable.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
