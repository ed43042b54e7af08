/*
 * Holds the plan cards and turns user actions into one-off navigation events. The fragment reads
 * cardsObservable and the three navigation lazies. Each lazy yields a field of this view model:
 * cardsSubject or one of the EventSubjects. onContinueClicked picks the explore-app or home tab
 * bar event from the current cards. onPlanSelected logs an analytics event and then emits the
 * plan. Subscriptions added to disposables end in onCleared.
 */
package com.dalnolix.geonosis.features.recommended_plan;

import extensions.LazyFactory;
import extensions.LazyValue;
import kotlin.Unit;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import collections.EmptyItems;

import com.dalnolix.geonosis.djinni_interfaces.Plan;

import disposables.DisposableBag;

import java.util.Iterator;
import java.util.List;

import app.analytics4.AnalyticsEventLogger;
import events.PlanSelectedEvent;

import kotlin.jvm.functions.Function0;

import plancards.PlanStartCardProvider;

import app.cards2.PlanCard;
import planviews.PlanCardListener;

import kotlin.jvm.internal.Lambda;
import runtime.NullChecks;

import subjects.EventSubject;
import androidx.lifecycle.LiveData;

public final class MivoViaViewModel extends ViewModel implements PlanCardListener {
    public final LazyValue cardsObservable;

    /**
     * Current card list; it is null until a value is set, which onContinueClicked treats as empty.
     */
    public final MutableLiveData<List<PlanCard>> cardsSubject = new MutableLiveData<>();
    /**
     * Also receives the fragment's item subscription; everything in it is disposed in onCleared.
     */
    public final DisposableBag disposables = new DisposableBag(0);
    public final AnalyticsEventLogger eventTracker;

    public final PlanStartCardProvider planStartCardProvider;

    /**
     * Each event has a subject that emits it and a lazy that hands the same subject to
     * subscribers.
     */
    public final EventSubject<Plan> navigateToExploreAppSubject;
    public final LazyValue navigateToExploreAppObservable;
    public final EventSubject<Plan> navigateToPlanSubject;
    public final LazyValue navigateToPlanObservable;
    public final EventSubject<Unit> navigateToHomeTabBarSubject;
    public final LazyValue navigateToHomeTabBarObservable;

    public final Handler tatooineHandler;
    public final Handler handler;
    public final MivoViaItemsCalculator itemsCalculator;

    public MivoViaViewModel(MivoViaItemsCalculator mivoViaItemsCalculator, AnalyticsEventLogger eventTracker,
                                    Handler tatooineHandler, Handler handler, PlanStartCardProvider planStartCardProvider) {

        super();

        NullChecks.checkParameterNotNull("eventTracker", eventTracker);
        NullChecks.checkParameterNotNull("tatooineHandler", tatooineHandler);

        this.itemsCalculator = mivoViaItemsCalculator;
        this.eventTracker = eventTracker;
        this.tatooineHandler = tatooineHandler;
        this.handler = handler;
        this.planStartCardProvider = planStartCardProvider;
        // The lazies are created before the subjects are assigned. This works because each source
        // reads its field only when invoked. Reading a navigation lazy inside this constructor
        // would yield null.
        this.cardsObservable = LazyFactory.create(new CardsObservableSource());
        this.navigateToHomeTabBarObservable = LazyFactory.create(new NavigateToHomeTabBarSource());
        this.navigateToHomeTabBarSubject = new EventSubject<>();
        this.navigateToExploreAppObservable = LazyFactory.create(new NavigateToExploreAppSource());
        this.navigateToExploreAppSubject = new EventSubject<>();
        this.navigateToPlanObservable = LazyFactory.create(new NavigateToPlanSource());
        this.navigateToPlanSubject = new EventSubject<>();
    }

    // Opens the first plan card's plan, or the home tab bar when no plan card is shown
    @Override
    public final void onContinueClicked() {
        // A null list becomes EmptyItems.INSTANCE, so the loop ends at once and the home tab bar
        // event is emitted.
        Iterable<PlanCard> iterable = cardsSubject.getValue();

        Iterable cards = (iterable == null ? EmptyItems.INSTANCE : iterable);

        Iterator it = cards.iterator();

        PlanCard currentCard;
        // Stops at the first PlanItem: for [X, PlanItem A, PlanItem B], with X of another card
        // type, A is chosen and B is never read.
        do {
            boolean hasNext = it.hasNext();
            currentCard = null;
            if (!hasNext) {
                break;
            }
            Object next = it.next();
            PlanCard card = (PlanCard) next;
            if (card instanceof PlanCard.PlanItem) {
                currentCard = card;
                break;
            }
        } while (true);

        PlanCard.PlanItem possiblePlanCard = null;

        if (currentCard instanceof PlanCard.PlanItem) {
            possiblePlanCard = (PlanCard.PlanItem) currentCard;
        }

        Plan plan = null;
        if (possiblePlanCard != null) {
            plan = possiblePlanCard.plan;
        }

        // A PlanItem whose plan is null also leads to the home tab bar event.
        if (plan != null) {
            navigateToExploreAppSubject.emit(plan);
        } else {
            EventSubject<Unit> homeTabBarSubject = navigateToHomeTabBarSubject;
            homeTabBarSubject.emit(Unit.INSTANCE);
        }
    }

    // Tracks the selected plan and opens it
    @Override
    public final void onPlanSelected(Plan plan) {
        AnalyticsEventLogger tracker = eventTracker;
        String planId = plan.getPlanId();
        // A null plan id fails here, so nothing is tracked or emitted.
        NullChecks.checkExpressionNotNull("plan.planId", planId);
        tracker.getClass();
        PlanSelectedEvent event = new PlanSelectedEvent(tracker, planId);
        tracker.track(null, event);

        navigateToPlanSubject.emit(plan);
    }

    @Override
    public final void onCleared() {
        // This is how the item subscription from the fragment ends, since it is not tied to the
        // view.
        disposables.dispose();
    }

    /**
     * Each source returns the enclosing view model's field when invoked, so a lazy and its field
     * refer to the same object.
     */
    private final class CardsObservableSource extends Lambda implements Function0 {

        CardsObservableSource() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return cardsSubject;
        }
    }

    private final class NavigateToExploreAppSource extends Lambda implements Function0 {

        NavigateToExploreAppSource() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return navigateToExploreAppSubject;
        }
    }

    private final class NavigateToHomeTabBarSource extends Lambda implements Function0 {

        NavigateToHomeTabBarSource() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return navigateToHomeTabBarSubject;
        }
    }

    private final class NavigateToPlanSource extends Lambda implements Function0 {

        NavigateToPlanSource() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return navigateToPlanSubject;
        }
    }

}
