package com.dalnolix.geonosis

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dalnolix.geonosis.backend.BackendServer
import com.dalnolix.geonosis.features.authentication.belvoRio.BelvoRioFragment
import com.dalnolix.geonosis.features.authentication.loginOptions.LoginOptionsFragment
import com.dalnolix.geonosis.features.authentication.loginWithEmail.LoginWithEmailFragment
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingFragment
import com.dalnolix.geonosis.features.authentication.signupOptions.SignupOptionsFragment
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The screens a phone of 360 by 740 dp shows from the start, walked by touch as a finger walks
 * them: on a new device the onboarding's end, sign-up and log-in with their forms; for a signed-in
 * user the home's tabs and the settings. On each screen every shown control and text that the code
 * uses has a size and lies on the screen (or in its scrolling list), and each touch at a control's
 * centre reaches it: the screen it opens follows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
class ScreenWalkTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    private lateinit var activity: MainActivity

    private inline fun <reified T : Fragment> shown(): T = AppStart.current(activity) as T

    /** Each shown view with an id that is a control or a text has a size and lies on the screen. */
    private fun assertUsable(view: View, inList: Boolean = false) {
        if (view.visibility != View.VISIBLE) return
        val name = if (view.id > 0) view.resources.getResourceEntryName(view.id) else view.javaClass.simpleName
        if (view.id > 0 && (view.hasOnClickListeners() || view is TextView && view.text.isNotEmpty())) {
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val box = Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
            val screen = Rect(0, 0, view.rootView.width, if (inList) Int.MAX_VALUE else view.rootView.height)
            assertTrue("$name is 0 px on ${destination()}", view.width > 0 && view.height > 0)
            assertTrue("$name lies off the screen at $box on ${destination()}", screen.contains(box))
        }
        val scrolls = view is ScrollView || view is NestedScrollView || view is RecyclerView || view is ViewPager || view is WebView
        if (view is ViewGroup) for (i in 0 until view.childCount) assertUsable(view.getChildAt(i), inList || scrolls)
    }

    private fun destination() = activity.navController.currentDestination?.displayName

    /** Touches the window at ([x], [y]) as a finger does (the app ignores a tap within a second of the last). */
    private fun touch(x: Float, y: Float) {
        Thread.sleep(1100)
        val root = activity.window.decorView
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** Touches the centre of [control] on the shown screen, and settles on [destination], checked. */
    private fun touch(control: View, destination: Int) {
        val at = IntArray(2).also { control.getLocationInWindow(it) }
        touch(at[0] + control.width / 2f, at[1] + control.height / 2f)
        reach(destination)
    }

    private fun reach(destination: Int) {
        AppStart.settleUntil { AppStart.destination(activity) == destination && AppStart.current(activity).isResumed }
        AppStart.settle()
        assertEquals(destination().toString(), activity.resources.getResourceEntryName(destination),
            activity.resources.getResourceEntryName(AppStart.destination(activity)))
        assertUsable(activity.window.decorView)
    }

    /** The shown text of the current screen that reads [text]. */
    private fun text(text: String, view: View = AppStart.current(activity).requireView()): TextView? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { text(text, view.getChildAt(it)) }
        else -> null
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** Touches the Compose node of the home that reads [label] (its text or its description), once it is laid out. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun touchNode(label: String) {
        val root = AppStart.current(activity).requireView()
        val compose = generateSequence(listOf(root)) { level -> level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } }.orEmpty() } }
            .takeWhile { it.isNotEmpty() }.flatten().filterIsInstance<ViewRootForTest>().first()
        fun node() = compose.measureAndLayoutForTest().let { nodes(compose.semanticsOwner.unmergedRootSemanticsNode) }.firstOrNull {
            (it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf(label) ||
                it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(label)) && it.boundsInWindow.width > 0
        }
        AppStart.settleUntil { node() != null }
        val box = node()!!.boundsInWindow
        assertTrue("$label lies off the screen at $box", box.top >= 0 && box.bottom <= root.rootView.height)
        touch(box.center.x, box.center.y)
        AppStart.settle()
    }

    @Test
    fun theScreensFromTheStartShowTheirControlsAndEachTouchReachesOne() {
        // A new device: the onboarding's engine plays its pages to the end (the GL thread's calls made here).
        activity = AppStart.start()
        reach(R.id.onboardingFragment)
        val gl = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GL10::class.java)) { _, _, _ -> null } as GL10
        val moai = shown<OnboardingFragment>().binding.moaiGlView
        moai.onSurfaceCreated(gl, object : EGLConfig() {})
        moai.onSurfaceChanged(gl, moai.width, moai.height)
        AppStart.settleUntil { moai.moaiLauncher != null }
        repeat(601) { moai.onDrawFrame(gl) }
        reach(R.id.creatingProgramFragment)
        val belvoRio = shown<BelvoRioFragment>().binding
        AppStart.settleUntil { belvoRio.primaryButton.hasOnClickListeners() }
        touch(belvoRio.primaryButton, R.id.signupOptionsFragment)
        touch(shown<SignupOptionsFragment>().binding.firstButton, R.id.signupWithEmailFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        reach(R.id.signupOptionsFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        reach(R.id.creatingProgramFragment)
        touch(shown<BelvoRioFragment>().binding.secondaryButton, R.id.loginOptionsFragment)
        touch(shown<LoginOptionsFragment>().binding.emailButton, R.id.loginWithEmailFragment)
        touch(shown<LoginWithEmailFragment>().binding.resetPasswordButton, R.id.forgotPasswordFragment)

        // A signed-in user: the home's tabs, then the settings from the profile.
        AppStart.signedInUser()
        activity = AppStart.start()
        AppStart.home(activity, false)
        for (tab in listOf("Plans", "Sleep", "Singles", "Profile")) touchNode(tab)
        assertUsable(activity.window.decorView)
        touchNode("settings")
        reach(R.id.settingsFragment)
        touch(text("First name")!!, R.id.updateFirstNameFragment)
    }
}
