/*
 * Reacts to each assignment of the view model's plan property. It pushes the new plan into the
 * view model's LiveData, decides whether to show the duration tutorial, and starts building the
 * session rows; assigning null does nothing. The plan data load is zipped with a Single that posts
 * the session list to the tatooine handler, and SessionModelsZipper combines the two results. The
 * subscription joins the view model's disposables, so onCleared ends it.
 */
package app.navigation.actionplan

import androidx.lifecycle.ViewModel

import app.setup.SessionModelsZipper

import com.dalnolix.geonosis.djinni_interfaces.Plan
import com.dalnolix.geonosis.djinni_interfaces.Single

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single as RxSingle
import io.reactivex.rxjava3.kotlin.addTo

import java.util.concurrent.TimeUnit

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import androidx.lifecycle.LiveData

/**
 * Delegate behind a view model property. Kind 0 expects a SessionSetupViewModel owner and a Plan
 * value; a mismatched owner throws ClassCastException.
 */
class PlanChangeListener(
    private val owner: ViewModel,
    private val kind: Int
)  : ObservableProperty<Any?>(null) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: Any?,
        newValue: Any?

    ) {
        when (kind) {
            0 -> {
                val plan = newValue as Plan?
                val viewModel = owner as SessionSetupViewModel
                val prefs = viewModel.sharedPreferences
                if (plan != null) {
                    viewModel.run {
                        planLive.value = plan
                        planNameLive.value = plan.name
                        isFavoriteLiveData.value = plan.isFavorited
                        // setSelectedIndex reads the plan through getPlan2, and that works here
                        // because afterChange runs after the new value is stored.
                        setSelectedIndex(plan.currentSessionIndex)
                        // True only when the current session is unstarted, its id is one of the
                        // two listed, the seen flag is unset and the view model has not suppressed
                        // the tutorial.
                        val shouldShowTutorial =
                            plan.currentSession.hasBeenStarted.not()
                                    && plan.currentSession.sessionId in listOf(
                                "foundations1-day2",
                                "advanced1-day2"
                            )
                                    && !prefs.getBoolean("has_seen_duration_tutorial", false)
                                    && !tutorialSuppressed
                        if (shouldShowTutorial) {
                            // The seen flag is stored as soon as the tutorial is chosen, so it
                            // shows at most once per preference store.
                            prefs.edit()
                                .putBoolean("has_seen_duration_tutorial", true)
                                .apply()
                            // Any earlier timer is disposed first, so only one five-second timer
                            // can set timeoutFinished through TutorialTimeout.run.
                            tutorialTimeout?.dispose()
                            tutorialTimeout = null
                            val timeout = Completable.timer(5L, TimeUnit.SECONDS, scheduler)
                                .subscribe(TutorialTimeout(this))
                            tutorialTimeout = timeout
                        }
                        showDurationTutorial.value = shouldShowTutorial
                        planIdLive.value = planHelper.getDetailLottieRes(plan.planId, false)
                        RxSingle.zip(
                            planProvider.loadPlanData(plan),
                            RxSingle.create(TutorialTimeout(this)),
                            SessionModelsZipper(this, plan, shouldShowTutorial)
                        )
                            .subscribe()
                            .addTo(disposables)
                    }
                }
            }
            // The other kinds were another version's profile screen (its ProfileViewModel is left
            // out); only kind 0 is created.
            else -> throw IllegalStateException("PlanChangeListener kind $kind")
        }
    }

}
