/*
 * Downloads the bundle for singleToDownload and publishes its progress as UiState in uiStateFlow,
 * while one-shot UiEvents go out through a shared flow. startDownload reads a feature flag on each
 * call. One path runs performDownload in a viewModelScope coroutine. The other subscribes an
 * observer built from OnBundleNext, OnBundleError and OnBundleComplete to
 * bundleDownloader.download. Both paths set the state to Downloading before starting, and both do
 * nothing when singleToDownload is null.
 */
package com.dalnolix.geonosis.features.exercise.dailyMeditationDownload

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bundles.BundleDownloadManager
import bundles.BundleDownloadState
import bundles.BundleDownloader
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager
import com.dalnolix.geonosis.djinni_interfaces.Single
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import dailymeditation.OnBundleComplete
import dailymeditation.OnBundleError
import dailymeditation.OnBundleNext
import dailymeditation.UiState
import featureflags.FeatureFlagManager
import fh.e_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import managers.FeatureFlagHelper
import mn.b_2
import rn.i_2
import t0.n1_2

class DailyMeditationDownloadViewModel(
    val bundleDownloadManager: BundleDownloadManager,
    val bundleDownloader: BundleDownloader,
    val featureFlagHelper: FeatureFlagHelper,
    val userPreferencesManager: IUserPreferencesManager,
    val featureFlagManager: FeatureFlagManager,
) : ViewModel() {

    val uiStateFlow: n1_2<UiState> = e_2.n(UiState())
    val eventChannel = MutableSharedFlow<UiEvent>()
    val events = eventChannel.asSharedFlow()

    /**
     * Holds the observer from the non-coroutine path, so that onCleared can reach it.
     */
    var downloadJob: b_2? = null
    /**
     * Not touched in onCleared, because viewModelScope cancels its coroutines when the view model
     * is cleared.
     */
    var downloadCoroutineJob: Job? = null

    sealed class UiEvent {
        object Dismiss : UiEvent()
        data class NavigateToExercise(
            val exerciseStartModel: ExerciseStartModel
        ) : UiEvent()
    }

    /**
     * Must be set before startDownload is called, or neither path starts a download.
     */
    var singleToDownload: Single? = null
    override fun onCleared() {
        super.onCleared()
        // Only the observer-based download is handled here.
        downloadJob?.a()
    }

    fun startDownload() {
        if (featureFlagManager.isCoroutineDownloadEnabled()) {
            singleToDownload?.let { single ->
                val coachId = userPreferencesManager.getPreferredCoachId(single.getSingleId())
                // copy keeps every other UiState field and changes only downloadState.
                val newState = getUiState().copy(downloadState = BundleDownloadState.Downloading)
                setUiState(newState)
                downloadCoroutineJob = viewModelScope.launch {
                    performDownload(single, coachId)
                }
            }
        } else {
            singleToDownload?.let { single ->
                val coachId = userPreferencesManager.getPreferredCoachId(single.getSingleId())
                val newState = getUiState().copy(downloadState = BundleDownloadState.Downloading)
                setUiState(newState)
                // The observer is given this view model, the single and the coach id, so its
                // callbacks can update state and build the next step.
                val downloadObservable = bundleDownloader.download(single.getSingleId(), coachId, 1)
                val observer = i_2(
                    OnBundleNext(this),
                    OnBundleError(this),
                    OnBundleComplete(this, single, coachId)
                )
                downloadObservable.a(observer)
                downloadJob = observer
            }
        }
    }

    fun getUiState(): UiState {
        return uiStateFlow.value
    }

    /**
     * Same pattern as state updates: the emit happens in viewModelScope, and an event sent with no
     * active collector is dropped.
     */
    fun sendEvent(event: UiEvent) {
        viewModelScope.launch { eventChannel.emit(event) }
    }

    /**
     * Replaces the whole state value, so callers should derive it from getUiState() with copy, as
     * startDownload does.
     */
    fun setUiState(state: UiState) {
        uiStateFlow.value = state
    }
}
