package com.dalnolix.geonosis.features.post_exercise.fenviVo

import android.os.Bundle

/** What the feedback survey screen hands its view model. */
sealed class FenviVoViewEvent {
    /** Back: leave the survey without sending it. */
    object ExitFlow : FenviVoViewEvent()

    /** Done: send the survey and go on to the loading screen. */
    object ExitFlowComplete : FenviVoViewEvent()

    /** The free-text dialog's result bundle (INPUT_TEXT_RESULT_KEY). */
    data class InputText(val bundle: Bundle) : FenviVoViewEvent()
}
