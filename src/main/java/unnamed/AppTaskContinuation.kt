/*
 * Holds independent suspend routines. They save the app version and build once an awaited value is
 * ready, and move queued requests into launched jobs under a mutex. They pass data through a chain
 * of migrations, and download a URL into a scratch file before moving it to its destination. They
 * also pick an initial sleep filter and publish it to a state flow. Only observeInitialFilter
 * depends on another routine, calling resolveInitialFilter first.
 */
package unnamed

import android.content.SharedPreferences
import android.net.Uri
import com.amplitude.android.plugins.AndroidLifecyclePlugin
import com.dalnolix.geonosis.features.home.sleep.FilterModel
import com.dalnolix.geonosis.features.home.sleep.SectionsModel
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import okhttp3.OkHttpClient
import okhttp3.Request

class AppTaskContinuation {
    @Throws(Throwable::class)
    suspend fun persistAppVersion(
        appTask: AndroidLifecyclePlugin,
        storage: pp,
        version: String,
        build: String
    ) {
        // Suspends before touching storage, so both writes happen only after this await completes.
        appTask.g().l.await()
        try {
            // Version is written before build; if that write throws, build is not written.
            storage.g(le9.APP_VERSION, version)
            storage.g(le9.APP_BUILD, build)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the broad catch below cannot swallow it; any other
            // failure is only logged and never reaches the caller.
            throw e
        } catch (e: Throwable) {
            appTask.g().h().a("Failed to persist app version/build: $e")
        }
    }

    // Takes queued requests one at a time and launches a job for each while the scope is active.
    @Throws(Throwable::class)
    suspend fun processQueue(scope: CoroutineScope, task: RequestQueue) {
        while (scope.isActive) {
            // Polling and job registration both lock task.mutex, so a poll never interleaves with
            // changes to jobs or keyedJobs.
            val mutex = task.mutex
            mutex.lock()
            val request = try {
                task.requests.poll() as QueuedRequest?
            } finally {
                mutex.unlock()
            }
            // An empty queue yields and waits 10 ms before polling again, and isActive is
            // rechecked each pass, so cancelling the scope ends the loop.
            if (request == null) {
                yield()
                delay(10L)
            } else {
                val job: Job = scope.launch { }
                val jobsMutex = task.mutex
                jobsMutex.lock()
                try {
                    // Keyed requests map the job to its key in keyedJobs; unkeyed ones are
                    // appended to jobs.
                    if (request.isKeyed) {
                        task.keyedJobs[job] = request.key
                    } else {
                        task.jobs.add(job)
                        job.invokeOnCompletion { }
                    }
                } finally {
                    jobsMutex.unlock()
                }
            }
        }
    }

    // Runs every migration that asks for it, passing the data along and recording a clean-up step for each.
    @Throws(Throwable::class)
    suspend fun applyMigrations(
        migrations: List<fy8>,
        cleanUps: ArrayList<Any?>,
        initialData: Any?
    ): Any? {
        var data = initialData
        for (migration in migrations) {
            // Migrations run in list order, and each sees the data returned by the last one
            // applied; an empty list returns initialData unchanged.
            if (migration.a(data)) {
                cleanUps.add(s42(migration, null, 0))
                // A ClassCastException is thrown here unless migration.e.value is a
                // SharedPreferences.
                data = migration.b(iy8(migration.e.value as SharedPreferences, migration.f), data)
            }
        }
        return data
    }

    @Throws(Throwable::class)
    suspend fun downloadFileFromUrl(
        downloader: FileDownloader,
        url: String,
        fileName: String,
        destination: File,
        progress: FlowCollector<Float>
    ) {
        // Progress jumps from 0 straight to 1, with no values in between.
        progress.emit(0.0f)
        // A URL ending in /audio/track.mp3 gives directory/track.mp3; a URL with no path segment
        // throws at the !! instead.
        val sourceFile = File(
            downloader.directory as File,
            Uri.parse(url).lastPathSegment!!
        )
        sourceFile.delete()
        val request = Request.Builder().url(url).get().build()
        val client = downloader.client as OkHttpClient
        val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
        // A non-2xx response is closed and turned into an IOException carrying its code and
        // message.
        if (!response.isSuccessful) {
            response.close()
            throw IOException("Download file $url failed. Code: ${response.code}. Message: ${response.message}")
        }
        coroutineScope {
            // Both streams are closed by use; a null body writes nothing, so the exists check
            // below skips the move.
            response.body?.byteStream()?.use { input ->
                sourceFile.outputStream().use { output -> input.copyTo(output) }
            }
        }
        if (sourceFile.exists()) {
            val parentDir = destination.parentFile!!
            parentDir.mkdirs()
            // renameTo reports failure by returning false, so that is turned into an IOException;
            // parent directories are created first.
            if (!sourceFile.renameTo(destination)) {
                throw IOException("Error renaming $sourceFile to $destination")
            }
        }
        progress.emit(1.0f)
        q0a.a.j(
            "[DOWNLOAD_DEBUG] downloadFileFromUrl: saved file to ${destination.absolutePath} [${Thread.currentThread().name}] $fileName"
        )
    }

    @Throws(Throwable::class)
    suspend fun resolveInitialFilter(
        viewModel: SleepSectionsViewModel
    ): FilterModel? {
        val sections = (viewModel.repository as SleepSectionsRepository).sections as Deferred<SectionsModel>
        val filters = sections.await().filters
        // Returns the filter whose id equals initialFilterSelection, else the first filter, else
        // null for an empty list.
        for (filter in filters) {
            if (filter.id == sections.await().initialFilterSelection) {
                return filter
            }
        }
        return sections.await().filters.firstOrNull() as FilterModel?
    }

    @Throws(Throwable::class)
    suspend fun observeInitialFilter(
        viewModel: SleepSectionsViewModel,
        state: MutableStateFlow<Any?>
    ) {
        val model = resolveInitialFilter(viewModel)
        var id: String? = null
        var sections: List<Any?>? = null
        if (model != null) {
            id = model.id
            sections = model.sections
        }
        q0a.a.a("SINGLE_SECTIONS ----- INITIAL FILTER: $id $sections")
        // Retries compareAndSet until it succeeds, so model replaces whatever value is current
        // even under concurrent updates.
        do {
            val value = state.value
        } while (!state.compareAndSet(value, model))
    }
}
