package app.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/**
 * Builds one kind of worker from the two values WorkManager hands over; the component supplies the
 * worker's other dependencies.
 */
fun interface WorkerAssistedFactory {
    fun create(appContext: Context, parameters: WorkerParameters): ListenableWorker
}
