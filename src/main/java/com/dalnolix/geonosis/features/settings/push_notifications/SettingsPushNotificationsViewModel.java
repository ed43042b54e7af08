/*
 * Backs a push-notification settings list that is opened either from general settings or from a
 * sleep-notifications enable screen. The source field selects which one, and callers must set it
 * before updateHeader or either opted-in/opted-out lookup runs. updateHeader picks the title and
 * icon resources, then subscribes to a FetchItemsCallable for the current source and hands the
 * resulting list to items. Each subscription is kept in disposables, which onCleared disposes. A
 * toggle is posted to the handler as a ToggleRunnable, and a tapped text item emits a ReminderType
 * parsed from its identifier. Button and link taps throw IllegalStateException.
 */
package com.dalnolix.geonosis.features.settings.push_notifications;

import kotlin.LazyKt;

import notifications.FetchItemsCallable;
import notifications.SettingsPushNotificationsEventTracker;
import notifications.ToggleRunnable;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import events.SingleLiveEvent;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager;
import com.dalnolix.geonosis.djinni_interfaces.MarketingNotificationsOptedInSources;
import com.dalnolix.geonosis.djinni_interfaces.MarketingNotificationsOptedOutSources;
import com.dalnolix.geonosis.djinni_interfaces.ReminderType;
import app.ui.settings.SettingsActionHandler;
import com.dalnolix.geonosis.features.settings.SettingsItem;
import com.dalnolix.geonosis.networking.updaters.UserPreferencesUpdater;

import kotlin.Lazy;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import streams.SingleStream;

import composite.DisposableBag;

import app.analytics4.AnalyticsEventLogger;

import callbacks.ItemConsumer;

import disposables.DisposableUtils;

import kotlin.jvm.functions.Function0;

import handlers.DefaultHandlers;

import rx.operators.CallbackObserver;

import runtime.Checks;
import kotlin.jvm.internal.Lambda;

import sources.CallableSource;

public final class SettingsPushNotificationsViewModel extends ViewModel implements SettingsActionHandler {
    /**
     * Despite its type name, this object is handed with the current source to FetchItemsCallable
     * to produce the list shown in items.
     */
    public final SettingsPushNotificationsEventTracker itemsProvider;
    public final IUserPreferencesManager userPreferencesManager;
    public final AnalyticsEventLogger eventTracker;
    public final Resources resources;
    public final UserPreferencesUpdater userPreferencesUpdater;
    public final Handler handler;
    /**
     * Null until a caller assigns it; getSource, both sources lookups and updateHeader all fail
     * while it is null.
     */
    public SettingsPushNotificationsSource source;
    public boolean isDarkMode;
    public final Lazy itemsSupplier;
    public final MutableLiveData<List<SettingsItem>> items;
    public final Lazy titleResIdSupplier;
    public final MutableLiveData<Integer> titleResId;
    public final Lazy iconResIdSupplier;
    public final MutableLiveData<Integer> iconResId;
    public final Lazy reminderTypeSupplier;
    public final SingleLiveEvent<ReminderType> reminderTypeSubject;
    public final DisposableBag disposables;

    public SettingsPushNotificationsViewModel(SettingsPushNotificationsEventTracker itemsProvider, IUserPreferencesManager userPreferencesManager, AnalyticsEventLogger eventTracker, Resources resources, UserPreferencesUpdater userPreferencesUpdater, Handler handler) {
        super();
        this.itemsProvider = itemsProvider;
        this.userPreferencesManager = userPreferencesManager;
        this.eventTracker = eventTracker;
        this.resources = resources;
        this.userPreferencesUpdater = userPreferencesUpdater;
        this.handler = handler;
        // The suppliers are created before items and the other LiveData fields are assigned.
        // Because a Lazy invokes its supplier only on first access, the supplier returns the
        // assigned field rather than null.
        this.itemsSupplier = LazyKt.lazy(new ItemsSupplier());
        this.titleResIdSupplier = LazyKt.lazy(new TitleResIdSupplier());
        this.iconResIdSupplier = LazyKt.lazy(new IconResIdSupplier());
        this.reminderTypeSupplier = LazyKt.lazy(new ReminderTypeSupplier());
        // items starts as an empty list, so observers get a non-null list before the first fetch
        // finishes; titleResId and iconResId start with no value.
        this.items = new MutableLiveData<>(EmptyList.INSTANCE);
        this.titleResId = new MutableLiveData<>();
        this.iconResId = new MutableLiveData<>();
        this.reminderTypeSubject = new SingleLiveEvent<>();
        this.disposables = new DisposableBag();
    }

