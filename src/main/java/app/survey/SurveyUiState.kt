package app.survey

import app.mivovia.subtitle.UIText

/** What the survey screen shows: its texts, the answers in display order and the selected one. */
data class SurveyUiState(
    val title: UIText? = null,
    val subtitle: UIText? = null,
    val answers: List<SurveyAnswerUiState> = emptyList(),
    val selectedAnswerId: String? = null,
)

data class SurveyAnswerUiState(val id: String, val text: UIText, val isSelected: Boolean)

sealed class SurveyEvent {
    /** Leaves the survey, with a toast when the message is set. */
    data class Close(val toastMessage: UIText?) : SurveyEvent()
}
