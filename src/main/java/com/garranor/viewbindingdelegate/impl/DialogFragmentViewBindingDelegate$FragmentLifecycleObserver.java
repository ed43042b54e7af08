/*
 * Receives a lifecycle owner's create and destroy events through DefaultLifecycleObserver;
 * onCreate first requires a non-null owner.
 */
package com.garranor.viewbindingdelegate.impl;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

final class DialogFragmentViewBindingDelegate$FragmentLifecycleObserver implements DefaultLifecycleObserver {
    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        throw null;
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        throw null;
    }
}
