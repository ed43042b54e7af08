/*
 * Draws the large recommendation home-screen widget from a state that RecommendationWidgetManager
 * provides. onUpdate gets shared preferences and the manager from the app component through a Hilt
 * entry point. For each widget id it reads the initialized flag, posts a delayed follow-up when
 * the flag is false, and calls updateWidget at once. updateWidget picks one of three layouts by
 * state (logged out, logged-in recommendation, or initializing). It then attaches a tap intent
 * that opens the main activity with the recommendation's deeplink, if there is one, and pushes the
 * views to the widget.
 */
package com.dalnolix.geonosis.features.widget.dailyMeditation;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.widget.RemoteViews;

import com.dalnolix.geonosis.MainActivity;
import com.dalnolix.geonosis.R;

import java.util.Map;

import app.core.AppComponent;
import logging.Logger;
import unnamed.DefaultCovers;
import unnamed.Dimensions;
import dagger.hilt.android.EntryPointAccessors;
import unnamed.ExerciseCovers;
import unnamed.Preconditions;
import unnamed.FloatComparator;
import unnamed.MainActivityIntents;
import unnamed.MessageBuilder;
import kotlin.jvm.internal.Intrinsics;
import unnamed.WidgetTextHelper;
import unnamed.WidgetUpdateRunnable;

public final class RecommendationLargeWidget extends AppWidgetProvider {
    public static final int INITIAL_VALUE = 0;
    /**
     * Set by onUpdate before any updateWidget call; updateWidget throws an uninitialized-property
     * exception if it is still null.
     */
    public RecommendationWidgetManager viewModel;

