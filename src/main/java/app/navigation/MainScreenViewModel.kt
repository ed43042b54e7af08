package app.navigation

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics4.AnalyticsEventLogger
import app.analytics4.BrazeUserManager
import app.holder.EventResultHolder
import app.session2.ApplicationHandlers
import app.session2.SessionUpdaters
import app.purchases.PurchaseManager
import app.preferences.PreferencesProvider
import com.dalnolix.geonosis.features.home.BottomNavItem
import com.dalnolix.geonosis.features.home.MainScreenState
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData
import com.dalnolix.geonosis.features.purchases.PaywallRepeatPolicy
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The StateFlows replay their latest value to each new collector. Each channel flow from
 * receiveAsFlow hands a value to just one collector, so those suit one-shot UI events.
 */
class MainScreenViewModel(
  val eventTracker: AnalyticsEventLogger,
  val unseenExercisesHelper: ApplicationHandlers,
  val sleepTimerHelper: PreferencesProvider,
  val brazeIntegration: BrazeUserManager,
  val trialManager: EventResultHolder,
  val backendSynchronizer: SessionUpdaters,
  val repeatPaywallHelper: PaywallRepeatPolicy,
  val purchaseManager: PurchaseManager
) : ViewModel() {
  var isFirstLaunch = false

  val isLoading = MutableStateFlow(false)

  /**
   * Starts with five tabs, with false passed to Plans, Sleep and Singles, and no snackbar message.
   */
  val navItemsState = MutableStateFlow(MainScreenState(
      tabs = listOf(
          BottomNavItem.Today,
          BottomNavItem.Plans(false),
          BottomNavItem.Sleep(false),
          BottomNavItem.Singles(false),
          BottomNavItem.Profile
      ),
      snackbarMessage = SnackbarMessage(null)
  ))
  val navItems = navItemsState.asStateFlow()

  // --> events from VM -> UI
  val navEvents = createChannel<NavigationEvent>()
  val navEventsFlow = navEvents.receiveAsFlow()
  /**
   * Visibility starts as null, which is distinct from GONE; ResubscribeAttempt sets GONE after a
   * failed purchase flow.
   */
  val paywallState = MutableStateFlow(PaywallState(paywallVisibility = null))
  val paywallStateFlow = paywallState.asStateFlow()
  val paywallEvents = createChannel<ScreenAction>()
  val paywallEventsFlow = paywallEvents.receiveAsFlow()
  val exerciseEvents = createChannel<UiEvent>()
  val exerciseEventsFlow = exerciseEvents.receiveAsFlow()
  val sessionEvents = createChannel<UiEvent>()
  val sessionEventsFlow = sessionEvents.receiveAsFlow()
  val purchaseEvents = purchaseManager.getProStatusFlow()
  /** One Unit when the session must end; the screen logs out and opens the log-in flow. */
  val logoutChannel = createChannel<Unit>()
  val logoutFlow = logoutChannel.receiveAsFlow()
  /** Whether the home screen is drawn dark whatever the system theme (the sleep content sets it). */
  val forceDarkMode = MutableStateFlow(false)
  /** The duration picker requests; the screen shows one dialog per request. */
  val durationEvents = createChannel<ShowTimePicker>()
  val durationFlow = durationEvents.receiveAsFlow()
  // end -->

  var hasPendingNavigation = false
  var exerciseSetupNavData: ExerciseSetupNavData? = null
  /**
   * ShowRepeatPaywallIfNeeded sets this and shows no repeat paywall while it is true.
   */
  var repeatPaywallShown = false

  companion object {
    /**
     * The when is exhaustive, so a new FeedbackReason will not compile until it is mapped.
     * Changing a string changes the value that is logged.
     */
    fun toAnalyticsName(reason: FeedbackReason) = when(reason) {
      FeedbackReason.None -> "none"
      FeedbackReason.HelpUsImprove -> "help_us_improve"
      FeedbackReason.SatisfiedWithBalance -> "satisfied_with_balance"
      FeedbackReason.FeedbackForm -> "feedback_form"
    }
  }

  /**
   * Both jobs start at construction and are cancelled when viewModelScope is cleared.
   */
  init {
    viewModelScope.launch { collectHomeFlow() }
    viewModelScope.launch { checkLogout() }
  }

  fun handleUiEvent(uiEvent: UiEvent) {
    when (uiEvent) {
      is CoachUpdatedEvent -> {
        val result = UpdateSelectedCoach(newCoachId = uiEvent.coachId)
        viewModelScope.launch { handleResult(result) }
      }
      is PreferredTimeIndexUpdated -> {
        val result = UpdatePreferredTimeIndex(newIndex = uiEvent.newIndex)
        viewModelScope.launch { handleResult(result) }
      }
      is TimePickerTappedEvent -> {
        // forceDarkMode is read once, when the tap is handled; later changes are not passed to the
        // picker.
        val result = ShowTimePicker(data = uiEvent.data, forceDarkMode = forceDarkMode.value)
        viewModelScope.launch { resumeSuspend(result) }
      }
      // Clears only the snackbar and keeps the nav items as they are.
      DismissSnackbar -> navItemsState.update { it.copy(snackbarMessage = SnackbarMessage(message = null)) }
    }
  }

  // The view model's jobs, each run by its own class of this package.
  private fun <T> createChannel() = Channel<T>(Channel.BUFFERED)
  suspend fun collectHomeFlow(): Nothing = HomeFlowCollector(this).collect()
  suspend fun checkLogout() = LogoutChecker(this).check()
  suspend fun handleResult(result: ScreenAction) = ResultHandler(this, result)()
  suspend fun collectFlow(event: NavigationEvent) = navEvents.send(event)
  suspend fun resumeSuspend(event: ShowTimePicker) = durationEvents.send(event)

  fun resubscribeAttempt(activity: FragmentActivity) {
    viewModelScope.launch { ResubscribeAttempt(this@MainScreenViewModel, activity).run() }
  }

  fun refreshPurchaserInfoIfNeeded() {
    viewModelScope.launch { PurchaserInfoRefresher(this@MainScreenViewModel)() }
  }

  fun refreshUnseenExercisesIfStale() {
    viewModelScope.launch { RefreshUnseenExercisesIfStale(this@MainScreenViewModel).run() }
  }

  fun showRepeatPaywallIfNeeded(forceShow: Boolean) {
    viewModelScope.launch { ShowRepeatPaywallIfNeeded(this@MainScreenViewModel, forceShow).run() }
  }

  /**
   * Starts the exercise the home screen was opened with, once per view model, so a recreated view
   * does not start it again. Sleep exercises open in dark mode.
   */
  fun startExercise(setupExerciseNavData: ExerciseSetupNavData, startInSingles: Boolean) {
    if (exerciseSetupNavData != null) return
    exerciseSetupNavData = setupExerciseNavData
    viewModelScope.launch { navEvents.send(StartExercise(setupExerciseNavData, startInSingles)) }
  }

}
