/*
 * Backs a settings list of session-rating toggles. Construction immediately subscribes to a
 * FetchSessionItemsCallable built from the interactor, sends the resulting list to items, and logs
 * a SessionRatingsTracker event. A toggle is posted to handler as a FeedbackRunnable carrying this
 * view model. Button, link and text-item taps all throw IllegalStateException. Subscriptions are
 * collected in disposables and disposed in onCleared. feedbackSubject is a single-shot event, and
 * the two Lazy suppliers return the held LiveData instances.
 */
package com.dalnolix.geonosis.features.settings.sessionRatings;

import kotlin.LazyKt;

import android.app.Activity;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ratings.FeedbackRunnable;
import ratings.FetchSessionItemsCallable;
import ratings.SessionRatingsInteractor;

import events.SingleLiveEvent;

import com.dalnolix.geonosis.djinni_interfaces.IExerciseFeedbackManager;
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager;
import app.ui.settings.SettingsActionHandler;
import com.dalnolix.geonosis.features.settings.SettingsItem;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.collections.EmptyList;

import java.util.List;

import streams.SingleStream;

import composite.DisposableBag;

import app.analytics4.AnalyticsEventLogger;
import analytics.SessionRatingsTracker;

import callbacks.ItemConsumer;

import disposables.DisposableUtils;

import kotlin.jvm.functions.Function0;

import handlers.DefaultHandlers;

import rx.operators.CallbackObserver;

import kotlin.jvm.internal.Lambda;

import sources.CallableSource;

public final class SessionRatingsViewModel extends ViewModel implements SettingsActionHandler {
    public final SessionRatingsInteractor sessionRatingsInteractor;
    public final IUserPreferencesManager userPreferencesManager;
    public final IExerciseFeedbackManager exerciseFeedbackManager;
    public final AnalyticsEventLogger eventTracker;
    public final Handler handler;
    public final Handler uiHandler;
    public final Lazy itemsSupplier;
    public final MutableLiveData<List<SettingsItem>> items;
    public final Lazy feedbackSupplier;
    public final SingleLiveEvent<Unit> feedbackSubject;
    public final DisposableBag disposables;

    public SessionRatingsViewModel(SessionRatingsInteractor sessionRatingsInteractor, IUserPreferencesManager userPreferencesManager, IExerciseFeedbackManager exerciseFeedbackManager, AnalyticsEventLogger eventTracker, Handler handler, Handler uiHandler) {
        super();
        this.sessionRatingsInteractor = sessionRatingsInteractor;
        this.userPreferencesManager = userPreferencesManager;
        this.exerciseFeedbackManager = exerciseFeedbackManager;
        this.eventTracker = eventTracker;
        this.handler = handler;
        this.uiHandler = uiHandler;
        this.itemsSupplier = LazyKt.lazy(new ItemsSupplier());
        // items starts as an empty list, so observers get a non-null list until the fetch delivers
        // one.
        this.items = new MutableLiveData<>(EmptyList.INSTANCE);
        this.feedbackSupplier = LazyKt.lazy(new FeedbackSupplier());
        this.feedbackSubject = new SingleLiveEvent<>();
        this.disposables = new DisposableBag();
        // This must stay after disposables is assigned, because subscribeToItems adds its observer
        // to that bag; calling it earlier would pass a null bag.
        this.subscribeToItems();
        // track gets null as its first argument and a SessionRatingsTracker built from the same
        // logger.
        this.eventTracker.track(null, new SessionRatingsTracker(this.eventTracker));
    }

    /**
     * The method is public, and each call makes a new fetch subscription and adds it to
     * disposables alongside any earlier ones.
     */
    public final void subscribeToItems() {
        SessionRatingsInteractor interactor = this.sessionRatingsInteractor;
        FetchSessionItemsCallable callable = new FetchSessionItemsCallable(interactor);
        SingleStream observable = new CallableSource<>(callable);
        ItemConsumer onSuccess = new ItemConsumer() {
            @Override
            public final void accept(Object o) {
                List list = (List) o;
                SessionRatingsViewModel.this.items.j(list);
            }
        };
        // Fetch failures go to the shared ON_ERROR handler, not to items.
        DefaultHandlers.ErrorHandler onError = DefaultHandlers.ON_ERROR;
        CallbackObserver observer = new CallbackObserver<>(onSuccess, onError);
        observable.subscribe(observer);
        DisposableUtils.addTo(observer, this.disposables);
    }

    @Override
    public final void onButtonTapped(Activity activity, String identifier) {
        throw new IllegalStateException("Button tapped should not be called from session ratings view model".toString());
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.disposables.dispose();
    }

    @Override
    public final void onLinkTapped(String identifier) {
        throw new IllegalStateException("Link tapped should not be called from session ratings view model".toString());
    }

    @Override
    public final void onTextItemTapped(SettingsItem.TextItem item) {
        // Unlike the push-notification view model, which emits a ReminderType for text taps, this
        // one rejects them.
        throw new IllegalStateException("Text tapped should not be called from session ratings view model".toString());
    }

    @Override
    public final void onToggle(String identifier, boolean enabled) {
        // Toggle handling is posted to handler rather than run on the caller's thread; the
        // runnable receives this view model, the identifier and the new state.
        this.handler.post(new FeedbackRunnable(this, identifier, enabled));
    }

    /**
     * Each supplier is a zero-argument Lambda whose invoke returns the matching field of the outer
     * view model.
     */
    private final class FeedbackSupplier extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return SessionRatingsViewModel.this.feedbackSubject;
        }

        public FeedbackSupplier() {
            super(0);
        }
    }

    private final class ItemsSupplier extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return SessionRatingsViewModel.this.items;
        }

        public ItemsSupplier() {
            super(0);
        }
    }
}
