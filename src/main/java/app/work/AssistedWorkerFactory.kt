package app.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Provider

/**
 * The worker factory the application gives WorkManager. Keys are worker class names; each value
 * provides the [WorkerAssistedFactory] for that worker. For any other class name it returns null, so
 * WorkManager falls back to its default factory.
 */
class AssistedWorkerFactory(private val workerFactories: Map<String, Provider<*>>) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? {
        val provider = workerFactories[workerClassName] ?: return null
        return (provider.get() as WorkerAssistedFactory).create(appContext, workerParameters)
    }
}
