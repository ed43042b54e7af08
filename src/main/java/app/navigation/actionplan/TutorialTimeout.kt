package app.navigation.actionplan

import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.functions.Action

// As a SingleOnSubscribe it loads the plan's sessions on the tatooine handler;
// as an Action it ends the duration tutorial timer.
class TutorialTimeout(
    private val viewModel: SessionSetupViewModel
) : SingleOnSubscribe<Any>, Action {

    /**
     * Posts a SessionListTask carrying the plan's sessions and this emitter. The task, not this
     * method, decides when the Single emits.
     */
    override fun subscribe(emitter: SingleEmitter<Any>) {
        val sessions = viewModel.getPlan2().sessions
        viewModel.tatooineHandler.post(SessionListTask(sessions, viewModel, emitter, 1))
    }

    override fun run() {
        // The field is cleared before completion is signalled, so a finished timer is never
        // disposed again later.
        viewModel.tutorialTimeout = null
        viewModel.timeoutFinished.value = true
    }

}
