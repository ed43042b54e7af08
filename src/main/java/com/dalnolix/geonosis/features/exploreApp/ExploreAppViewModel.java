package com.dalnolix.geonosis.features.exploreApp;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import events.SingleLiveEvent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class ExploreAppViewModel extends ViewModel {
    /**
     * Both lazies read their field only on first access, after construction, so declaring them
     * ahead of the fields they return is fine.
     */
    public final Lazy<MutableLiveData<String>> searchQueryLazy = LazyKt.lazy(() -> this.searchQuery);
    public final MutableLiveData<String> searchQuery = new MutableLiveData<>();

    /** The action button is enabled once the screen knows the plan it was opened with. */
    public final LiveData<Boolean> stateLiveData =
            Transformations.map(searchQuery, query -> query != null && !query.isEmpty());

    public final Lazy<SingleLiveEvent<Unit>> eventLazy = LazyKt.lazy(() -> this.event);

    public final SingleLiveEvent<Unit> event = new SingleLiveEvent<>();

    /**
     * The action button asks the screen to move on; the fragment takes it to the home tab bar.
     */
    public final void onActionButtonClicked() {
        event.emit(Unit.INSTANCE);
    }
}