    /**
     * Maps the current source to an opted-in enum by equality with each singleton INSTANCE:
     * Settings gives SETTINGS_SCREEN and SleepNotificationsEnableScreen gives
     * SLEEP_NOTIFICATIONS_ENABLE_SCREEN. Any other source throws NoWhenBranchMatchedException, and
     * a null source fails earlier in getSource.
     */
    public final MarketingNotificationsOptedInSources getOptedInSources() {
        MarketingNotificationsOptedInSources sources;
        if (Checks.areEqual(this.getSource(), SettingsPushNotificationsSource.Settings.INSTANCE)) {
            sources = MarketingNotificationsOptedInSources.SETTINGS_SCREEN;
        } else {
            if (!Checks.areEqual(this.getSource(), SettingsPushNotificationsSource.SleepNotificationsEnableScreen.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }

            sources = MarketingNotificationsOptedInSources.SLEEP_NOTIFICATIONS_ENABLE_SCREEN;
        }

        return sources;
    }

    /**
     * Mirrors getOptedInSources for the opted-out enum. A new source kind needs a branch in both
     * methods, or these lookups throw NoWhenBranchMatchedException for it.
     */
    public final MarketingNotificationsOptedOutSources getOptedOutSources() {
        MarketingNotificationsOptedOutSources sources;
        if (Checks.areEqual(this.getSource(), SettingsPushNotificationsSource.Settings.INSTANCE)) {
            sources = MarketingNotificationsOptedOutSources.SETTINGS_SCREEN;
        } else {
            if (!Checks.areEqual(this.getSource(), SettingsPushNotificationsSource.SleepNotificationsEnableScreen.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }

            sources = MarketingNotificationsOptedOutSources.SLEEP_NOTIFICATIONS_ENABLE_SCREEN;
        }

        return sources;
    }

    // Fails if the source has not been set yet
    public final SettingsPushNotificationsSource getSource() {
        SettingsPushNotificationsSource source = this.source;
        if (source != null) {
            return source;
        } else {
            // If the call returns, throw null raises a NullPointerException, so a null source is
            // never returned.
            Checks.throwUninitialized("source");
            throw null;
        }
    }

    @Override
    public final void onButtonTapped(Activity activity, String identifier) {
        // Every call throws IllegalStateException, so no item on this screen may route a button
        // tap here.
        throw new IllegalStateException("Button tapped should not be called from push notifications view model".toString());
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Disposing the bag ends every item subscription that updateHeader added to it.
        this.disposables.dispose();
    }

    @Override
    public final void onLinkTapped(String identifier) {
        throw new IllegalStateException("Link tapped should not be called from push notifications view model".toString());
    }

    @Override
    public final void onTextItemTapped(SettingsItem.TextItem item) {
        // valueOf needs the identifier to equal an enum constant name exactly. For example, an
        // identifier that matches no constant throws IllegalArgumentException instead of emitting.
        this.reminderTypeSubject.emit(ReminderType.valueOf(item.identifier));
    }

    @Override
    public final void onToggle(String identifier, boolean enabled) {
        // The toggle is not handled on the caller's thread: it is posted to handler as a runnable
        // carrying the identifier, this view model and the new state.
        this.handler.post(new ToggleRunnable(identifier, this, enabled));
    }

    public final void updateHeader() {
        // Unlike the sources lookups, this uses instanceof checks, and it has no fallback branch:
        // any other source leaves titleResId unchanged.
        if (this.getSource() instanceof SettingsPushNotificationsSource.Settings) {
            this.titleResId.j(R.string.push_notifications);
        } else if (this.getSource() instanceof SettingsPushNotificationsSource.SleepNotificationsEnableScreen) {
            this.titleResId.j(R.string.sleep_reminders);
        }

        // With isDarkMode true the icon is close_icon_dark; with false it is back_arrow.
        this.iconResId.j(this.isDarkMode ? R.drawable.close_icon_dark : R.drawable.back_arrow);
        SettingsPushNotificationsEventTracker provider = this.itemsProvider;
        // The source is read once here, so a later change to source only affects the list after
        // another updateHeader call.
        SettingsPushNotificationsSource currentSource = this.getSource();
        FetchItemsCallable callable = new FetchItemsCallable(provider, currentSource);
        SingleStream observable = new CallableSource<>(callable);
        ItemConsumer onSuccess = new ItemConsumer() {
            @Override
            public final void accept(Object o) {
                List list = (List) o;
                SettingsPushNotificationsViewModel.this.items.j(list);
            }
        };
        // Failures go to the shared ON_ERROR handler rather than to items.
        DefaultHandlers.ErrorHandler onError = DefaultHandlers.ON_ERROR;
        CallbackObserver observer = new CallbackObserver<>(onSuccess, onError);
        observable.subscribe(observer);
        // Each updateHeader call adds another observer to the bag, and all of them are disposed
        // together in onCleared.
        DisposableUtils.addTo(observer, this.disposables);
    }

    /**
     * Each supplier is a zero-argument Lambda whose invoke returns the matching field of the outer
     * view model.
     */
    private final class IconResIdSupplier extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return SettingsPushNotificationsViewModel.this.iconResId;
        }

        public IconResIdSupplier() {
            super(0);
        }
    }

    private final class ItemsSupplier extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return SettingsPushNotificationsViewModel.this.items;
        }

        public ItemsSupplier() {
            super(0);
        }
    }

    private final class ReminderTypeSupplier extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return SettingsPushNotificationsViewModel.this.reminderTypeSubject;
        }

        public ReminderTypeSupplier() {
            super(0);
        }
    }

    private final class TitleResIdSupplier extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return SettingsPushNotificationsViewModel.this.titleResId;
        }

        public TitleResIdSupplier() {
            super(0);
        }
    }
}
