/*
 * Draws the small recommendation home-screen widget. It follows the same flow as the large widget:
 * a Hilt entry point, an immediate render per id, and a delayed second render three seconds later
 * for ids not yet marked initialized. In addition, it reads the widget's minimum size from its
 * options. On Android 12 and later, it sets both text sizes from a value scaled by that width. Its
 * text content and sizes also differ: the duration is shown without a description, and the sign-in
 * message is split over two lines.
 */
package com.dalnolix.geonosis.features.widget.dailyMeditation

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.util.Size
import android.util.TypedValue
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
import timber.log.Timber
import typography.ThemeFonts
import utils.AppUtils

class RecommendationSmallWidget : AppWidgetProvider() {

    /**
     * Set in onUpdate before any call to updateWidget, which depends on it.
     */
    lateinit var viewModel: RecommendationWidgetManager

    /**
     * Gives this provider lookup access to singleton objects, since it obtains them through
     * EntryPoints.get.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface WidgetEntryPoint {
        val sharedPreferences: SharedPreferences
        val smallWidgetRecommendationViewModel: RecommendationWidgetManager
        val appWidgetManager: AppWidgetManager
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        Timber.i("Updating SMALL widget. ids: ${appWidgetIds.size}")

        // Grab instance of view model from context
        val entryPoint = EntryPoints.get(
                context.applicationContext, WidgetEntryPoint::class.java)
        val sharedPreferences = entryPoint.sharedPreferences
        viewModel = entryPoint.smallWidgetRecommendationViewModel
        entryPoint.appWidgetManager

        for (appWidgetId in appWidgetIds) {
            // The key is per widget id, for example "initialized_7". A missing key reads as false,
            // so a new widget gets the delayed second pass.
            val initialized = sharedPreferences.getBoolean("initialized_${appWidgetId}", false)
            if (!initialized) {
                // Schedule a delayed update
                Handler(Looper.getMainLooper()).postDelayed({
                    // The flag is written before the delayed render, so a later onUpdate for the
                    // same id renders only once.
                    sharedPreferences.edit().putBoolean("initialized_${appWidgetId}", true).apply()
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
    ){

        // Options are read through the repository's AppWidgetManager rather than the method's
        // parameter. They reflect the size the launcher reported for this id.
        val options = viewModel.widgetRepository.appWidgetManager.getAppWidgetOptions(appWidgetId)

        // Width in dp
        val minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0)
        // Height in dp
        val minHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)

        val size = Size(minWidth, minHeight)

        val recommendationState = viewModel.getRecommendation(initialized)
        val repository = viewModel.widgetRepository

        val views = RemoteViews(context.packageName, R.layout.recommendation_small_widget)

        // Only the width feeds the scaling below. The height read above is not used beyond the
        // Size object.
        val sizeInPx = size.width

        // The font size comes from AppUtils.scaleForWidth with the width and the bounds 130 and
        // 155. The same value is applied to both the title and the duration.
        val titleFontSize = AppUtils.scaleForWidth(sizeInPx, 130, 155)
        // Below Android 12, the layout's own text sizes are kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            views.setTextViewTextSize(R.id.exercise_title, TypedValue.COMPLEX_UNIT_PX, titleFontSize)
            views.setTextViewTextSize(R.id.exercise_duration, TypedValue.COMPLEX_UNIT_PX, titleFontSize)
        }

        when (recommendationState) {
            RecommendationWidgetState.LoggedOut -> {
                // The explicit line break splits the sign-in message over two centered lines to
                // fit the narrow widget.
                repository.setText(views, R.id.action, "Sign in to use the\nBalance widget", ThemeFonts.textSize(12), null, alignment = Layout.Alignment.ALIGN_CENTER)
                views.setViewVisibility(R.id.bg, View.INVISIBLE)
                views.setViewVisibility(R.id.progress, View.GONE)
                views.setViewVisibility(R.id.action, View.VISIBLE)
            }

            is LoggedInUser -> {
                // setBackgroundResource is called by name through setInt, since RemoteViews cannot
                // call it directly.
                views.setInt(
                        android.R.id.background,
                        "setBackgroundResource",
                        R.drawable.appwidget_bg,
                )

                // IllegalFormatConversionException from resolving either text is logged and skips
                // the rest of this block. If the title fails, the duration is left unset, but the
                // image and visibility steps still run.
                try {
                    repository.setText(views, R.id.exercise_title, recommendationState.title.resolve(context), ThemeFonts.textSize(13))
                    // Unlike the large widget, only duration is shown, trimmed, at size 12 with no
                    // weight given.
                    repository.setText(views, R.id.exercise_duration, recommendationState.duration.resolve(context).trim().toString(), ThemeFonts.textSize(12), null)

                } catch (exception: java.util.IllegalFormatConversionException) {
                    Timber.d(exception, "couldn't convert ${recommendationState.duration} to string.")
                }

                views.setImageViewResource(R.id.image, recommendationState.coverResId)

                // On Android 12 and later, the title's padding is cleared, alongside the scaled
                // text sizes set above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    views.setViewPadding(R.id.exercise_title, 0, 0, 0, 0)
                }
                views.setViewVisibility(R.id.bg, View.VISIBLE)
                views.setViewVisibility(R.id.progress, View.GONE)
                views.setViewVisibility(R.id.action, View.GONE)

            }

            // With no recommendation yet, the widget shows only the progress view. The background
            // stays invisible but keeps its space.
            RecommendationWidgetState.Unavailable -> {
                views.setViewVisibility(R.id.bg, View.INVISIBLE)
                views.setViewVisibility(R.id.progress, View.VISIBLE)
                views.setViewVisibility(R.id.action, View.GONE)
            }
        }

        // The deep link exists only for a logged-in state. A null link or any other state gives a
        // null URI.
        val uri = when (recommendationState) {
            is LoggedInUser -> recommendationState.deeplink?.let { Uri.parse(it) }
            else -> null
        }

        // A tap on the root opens the activity from createWidgetIntent. FLAG_UPDATE_CURRENT
        // refreshes the extras of a matching existing PendingIntent, and FLAG_IMMUTABLE satisfies
        // Android 12's mutability requirement.
        views.setOnClickPendingIntent(
                android.R.id.background,
                PendingIntent.getActivity(
                        context,
                        891235,
                        AppUtils.createWidgetIntent(context, deepLinkUri = uri),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                ),
        )
        // The widget shows the new content only once these views are pushed to the manager for
        // this id.
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }
}
