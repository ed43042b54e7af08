/*
 * Drives the recommendation home-screen widgets. It decides which state a widget should show,
 * renders that state into RemoteViews, and manages the background worker that refreshes the cached
 * recommendation. getState reads the user id and the JSON cached under the recommendation_widget
 * preference, and buildRemoteViews turns the resulting state into the small-widget layout.
 * getWidgetIds underlies the other helpers, which use counts of placed widgets to decide whether
 * to prompt the user, which ids to broadcast an update to, and whether to cancel the periodic
 * worker. Work is enqueued under fixed unique names with the KEEP policy, so a repeated call
 * leaves pending work of that name in place.
 */
package com.dalnolix.geonosis.features.widget.dailyMeditation;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.text.Layout;
import android.util.Size;
import android.widget.RemoteViews;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.experiments.model.PromptRecommendationWidgetExperiment;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlinx.serialization.SerializationException;

import unnamed.AnimationUtils;
import unnamed.AppUtils;
import unnamed.BackoffPolicy;
import unnamed.ExistingWorkPolicy;
import unnamed.ExperimentVariantProvider;
import unnamed.ExerciseCovers;
import unnamed.FlowCombiner;
import unnamed.FragmentViewBindingKt;
import unnamed.IconMappings;
import unnamed.JsonDefaults;
import unnamed.Logger2;
import unnamed.MathUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Preconditions;
import unnamed.PeriodicWorkRequest;
import unnamed.RecommendationWidgetRunnable;
import unnamed.Serializer;
import app.core.ServiceFactory;
import unnamed.TaskExecutor;
import unnamed.TypeAdapter;
import unnamed.WidgetTextHelper;
import unnamed.WindowActions;
import unnamed.WorkContinuationImpl;
import unnamed.WorkDatabase;
import unnamed.WorkManager;
import unnamed.WorkManagerImpl;
import unnamed.WorkRequest;
import unnamed.WorkRequestBuilder;
import unnamed.WorkSpec;
import unnamed.WorkTaskExecutor;
import unnamed.WorkerUtils;

public final class RecommendationWidgetManager {
    public final AppWidgetManager appWidgetManager;
    public final Context context;
    public final ExperimentVariantProvider experiments;
    /**
     * Built once in the constructor and used here only to decode the cached LoggedInUser JSON in
     * getState.
     */
    public final Serializer json;
    /**
     * Read for the user id (through AppUtils), the cached widget JSON and the
     * prompted_recommendation_widget flag.
     */
    public final SharedPreferences preferences;
    public final WidgetTextHelper widgetTextHelper;
    /**
     * Supplies the WorkManager; every caller in this class casts the result to WorkManagerImpl.
     */
    public final ServiceFactory workManagerProvider;

    /**
     * Only preferences, experiments and workManagerProvider are null-checked; context,
     * appWidgetManager and widgetTextHelper are stored without a check.
     */
    public RecommendationWidgetManager(Context context, AppWidgetManager appWidgetManager, SharedPreferences preferences, WidgetTextHelper widgetTextHelper, ExperimentVariantProvider experiments, ServiceFactory workManagerProvider) {
        preferences.getClass();
        experiments.getClass();
        workManagerProvider.getClass();
        this.context = context;
        this.appWidgetManager = appWidgetManager;
        this.preferences = preferences;
        this.widgetTextHelper = widgetTextHelper;
        this.experiments = experiments;
        this.workManagerProvider = workManagerProvider;
        this.json = FlowCombiner.createJson(JsonDefaults.DEFAULT, new WindowActions((byte) 16));
    }

