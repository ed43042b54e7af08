package com.dalnolix.geonosis.admin_menu

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.MainActivity
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The admin menu's two ways in: the debug link (balanceapp://debug) and MainActivity's two-finger
 * hold. Both are open to a build that may show the debug menu (a staging build); this production
 * build keeps the menu closed and its button hidden.
 */
@RunWith(RobolectricTestRunner::class)
class AdminMenuTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    private fun touch(action: Int, pointers: Int, time: Long): MotionEvent {
        val properties = Array(pointers) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(pointers) { MotionEvent.PointerCoords().apply { x = 300f + 200f * it; y = 800f } }
        return MotionEvent.obtain(time, time, action, pointers, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
    }

    @Test
    fun debugLinkAndTwoFingerHoldKeepTheMenuClosedOnAProductionBuild() {
        AppStart.signedInUser()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("balanceapp://debug"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        AppStart.settleUntil { AppStart.destination(activity) == R.id.homeTabBarFragment }
        assertEquals(R.id.homeTabBarFragment, AppStart.destination(activity))
        // The link was taken (its data cleared) and seeded the menu's flag from the access rule: off.
        assertEquals(null, activity.intent.data)
        assertEquals(false, activity.viewModel.debugMenuEnabled.value)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.debug_menu_btn)!!.visibility)

        // Two fingers held still for over a second.
        val start = SystemClock.uptimeMillis()
        activity.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 1, start))
        activity.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, start))
        AppStart.settle()
        assertEquals(R.id.homeTabBarFragment, AppStart.destination(activity))
    }
}
