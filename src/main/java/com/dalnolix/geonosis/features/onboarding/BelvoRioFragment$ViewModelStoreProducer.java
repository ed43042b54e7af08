/*
 * Calls the owner producer on each invoke, casts its result to f0 and returns that owner's
 * getViewModelStore() result. BelvoRioFragment chains it after OwnerProducer, so the lookup lands
 * in the fragment's own store.
 */
package com.dalnolix.geonosis.features.onboarding;

import p1.o.e0;
import p1.o.f0;

import u1.p.b.a;
import kotlin.jvm.internal.Intrinsics;
import u1.p.c.j;

public final class BelvoRioFragment$ViewModelStoreProducer extends j implements a
{
    public final a $ownerProducer;
    
    public BelvoRioFragment$ViewModelStoreProducer(final a $ownerProducer) {
        super(0);
        this.$ownerProducer = $ownerProducer;
    }
    
    @Override
    public Object invoke() {
        // An owner that is not an f0 fails here with ClassCastException.
        final e0 viewModelStore = ((f0)this.$ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
