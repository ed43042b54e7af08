/*
 * Hosts an OpenGL ES 2.0 surface that drives a MoaiLauncher: each frame calls update and render
 * unless paused, and touches are queued to the GL thread as MoaiTouchEventRunnable objects. Window
 * insets captured on the UI thread feed the first onSurfaceChanged. That call converts the cutout
 * and navigation bar into dp offsets and publishes them once through a SingleSubject. A second
 * SingleSubject succeeds on the first drawn frame. Callers observe both through read-only Singles.
 */
package com.dalnolix.geonosis.features.moai

import android.content.Context
import android.graphics.Rect
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.DisplayCutoutCompat
import androidx.core.view.ViewCompat
import com.dalnolix.geonosis.djinni_interfaces.MoaiLauncher
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.SingleSubject
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import kotlin.math.ceil
import logging.Logger
import app.pelbevik.GlViewMetrics
import app.pelbevik.MoaiStringEventRunnable
import app.pelbevik.MoaiTouchEventRunnable
import viewutils.requireGeonosisApplication

class MoaiView : GLSurfaceView, GLSurfaceView.Renderer, View.OnTouchListener {

    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        Logger.e("Initializing moai view")

        setEGLContextClientVersion(2) // using OpenGL ES 2.0
        setRenderer(this)
        setOnTouchListener(this)

        // Retain the OpenGL context when pausing.
        this.setPreserveEGLContextOnPause(true)

