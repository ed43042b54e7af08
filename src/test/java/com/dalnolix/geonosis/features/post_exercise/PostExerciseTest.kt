/*
 * Plays a plan session or a single through ExercisePlayer, then walks the post-exercise screens by
 * clicking real views and waiting for each navigation to land. At each step it checks what the
 * screen reads from the core. The rating routes the flow: app_rating4 leads on to the report, or
 * to the level-up screen first when a skill rises; app_rating1 opens the FenviVo survey; continue
 * with no rating goes through the keep-feedback question. Some tests seed the core with earlier
 * exercise results through handleExerciseResult, to reach a plan's last session or a skill's
 * level-up. Backend entitlements outlive a test within the class, so they are revoked after each
 * test.
 */
package com.dalnolix.geonosis.features.post_exercise

import android.view.View
import android.view.View.MeasureSpec
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dalnolix.geonosis.features.inputText.InputTextDialogFragment
import app.exercise.report.HeaderRow
import app.exercise.report.ReportAdapter
import app.fenvivo.Text
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.GeonosisApplication
import com.dalnolix.geonosis.MainActivity
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import com.dalnolix.geonosis.features.exercise.ExercisePlayer
import androidx.navigation.fragment.FragmentNavigator
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.features.post_exercise.fenviVo.FenviVoFragment
import com.dalnolix.geonosis.features.post_exercise.completed_daily_session.CompletedDailySessionFragment
import com.dalnolix.geonosis.features.post_exercise.next_plan_recommendation.NextPlanRecommendationFragment
import com.dalnolix.geonosis.features.home.plan_setup.PlanSelectSessionFragment
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupFragment
import com.dalnolix.geonosis.features.post_exercise.feedback.FeedbackFragment
import app.exercise.setup.SmallCardTransition
import app.home2.PlanTapped
import android.graphics.RectF
import unnamed.ExerciseSetupAction
import unnamed.HomeSection
import com.dalnolix.geonosis.features.post_exercise.levelUp.LevelUpFragment
import app.parcel.SkillLeveledUp
import java.util.UUID
import com.dalnolix.geonosis.features.post_exercise.loading.ZenreMexLoadingFragment
import com.dalnolix.geonosis.features.post_exercise.report.ZenreMexReportFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import androidx.lifecycle.Lifecycle
import android.app.Activity
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import java.util.concurrent.TimeUnit

/**
 * After a plan session played from the start: the feedback screen's continue (or a high rating)
 * goes through the loading screen to the report; a rating of 3 or less opens the FenviVo survey first.
 */
