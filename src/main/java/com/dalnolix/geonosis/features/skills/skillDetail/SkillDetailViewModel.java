/*
 * Backs a skill detail screen: it holds the skill and source assigned from outside, builds the
 * screen's list of items, and turns taps into one-shot events that the screen observes. The
 * constructor merges four change streams and hands every emission, together with this view model,
 * to an ItemsMapper. loadItems runs a SkillItemsProvider and puts its list into items. The fields
 * skill and source must be set before loadItems or startSkill runs, or those methods throw. All
 * subscriptions go into disposables, which onCleared clears.
 */
package com.dalnolix.geonosis.features.skills.skillDetail;

import kotlin.LazyKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import events.SingleLiveEvent;

import com.dalnolix.geonosis.djinni_interfaces.PaywallSources;
import com.dalnolix.geonosis.djinni_interfaces.Single;
import com.dalnolix.geonosis.djinni_interfaces.Skill;
import com.dalnolix.geonosis.networking.updaters.DefinitionsUpdater;

import skills.ItemsMapper;
import skills.SkillDetailActions;
import skills.SkillDetailItem;
import skills.SkillItemsProvider;
import skills.SkillRepository;

import rxutils.DisposableUtils;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import helpers.FavoritesHelper;

import app.analytics4.AnalyticsEventLogger;
import analytics.SkillStartEvent;

import app.purchases.PurchaseManager;

import java.util.List;
import androidx.lifecycle.LiveData;

public final class SkillDetailViewModel extends ViewModel implements SkillDetailActions {
    public final SkillRepository skillRepository;
    public final AnalyticsEventLogger eventTracker;
    /**
     * Field initializers run in declaration order, so items and the event fields are still null
     * when these Lazy objects are built. This works because each Supplier reads its field only on
     * the first getValue, after construction has finished. Index 0 gives items, 1 gives
     * dismissRequests, 2 gives singleRequests and 3 gives paywallRequests.
     */
    public final Lazy<MutableLiveData<List<SkillDetailItem>>> itemsLazy = LazyKt.lazy(new Supplier(this, 0));
    public final Lazy<SingleLiveEvent<Unit>> dismissLazy = LazyKt.lazy(new Supplier(this, 1));
    public final Lazy<SingleLiveEvent<Single>> singleLazy = LazyKt.lazy(new Supplier(this, 2));
    public final Lazy<SingleLiveEvent<PaywallSources>> paywallLazy = LazyKt.lazy(new Supplier(this, 3));

    /**
     * Filled only by loadItems' success callback, through setValue.
     */
    public final MutableLiveData<List<SkillDetailItem>> items = new MutableLiveData<>();
    /**
     * Sent once by startSkill, after the start event has been tracked.
     */
    public final SingleLiveEvent<Unit> dismissRequests = new SingleLiveEvent<>();
    public final SingleLiveEvent<Single> singleRequests = new SingleLiveEvent<>();
    public final SingleLiveEvent<PaywallSources> paywallRequests = new SingleLiveEvent<>();

    public final PurchaseManager purchaseManager;
    /**
     * Both stay null until assigned from outside. requireSkill and requireSource turn a missing
     * value into an IllegalArgumentException.
     */
    public Skill skill;
    public SkillDetailSource source;

    public final CompositeDisposable disposables = new CompositeDisposable();

    // region Initialization

    public SkillDetailViewModel(DefinitionsUpdater definitionsUpdater, PurchaseManager purchaseManager, FavoritesHelper favoritesHelper, SkillRepository skillRepository, AnalyticsEventLogger eventTracker) {

        Intrinsics.checkNotNullParameter(definitionsUpdater, "definitionsUpdater");
        Intrinsics.checkNotNullParameter(purchaseManager, "purchaseManager");
        Intrinsics.checkNotNullParameter(favoritesHelper, "favoritesHelper");
        Intrinsics.checkNotNullParameter(eventTracker, "eventTracker");

        this.purchaseManager = purchaseManager;
        this.skillRepository = skillRepository;
        this.eventTracker = eventTracker;

        // Subscribe to data changes: the four sources are merged into one stream
        Observable dataChangeObservable = Observable.fromArray(new ObservableSource[]{definitionsUpdater.definitionsObservable(), ro.f0_2.d(purchaseManager.purchaseUpdates()),
                (Observable) favoritesHelper.favorites.getValue(), favoritesHelper.favoriteIds()});

        // Registered in disposables so that onCleared stops the merged stream.
        DisposableUtils.addTo(dataChangeObservable.flatMap(Functions.identity(), false, 4, Flowable.bufferSize()).subscribe(new ItemsMapper<>(this)), disposables);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // clear disposes every subscription added so far, including any loadItems observer still
        // pending, and leaves the composite usable.
        disposables.clear();
    }

