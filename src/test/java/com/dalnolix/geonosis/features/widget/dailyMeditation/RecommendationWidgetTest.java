package com.dalnolix.geonosis.features.widget.dailyMeditation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.dalnolix.geonosis.AppStart;
import com.dalnolix.geonosis.GeonosisApplication;
import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.backend.BackendServer;

import app.core.AppModule;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The home-screen widgets through their host: installed while no one is signed in, they ask to sign
 * in; signed in, both show the daily recommendation; the update worker, made by the app's worker
 * factory, stores the recommendation the core gives, which the widgets' next update shows.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendationWidgetTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    private ShadowAppWidgetManager widgets;
    private int small;
    private int large;

    private String text(int widgetId, int viewId) {
        return ((TextView) widgets.getViewFor(widgetId).findViewById(viewId)).getText().toString();
    }

    /** The periodic update the launcher asks each provider for. */
    private void update(GeonosisApplication app) {
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        new RecommendationSmallWidget().onUpdate(app, manager, new int[] {small});
        new RecommendationLargeWidget().onUpdate(app, manager, new int[] {large});
        AppStart.settle();
    }

    @Test
    public void theWidgetsShowTheDailyRecommendationAndTheWorkerRefreshesThem() throws Exception {
        // The recommendation follows the time of day (a sleep single from 20:00): the device's clock shows noon.
        int utcHour = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC")).get(java.util.Calendar.HOUR_OF_DAY);
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(String.format(java.util.Locale.US, "GMT%+d", 12 - utcHour)));
        GeonosisApplication app = (GeonosisApplication) RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        small = widgets.createWidget(RecommendationSmallWidget.class, R.layout.recommendation_small_widget);
        large = widgets.createWidget(RecommendationLargeWidget.class, R.layout.recommendation_large_widget);
        // First drawn with the loading spinner, then (after its delay) with what the user can do.
        assertEquals(View.VISIBLE, widgets.getViewFor(small).findViewById(R.id.progress).getVisibility());
        AppStart.settle();
        assertEquals("Sign in to use the\nBalance widget", text(small, R.id.action));
        assertEquals("Sign in to use the Balance widget", text(large, R.id.action));

        AppStart.signedInUser();
        AppStart.start();
        SharedPreferences preferences = ((AppModule) app.generatedComponent()).getSharedPreferences();
        AppStart.settleUntil(() -> preferences.contains("recommendation_widget"));
        update(app);
        assertEquals("Basics", text(small, R.id.exercise_title));
        assertEquals("Day 1", text(small, R.id.exercise_duration));
        assertEquals("Basics", text(large, R.id.exercise_title));
        assertEquals("Day 1 \u2022 Session 1", text(large, R.id.exercise_duration));

        // The periodic worker, made by the app's worker factory, stores the core's recommendation
        // for the widgets' next update.
        preferences.edit().remove("recommendation_widget").commit();
        ListenableWorker worker = TestListenableWorkerBuilder.from(app, RecommendationWidgetUpdateWorker.class)
                .setWorkerFactory(app.workerFactory).build();
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get());
        assertTrue(preferences.getString("recommendation_widget", "").contains("\"recommendedExerciseId\":\"foundations1\""));
        update(app);
        assertEquals("Basics", text(small, R.id.exercise_title));
    }
}
