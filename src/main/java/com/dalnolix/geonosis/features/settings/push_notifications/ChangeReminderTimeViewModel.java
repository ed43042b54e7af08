/*
 * Holds the state for a screen that edits the time of one reminder. Preference, scheduling,
 * notifying, analytics and updater collaborators are injected with two Handlers and a
 * 24-hour-format provider, and kept for the rest of the class to use. Six derived values (title,
 * subtitle, hour, minute, AM/PM and done-enabled text or state) are Lazy delegates, each built
 * from a supplier object that is given this instance. hour, minute and errorMessage start with no
 * value, and isLoading starts false. saveEvent and closeEvent are single-shot events, and
 * reminderType must be assigned before getReminderType is called.
 */
package com.dalnolix.geonosis.features.settings.push_notifications;

import kotlin.LazyKt;

import notifications.AmPmTextSupplier;
import notifications.DoneEnabledSupplier;
import notifications.HourTextSupplier;
import notifications.MinuteTextSupplier;
import notifications.SubtitleTextSupplier;
import notifications.TitleTextSupplier;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import events.SingleLiveEvent;

import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager;
import com.dalnolix.geonosis.djinni_interfaces.ReminderType;
import com.dalnolix.geonosis.networking.updaters.UserPreferencesUpdater;

import unnamed.ValueProvider;

import kotlin.Lazy;
import kotlin.Unit;

import scheduling.ReminderNotifier;
import scheduling.ReminderScheduler;

import timeformat.TimeFormatOptions;

import analytics.BrazeIntegration;

import runtime.Checks;

public final class ChangeReminderTimeViewModel extends ViewModel {
    public final IUserPreferencesManager userPreferencesManager;
    public final ReminderScheduler reminderScheduler;
    public final ReminderNotifier reminderNotifier;
    public final BrazeIntegration brazeIntegration;
    public final UserPreferencesUpdater userPreferencesUpdater;
    /**
     * The constructor takes a TimeFormatOptions.Is24HourFormat and stores it here as a
     * ValueProvider<Boolean>, so that type must be a ValueProvider<Boolean>.
     */
    public final ValueProvider<Boolean> is24HourFormat;
    public final Handler tatooineHandler;
    public final Handler uiHandler;
    /**
     * Has no initializer, so it stays null until a caller assigns it; getReminderType refuses to
     * return it while it is null.
     */
    public ReminderType reminderType;
    public boolean isDarkMode;
    public final Lazy titleText$delegate;
    public final Lazy subtitleText$delegate;
    public final Lazy hourText$delegate;
    public final Lazy minuteText$delegate;
    public final Lazy amPmText$delegate;
    public final SingleLiveEvent<Boolean> saveEvent;
    public final Lazy doneEnabled$delegate;
    public final SingleLiveEvent<Unit> closeEvent;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<String> errorMessage;
    public final MutableLiveData<Integer> hour;
    public final MutableLiveData<Integer> minute;

    public ChangeReminderTimeViewModel(IUserPreferencesManager userPreferencesManager, ReminderScheduler reminderScheduler, ReminderNotifier reminderNotifier, BrazeIntegration brazeIntegration, UserPreferencesUpdater userPreferencesUpdater, TimeFormatOptions.Is24HourFormat is24HourFormat, Handler tatooineHandler, Handler uiHandler) {
        super();
        this.userPreferencesManager = userPreferencesManager;
        this.reminderScheduler = reminderScheduler;
        this.reminderNotifier = reminderNotifier;
        this.brazeIntegration = brazeIntegration;
        this.userPreferencesUpdater = userPreferencesUpdater;
        this.is24HourFormat = is24HourFormat;
        this.tatooineHandler = tatooineHandler;
        this.uiHandler = uiHandler;
        // Each supplier gets this instance before saveEvent, closeEvent and the LiveData fields
        // are assigned. A Lazy only runs its supplier on first access, so after construction those
        // fields are already set when the supplier reads them.
        this.titleText$delegate = LazyKt.lazy(new TitleTextSupplier(this));
        this.subtitleText$delegate = LazyKt.lazy(new SubtitleTextSupplier(this));
        this.hourText$delegate = LazyKt.lazy(new HourTextSupplier(this));
        this.minuteText$delegate = LazyKt.lazy(new MinuteTextSupplier(this));
        this.amPmText$delegate = LazyKt.lazy(new AmPmTextSupplier(this));
        this.saveEvent = new SingleLiveEvent<>();
        this.doneEnabled$delegate = LazyKt.lazy(new DoneEnabledSupplier(this));
        this.closeEvent = new SingleLiveEvent<>();
        // isLoading begins with an explicit false value, so observers see a value at once; the
        // other three LiveData fields have none until something sets them.
        this.isLoading = new MutableLiveData<>(Boolean.FALSE);
        this.errorMessage = new MutableLiveData<>();
        this.hour = new MutableLiveData<>();
        this.minute = new MutableLiveData<>();
    }

    // Fails if the reminder type has not been set yet
    public final ReminderType getReminderType() {
        ReminderType reminderType = this.reminderType;
        if (reminderType != null) {
            return reminderType;
        }
        // If this call returns instead of throwing, the following throw null raises a
        // NullPointerException, so the method never returns null.
        Checks.throwUninitialized("reminderType");
        throw null;
    }
}
