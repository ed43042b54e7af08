/*
 * Backs a favorites list screen by exposing the loaded items, an empty flag and one-shot selection
 * events as observable fields, each also wrapped in a Lazy. loadFavorites fetches favorites
 * asynchronously, while the constructor subscribes to the helper's combined source and update
 * streams through FavoritesUpdateConsumer. Item clicks arrive through the FavoriteItemListener
 * callbacks. Every subscription goes into one DisposableSet, which onCleared disposes.
 */
package com.dalnolix.geonosis.features.favorites;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callbacks.ValueConsumer;

import com.dalnolix.geonosis.djinni_interfaces.Plan;
import com.dalnolix.geonosis.djinni_interfaces.Single;

import disposal.DisposableSet;

import events.EventStream;

import favoritelist.FavoriteItem;
import favoritelist.FavoriteItemListener;
import favoritelist.FavoritesLoader;
import app.session2.FavoritesRepository;
import favoritelist.FavoritesUpdateConsumer;

import helpers.FavoritesHelper;

import internals.Callbacks;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import rx.operators.CallbackObserver;

import reactive.SingleValue;
import reactive.Stream;

import rxutil.DisposableExtensions;

import sources.CallableSingle;

public final class FavoritesViewModel extends ViewModel implements FavoriteItemListener {
    public final FavoritesRepository repository;
    public final DisposableSet disposables = new DisposableSet();
    public final Lazy<MutableLiveData<List<FavoriteItem>>> itemsLazy = LazyKt.lazy(() -> this.items);
    public final MutableLiveData<List<FavoriteItem>> items = new MutableLiveData<>();
    public final Lazy<MutableLiveData<Boolean>> emptyStateLazy = LazyKt.lazy(() -> this.emptyState);
    public final MutableLiveData<Boolean> emptyState = new MutableLiveData<>();
    public final Lazy<EventStream<Plan>> planSelectedLazy = LazyKt.lazy(() -> this.planSelected);
    public final EventStream<Plan> planSelected = new EventStream<>();
    public final Lazy<EventStream<Single>> singleSelectedLazy = LazyKt.lazy(() -> this.singleSelected);
    public final EventStream<Single> singleSelected = new EventStream<>();
    public final Lazy<EventStream<Unit>> lockedLazy = LazyKt.lazy(() -> this.lockedAttempts);
    public final EventStream<Unit> lockedAttempts = new EventStream<>();

    public FavoritesViewModel(FavoritesHelper helper, FavoritesRepository repository) {
        this.repository = repository;
        // helper.sourceLazy is forced here, so its value is created while the view model is
        // constructed, and the subscription lasts until onCleared.
        DisposableExtensions.addTo(Stream.combine((Stream) helper.sourceLazy.getValue(), helper.updates()).subscribe(new FavoritesUpdateConsumer<>(this)), disposables);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    @Override
    public final void onPlanClicked(Plan plan) {
        // A locked plan posts a Unit to lockedAttempts instead of a selection, so observers learn
        // of the blocked tap without receiving the plan.
        if (plan.getIsLocked()) {
            lockedAttempts.post(Unit.INSTANCE);
        } else {
            planSelected.post(plan);
        }
    }

    @Override
    public final void onSingleClicked(Single single) {
        // Singles follow the same locked check as plans and share the same lockedAttempts stream.
        if (single.getIsLocked()) {
            lockedAttempts.post(Unit.INSTANCE);
        } else {
            singleSelected.post(single);
        }
    }

    /**
     * Each call starts a new fetch and adds another observer to disposables; earlier loads are not
     * cancelled and run until they finish or the view model is cleared.
     */
    public final void loadFavorites() {
        FavoritesRepository repository = this.repository;
        FavoritesLoader loader = new FavoritesLoader(0, repository);
        SingleValue single = new CallableSingle<>(loader);
        ValueConsumer consumer = new ValueConsumer() {
            @Override
            public final void accept(Object obj) {
                List list = (List) obj;
                FavoritesViewModel.this.items.j(list);
                // emptyState follows the same list: a list of zero favorites gives true, and a
                // list of three gives false.
                FavoritesViewModel.this.emptyState.j(Boolean.valueOf(list.isEmpty()));
            }
        };
        // A failed load goes to Callbacks.MISSING_ERROR_HANDLER and touches no state here, so
        // items and emptyState keep their previous values.
        Callbacks.MissingErrorHandler errorHandler = Callbacks.MISSING_ERROR_HANDLER;
        CallbackObserver observer = new CallbackObserver<>(consumer, errorHandler);
        single.subscribe(observer);

        DisposableExtensions.addTo(observer, disposables);
    }
}
