/*
 * Adapts a ProfileListUpdater, used as a Kotlin Function1, into a LiveData Observer so
 * ProfileFragment can pass it to observe; every onChanged value goes straight to the function.
 */
package com.dalnolix.geonosis.features.home.profile;

import androidx.lifecycle.Observer;

import profile.ProfileListUpdater;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LiveData;

public final class ProfileFragment$ObserverWrapper implements Observer, kotlin.jvm.internal.FunctionAdapter {
    public final Function1 function;

    public ProfileFragment$ObserverWrapper(ProfileListUpdater listUpdater) {
        this.function = listUpdater;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers are equal when they wrap equal functions, and hashCode uses the same
        // function, so equal wrappers also share a hash code, as equals requires.
        if ((obj instanceof Observer) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.function, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
