/*
 * Runnable that carries out one of six settings-related jobs, chosen by the kind byte, using two
 * captured objects and one flag whose roles differ per job. Kind 0 builds the downloads settings
 * rows with storage sizes and emits them; 1 emits either the loaded items or an empty marker; 2
 * applies an exercise feedback toggle, posts tracker events and posts a follow-up to the
 * controller's handler; 3 applies a reminder toggle, posts marketing events and refreshes; 4
 * drains a sequential executor's queue before running a final task; the default applies a bar
 * appearance to a view or its window. The three constructors differ only in argument order.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.Formatter;
import android.view.View;
import android.view.Window;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.IExerciseFeedbackManager;
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager;
import com.dalnolix.geonosis.djinni_interfaces.MarketingNotificationsOptedInSources;
import com.dalnolix.geonosis.djinni_interfaces.MarketingNotificationsOptedOutSources;
import com.dalnolix.geonosis.djinni_interfaces.ReminderType;

import java.io.File;
import java.util.ArrayList;

public final class SettingsUpdateTask implements Runnable {
    public final byte kind;
    /**
     * callback and target are cast per branch; in kind 3 callback is the reminder type name and
     * target the controller, the reverse of kind 2's layout.
     */
    public final Object callback;
    public final Object target;
    /**
     * Its meaning depends on kind: the toggle value for 0, 2 and 3, loaded versus empty for 1,
     * skip-if-closed for 4, and view versus window for the default.
     */
    public final boolean postImmediately;

    public SettingsUpdateTask(Object obj, Object obj2, boolean z, byte b) {
        this.kind = b;
        this.callback = obj;
        this.target = obj2;
        this.postImmediately = z;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ObserverImpl observerImpl = (ObserverImpl) this.callback;
                boolean z2 = this.postImmediately;
                DownloadsHost downloadsHost = (DownloadsHost) this.target;
                ResText automaticDownloads = new ResText(R.string.automatic_downloads);
                ToggleItem toggleItem = new ToggleItem("automatic_downloads_settings", automaticDownloads, z2);
                File[] fileArr = new File[2];
                int balance = R.string.balance;
                CacheManager cacheManager = downloadsHost.cacheManager;
                File primaryDir = downloadsHost.primaryDir;
                fileArr[0] = downloadsHost.secondaryDir;
                fileArr[1] = downloadsHost.tertiaryDir;
                // CacheManager computes the size from the primary directory plus a list holding
                // the secondary and tertiary ones.
                long size = CacheManager.calculateSize(primaryDir, ArrayUtils.toList(fileArr));
                long noFreeSpace = 0L;
                String strFormatFileSize;
                // A zero size is shown as the literal 0 instead of a formatted size with a unit.
                if (size == 0L) {
                    strFormatFileSize = "0";
                } else {
                    strFormatFileSize = Formatter.formatFileSize(cacheManager.context, size);
                    strFormatFileSize.getClass();
                }
                ValueItem balanceItem = new ValueItem("balance_download_space_settings", balance, strFormatFileSize);
                int freeSpace = R.string.free_space;
                Context context = downloadsHost.cacheManager.context;
                // getExternalFilesDir may return null, for example when shared storage is
                // unavailable; free space then falls back to 0 and is still formatted with its
                // unit.
                File externalFilesDir = context.getExternalFilesDir(null);
                String strFormatFileSize2 = Formatter.formatFileSize(context,
                        externalFilesDir != null ? externalFilesDir.getFreeSpace() : noFreeSpace);
                strFormatFileSize2.getClass();
                ValueItem freeSpaceItem = new ValueItem("free_space_settings", freeSpace, strFormatFileSize2);
                int clearCache = R.string.clear_cache;
                ButtonItem clearCacheItem = new ButtonItem("clear_cache_settings", clearCache);
                int clearDownloadsInfo = R.string.clear_downloads_info;
                NoteItem clearDownloadsNote = new NoteItem(clearDownloadsInfo);
                // Seven rows in fixed order: toggle, divider, balance, free space, divider,
                // clear-cache button, note; the same DividerItem instance fills both divider
                // slots.
                SettingsItem[] items = new SettingsItem[7];
                items[0] = toggleItem;
                DividerItem divider = (DividerItem) (items[1] = DividerItem.INSTANCE);
                items[2] = balanceItem;
                items[3] = freeSpaceItem;
                items[4] = divider;
                items[5] = clearCacheItem;
                items[6] = clearDownloadsNote;
                observerImpl.emit(Lists.listOf(items));
                return;
            }
            case 1: {
                boolean z3 = this.postImmediately;
                ObserverImpl observerImpl2 = (ObserverImpl) this.callback;
                ArrayList arrayList = (ArrayList) this.target;
                // True emits the list wrapped in LoadedItems; false emits the NoItems singleton
                // and the list goes unused.
                if (z3) {
                    observerImpl2.emit(new LoadedItems(arrayList));
                } else {
                    observerImpl2.emit(NoItems.INSTANCE);
                }
                return;
            }
            case 2: {
                FeedbackSettingsController controller = (FeedbackSettingsController) this.callback;
                String str = (String) this.target;
                boolean z4 = this.postImmediately;
                // Set only when the global exercise feedback preference actually changes; plan and
                // single toggles leave it false.
                ChangeFlag changeFlag = new ChangeFlag();
                FeedbackScreen screen = controller.screen;
                IUserPreferencesManager userPreferencesManager = controller.userPreferencesManager;
                EventTracker tracker = controller.tracker;
                IExerciseFeedbackManager exerciseFeedbackManager = controller.exerciseFeedbackManager;
                screen.getClass();
                str.getClass();
                // Identifiers are matched in order: the exact global key, then the plan_enabled_
                // prefix, then single_enabled_; anything else reports an unknown identifier and
                // returns without posting the follow-up.
                if (str.equals("exercise_feedback_enabled")) {
                    // Writes and events happen only when the stored value differs, so repeating a
                    // toggle does nothing except the final post.
                    if (userPreferencesManager.getExerciseFeedbackEnabled() != z4) {
                        userPreferencesManager.setExerciseFeedbackEnabled(z4);
                        if (z4) {
                            tracker.getClass();
                            EventTracker.post(tracker, new TrackerEvent(tracker, (byte) 11));
                        } else {
                            tracker.getClass();
                            EventTracker.post(tracker, new TrackerEvent(tracker, (byte) 12));
                        }
                        changeFlag.changed = true;
                    }
                } else if (StringOps.startsWith(str, "plan_enabled_", false)) {
                    // The prefix is stripped to get the plan id; for example plan_enabled_abc
                    // yields abc.
                    String planId = StringOps.replace(str, "plan_enabled_", "");
                    if (exerciseFeedbackManager.isPlanFeedbackEnabled(planId) != z4) {
                        exerciseFeedbackManager.setPlanFeedbackEnabled(planId, z4);
                        if (z4) {
                            EventTracker.trackFeedbackOn(tracker, planId, null, 2);
                        } else {
                            EventTracker.trackFeedbackOff(tracker, planId, null, 2);
                        }
                    }
                } else {
                    if (!StringOps.startsWith(str, "single_enabled_", false)) {
                        ErrorLog2.failArgument("unknown identifier ".concat(str));
                        return;
                    }
                    String singleId = StringOps.replace(str, "single_enabled_", "");
                    // Same pattern as plans, but the id goes in the second slot of the tracking
                    // call and the last argument is 1 instead of 2.
                    if (exerciseFeedbackManager.isSingleFeedbackEnabled(singleId) != z4) {
                        exerciseFeedbackManager.setSingleFeedbackEnabled(singleId, z4);
                        if (z4) {
                            EventTracker.trackFeedbackOn(tracker, null, singleId, 1);
                        } else {
                            EventTracker.trackFeedbackOff(tracker, null, singleId, 1);
                        }
                    }
                }
                // Runs after every recognized identifier, whether or not anything changed,
                // carrying the change flag to the controller.
                controller.handler.post(new DispatchRunnable2(changeFlag, controller, (byte) 9));
                return;
            }
            case 3: {
                String str2 = (String) this.callback;
                ReminderSettingsController controller = (ReminderSettingsController) this.target;
                boolean z5 = this.postImmediately;
                // valueOf throws IllegalArgumentException for a name with no ReminderType
                // constant, before any preference is written.
                ReminderType reminderType = ReminderType.valueOf(str2);
                IUserPreferencesManager userPreferencesManager = controller.userPreferencesManager;
                EventTracker tracker = controller.tracker;
                // Written unconditionally, even if the stored value already matches, and the
                // events below are posted every time.
                userPreferencesManager.setReminderEnabled(z5, reminderType);
                // Sleep tips get a marketing event plus a label event carrying the localized
                // sleep_tips text; every other type gets one reminder event with the type and its
                // opt-in or opt-out sources.
                if (reminderType == ReminderType.SLEEP_TIPS) {
                    Resources resources = controller.resources;
                    if (z5) {
                        MarketingNotificationsOptedInSources optedInSources = controller.optedInSources();
                        tracker.getClass();
                        optedInSources.getClass();
                        EventTracker.post(tracker, new MarketingEvent(tracker, optedInSources, (byte) 15));
                        String string2 = resources.getString(R.string.sleep_tips);
                        string2.getClass();
                        EventTracker.post(tracker, new LabelEvent(tracker, string2, (byte) 5));
                    } else {
                        MarketingNotificationsOptedOutSources optedOutSources = controller.optedOutSources();
                        tracker.getClass();
                        optedOutSources.getClass();
                        EventTracker.post(tracker, new MarketingEvent(tracker, optedOutSources, (byte) 14));
                        String string3 = resources.getString(R.string.sleep_tips);
                        string3.getClass();
                        EventTracker.post(tracker, new LabelEvent(tracker, string3, (byte) 4));
                    }
                } else if (z5) {
                    MarketingNotificationsOptedInSources optedInSources = controller.optedInSources();
                    tracker.getClass();
                    reminderType.getClass();
                    optedInSources.getClass();
                    EventTracker.post(tracker, new ReminderEvent(tracker, reminderType, optedInSources, (byte) 21));
                } else {
                    MarketingNotificationsOptedOutSources optedOutSources = controller.optedOutSources();
                    tracker.getClass();
                    reminderType.getClass();
                    optedOutSources.getClass();
                    EventTracker.post(tracker, new ReminderEvent(tracker, reminderType, optedOutSources, (byte) 22));
                }
                // Refresh runs after the events on both the sleep tips and other reminder paths.
                controller.refresher.refresh();
                return;
            }
            case 4: {
                SequentialExecutor task = (SequentialExecutor) this.callback;
                boolean z6 = this.postImmediately;
                QueuedTask finalTask = (QueuedTask) this.target;
                try {
                    Object lock = task.lock;
                    // A closed executor with the flag set drops the whole job, final task
                    // included; with the flag clear the job runs even after closing.
                    synchronized (lock) {
                        if (task.closed && z6) {
                            return;
                        }
                    }
                    // Drain queued tasks before running the final one
                    while (true) {
                        QueuedTask next;
                        synchronized (task.lock) {
                            // The lock is held only while polling, so tasks run outside it and may
                            // enqueue more work, which this loop also drains before the final
                            // task.
                            next = (QueuedTask) task.queue.poll();
                        }
                        if (next == null) {
                            finalTask.run();
                            return;
                        }
                        next.run();
                    }
                } catch (Exception e) {
                    // An exception from any task ends the loop, so the remaining queued tasks and
                    // the final task do not run here; handleError receives it.
                    task.handleError(e);
                }
                return;
            }
            default: {
                boolean z7 = this.postImmediately;
                BarAppearance appearance = (BarAppearance) this.callback;
                View view = (View) this.target;
                // True applies the appearance straight to the view; false finds the window holding
                // the view and does nothing if none is found.
                if (z7) {
                    appearance.applyToView(view);
                } else {
                    Window window = WindowLookup.find(view);
                    if (window != null) {
                        appearance.applyToWindow(window);
                    }
                }
                return;
            }
        }
    }

    /**
     * Fills the same fields with the boolean given second; only argument order differs.
     */
    public SettingsUpdateTask(Object obj, boolean z, Object obj2, byte b) {
        this.kind = b;
        this.callback = obj;
        this.postImmediately = z;
        this.target = obj2;
    }

    /**
     * Boolean-first variant of the same constructor.
     */
    public SettingsUpdateTask(boolean z, Object obj, Object obj2, byte b) {
        this.kind = b;
        this.postImmediately = z;
        this.callback = obj;
        this.target = obj2;
    }
}
