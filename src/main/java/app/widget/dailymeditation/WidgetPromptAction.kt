package app.widget.dailymeditation

import app.analytics4.AnalyticsEventLogger as EventTracker

import android.content.ComponentName

import com.dalnolix.geonosis.djinni_interfaces.Event
import com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationSmallWidget
import com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationWidgetPromptFragment

import org.json.JSONObject

/**
 * Action 0 requests a pinned small widget. Any other value dismisses the prompt.
 */
class WidgetPromptAction(val fragment: RecommendationWidgetPromptFragment, val action: Int) : () -> Unit {

    override fun invoke() {
      when (action) {
        0 -> {
          // Set before the attempt and reset to false when pinning is unsupported.
          fragment.settingsResumed = true
          val viewModel = fragment.viewModel
          viewModel.hasTrackedView = true
          // Analytics events are logged only when sourceName is non-null.
          viewModel.sourceName?.let {
            val properties = JSONObject()
            properties.put("source", it)
            viewModel.eventTracker.logEvent(Event("WidgetAddInitiated", EventTracker.createProperties(properties)))
          }
          try {
            val widgetManager = fragment.recommendationWidgetManager
            val weakApplicationContext = fragment.requireContext().applicationContext
            val appWidgetManager = widgetManager.appWidgetManager
            val isPinSupported = appWidgetManager.isRequestPinAppWidgetSupported
            if (isPinSupported) {
              appWidgetManager.requestPinAppWidget(
                ComponentName(
                  weakApplicationContext,
                  RecommendationSmallWidget::class.java
                ), null, null
              )
              // Updates are scheduled as soon as the pin request is made, without waiting for the
              // user to accept. cancelUpdatesIfNoWidgets can stop them if no widget appears.
              RecommendationWidgetManager.scheduleWidgetUpdates(
                weakApplicationContext.applicationContext
              )
            } else {
              // An unsupported launcher goes through the catch below, which logs
              // WidgetNotAvailable.
              throw IllegalStateException("Cannot add widget")
            }
          } catch (e: IllegalStateException) {
            with(fragment.viewModel) {
              sourceName?.let {
                val properties = JSONObject()
                properties.put("source", it)
                eventTracker.logEvent(Event("WidgetNotAvailable", EventTracker.createProperties(properties)))
              }
            }
            fragment.settingsResumed = false
          }
        }
        else -> {
          val viewModel = fragment.viewModel
          viewModel.sourceName?.let {
            val properties = JSONObject()
            properties.put("source", it)
            viewModel.eventTracker.logEvent(Event("WidgetDismissed", EventTracker.createProperties(properties)))
          }
          // The prompt is closed before the flag is reset.
          fragment.closePrompt()
          fragment.settingsResumed = false
        }
      }
    }
  }
