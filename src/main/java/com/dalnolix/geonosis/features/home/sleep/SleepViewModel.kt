/*
 * Holds the sleep screen's state and turns taps into one-shot navigation, paywall and settings
 * events. At construction an experiment flag picks one of two data paths. With filters enabled, a
 * coroutine collects the repository's filter flow through SleepFiltersCollector into
 * sleepDataFlow; otherwise sleep data is loaded from the store into sleepDataLive and refreshed
 * from a combined Rx subscription. Tap handlers emit on SingleLiveEvent fields, which are exposed
 * through the lazy properties, while sendEvent pushes an Event onto the events SharedFlow. Rx
 * subscriptions from the second path are gathered in disposables.
 */
package com.dalnolix.geonosis.features.home.sleep

import app.analytics4.AnalyticsEventLogger as EventTracker
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnolix.geonosis.djinni_interfaces.PaywallSources
import com.dalnolix.geonosis.djinni_interfaces.Single
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData
import com.dalnolix.geonosis.features.settings.push_notifications.SettingsPushNotificationsSource
import com.dalnolix.geonosis.networking.updaters.DefinitionsUpdater
import experiments.ExperimentsManagerWrapper
import favorites.FavoritesHelper
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import events.SingleLiveEvent
import app.purchases.PurchaseManager
import ro.f0_2
import sleepdata.SleepData
import sleepdata.SleepDataCallable
import sleepdata.SleepDataRefreshConsumer
import sleepdata.SleepDataStore
import sleepdata.SleepDataWrapper
import sleepdata.SleepRepository
import sleepdata.SleepScreenListener
import sources.SleepSource

class SleepViewModel(
    definitionsUpdater: DefinitionsUpdater,
    favoritesHelper: FavoritesHelper,
    experimentsManagerWrapper: ExperimentsManagerWrapper,
    private val sleepRepository: SleepRepository,
    private val purchaseManager: PurchaseManager,
    private val sleepDataStore: SleepDataStore,
    val eventTracker: EventTracker
) : ViewModel(),
    SleepScreenListener {

    var savedState: Parcelable? = null

    /**
     * Internal so SleepFiltersCollector can write it; screens read sleepData, the read-only view.
     */
    internal val sleepDataFlow = MutableStateFlow(
        SleepDataWrapper(emptyList()) // Default empty state
    )
    val sleepData: StateFlow<SleepDataWrapper> = sleepDataFlow.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until every current subscriber takes the event, and
     * an event sent while nobody collects events is lost.
     */
    private val eventFlow = MutableSharedFlow<Event>()

    val events: SharedFlow<Event> = eventFlow.asSharedFlow()

    /**
     * Starts with empty lists so observers have a value before the store load finishes.
     */
    val sleepDataLive: MutableLiveData<SleepData> = MutableLiveData(SleepData(emptyList(), emptyList()))

    /**
     * lazy defers reading the event fields declared below until first access, after construction
     * has set them.
     */
    val sleepDataLiveLazy by lazy { sleepDataLive }
    val singleNavDataLazy by lazy { singleNavDataEvent }
    val paywallSourceLazy by lazy { paywallSourceEvent }
    val notificationSourceLazy by lazy { notificationSourceEvent }

    private val singleNavDataEvent = SingleLiveEvent<ExerciseSetupNavData.OfSingle>()
    private val paywallSourceEvent =
        SingleLiveEvent<PaywallSources>()
    private val notificationSourceEvent =
        SingleLiveEvent<SettingsPushNotificationsSource>()

    private val disposables = CompositeDisposable()

    sealed class Event {
        data class StartSingle(val singleNavdata: ExerciseSetupNavData.OfSingle) : Event()
        data class ShowPaywall(val source: PaywallSources) : Event()
        data class ShowSleepNotificationSettings(val source: SettingsPushNotificationsSource) :
            Event()
    }

    init {
        // The flag is read once here, so only one of the two data paths ever runs for this view
        // model.
        if (experimentsManagerWrapper.isSleepFiltersEnabled()) {
            viewModelScope.launch {
                // Filters are fetched once before collecting, and every later emission is rendered
                // against this same list. collect suspends until viewModelScope is cancelled on
                // clearing.
                val sleepFilters = sleepRepository.sleepFilters().filters
                sleepRepository.filtersFlow.collect(SleepFiltersCollector(sleepFilters, this@SleepViewModel))
            }
        } else {
            observeSleepData()
            // Reload the sleep data whenever definitions, favorites or the purchase state change
            disposables.c(
                ln.j_2.i(
                    definitionsUpdater.definitionsObservable(),
                    definitionsUpdater.secondDefinitionsLazy.value,
                    favoritesHelper.favoritesUpdates(),
                    f0_2.d(
                        purchaseManager.subscriptionUpdates()
                    )
                ).h(pn.a_2.a, 4, ln.e_2.a).p(SleepDataRefreshConsumer(this))
            )
        }
    }

    override fun onUpsellClicked() {
        paywallSourceEvent.emit(PaywallSources.SLEEP_SCREEN_UPSELL_ACTION)
    }

    override fun onSingleClicked(
        single: Single,
        isLocked: Boolean
    ) {
        // Locked singles open the paywall with the SLEEP_SCREEN source instead of navigating;
        // onUpsellClicked uses a separate source.
        if (isLocked) {
            paywallSourceEvent.emit(PaywallSources.SLEEP_SCREEN)
        } else {
            singleNavDataEvent.emit(
                ExerciseSetupNavData.OfSingle(
                    single,
                    true,
                    false,
                    SleepSource
                )
            )
        }
    }

    override fun onSleepNotificationSettingsClicked() {
        notificationSourceEvent.emit(SettingsPushNotificationsSource.Sleep)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.e()
    }


    /**
     * Launching lets non-suspending callers send an event while the emit waits for subscribers.
     */
    fun sendEvent(event: Event) {
        viewModelScope.launch {
            eventFlow.emit(event)
        }
    }

    private fun observeSleepData() {
        // The store is read through SleepDataCallable, and the observer below hands each loaded
        // SleepData to sleepDataLive.
        val sleepDataSingle: ln.p_2<SleepData> = vn.a_2(SleepDataCallable(sleepDataStore))
        val observer = rn.f_2<SleepData>(
            { sleepData: SleepData -> sleepDataLive.j(sleepData) },
            pn.a_2.e
        )
        sleepDataSingle.a(observer)
        hh.a_2.d(observer, disposables)
    }

}
