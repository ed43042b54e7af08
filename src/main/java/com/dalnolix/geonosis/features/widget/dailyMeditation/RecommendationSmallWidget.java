/*
 * Draws the small recommendation widget, but unlike the large one it builds no views itself.
 * updateWidget reads the widget's minimum width and height from its app-widget options and asks
 * RecommendationWidgetManager for the state. It then asks the manager for RemoteViews sized to
 * those dimensions, adds a tap intent carrying the logged-in state's deeplink and pushes the
 * result. onUpdate loads the manager and preferences through a Hilt entry point. For each id it
 * posts a delayed follow-up when the widget is not yet initialized, then updates it straight away.
 */
package com.dalnolix.geonosis.features.widget.dailyMeditation;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.widget.RemoteViews;

import com.dalnolix.geonosis.MainActivity;

import app.core.AppComponent;
import logging.Logger;
import dagger.hilt.android.EntryPointAccessors;
import unnamed.MainActivityIntents;
import unnamed.MessageBuilder;
import kotlin.jvm.internal.Intrinsics;
import unnamed.WidgetUpdateRunnable;

public final class RecommendationSmallWidget extends AppWidgetProvider {
    public static final int INITIAL_VALUE = 0;
    /**
     * Set by onUpdate before any updateWidget call; updateWidget throws an uninitialized-property
     * exception while it is null.
     */
    public RecommendationWidgetManager viewModel;

    public final void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, boolean initialized) {
        RecommendationWidgetManager recommendationWidgetManager = this.viewModel;
        Uri uri = null;
        if (recommendationWidgetManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The options come from the AppWidgetManager held by the manager's text helper, not the
        // one passed in. A missing key reads as 0, so an unreported size becomes 0 by 0.
        BaseBundle appWidgetOptions = recommendationWidgetManager.widgetTextHelper.appWidgetManager.getAppWidgetOptions(appWidgetId);
        int minWidth = appWidgetOptions.getInt("appWidgetMinWidth", 0);
        int minHeight = appWidgetOptions.getInt("appWidgetMinHeight", 0);
        Size size = new Size(minWidth, minHeight);
        RecommendationWidgetManager recommendationWidgetManager2 = this.viewModel;
        if (recommendationWidgetManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        RecommendationWidgetState state = recommendationWidgetManager2.getState(initialized);
        RecommendationWidgetManager recommendationWidgetManager3 = this.viewModel;
        if (recommendationWidgetManager3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Every per-state layout choice is made inside buildRemoteViews, using this size.
        RemoteViews remoteViewsBuildRemoteViews = recommendationWidgetManager3.buildRemoteViews(context, size, state);
        // The Uri stays null unless the state is logged in and has a deeplink.
        RecommendationWidgetState.LoggedInUser loggedInUser = state instanceof RecommendationWidgetState.LoggedInUser ? (RecommendationWidgetState.LoggedInUser) state : null;
        if (loggedInUser != null) {
            String deeplink = loggedInUser.deeplink;
            if (deeplink != null) {
                uri = Uri.parse(deeplink);
            }
        }
        int marker = MainActivity.staticMarker;
        // Same request code and intent construction as the large widget.
        remoteViewsBuildRemoteViews.setOnClickPendingIntent(android.R.id.background, PendingIntent.getActivity(context, 891235, MainActivityIntents.createIntent(context, uri), 201326592));
        appWidgetManager.updateAppWidget(appWidgetId, remoteViewsBuildRemoteViews);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Logs the id count at info level.
        Logger.log.info(MessageBuilder.buildMessage(appWidgetIds.length, "Updating SMALL widget. ids: "));
        Object fromApplication = EntryPointAccessors.fromApplication(context.getApplicationContext(), WidgetEntryPoint.class);
        AppComponent appComponent = (AppComponent) ((WidgetEntryPoint) fromApplication);
        SharedPreferences sharedPreferences = (SharedPreferences) appComponent.preferencesProvider.get();
        this.viewModel = (RecommendationWidgetManager) appComponent.widgetManagerProvider.get();
        AppWidgetManager.getInstance(appComponent.appContextHolder.appContext);
        for (int appWidgetId : appWidgetIds) {
            // Same per-id key as the large widget: "initialized_" followed by the id, defaulting
            // to false.
            boolean initialized = sharedPreferences.getBoolean("initialized_" + appWidgetId, false);
            if (!initialized) {
                // Schedule a follow-up update for widgets not yet initialized
                new Handler(Looper.getMainLooper()).postDelayed(new WidgetUpdateRunnable(this, context, appWidgetManager, appWidgetId, sharedPreferences, (byte) 3), 3000L);
            }
            // Updates at once whatever the flag says; the runnable posted above is queued to run
            // 3000 ms later.
            updateWidget(context, appWidgetManager, appWidgetId, initialized);
        }
    }

    /**
     * Entry-point type for the Hilt lookup; the result is cast to AppComponent.
     */
    public interface WidgetEntryPoint {}
}
