package app.exercise

import audio.AudioHelper

/** Kind 1 stops every sound the exercise plays; it runs on the audio helper's handler. */
class HandlerTask(private val audioHelper: AudioHelper, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) audioHelper.stopAll()
    }
}
