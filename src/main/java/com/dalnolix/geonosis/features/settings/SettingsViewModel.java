/*
 * Backs the settings screen. Rows are built lazily by per-row factories, the row list is published
 * through settingsItems, and taps arriving through the SettingsActionHandler callbacks are routed
 * by their string identifier. Most taps only emit a one-shot SingleLiveEvent to the screen. Help
 * and terms also dispatch an analytics action, and logout dispatches one with a callback.
 * Feedback, subscription refresh and the initial reload are posted as tasks to tatooineHandler.
 * Identifiers that are not handled throw IllegalStateException, and onCleared releases the
 * disposables.
 */
package com.dalnolix.geonosis.features.settings;

import kotlin.LazyKt;

import android.app.Activity;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import events.SingleLiveEvent;

import com.dalnolix.geonosis.djinni_interfaces.IUserManager;
import com.dalnolix.geonosis.djinni_interfaces.PaywallSources;
import com.dalnolix.geonosis.djinni_interfaces.SharingSources;
import com.dalnolix.geonosis.features.settings.push_notifications.SettingsPushNotificationsSource;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.collections.EmptyList;

import tasks.SettingsRefreshTask;
import tasks.SettingsReloadTask;

import java.util.List;

import account.AccountManager;

import app.analytics4.AnalyticsEventLogger;
import analytics.HelpLinkAction;
import analytics.LogoutAction;
import analytics.TermsLinkAction;

import logging.Logger;

import runtime.Checks;

import callbacks.LogoutCallback;

import disposables.DisposableBag;

import settingsrows.AccountHeaderFactory;
import settingsrows.DeleteAccountItemFactory;
import settingsrows.DownloadsItemFactory;
import settingsrows.EmailItemFactory;
import settingsrows.FeedbackItemFactory;
import settingsrows.FeedbackRunnable;
import settingsrows.FirstNameItemFactory;
import settingsrows.HelpItemFactory;
import settingsrows.InviteFriendsItemFactory;
import settingsrows.LogoutItemFactory;
import settingsrows.PreferencesHeaderFactory;
import settingsrows.PushNotificationsItemFactory;
import settingsrows.SubscriptionItemFactory;
import settingsrows.SupportHeaderFactory;
import settingsrows.TermsItemFactory;
import settingsrows.VersionItemFactory;
import androidx.lifecycle.LiveData;

public final class SettingsViewModel extends ViewModel implements SettingsActionHandler {

    public String userEmail;

    /**
     * Must be non-null even though the constructor does not check it, because onButtonTapped calls
     * getUserId on it during logout.
     */
    public final IUserManager userManager;

    public final AccountManager accountManager;

    public final SettingsRouter settingsRouter;

    public final AnalyticsEventLogger eventTracker;

    /**
     * Hard-coded version name and number; feedbackFooterFormat has matching "App Version: %s
     * (#%d)" slots.
     */
    public final String appVersion = "1.144.0";

    public final int versionCode = 766;

    public final Handler tatooineHandler;

    public final Handler mainHandler;

    /**
     * Each Lazy runs its factory on first access and returns the cached row afterwards; every
     * factory is given this view model.
     */
    public final Lazy emailItem = LazyKt.lazy(new EmailItemFactory(this));

    public final Lazy downloadsItem = LazyKt.lazy(new DownloadsItemFactory(this));

    public final Lazy versionItem = LazyKt.lazy(new VersionItemFactory(this));

    public final Lazy preferencesHeader = LazyKt.lazy(new PreferencesHeaderFactory(this));

    public final Lazy supportHeader = LazyKt.lazy(new SupportHeaderFactory(this));

    public final Lazy logoutItem = LazyKt.lazy(new LogoutItemFactory(this));

    public final Lazy inviteFriendsItem = LazyKt.lazy(new InviteFriendsItemFactory(this));

    public final Lazy termsItem = LazyKt.lazy(new TermsItemFactory(this));

    public final Lazy deleteAccountItem = LazyKt.lazy(new DeleteAccountItemFactory(this));

    public final Lazy helpItem = LazyKt.lazy(new HelpItemFactory(this));

    public final Lazy firstNameItem = LazyKt.lazy(new FirstNameItemFactory(this));

    public final Lazy pushNotificationsItem = LazyKt.lazy(new PushNotificationsItemFactory(this));

    public final Lazy subscriptionItem = LazyKt.lazy(new SubscriptionItemFactory(this));

    public final Lazy feedbackItem = LazyKt.lazy(new FeedbackItemFactory(this));

    public final Lazy accountHeader = LazyKt.lazy(new AccountHeaderFactory(this));

    /**
     * Starts as an empty list, not null, so observers see no rows until a new value is set.
     */
    public final MutableLiveData<List<SettingsItem>> settingsItems = new MutableLiveData<>(EmptyList.INSTANCE);

    public final MutableLiveData<String> firstName = new MutableLiveData<>("");

    /**
     * One-shot signals from taps to the screen, each carrying Unit where no data is needed.
     */
    public final SingleLiveEvent<String> firstNameChanged = new SingleLiveEvent<>();

    public final SingleLiveEvent<PaywallSources> paywallRequested = new SingleLiveEvent<>();

    public final SingleLiveEvent<Unit> aboutOpened = new SingleLiveEvent<>();

    public final SingleLiveEvent<SharingSources> shareRequested = new SingleLiveEvent<>();

    public final SingleLiveEvent<Unit> helpOpened = new SingleLiveEvent<>();

    public final SingleLiveEvent<Unit> termsOpened = new SingleLiveEvent<>();

    public final SingleLiveEvent<Unit> deleteAccountRequested = new SingleLiveEvent<>();

    public final SingleLiveEvent<String> emailChanged = new SingleLiveEvent<>();

