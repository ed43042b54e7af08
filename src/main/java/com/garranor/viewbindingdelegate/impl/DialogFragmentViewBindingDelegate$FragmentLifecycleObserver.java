package com.garranor.viewbindingdelegate.impl;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import ro.l;

/**
 * Only onCreate and onDestroy are overridden. The other lifecycle callbacks keep the default empty
 * behavior.
 */
final class DialogFragmentViewBindingDelegate$FragmentLifecycleObserver implements DefaultLifecycleObserver {
    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        l.e("owner", lifecycleOwner);
        throw null;
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        throw null;
    }
}