    /**
     * initialized is passed straight to getState, and the resulting state alone decides which of
     * the logo, the spinner or the recommendation layout is visible.
     */
    public final void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, boolean initialized) {
        RecommendationWidgetManager recommendationWidgetManager = this.viewModel;
        if (recommendationWidgetManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        RecommendationWidgetState state = recommendationWidgetManager.getState(initialized);
        RecommendationWidgetManager recommendationWidgetManager2 = this.viewModel;
        if (recommendationWidgetManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        WidgetTextHelper widgetTextHelper = recommendationWidgetManager2.widgetTextHelper;
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.recommendation_large_widget);
        // Logged out: only the logo area, holding the sign-in text, is visible. The recommendation
        // layout is made invisible but keeps its space, and the spinner is removed.
        if (state.equals(RecommendationWidgetState.LoggedOut.INSTANCE)) {
            WidgetTextHelper.applyText$default(widgetTextHelper, remoteViews, R.id.balance_logo, "Sign in to use the Balance widget", Dimensions.spToPx(16), R.font.graphikapp_medium, null, Layout.Alignment.ALIGN_CENTER, 64);
            remoteViews.setViewVisibility(R.id.recommendationLayout, 4);
            remoteViews.setViewVisibility(R.id.loading_progress, 8);
            remoteViews.setViewVisibility(R.id.balance_logo, 0);
        } else if (state instanceof RecommendationWidgetState.LoggedInUser) {
            remoteViews.setInt(android.R.id.background, "setBackgroundResource", R.drawable.recommendation_widget_background);
            // A missing resource while setting text is logged and the update goes on, so the
            // image, the visibility and the click intent are still applied.
            try {
                WidgetTextHelper.applyText$default(widgetTextHelper, remoteViews, R.id.titleText, ((RecommendationWidgetState.LoggedInUser) state).title, Dimensions.spToPx(17), R.font.graphikapp_medium, null, null, 208);
                String durationAndDescription = ((RecommendationWidgetState.LoggedInUser) state).durationAndDescription;
                // The subtitle falls back to duration when durationAndDescription is null.
                WidgetTextHelper.applyText$default(widgetTextHelper, remoteViews, R.id.subtitleText, durationAndDescription == null ? ((RecommendationWidgetState.LoggedInUser) state).duration : durationAndDescription, Dimensions.spToPx(13), 0, new FloatComparator(150.0f), Layout.Alignment.ALIGN_NORMAL, 32);
            } catch (Resources.NotFoundException e) {
                Logger.log.error(e);
            }
            int imageViewId = R.id.recommendationImage;
            String coverImageName = ((RecommendationWidgetState.LoggedInUser) state).coverImageName;
            Map covers = ExerciseCovers.covers;
            Integer num;
            // A null cover name, or a name with no entry in DefaultCovers.map, ends in the
            // launcher foreground drawable. Example: an unknown name gets null back from get and
            // takes the fallback.
            if (coverImageName == null) {
                num = null;
            } else {
                num = (Integer) DefaultCovers.map.get(coverImageName);
            }
            remoteViews.setImageViewResource(imageViewId, num != null ? num.intValue() : R.drawable.ic_launcher_foreground);
            remoteViews.setViewVisibility(R.id.recommendationLayout, 0);
            remoteViews.setViewVisibility(R.id.loading_progress, 8);
            remoteViews.setViewVisibility(R.id.balance_logo, 8);
        } else {
            // Any state other than the three handled ones goes to Preconditions.fail and returns,
            // so no views are pushed for this id.
            if (!state.equals(RecommendationWidgetState.Initializing.INSTANCE)) {
                Preconditions.fail();
                return;
            }
            // Initializing: the spinner is visible, the recommendation layout is invisible but
            // keeps its space, and the logo is removed.
            remoteViews.setViewVisibility(R.id.recommendationLayout, 4);
            remoteViews.setViewVisibility(R.id.loading_progress, 0);
            remoteViews.setViewVisibility(R.id.balance_logo, 8);
        }
        // Only a logged-in state carries a deeplink; in every other state the intent is built with
        // a null Uri.
        RecommendationWidgetState.LoggedInUser loggedInUser = state instanceof RecommendationWidgetState.LoggedInUser ? (RecommendationWidgetState.LoggedInUser) state : null;
        String deeplink = loggedInUser != null ? loggedInUser.deeplink : null;
        Uri uri = null;
        if (deeplink != null) {
            uri = Uri.parse(deeplink);
        }
        int marker = MainActivity.staticMarker;
        // Tapping anywhere on the background opens the main activity through the intent
        // MainActivityIntents builds from that Uri.
        remoteViews.setOnClickPendingIntent(android.R.id.background, PendingIntent.getActivity(context, 891235, MainActivityIntents.createIntent(context, uri), 201326592));
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Logs how many ids arrived, not the ids themselves.
        Logger.log.debug(MessageBuilder.buildMessage(appWidgetIds.length, "Updating LARGE widget. ids: "));
        // WidgetEntryPoint keys the Hilt entry-point lookup on the application context, and the
        // result is cast to AppComponent to reach its providers.
        Object fromApplication = EntryPointAccessors.fromApplication(context.getApplicationContext(), WidgetEntryPoint.class);
        AppComponent appComponent = (AppComponent) ((WidgetEntryPoint) fromApplication);
        SharedPreferences sharedPreferences = (SharedPreferences) appComponent.preferencesProvider.get();
        this.viewModel = (RecommendationWidgetManager) appComponent.widgetManagerProvider.get();
        AppWidgetManager.getInstance(appComponent.appContextHolder.appContext);
        for (int appWidgetId : appWidgetIds) {
            // Per-widget flag stored in shared preferences under "initialized_" plus the id,
            // defaulting to false. Example: id 42 reads "initialized_42".
            boolean initialized = sharedPreferences.getBoolean("initialized_" + appWidgetId, false);
            if (!initialized) {
                // Schedule a follow-up update for widgets not yet initialized
                new Handler(Looper.getMainLooper()).postDelayed(new WidgetUpdateRunnable(this, context, appWidgetManager, appWidgetId, sharedPreferences, (byte) 2), 3000L);
            }
            // Runs at once for every id. A widget that is not yet initialized is drawn now with
            // initialized false, and its runnable is posted to run 3000 ms later.
            updateWidget(context, appWidgetManager, appWidgetId, initialized);
        }
    }

    /**
     * Marker type passed to EntryPointAccessors.fromApplication.
     */
    public interface WidgetEntryPoint {}
}
