package repository

import android.appwidget.AppWidgetManager
import android.content.Context

/** Where the recommendation widgets are drawn: the app's context and the widget manager. */
class WidgetRepository(val context: Context, val appWidgetManager: AppWidgetManager)