    /**
     * Inflates the small recommendation layout and shows one of three groups: the sign-in text,
     * the recommendation, or the loading spinner. The visibility values follow the View constants:
     * 0 visible, 4 invisible, 8 gone.
     */
    public final RemoteViews buildRemoteViews(Context widgetContext, Size size, RecommendationWidgetState state) {
        state.getClass();
        RemoteViews views = new RemoteViews(widgetContext.getPackageName(), R.layout.recommendation_small_widget);
        // clampInt bounds the reported width between 130 and 155, and the result is used as a
        // square side. For example, a width of 200 gives 155 and a width of 100 gives 130.
        float sizeInDp = (float) MathUtils.clampInt(size.getWidth(), 130, 155);
        // Setting layout sizes on RemoteViews needs API 31, so older versions keep the layout's
        // own size. The unit argument 1 is TypedValue.COMPLEX_UNIT_DIP.
        if (Build.VERSION.SDK_INT >= 31) {
            views.setViewLayoutWidth(android.R.id.background, sizeInDp, 1);
            views.setViewLayoutHeight(android.R.id.background, sizeInDp, 1);
        }
        if (state.equals(RecommendationWidgetState.LoggedOut.INSTANCE)) {
            WidgetTextHelper.applyText$default(this.widgetTextHelper, views, R.id.balance_logo, "Sign in to use the\nBalance widget", AnimationUtils.toTextSize(12), R.font.graphikapp_medium, null, Layout.Alignment.ALIGN_CENTER, 64);
            views.setViewVisibility(R.id.recommendationLayout, 4);
            views.setViewVisibility(R.id.loading_progress, 8);
            views.setViewVisibility(R.id.balance_logo, 0);
        } else if (state instanceof RecommendationWidgetState.LoggedInUser) {
            views.setInt(android.R.id.background, "setBackgroundResource", R.drawable.recommendation_widget_background);
            // A missing resource while styling the text is logged and skipped, so the image and
            // visibility updates below still run.
            try {
                WidgetTextHelper.applyText$default(this.widgetTextHelper, views, R.id.titleText, ((RecommendationWidgetState.LoggedInUser) state).title, AnimationUtils.toTextSize(13), R.font.graphikapp_medium, null, null, 208);
                WidgetTextHelper.applyText$default(this.widgetTextHelper, views, R.id.subtitleText, ((RecommendationWidgetState.LoggedInUser) state).duration, AnimationUtils.toTextSize(12), 0, null, null, 224);
            } catch (Resources.NotFoundException e) {
                Logger2.logger.error(e);
            }
            int recommendationImage = R.id.recommendationImage;
            String str = ((RecommendationWidgetState.LoggedInUser) state).coverImageName;
            Map iconMap = IconMappings.ICONS;
            // The cover name is looked up in ExerciseCovers.covers. A null name or an unmapped
            // name falls back to the launcher foreground drawable.
            Integer resId = str != null ? (Integer) ExerciseCovers.covers.get(str) : null;
            views.setImageViewResource(recommendationImage, resId != null ? resId.intValue() : R.drawable.ic_launcher_foreground);
            if (Build.VERSION.SDK_INT >= 31) {
                views.setViewLayoutMargin(R.id.recommendationLayout, 1, 0.0f, 1);
            }
            views.setViewVisibility(R.id.recommendationLayout, 0);
            views.setViewVisibility(R.id.loading_progress, 8);
            views.setViewVisibility(R.id.balance_logo, 8);
        } else if (state.equals(RecommendationWidgetState.Initializing.INSTANCE)) {
            views.setViewVisibility(R.id.recommendationLayout, 4);
            views.setViewVisibility(R.id.loading_progress, 0);
            views.setViewVisibility(R.id.balance_logo, 8);
        } else {
            // Any other state subclass fails here and null is returned.
            Preconditions.fail();
            return null;
        }
        return views;
    }

    /**
     * true selects the small widget provider and false the large one; the array is empty when no
     * widget of that kind is placed.
     */
    public final int[] getWidgetIds(boolean small) {
        ComponentName componentName = new ComponentName(this.context, small ? RecommendationSmallWidget.class : RecommendationLargeWidget.class);
        int[] appWidgetIdsResult = this.appWidgetManager.getAppWidgetIds(componentName);
        appWidgetIdsResult.getClass();
        return appWidgetIdsResult;
    }

    /**
     * Only the small widget gets real content, and the large widget always reports Initializing.
     * For the small widget, a missing user id gives LoggedOut, missing cached JSON gives
     * Initializing, and readable JSON is decoded as LoggedInUser.
     */
    public final RecommendationWidgetState getState(boolean isSmallWidget) {
        if (isSmallWidget) {
            if (AppUtils.getUserId(this.preferences) == null) {
                return RecommendationWidgetState.LoggedOut.INSTANCE;
            }
            String str = this.preferences.getString("recommendation_widget", null);
            if (str != null) {
                try {
                    return (RecommendationWidgetState) this.json.decodeFromString((TypeAdapter) RecommendationWidgetState.LoggedInUser.Companion.serializer(), str);
                } catch (SerializationException e) {
                    // Unreadable cached state: clear it and request a one-time refresh.
                    Logger2.logger.error(e);
                    // Clearing the preference first means the next call finds no cache and returns
                    // Initializing instead of failing to decode again. The refresh request uses
                    // its own unique name with KEEP, so repeated failures do not stack up
                    // requests.
                    AppUtils.setRecommendationWidget(this.preferences, null);
                    WorkManager workManager = (WorkManager) this.workManagerProvider.get();
                    List requests = FragmentViewBindingKt.listOf((WorkRequest) new WorkRequestBuilder(RecommendationWidgetUpdateWorker.class, (byte) 0).build());
                    WorkManagerImpl instance = (WorkManagerImpl) workManager;
                    new WorkContinuationImpl(instance, "recommendation_widget_refresh_worker", ExistingWorkPolicy.KEEP, requests, 0).enqueue();
                    return RecommendationWidgetState.Initializing.INSTANCE;
                }
            } else {
                return RecommendationWidgetState.Initializing.INSTANCE;
            }
        } else {
            return RecommendationWidgetState.Initializing.INSTANCE;
        }
    }