        // Only registers the listener; displayCutout stays null until insets are dispatched, and
        // the offsets fall back to 0 in that case.
        getSafeAreaInsets()
    }

    private fun getSafeAreaInsets() {

        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            this.displayCutout = insets.displayCutout
            // Returned as is, so the insets are not consumed here.
            insets
        }
    }


    public fun postStatus(status: String) {
        // Queued so the status is delivered on the renderer thread, the same thread that runs
        // update and render.
        queueEvent(MoaiStringEventRunnable(this, status, 1))
    }


    public fun getMoaiLauncher(): MoaiLauncher? { return moaiLauncher }


    public fun getSurfaceCreatedSingle(): Single<GlViewMetrics> {
        // The same hidden view of the subject is returned each time, so callers can subscribe but
        // not emit, and a late subscriber still gets the stored metrics.
        return surfaceCreatedLazy.value
    }

    public fun getSurfaceFirstDrawSingle(): Single<Unit> {
        return surfaceFirstDrawLazy.value
    }


    override fun onDrawFrame(gl: GL10) {
        val launcher = moaiLauncher
        if ((launcher != null) && (!paused)) {
            launcher.update()
            launcher.render()
        }
        // SingleSubject ignores every onSuccess after the first, so only the first frame signals,
        // even if no launcher was set for it.
        firstDrawSubject.onSuccess(Unit)
    }

    override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
        // Only the first size change is measured; later resizes or rotations publish nothing,
        // since the subject can succeed only once.
        if (!surfaceSized) {
            surfaceSized = true
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // Used below as the divisor that turns pixel values into dp.
            val scaleFactor = windowManager.requireGeonosisApplication()


            val activity = (rootView.findViewById<View>(android.R.id.content))!!.context as AppCompatActivity;
            val window = activity.window
            val viewRect = Rect()
            window.decorView.getWindowVisibleDisplayFrame(viewRect)

            // The difference between the surface height and the visible display frame height is
            // counted as the navigation bar. For example, a 2400 px surface with a 2274 px visible
            // frame gives 126 px.
            val navigationBarHeight = height - viewRect.height()

            val topOffsetInPixels = displayCutout?.safeInsetTop ?: 0

            val leftOffsetInPixels = displayCutout?.safeInsetLeft ?: 0

            val rightOffsetInPixels = displayCutout?.safeInsetRight ?: 0

            val bottomOffsetInPixels = displayCutout?.safeInsetBottom ?: 0


            val topOffsetInDp = topOffsetInPixels / scaleFactor

            val leftOffsetInDp = leftOffsetInPixels / scaleFactor

            val rightOffsetInDp = rightOffsetInPixels / scaleFactor

            // The bottom offset adds the navigation bar to the cutout's bottom inset. For example,
            // (0 + 126) px at a factor of 2.75 gives about 45.8 dp.
            val bottomOffsetInDp = (bottomOffsetInPixels + navigationBarHeight) / scaleFactor

            // Rounded up so a partial dp still counts; for example, 1080 px at 2.75 gives 392.7,
            // stored as 393.
            val screenWidthInDp = ceil(width / scaleFactor).toInt()

            val screenHeightInDp = ceil(height / scaleFactor).toInt()

            val viewMetrics =
                GlViewMetrics(
                    topOffsetInDp,
                    leftOffsetInDp,
                    rightOffsetInDp,
                    bottomOffsetInDp,
                    screenWidthInDp,
                    screenHeightInDp
                )

            surfaceSizeSubject.onSuccess(viewMetrics)
        }
    }

    override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
        Logger.e("Surface created for moai view")

        // When no launcher is set yet, the new graphics context is not reported to anyone.
        moaiLauncher?.detectGraphicsContext()
    }

    public override fun onTouch(v: View, motionEvent: MotionEvent): Boolean {
        if (!paused) {
            // Android's y axis grows downward; subtracting from the view height flips it to grow
            // upward from the bottom edge. For example, a touch at y 300 on a 2000 px view gives
            // 1700.
            val inverseY = height.toFloat()
            val numPointers = motionEvent.pointerCount

            // Loop through all of the pointers and make calls to Moai.
            for (i in 0 until numPointers) {
                val currentPointerId = motionEvent.getPointerId(i)
                if (activePointerId == -1) {
                    // Assign the first pointer as the active one.
                    activePointerId = currentPointerId
                }
                // Only process the active pointer.
                if ((currentPointerId == activePointerId) && (motionEvent.actionIndex == i)) {
                    // MOVE counts as down so a drag keeps the pointer pressed. For MOVE the action
                    // index is 0, so moves are reported only while the active pointer sits at
                    // index 0.
                    val down =
                        (((motionEvent.actionMasked == MotionEvent.ACTION_DOWN) || (motionEvent.actionMasked == MotionEvent.ACTION_POINTER_DOWN)
                                || (motionEvent.actionMasked == MotionEvent.ACTION_MOVE)))

                    if (!down) {
                        // This pointer is no longer active.
                        activePointerId = -1
                    }

                    // Coordinates are truncated to whole pixels.
                    val x = motionEvent.getX(i).toLong()
                    val y = (inverseY - motionEvent.getY(i)).toLong()
                    queueEvent(MoaiTouchEventRunnable(this, currentPointerId, down, x, y))
                }
            }
        }
        // The event is consumed even while paused, so no other touch handling on this view sees
        // it.
        return true
    }

    public fun setMoaiLauncher(newMoaiLauncher: MoaiLauncher?) {
        this.moaiLauncher = newMoaiLauncher
    }

    @JvmField var moaiLauncher: MoaiLauncher? = null

    /**
     * When true, frames skip the launcher and touches are dropped, but frames still run.
     */
    @JvmField var paused: Boolean = false

    private var displayCutout: DisplayCutoutCompat? = null

    private var surfaceSized: Boolean = false

    private val surfaceCreatedLazy = lazy { surfaceSizeSubject.hide() }

    private val surfaceFirstDrawLazy = lazy { firstDrawSubject.hide() }

    private val surfaceSizeSubject = SingleSubject.create<GlViewMetrics>()

    private val firstDrawSubject = SingleSubject.create<Unit>()

    /**
     * -1 means no pointer is being tracked; the next touched pointer becomes active.
     */
    private var activePointerId: Int = -1
}
