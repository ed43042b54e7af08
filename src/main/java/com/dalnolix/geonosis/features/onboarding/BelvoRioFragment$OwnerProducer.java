/*
 * Returns the captured fragment itself on each invoke, so ViewModelStoreProducer resolves the
 * view-model store owned by that same fragment.
 */
package com.dalnolix.geonosis.features.onboarding;

import androidx.fragment.app.Fragment;

import u1.p.b.a;
import u1.p.c.j;

public final class BelvoRioFragment$OwnerProducer extends j implements a
{
    public final Fragment $this_navArgs;
    
    public BelvoRioFragment$OwnerProducer(final Fragment $this_navArgs) {
        super(0);
        this.$this_navArgs = $this_navArgs;
    }
    
    @Override
    public Object invoke() {
        return this.$this_navArgs;
    }
}
