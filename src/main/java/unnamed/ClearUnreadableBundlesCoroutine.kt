/*
 * Holds three unrelated suspend routines. clearUnreadableBundles removes each locale's audio
 * bundle for a path from the downloaded set, drops its stored unreadable id for the MALE locale,
 * and requests a fresh download. observeStarted passes the exercise-setup view model and handlers
 * to a block that repeatOnLifecycleStage runs at STARTED. runRecomposer claims the recomposer,
 * adds a global snapshot apply observer and a shared running-set entry, invalidates remembered
 * scopes, runs the block with the frame clock, and undoes each registration in finally.
 */
package unnamed

import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupViewModel

class ClearUnreadableBundlesCoroutine {
    suspend fun clearUnreadableBundles(
        locales: Set<CoachId>,
        contentSyncManager: ContentSyncManager,
        path: String
    ) {
        locales.forEach { locale ->
            val repository = contentSyncManager.repository
            val bundleName = BundleManifest.audioBundleName(path, locale)
            val downloadedBundles = repository.downloadedBundles
            // persist runs only when remove returned a previous entry, so a bundle name that was
            // not downloaded causes no write.
            if (downloadedBundles.bundles.remove(bundleName) != null) {
                downloadedBundles.persist()
            }
            // Only a path listed as unreadable together with the MALE locale reaches the
            // preference edit; other locales skip it.
            if (repository.unreadableBundleIds.contains(path) &&
                locale == CoachId.MALE) {
                val preferences = repository.preferencesStore.preferences
                // Starts empty so a null from getStringSet still leaves a set to subtract from.
                var bundleIds: Set<String> = emptySet()
                val storedIds = preferences.getStringSet("unreadable_apk_audio_bundle_ids", emptySet())
                if (storedIds != null) {
                    bundleIds = storedIds
                }
                val updatedIds = SetsExtra.minusElement(bundleIds, bundleName)
                preferences.edit().putStringSet("unreadable_apk_audio_bundle_ids", updatedIds).apply()
            }
            // Requested for every locale, whether or not a bundle was removed, at HIGH priority
            // with false as the last argument.
            contentSyncManager.scheduleDownload(
                path,
                locale,
                TaskPriority.HIGH,
                false
            )
        }
    }

    suspend fun observeStarted(
        lifecycleOwner: LifecycleHost,
        exerciseSetupViewModel: ExerciseSetupViewModel,
        metronomeToggleClick: ClickHandler,
        loadingProgressBarHolder: LogoutTaskHolder,
        onMappedDataPointClicked: ClickHandler,
        transitionState: StateHolder
    ) {
        lifecycleOwner.repeatOnLifecycleStage(
            LifecycleStage.STARTED,
            ObserveStartedBlock(
                exerciseSetupViewModel,
                metronomeToggleClick,
                loadingProgressBarHolder,
                onMappedDataPointClicked,
                transitionState,
                null,
                5.toByte()
            )
        )
    }

    suspend fun runRecomposer(
        parentCoroutineContext: CoroutineHost,
        recomposer: RecomposerEngine,
        frameClock: FrameClock,
        block: ScopedAction
    ) {
        // The caller's Job is kept so the finally step clears runnerJob only if it still belongs
        // to this run.
        val effectJob = JobLookup.jobOf(parentCoroutineContext.coroutineContext)

        // The checks and the runnerJob assignment share one lock, so two concurrent callers cannot
        // both pass the already-running check.
        synchronized(recomposer.stateLock) {
            val closeCause = recomposer.closeCause
            if (closeCause != null) {
                throw closeCause
            }
            if (recomposer.stateFlow.value <= RecomposerPhase.ShuttingDown) {
                throw IllegalStateException("Recomposer shut down")
            }
            if (recomposer.runnerJob != null) {
                throw IllegalStateException("Recomposer already running")
            }
            recomposer.runnerJob = effectJob
            if (recomposer.deriveStateLocked() != null) {
                RuntimeChecks.fail("called outside of runRecomposeAndApplyChanges")
            }
        }

        val snapshotStateObserver = SnapshotObserverLambda(13.toByte(), recomposer)
        GlobalSnapshots.advanceGlobalSnapshot(GlobalSnapshots.emptyLambda)
        synchronized(GlobalSnapshots.lock) {
            GlobalSnapshots.applyObservers = GlobalSnapshots.applyObservers + snapshotStateObserver
        }
        val snapshotHandle = ApplyObserverHandle(snapshotStateObserver)
        val snapshotScope = recomposer.recomposerInfo
        var oldValue: PersistentLinkedSet
        var newValue: PersistentLinkedSet
        // Append this recomposer to the shared set of running recomposers (lock-free retry)
        do {
            oldValue = RecomposerEngine.runningRecomposers.value as PersistentLinkedSet
            val entries = oldValue.entries
            // An existing entry keeps the same set, which ends the loop without a compareAndSet;
            // an empty set makes the scope first and last with end markers on both sides;
            // otherwise the old tail links forward to the scope. Example: adding B to [A] gives
            // first A, last B, A linked (end, B), B linked (A, end).
            newValue = when {
                entries.containsKey(snapshotScope) -> oldValue
                oldValue.isEmpty() -> {
                    val tail = ChainEnd.marker
                    PersistentLinkedSet(snapshotScope, snapshotScope, entries.put(snapshotScope, Links(tail, tail)))
                }
                else -> {
                    val oldTail = oldValue.lastElement
                    val oldTailValue = entries[oldTail]!! as Links
                    val updatedValues =
                        entries.put(oldTail, Links(oldTailValue.previous, snapshotScope))
                            .put(snapshotScope, Links(oldTail, ChainEnd.marker))
                    PersistentLinkedSet(oldValue.firstElement, snapshotScope, updatedValues)
                }
            }
        } while (oldValue !== newValue && !RecomposerEngine.runningRecomposers.compareAndSet(oldValue, newValue))

        try {
            val invalidations = synchronized(recomposer.stateLock) { recomposer.knownCompositionsLocked() }
            // Only RememberedScope slots are invalidated; the safe cast skips every other entry.
            invalidations.forEach { composition ->
                (composition as TrackedComposition).slotTable.slots.forEach { (it as? RememberedScope)?.invalidate() }
            }

            // Suspends for the block's lifetime; the finally below runs on return, exception or
            // cancellation.
            CoroutineScopes.runScoped(FrameClockBlock(frameClock, block, null, 6.toByte()))
        } finally {
            snapshotHandle.dispose()

            synchronized(recomposer.stateLock) {
                // Skipped if another run has replaced runnerJob since.
                if (recomposer.runnerJob === effectJob) {
                    recomposer.runnerJob = null
                }
                if (recomposer.deriveStateLocked() != null) {
                    RuntimeChecks.fail("called outside of runRecomposeAndApplyChanges")
                }
            }

            // Remove this recomposer from the shared set again (lock-free retry)
            do {
                oldValue = RecomposerEngine.runningRecomposers.value as PersistentLinkedSet
                // Mirrors the insertion loop; when remove returns the same instance, the loop ends
                // without a compareAndSet.
                newValue = oldValue.remove(snapshotScope)
            } while (oldValue !== newValue && !RecomposerEngine.runningRecomposers.compareAndSet(oldValue, newValue))
        }
    }
}