    public final SingleLiveEvent<Unit> downloadsOpened = new SingleLiveEvent<>();

    public final SingleLiveEvent<SettingsPushNotificationsSource> pushNotificationsOpened = new SingleLiveEvent<>();

    public final SingleLiveEvent<Unit> feedbackRequested = new SingleLiveEvent<>();

    public final SingleLiveEvent<Unit> subscriptionOpened = new SingleLiveEvent<>();

    public final SingleLiveEvent<Unit> restoreRequested = new SingleLiveEvent<>();

    public final DisposableBag disposables = new DisposableBag();

    /**
     * Five placeholders in order: user, email, version name, version code as an integer for %d,
     * and device model. They follow blank lines and a dashed separator.
     */
    public final String feedbackFooterFormat = "\n\n\n------------------------------\nUser: %s\nEmail: %s\nApp Version: %s (#%d)\nDevice Model: %s";

    /**
     * Only accountManager, eventTracker and tatooineHandler are null-checked here.
     */
    public SettingsViewModel(IUserManager userManager, AccountManager accountManager, SettingsRouter settingsRouter, AnalyticsEventLogger eventTracker, Handler tatooineHandler, Handler mainHandler) {
        Checks.checkNotNull("accountManager", accountManager);
        Checks.checkNotNull("eventTracker", eventTracker);
        Checks.checkNotNull("tatooineHandler", tatooineHandler);
        this.userManager = userManager;
        this.accountManager = accountManager;
        this.settingsRouter = settingsRouter;
        this.eventTracker = eventTracker;
        this.tatooineHandler = tatooineHandler;
        this.mainHandler = mainHandler;
        // The reload runs later on tatooineHandler rather than inside the constructor, so
        // settingsItems is still the empty list when construction returns.
        tatooineHandler.post(new SettingsReloadTask(this, 1));
    }

    @Override
    public final void onSwitchChanged(String identifier, boolean isOn) {
        // No row on this page is a switch, so any call is treated as a programming error and fails
        // immediately.
        throw new IllegalStateException("No switch settings on settings page".toString());
    }

    @Override
    public final void onButtonTapped(Activity activity, String identifier) {
        // The logout row is the only button here; any other identifier throws.
        if (!Checks.areEqual(identifier, "logout_setting")) {
            throw new IllegalStateException(("Unrecognized button identifier tapped " + identifier).toString());
        }
        Logger appLogger = Logger.INSTANCE;
        StringBuilder message = android.support.v4.media.b_2.e("Logging out user ");
        message.append(this.userManager.getUserId());
        // Logs the user id before the logout action is dispatched.
        appLogger.log(message.toString());
        AnalyticsEventLogger eventTracker = this.eventTracker;
        LogoutCallback logoutCallback = new LogoutCallback(this, 2, activity);
        eventTracker.getClass();
        // The callback is built with the tapping Activity and passed with the action; help and
        // terms pass null there, so only logout receives a callback.
        eventTracker.dispatch(logoutCallback, new LogoutAction(eventTracker));
    }

    @Override
    public final void onLinkTapped(String identifier) {
        // A Java switch on a String calls hashCode first, so a null identifier throws
        // NullPointerException before reaching default.
        switch (identifier) {
            case "push_notifications_setting":
                this.pushNotificationsOpened.emit(SettingsPushNotificationsSource.FromSettings.INSTANCE);
                return;
            case "downloads_setting":
                this.downloadsOpened.emit(Unit.INSTANCE);
                return;
            case "invite_friends_setting":
                this.shareRequested.emit(SharingSources.SETTINGS_SCREEN);
                return;
            case "delete_account":
                this.deleteAccountRequested.emit(Unit.INSTANCE);
                return;
            case "help_setting": {
                // Help and terms dispatch an analytics action before emitting the open signal; the
                // other links only emit.
                AnalyticsEventLogger eventTracker = this.eventTracker;
                eventTracker.getClass();
                eventTracker.dispatch(null, new HelpLinkAction(eventTracker));
                this.helpOpened.emit(Unit.INSTANCE);
                return;
            }
            case "terms_setting": {
                AnalyticsEventLogger eventTracker = this.eventTracker;
                eventTracker.getClass();
                eventTracker.dispatch(null, new TermsLinkAction(eventTracker));
                this.termsOpened.emit(Unit.INSTANCE);
                return;
            }
            case "feedback_setting":
                // Feedback work is posted to tatooineHandler instead of running on the caller's
                // thread, and nothing is emitted here directly.
                this.tatooineHandler.post(new FeedbackRunnable(0, this));
                return;
            default:
                // Unmatched identifiers break out to the throw below, so every valid case must
                // return.
                break;
        }
        throw new IllegalStateException(("Unrecognized identifier tapped " + identifier).toString());
    }

    @Override
    public final void onTextTapped(SettingsItem.TextItem textItem) {
        // textItem is dereferenced without a null check.
        String identifier = textItem.identifier;
        if (Checks.areEqual(identifier, "first_name_setting")) {
            // Emits the row's current text, so the receiver gets the first name as it is currently
            // displayed.
            this.firstNameChanged.emit(textItem.text);
        } else if (Checks.areEqual(identifier, "subscription_setting")) {
            // Subscription taps queue SettingsRefreshTask on tatooineHandler and emit no event.
            this.tatooineHandler.post(new SettingsRefreshTask(1, this));
        } else {
            StringBuilder message = android.support.v4.media.b_2.e("Unrecognized identifier tapped ");
            message.append(textItem.identifier);
            throw new IllegalStateException(message.toString().toString());
        }
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Disposes everything in disposables after the framework's own cleanup in super.
        this.disposables.dispose();
    }
}