    // endregion

    // region Actions

    @Override
    public final void onSingleAction(Single paywallSingle, boolean requiresSubscription) {
        Intrinsics.checkNotNullParameter(paywallSingle, "single");
        // A single that needs a subscription is not sent on: the paywall request, with
        // SKILL_DETAIL_SCREEN as its source, goes out instead.
        if (requiresSubscription) {
            paywallRequests.send(PaywallSources.SKILL_DETAIL_SCREEN);
        } else {
            singleRequests.send(paywallSingle);
        }
    }

    public final void startSkill() {
        AnalyticsEventLogger eventTracker = this.eventTracker;
        // Throws before anything is tracked or sent if skill or source is unset.
        String skillId = requireSkill().getSkillId();
        Intrinsics.checkNotNullExpressionValue(skillId, "requireSkill().skillId");
        SkillDetailSource source = requireSource();
        eventTracker.getClass();
        eventTracker.track(null, new SkillStartEvent(eventTracker, skillId, source));
        // The dismiss request goes out only after the start event has been handed to the tracker.
        dismissRequests.send(Unit.INSTANCE);
    }

    // endregion

    public final Skill requireSkill() {
        Skill skill = this.skill;
        if (skill == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return skill;
    }

    public final SkillDetailSource requireSource() {
        SkillDetailSource source = this.source;
        if (source == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return source;
    }

    /**
     * Loads items according to local state.
     */
    public final void loadItems() {
        SkillRepository skillRepository = this.skillRepository;
        // Both values are checked first, so an unset skill or source throws before any work is
        // done.
        Skill skill = requireSkill();
        SkillDetailSource source = requireSource();
        skillRepository.getClass();
        SkillItemsProvider itemsProvider = new SkillItemsProvider(skillRepository, source, skill);
        // No scheduler is applied, so the provider runs on the calling thread during subscribe,
        // and the callback runs there too. LiveData.setValue asserts the main thread, so loadItems
        // has to be called from the main thread.
        io.reactivex.rxjava3.core.Single single = new SingleFromCallable<>(itemsProvider);
        Consumer<List<SkillDetailItem>> onNext = new Consumer<List<SkillDetailItem>>() {
            @Override
            public void accept(List<SkillDetailItem> items) {
                Intrinsics.checkNotNullParameter(items, "items");
                SkillDetailViewModel.this.items.setValue(items);
            }
        };
        // With ON_ERROR_MISSING, an exception from the provider goes to RxJavaPlugins' global
        // error handler, and items keeps its previous value.
        ConsumerSingleObserver<List<SkillDetailItem>> observer = new ConsumerSingleObserver<>(onNext, Functions.ON_ERROR_MISSING);
        single.subscribe(observer);
        DisposableUtils.addTo(observer, disposables);
    }

    // region Lazy Supplier helper class

    private static class Supplier extends Lambda implements Function0 {
        private final int index;
        private final Object _referenced;

        Supplier(Object obj, int i) {
            super(0);
            this.index = i;
            this._referenced = obj;
        }

        @Override
        public final Object invoke() {
            switch (index) {
                case 0: return (MutableLiveData) ((SkillDetailViewModel) _referenced).items;
                case 1: return (SingleLiveEvent) ((SkillDetailViewModel) _referenced).dismissRequests;
                case 2: return (SingleLiveEvent) ((SkillDetailViewModel) _referenced).singleRequests;
                case 3: return (SingleLiveEvent) ((SkillDetailViewModel) _referenced).paywallRequests;
                default: return null;
            }
        }
    }

    // endregion
}
