/*
 * Holds a state LiveData and a one-shot event stream. Each is also exposed through a lazy
 * property, built by ViewModelFieldGetter with selector 0 or 1, that returns the same object.
 */
package app.navigation2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import events.SingleLiveEvent;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class SetupViewModel extends ViewModel {
    public final MutableLiveData stateLiveData = new MutableLiveData();
    public final SingleLiveEvent eventFlow = new SingleLiveEvent();

    public final Lazy lazyState = LazyKt.lazy(new ViewModelFieldGetter(this, 0));

    public final Lazy lazyEvents = LazyKt.lazy(new ViewModelFieldGetter(this, 1));
}
