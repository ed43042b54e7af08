/*
 * Draws the large recommendation home-screen widget. Dependencies come from the Hilt singleton
 * component through an entry point, and the manager is stored in a field before any rendering. On
 * each update, every widget id is rendered at once. An id not yet marked initialized in shared
 * preferences is rendered again three seconds later, after the flag is saved. updateWidget maps
 * the manager's state to visibility of the text, background and progress views. It also sets a
 * click intent that carries an optional deep link.
 */
package com.dalnolix.geonosis.features.widget.dailyMeditation

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.view.View
import android.widget.RemoteViews
import com.dalnolix.geonosis.R
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.widget.dailymeditation.RecommendationWidgetManager
import app.widget.dailymeditation.LoggedInUser
import app.widget.dailymeditation.RecommendationWidgetState
import fontstyle.TextWeight
import timber.log.Timber
import typography.ThemeFonts
import utils.AppUtils

class RecommendationLargeWidget : AppWidgetProvider() {

    /**
     * Assigned in onUpdate. updateWidget reads it, so it must not be called before onUpdate has
     * run.
     */
    lateinit var viewModel: RecommendationWidgetManager

    /**
     * Exposes singleton-scoped objects to this provider through EntryPoints.get, since the
     * provider obtains them by lookup here.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface WidgetEntryPoint {
        val sharedPreferences: SharedPreferences
        val largeWidgetRecommendationViewModel: RecommendationWidgetManager
        val appWidgetManager: AppWidgetManager
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        Timber.e("Updating LARGE widget. ids: ${appWidgetIds.size}")

        // Grab instance of view model from context
        val entryPoint = EntryPoints.get(
                context.applicationContext, WidgetEntryPoint::class.java)
        val sharedPreferences = entryPoint.sharedPreferences
        viewModel = entryPoint.largeWidgetRecommendationViewModel
        entryPoint.appWidgetManager

        for (appWidgetId in appWidgetIds) {
            // Uses one flag per widget, for example "initialized_42" for id 42. It defaults to
            // false for widgets seen for the first time.
            val initialized = sharedPreferences.getBoolean("initialized_${appWidgetId}", false)
            if (!initialized) {
                // Schedule a delayed update
                Handler(Looper.getMainLooper()).postDelayed({
                    sharedPreferences.edit().putBoolean("initialized_${appWidgetId}", true).apply()
                    // The delayed pass saves the flag before rendering with true, so later
                    // onUpdate calls for this id skip the delay.
                    updateWidget(context, appWidgetManager, appWidgetId, true)
                }, 3000) // delay in milliseconds (3 seconds)
            }

            // Perform the initial update
            updateWidget(context, appWidgetManager, appWidgetId, initialized)
        }

    }

    fun updateWidget(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int,
            initialized: Boolean,
    ) {
        // The initialized flag is passed through unchanged to the manager, which returns one of
        // three states handled below.
        val recommendationState = viewModel.getRecommendation(initialized)
        val repository = viewModel.widgetRepository

        val views = RemoteViews(context.packageName, R.layout.recommendation_large_widget)

        when (recommendationState) {
            RecommendationWidgetState.LoggedOut -> {
                // LoggedOut shows only the centered sign-in text. INVISIBLE keeps the background's
                // layout space, while GONE removes the progress view.
                repository.setText(views, R.id.action, "Sign in to use the Balance widget", ThemeFonts.textSize(16), null, alignment = Layout.Alignment.ALIGN_CENTER)

                views.setViewVisibility(R.id.bg, View.INVISIBLE)
                views.setViewVisibility(R.id.progress, View.GONE)
                views.setViewVisibility(R.id.action, View.VISIBLE)
            }

            is LoggedInUser -> {
                // RemoteViews can only call view methods by name, so setBackgroundResource is
                // invoked through setInt on the root view.
                views.setInt(
                    android.R.id.background,
                    "setBackgroundResource",
                    R.drawable.appwidget_bg,
                )

                // If resolving either text throws IllegalFormatConversionException, the rest of
                // the try block is skipped and the error is logged. The image and visibility
                // updates below still run. If the title throws, the duration text is not set.
                try {
                    repository.setText(views, R.id.exercise_title, recommendationState.title.resolve(context), ThemeFonts.textSize(17))
                    // Prefers durationAndDescription and falls back to duration when it is null.
                    // The resolved text is trimmed before display.
                    repository.setText(views, R.id.exercise_duration, (recommendationState.durationAndDescription ?: recommendationState.duration).resolve(context).trim().toString(), ThemeFonts.textSize(13), TextWeight(150), alignment = Layout.Alignment.ALIGN_NORMAL)
                } catch (exception: java.util.IllegalFormatConversionException) {
                    Timber.d(exception, "couldn't convert ${recommendationState.duration} to string.")
                }
                views.setImageViewResource(R.id.image, recommendationState.coverResId)

                views.setViewVisibility(R.id.bg, View.VISIBLE)
                views.setViewVisibility(R.id.progress, View.GONE)
                views.setViewVisibility(R.id.action, View.GONE)
            }

            // While no recommendation is available, only the progress view is shown.
            RecommendationWidgetState.Unavailable -> {
                views.setViewVisibility(R.id.bg, View.INVISIBLE)
                views.setViewVisibility(R.id.progress, View.VISIBLE)
                views.setViewVisibility(R.id.action, View.GONE)
            }
        }

        // Only a logged-in state can carry a deep link. Any other state, or a null link, gives a
        // null URI.
        val uri = when (recommendationState) {
            is LoggedInUser -> recommendationState.deeplink?.let { Uri.parse(it) }
            else -> null
        }

        // Tapping anywhere on the widget root opens the activity built by createWidgetIntent.
        // FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent. The
        // mutability flag is required on Android 12 and later.
        views.setOnClickPendingIntent(
                android.R.id.background,
                PendingIntent.getActivity(
                        context,
                        891235,
                        AppUtils.createWidgetIntent(context, deepLinkUri = uri),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                ),
        )

        // Nothing is shown on the home screen until the built RemoteViews are pushed here for this
        // id.
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }
}
