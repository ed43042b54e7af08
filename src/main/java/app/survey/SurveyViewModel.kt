/*
 * Drives a feedback survey. On creation it records the survey as displayed in shared preferences,
 * logs that it was seen, and reads the active-surveys experiment payload. If that yields a survey
 * under the first_meditation_cancelled key, its title, subtitle and answers become the UI state;
 * otherwise a Close event is sent once someone collects. uiState holds the screen content, and
 * eventFlow carries one-shot events that navigationEvents maps to leaving the exercise graph.
 */
package app.survey

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics4.AnalyticsEventLogger
import json.jsonParser
import app.experiments.ExperimentKey
import app.experiments.LifetimeSaleProvider
import app.mivovia.subtitle.DynamicText
import com.dalnolix.geonosis.djinni_interfaces.Event
import com.dalnolix.geonosis.experiments.model.ActiveSurveys
import com.dalnolix.geonosis.experiments.model.SurveyData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.map
import androidx.navigation.ActionOnlyNavDirections
import com.dalnolix.geonosis.R
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import org.json.JSONObject

class SurveyViewModel(
    private val eventTracker: AnalyticsEventLogger,
    featureFlagManager: LifetimeSaleProvider,
    sharedPreferences: SharedPreferences
) : ViewModel() {
    /**
     * Holds a default SurveyUiState until init replaces it with the parsed survey.
     */
    private val _uiState = MutableStateFlow(SurveyUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * No replay and no buffer: emit suspends while collectors receive the event, and with none
     * subscribed the event is dropped.
     */
    private val _eventChannel = MutableSharedFlow<SurveyEvent>()
    val eventFlow = _eventChannel.asSharedFlow()

    /**
     * Where the screen goes on each event: Close leaves the exercise graph the survey is shown in
     * (after the first meditation was cancelled).
     */
    val navigationEvents = eventFlow.map { ActionOnlyNavDirections(R.id.action_pop_out_of_exercise) }

    init {
        // The set returned by getStringSet must not be modified in place, so a copy is stored
        val displayedSurveys = LinkedHashSet<String>(
            sharedPreferences.getStringSet("displayed_surveys", LinkedHashSet()) ?: emptySet()
        )
        displayedSurveys.add("first_meditation_cancelled")
        sharedPreferences.edit().putStringSet("displayed_surveys", displayedSurveys).apply()
        eventTracker.trackEvent(
            Event("MeditationFeedbackSeen", AnalyticsEventLogger.propertiesOf(JSONObject()))
        )
        val activeSurveysData = featureFlagManager.getExperiment(
            ExperimentKey.ACTIVE_SURVEYS
        ).payload

        val activeSurveys = parseSurveys(activeSurveysData.toString())

        // A failed parse and a missing key both lead to the Close branch.
        val surveyData = activeSurveys?.activeSurveys?.get("first_meditation_cancelled")
        if (surveyData != null) {
            val surveyUiState = getSurveyUiState(surveyData)
            _uiState.update { surveyUiState }
        } else {
            val closeEvent = SurveyEvent.Close(null)
            // The flow has no replay, so this Close waits until a collector has subscribed.
            viewModelScope.launch {
                _eventChannel.subscriptionCount.first { it > 0 }
                _eventChannel.emit(closeEvent)
            }
        }
    }

    private fun getSurveyUiState(surveyData: SurveyData): SurveyUiState {
        val subtitle = surveyData.subtitle
        val title = surveyData.title
        val answers = surveyData.options
        // An openFieldId that matches no answer is treated as if none were set.
        val preselectedAnswer = surveyData.openFieldId?.let { answerId ->
            answers.firstOrNull { it.answerId == answerId }
        }
        // Example: answers A, B, C with openFieldId B give A and C in random order followed by B,
        // with B as the state's last field; without openFieldId all three are shuffled and that
        // field is null.
        if (preselectedAnswer == null) {
            val titleText = DynamicText(title)
            val subtitleText = DynamicText(subtitle)
            val items = answers.shuffled().map { answer ->
                SurveyAnswerUiState(answer.answerId, DynamicText(answer.answer), false)
            }
            return SurveyUiState(titleText, subtitleText, items, null)
        }
        val selectedId = preselectedAnswer.answerId
        val titleText = DynamicText(title)
        val subtitleText = DynamicText(subtitle)
        // The preselected answer is placed last, after the shuffled remaining answers
        val items = answers.filter { it.answerId != selectedId }.shuffled().map { answer ->
            SurveyAnswerUiState(answer.answerId, DynamicText(answer.answer), false)
        } + SurveyAnswerUiState(selectedId, DynamicText(preselectedAnswer.answer), false)
        return SurveyUiState(titleText, subtitleText, items, preselectedAnswer.answerId)
    }

    /** The survey closed without an answer: logged, then the screen closes. */
    fun dismiss() {
        eventTracker.logEvent(Event("MeditationFeedbackDismissed", AnalyticsEventLogger.toPropertyMap(JSONObject())))
        // Unlike the Close sent from init, this one does not wait for a subscriber and is lost if
        // nobody collects.
        viewModelScope.launch { _eventChannel.emit(SurveyEvent.Close(null)) }
    }

    private fun parseSurveys(activeSurveysData: String): ActiveSurveys? {
        return try {
            jsonParser.decodeFromString(
                ActiveSurveys.serializer(),
                activeSurveysData.replace("\\n", "<br>")
            )
        } catch (e: SerializationException) {
            null
        }
    }

}