    public final void scheduleUpdateWorker() {
        Logger2.logger.debug("[WIDGET_DEBUG_RECEIVER] --- WIDGET UPDATER WORKER. SCHEDULING---");
        TimeUnit.MINUTES.getClass();
        WorkRequestBuilder instance = new WorkRequestBuilder(RecommendationWidgetUpdateWorker.class, (byte) 1);
        WorkSpec periodicSpec = instance.workSpec;
        // The period is 20 minutes, or 1,200,000 ms. clampLong(1,200,000, 300,000, 1,200,000)
        // keeps 1,200,000, so the flex window spans the whole period.
        long intervalMillis = 20 * 60 * 1000;
        periodicSpec.intervalDuration = intervalMillis;
        periodicSpec.flexDuration = MathUtils.clampLong(intervalMillis, 300000L, intervalMillis);
        instance.backoffCriteriaSet = true;
        WorkSpec backoffSpec = instance.workSpec;
        // Retries back off exponentially from 2 minutes. 120,000 ms already lies within the 10,000
        // to 18,000,000 ms bounds, so it is kept unchanged.
        long initialBackoffMillis = 2 * 60 * 1000;
        backoffSpec.backoffPolicy = BackoffPolicy.EXPONENTIAL;
        backoffSpec.backoffDelayDuration = MathUtils.clampLong(initialBackoffMillis, 10000L, 18000000L);
        PeriodicWorkRequest build$unnamed = (PeriodicWorkRequest) instance.build();
        final WorkManagerImpl instance2 = (WorkManagerImpl) ((WorkManager) this.workManagerProvider.get());
        List requests = Collections.singletonList(build$unnamed);
        // KEEP leaves a worker already scheduled under this name untouched, so calling this method
        // again does not restart the schedule.
        ExistingWorkPolicy policy = ExistingWorkPolicy.KEEP;
        new WorkContinuationImpl(instance2, "recommendation_widget_update_worker", policy, requests, 0).enqueue();
    }
    /**
     * Returns true only when the experiment variant is named variant_widget_enabled, no small or
     * large widget is placed, and the prompted flag is still false; it then sets the flag.
     * Example: with the variant enabled, no widgets and the flag false, it returns true and stores
     * true, so the next call returns false.
     */
    public final boolean shouldPromptWidget() {
        boolean areEqual = Intrinsics.areEqual(this.experiments.getVariant(PromptRecommendationWidgetExperiment.INSTANCE).name, "variant_widget_enabled");
        int[] smallWidgetIds = getWidgetIds(true);
        SharedPreferences sharedPreferences = this.preferences;
        // The large-widget lookup runs only when no small widget exists, because of the
        // short-circuit.
        boolean noWidgetsExist = smallWidgetIds.length == 0 && getWidgetIds(false).length == 0;
        sharedPreferences.getClass();
        boolean alreadyPrompted = sharedPreferences.getBoolean("prompted_recommendation_widget", false);
        boolean shouldPrompt = areEqual && noWidgetsExist && !alreadyPrompted;
        if (shouldPrompt) {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a call made right after already sees true.
            sharedPreferences.edit().putBoolean("prompted_recommendation_widget", true).apply();
        }
        return shouldPrompt;
    }
    /**
     * Sends APPWIDGET_UPDATE explicitly to the chosen provider class, with the ids of that kind as
     * the appWidgetIds extra; the array is empty when none is placed.
     */
    public final void sendUpdateBroadcast(boolean small) {
        Intent intent = new Intent(this.context, small ? RecommendationSmallWidget.class : RecommendationLargeWidget.class);
        intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
        intent.putExtra("appWidgetIds", getWidgetIds(small));
        this.context.sendBroadcast(intent);
    }
    /**
     * Returns false and does nothing while any small or large widget exists. Otherwise it
     * launches, on the WorkManager's serial task executor, an operation named for cancelling the
     * update worker by its unique name. It returns true as soon as that operation is launched.
     */
    public final boolean cancelUpdateWorkerIfNoWidgets() {
        if (!(getWidgetIds(false).length == 0) || !(getWidgetIds(true).length == 0)) {
            return false;
        }
        Logger2.logger.debug("[WIDGET_DEBUG_RECEIVER] No Recommendation Widgets installed");
        final WorkManagerImpl instance = (WorkManagerImpl) ((WorkManager) this.workManagerProvider.get());
        WorkDatabase workDatabase = instance.internals.workDatabase;
        TaskExecutor serialTaskExecutor = ((WorkTaskExecutor) instance.workTaskExecutor).serialTaskExecutor;
        serialTaskExecutor.getClass();
        WorkerUtils.launchOperation(workDatabase, "CancelWorkByName_recommendation_widget_update_worker", serialTaskExecutor, new RecommendationWidgetRunnable(instance, (byte) 0));
        return true;

    }
}