@RunWith(RobolectricTestRunner::class)
class PostExerciseTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    /** The grants live in the class's JVM: the next test starts from none. */
    @After fun revokeGrants() { BackendServer.revokeEntitlements() }

    /**
     * Starts the plan's current session and plays it to its end, so the returned activity is
     * already on the feedback screen.
     */
    private fun played(): MainActivity = ExercisePlayer.startPlanSession().also { ExercisePlayer.play(it) }

    /** Taps the current screen's view, then lets the program settle until it shows [next] (its fragment in place). */
    private fun tap(activity: MainActivity, id: Int, next: Int) {
        AppStart.current(activity)!!.requireView().findViewById<View>(id)!!.performClick()
        // The destination id and the fragment in place must agree. The destination can already be
        // the new one while the old fragment is still shown, and a later findViewById would then
        // search the old screen.
        AppStart.settleUntil {
            val shown = activity.navController.currentDestination as? FragmentNavigator.Destination
            shown?.id == next && shown.className == AppStart.current(activity)?.javaClass?.name
        }
    }

    /**
     * Checks that the report came through the loading screen, which is the back-stack entry
     * directly beneath it. It also checks that the header row shows the played exercise's title
     * and the core's total time trained.
     */
    private fun assertReport(activity: MainActivity) {
        assertEquals(R.id.zenreMexReportFragment, AppStart.destination(activity))
        val before = activity.navController.previousBackStackEntry!!.destination as FragmentNavigator.Destination
        assertEquals(ZenreMexLoadingFragment::class.java.name, before.className)
        val report = AppStart.current(activity) as ZenreMexReportFragment
        // The header is taken as the adapter's first item; the cast fails the test if the report
        // starts with another row type.
        val header = (report.binding.recyclerView.adapter as ReportAdapter).items.first() as HeaderRow
        val model = report.argsViewModel.exerciseStartModel
        assertEquals(model.exerciseModel.title, header.title)
        val progress = (RuntimeEnvironment.getApplication() as GeonosisApplication).iApplication.progressManager
        assertEquals(progress.timeTrained, header.timeTrained)
    }

    @Test
    fun continueWithNoRatingAsksToKeepFeedbackThenLoadsTheReport() {
        val activity = played()
        assertEquals(R.id.feedbackFragment, AppStart.destination(activity))
        // With no rating, continue leads to the keep-feedback question, whose rate button then
        // goes on through loading to the report.
        tap(activity, R.id.continue_button, R.id.feedbackEnabledFragment)
        tap(activity, R.id.button_rate_app, R.id.zenreMexReportFragment)
        assertReport(activity)
    }

    @Test
    fun theAppLeftAndReopenedWhileTheReportLoadsStillOpensTheReport() {
        val activity = played()
        tap(activity, R.id.continue_button, R.id.feedbackEnabledFragment)
        // A plain click instead of tap: tap would wait for the report and so pass the window in
        // which the app has to be left.
        AppStart.current(activity)!!.requireView().findViewById<View>(R.id.button_rate_app)!!.performClick()
        // The loading screen stays at least two seconds: the app is left within them.
        for (i in 0 until 20) {
            val loading = AppStart.current(activity) as? ZenreMexLoadingFragment
            // Waits until the loading fragment is at least started. The loop gives up after 20
            // steps of 50 ms, about one second, and the assertion below then fails if loading
            // never showed.
            if (loading != null && loading.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) break
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        }
        assertEquals(R.id.zenreMexLoadingFragment, AppStart.destination(activity))
        // Pauses and stops the activity through its non-public perform methods, as the system does
        // when the user leaves the app; the argument lists must match those methods' signatures,
        // because reflection resolves them at run time.
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, activity, "performPause")
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, activity, "performStop", from(Boolean::class.java, false), from(String::class.java, "stop"))
        // The two settle passes run whatever was queued while the activity is stopped, before it
        // comes back.
        AppStart.settle()
        AppStart.settle()
        // Restart and then resume bring the activity back in the framework's order; after that the
        // report must still be reached.
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, activity, "performRestart", from(Boolean::class.java, true))
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, activity, "performResume", from(Boolean::class.java, false), from(String::class.java, "resume"))
        AppStart.settle()
        AppStart.settleUntil { AppStart.destination(activity) == R.id.zenreMexReportFragment }
        assertReport(activity)
    }

    @Test
    fun turningFeedbackOffForThePlanLeavesItOffInTheCore() {
        val activity = played()
        // The plan id is read now, from the feedback fragment, because the taps that follow
        // replace that fragment.
        val planId = (AppStart.current(activity) as FeedbackFragment).exerciseStartModelProvider.exerciseStartModel.planId!!
        tap(activity, R.id.continue_button, R.id.feedbackEnabledFragment)
        // Not now returns to the feedback screen. The core learns the change asynchronously, so
        // the test waits on the core's own answer before asserting.
        tap(activity, R.id.button_not_now, R.id.feedbackFragment)
        val core = (RuntimeEnvironment.getApplication() as GeonosisApplication).iApplication
        AppStart.settleUntil { !core.exerciseFeedbackManager.isPlanFeedbackEnabled(planId) }
        assertEquals(false, core.exerciseFeedbackManager.isPlanFeedbackEnabled(planId))
    }

    @Test
    fun theDaysFirstSessionShowsItsWeekThenTheNextPlanWhoseButtonOpensItsSessionsAndTheirPicker() {
        val activity = played()
        val planId = (AppStart.current(activity) as FeedbackFragment).exerciseStartModelProvider.exerciseStartModel.planId!!
        // A rating of 4 goes straight to the report, with neither the survey nor the keep-feedback
        // question.
        tap(activity, R.id.app_rating4, R.id.zenreMexReportFragment)
        tap(activity, R.id.continue_button, R.id.completedDailySessionFragment)
        val week = (AppStart.current(activity) as CompletedDailySessionFragment).viewModel.weekData
        // Seven days, of which exactly one is the current day, and that day counts as trained
        // after the session just played; single fails if no day or several days are current.
        assertEquals(7, week.size)
        assertTrue(week.single { it.isCurrentDay }.didTrain)

        // The next plan is a premium one: the user's subscription (the test's own purchase, which the backend answers
        // as the user's paid status at a log-in) opens it.
        val core = (RuntimeEnvironment.getApplication() as GeonosisApplication).iApplication
        // The grant reaches the core only at a log-in, so the log-in follows it.
        BackendServer.grantEntitlement(core.userManager.rcUuid, "pro", "monthly")
        AppStart.logIn(core.userManager.email)
        tap(activity, R.id.action_button, R.id.nextPlanRecommendationFragment)
        // The expected plan is the one the core places after the plan just played.
        val next = core.planManager.getNextPlanId(planId)
        val recommendation = (AppStart.current(activity) as NextPlanRecommendationFragment)
        // Clicks the button only once the recommendation's title has turned non-empty.
        AppStart.settleUntil { recommendation.requireView().findViewById<android.widget.TextView>(R.id.title)!!.text.isNotEmpty() }
        tap(activity, R.id.button, R.id.planSelectSessionFragment)
        assertEquals(next, (AppStart.current(activity) as PlanSelectSessionFragment).navArgs.plan.planId)
        // Its session picker.
        AppStart.current(activity)!!.requireView().findViewById<View>(R.id.session_picker_button)!!.performClick()
        AppStart.settleUntil { AppStart.destination(activity) == R.id.alvoLorFragment }
        assertEquals(R.id.alvoLorFragment, AppStart.destination(activity))
    }

    @Test
    fun aSingleAsTheDaysFirstShowsItsWeekThenThePaywallForAFreeUser() {
        // startSingle waits only until the setup screen is left; this wait pins the destination to
        // the exercise screen before playing.
        val activity = ExercisePlayer.startSingle().first
        AppStart.settleUntil { AppStart.destination(activity) == R.id.exerciseFragment }
        ExercisePlayer.play(activity)

        tap(activity, R.id.app_rating4, R.id.zenreMexReportFragment)
        tap(activity, R.id.continue_button, R.id.completedDailySessionFragment)
        // No plan to recommend next; the user holds no purchase on the billing backend: the paywall.
        ShadowChoreographer.setPaused(true)
        // The choreographer was paused just before this click, so frame callbacks do not run while
        // the looper settles onto the paywall.
        AppStart.current(activity)!!.requireView().findViewById<View>(R.id.action_button)!!.performClick()
        AppStart.settleUntil { AppStart.destination(activity) == R.id.paywallFragment }
        assertEquals(R.id.paywallFragment, AppStart.destination(activity))
    }

    @Test
    fun aPlansLastSessionLeadsFromTheReportToTheNextPlan() {
        // Same steps as ExercisePlayer.startPlanSession up to the tap, with results for the plan's
        // earlier sessions recorded in between so the tap opens the last session.
        AppStart.signedInUser()
        val activity = AppStart.start()
        val today = AppStart.home(activity, true).todayViewModel
        AppStart.settleUntil { !today.planManager.planStateFlow.value.isNullOrEmpty() }
        val plan = today.planManager.planStateFlow.value!!.values.first()
        // All its sessions but the last were done earlier today.
        val core = (RuntimeEnvironment.getApplication() as GeonosisApplication).iApplication
        val sessions = core.planManager.getPlan(plan.planId)!!.sessions
        sessions.dropLast(1).forEachIndexed { i, session ->
            val at = System.currentTimeMillis() / 1000 - 60L * (sessions.size - i)
            core.handleExerciseResult(ExerciseResult(session.sessionId, HashMap(), 30, at - 30, at, 0, UUID.randomUUID().toString(), true, ArrayList()))
        }
        today.onUiEvent(PlanTapped(SmallCardTransition(RectF()), 3, plan, HomeSection.PLANS_CAROUSEL, 0))
        AppStart.settle()
        val setup = (AppStart.current(activity) as ExerciseSetupFragment).exerciseSetupViewModel
        AppStart.settleUntil { setup.uiState.value?.exercise != null }
        setup.handleAction(ExerciseSetupAction.StartClicked)
        AppStart.settleUntil { AppStart.destination(activity) == R.id.exerciseFragment }
        // The session that opens must be the plan's last one, which shows the seeded results were
        // counted.
        assertEquals(sessions.last().sessionId, ExercisePlayer.model(activity).exerciseModel.exerciseId)
        ExercisePlayer.play(activity)

        tap(activity, R.id.app_rating4, R.id.zenreMexReportFragment)
        // On a plan's last session, continue on the report leads to the next-plan recommendation
        // rather than the week screen.
        tap(activity, R.id.continue_button, R.id.nextPlanRecommendationFragment)
        assertEquals(R.id.nextPlanRecommendationFragment, AppStart.destination(activity))
        // The next plan is premium and the core knows no subscription: its button opens the paywall.
        val recommendation = AppStart.current(activity) as NextPlanRecommendationFragment
        AppStart.settleUntil { recommendation.requireView().findViewById<android.widget.TextView>(R.id.title)!!.text.isNotEmpty() }
        // Pausing the choreographer here keeps frame callbacks from running while the looper
        // settles onto the paywall.
        ShadowChoreographer.setPaused(true)
        recommendation.requireView().findViewById<View>(R.id.button)!!.performClick()
        AppStart.settleUntil { AppStart.destination(activity) == R.id.paywallFragment }
        assertEquals(R.id.paywallFragment, AppStart.destination(activity))
    }

    @Test
    fun aLowRatingOpensTheFenviVoSurveyWhoseDoneLoadsTheReport() {
        val activity = played()
        tap(activity, R.id.app_rating1, R.id.fenviVoFragment)
        assertEquals(R.id.fenviVoFragment, AppStart.destination(activity))
        val survey = (AppStart.current(activity) as FenviVoFragment).viewModel
        // The app_rating1 button hands the survey a rating of 2, and the test pins that value.
        assertEquals(2, survey.rating)
        // The survey's last item is the free-text row that the next test types into.
        assertTrue(survey.surveyItems.value!!.last() is Text)
        tap(activity, R.id.done, R.id.zenreMexReportFragment)
        assertReport(activity)
    }

    @Test
    fun theSurveysTextRowTakesTheTextTypedInTheInputDialogEachTimeItIsOpened() {
        val activity = played()
        tap(activity, R.id.app_rating1, R.id.fenviVoFragment)
        val survey = AppStart.current(activity) as FenviVoFragment
        val list = survey.requireView().findViewById<RecyclerView>(R.id.list)!!
        val host = activity.supportFragmentManager.findFragmentById(R.id.activity_fragment_container)!!
        // Two passes check that a second opening of the dialog stores its own text and does not
        // keep the first.
        for (typed in listOf("Too long", "Too short")) {
            // Measuring and laying out the list by hand makes the RecyclerView create its item
            // views, which the click below needs to find the text row by its tag.
            list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            (0 until list.childCount).map { list.getChildAt(it) }.first { it.tag is Text }.performClick()
            // The dialog is a child of the navigation host's fragment manager, not the activity's,
            // so that is where the test looks for it.
            AppStart.settleUntil { host.childFragmentManager.fragments.any { it is InputTextDialogFragment } }
            assertEquals(R.id.inputTextDialogFragment, AppStart.destination(activity))
            // single would fail if the dialog closing from the previous pass were still present,
            // which the wait at the end of each pass prevents.
            val input = host.childFragmentManager.fragments.filterIsInstance<InputTextDialogFragment>().single()
            input.requireView().findViewById<EditText>(R.id.edit_text)!!.setText(typed)
            input.requireView().findViewById<View>(R.id.save_text_view)!!.performClick()
            // The save's pop dismisses the dialog by a fragment transaction that runs on a later pass of the
            // main looper: until then the closing dialog is still among the fragments, and a next opening
            // must not take it for its own (its view is gone once the transaction runs).
            AppStart.settleUntil { AppStart.destination(activity) == R.id.fenviVoFragment && host.childFragmentManager.fragments.none { it is InputTextDialogFragment } }

            assertEquals(R.id.fenviVoFragment, AppStart.destination(activity))
            // The text row now holds what was saved in this pass: for example, Too short after the
            // second pass.
            assertEquals(typed, (survey.viewModel.surveyItems.value!!.last() as Text).text)
        }
    }

    @Test
    fun aSessionThatRaisesASkillsLevelShowsTheLevelUpBeforeTheReport() {
        val activity = ExercisePlayer.startPlanSession()
        // The session played four times before: the fifth raises its skill to level 2.
        val model = ExercisePlayer.model(activity)
        val sessionId = model.exerciseModel.exerciseId
        val core = (RuntimeEnvironment.getApplication() as GeonosisApplication).iApplication
        // Four earlier results of 300 seconds each, one per day over the four days before today;
        // with the session about to be played, it counts five.
        repeat(4) {
            // At 86_400 seconds a day, it = 0 ends yesterday and it = 3 ends four days ago.
            val at = System.currentTimeMillis() / 1000 - 86_400L * (it + 1)
            core.handleExerciseResult(ExerciseResult(sessionId, HashMap(), 300, at - 300, at, 0, UUID.randomUUID().toString(), true, ArrayList()))
        }
        ExercisePlayer.play(activity)
        // With a skill rising, a rating of 4 goes to the level-up screen before the report.
        tap(activity, R.id.app_rating4, R.id.levelUpFragment)

        // single fails unless exactly one skill rose.
        val levelUp = (AppStart.current(activity) as LevelUpFragment).viewModel.levelUpList.list.single() as SkillLeveledUp
        // The expected skill is the one the played session contributes to in its plan; single
        // fails unless the session contributes exactly one.
        val skill = core.planManager.getPlan(model.planId)!!.sessions.first { it.sessionId == sessionId }.contributedSkills.single()
        assertEquals(skill.skillId, levelUp.currentSkill.skillId)
        assertEquals(1, levelUp.previousSkill.level)
        assertEquals(2, levelUp.currentSkill.level)
        // A click on the level-up screen's root view moves on toward the report.
        AppStart.current(activity)!!.requireView().performClick()
        AppStart.settleUntil { AppStart.destination(activity) == R.id.zenreMexReportFragment }
        assertEquals(R.id.zenreMexReportFragment, AppStart.destination(activity))
    }
}
