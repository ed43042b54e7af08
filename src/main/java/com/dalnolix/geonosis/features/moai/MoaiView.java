/*
 * Hosts an OpenGL ES 2 surface that acts as its own renderer and touch listener and hands the GL
 * lifecycle to a MoaiLauncher. Surface creation calls detectGraphicsContext, and each frame calls
 * update then render unless paused. The first surface change computes safe-area insets in
 * density-independent units and emits them once through surfaceChangedSubject. Every frame,
 * whether drawn or skipped, is signaled through drawFrameSubject. Touches and frame-rate changes
 * reach the GL thread through queueEvent rather than being handled on the UI thread, and a null
 * launcher is skipped while frames are still signaled.
 */
package com.dalnolix.geonosis.features.moai;

import android.content.Context;
import android.graphics.Rect;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dalnolix.geonosis.djinni_interfaces.MoaiLauncher;

import java.util.WeakHashMap;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import unnamed.DisplayUtils;
import unnamed.Logger2;
import unnamed.SafeAreaInsets;
import unnamed.SetFramesPerSecondRunnable;
import unnamed.SurfaceCallback;
import unnamed.TouchEventRunnable;
import app.core.WindowInsetsListener;
import unnamed.hn9;
import unnamed.k39;
import unnamed.kna;
import unnamed.ow;
import kotlin.Unit;
import unnamed.pv;
import unnamed.sna;
import unnamed.tq2;
import unnamed.y19;

public final class MoaiView extends GLSurfaceView implements GLSurfaceView.Renderer, View.OnTouchListener {
    /**
     * Read only in onSurfaceChanged; while it is null, or on an API level below 28, every side's
     * inset counts as zero.
     */
    public tq2 windowInsets;
    public MoaiLauncher moaiLauncher;
    public final hn9 surfaceCreatedLazy;
    public final hn9 surfaceFirstDrawLazy;
    /**
     * Set on the first onSurfaceChanged, so later size changes such as rotation or resize emit no
     * new insets.
     */
    public boolean surfaceInitialized;
    /**
     * When true, frames skip update and render, and touches are consumed without being forwarded.
     */
    public boolean paused;
    /**
     * Id of the one pointer being forwarded, or -1 when none is tracked; the next touch event then
     * adopts its first pointer.
     */
    public int activePointerId;
    public final k39 surfaceChangedSubject;
    public final k39 drawFrameSubject;
    public static final int INITIAL_INDEX = 0;

    public MoaiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.surfaceCreatedLazy = new hn9(new SurfaceCallback(this, (byte)0));
        this.surfaceFirstDrawLazy = new hn9(new SurfaceCallback(this, (byte)1));
        this.surfaceChangedSubject = new k39();
        this.drawFrameSubject = new k39();
        this.activePointerId = -1;
        Logger2.INSTANCE.e("Initializing moai view");
        // GLSurfaceView requires the client version to be set before setRenderer, so these two
        // calls must keep this order.
        this.setEGLContextClientVersion(2);
        this.setRenderer((GLSurfaceView.Renderer)this);
        this.setOnTouchListener((View.OnTouchListener)this);
        this.setPreserveEGLContextOnPause(true);
        this.getSafeAreaInsets();
    }

    // Registers a window-insets listener on this view.
    private final void getSafeAreaInsets() {
        WindowInsetsListener insetsListener = new WindowInsetsListener((byte)4, this);
        WeakHashMap viewPropertyMap = sna.a;
        kna.c(this, insetsListener);
    }

    public final MoaiLauncher getMoaiLauncher() {
        return this.moaiLauncher;
    }

    public final void setMoaiLauncher(MoaiLauncher moaiLauncher) {
        this.moaiLauncher = moaiLauncher;
    }

    public final y19 getSurfaceCreatedSingle() {
        return (y19)this.surfaceCreatedLazy.getValue();
    }

    public final y19 getSurfaceFirstDrawSingle() {
        return (y19)this.surfaceFirstDrawLazy.getValue();
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        MoaiLauncher launcher = this.moaiLauncher;
        if (launcher != null && !this.paused) {
            launcher.update();
            launcher.render();
        }

        // Emitted even when paused or with no launcher, so listeners see every frame the GL thread
        // runs.
        this.drawFrameSubject.onSuccess(Unit.INSTANCE);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        if (!this.surfaceInitialized) {
            this.surfaceInitialized = true;
            Object windowService = this.getContext().getSystemService("window");
            float density = DisplayUtils.getDensity((WindowManager)windowService);
            Context activityContext = this.getRootView().findViewById(android.R.id.content).getContext();
            // The content view's context is cast to ow to reach its Window; any other context type
            // throws ClassCastException here.
            Window window = ((ow)activityContext).getWindow();
            Rect windowFrame = new Rect();
            window.getDecorView().getWindowVisibleDisplayFrame(windowFrame);
            // Height lost to the visible display frame, added to the bottom inset below: with
            // height 2000 and a visible frame of 1900 this is 100.
            int statusBarHeight = height - windowFrame.height();
            tq2 it = this.windowInsets;
            float leftSafeArea = (float)(it != null && Build.VERSION.SDK_INT >= 28 ? (float)pv.y(it.a) : 0.0F) / density;
            it = this.windowInsets;
            float topSafeArea = (float)(it != null && Build.VERSION.SDK_INT >= 28 ? (float)pv.w(it.a) : 0.0F) / density;
            it = this.windowInsets;
            float rightSafeArea = (float)(it != null && Build.VERSION.SDK_INT >= 28 ? (float)pv.x(it.a) : 0.0F) / density;
            it = this.windowInsets;
            // Worked example at density 2.0: a system bottom inset of 0 plus the 100 px difference
            // above gives (0 + 100) / 2 = 50.
            float bottomSafeArea = (float)((it != null && Build.VERSION.SDK_INT >= 28 ? (float)pv.v(it.a) : 0.0F) + (float)statusBarHeight) / density;
            // Surface size is also converted to dp and rounded up, so 1080 x 2001 px at density
            // 2.0 becomes 540 x 1001.
            SafeAreaInsets insets = new SafeAreaInsets(leftSafeArea, topSafeArea, rightSafeArea, bottomSafeArea, (int)(float)Math.ceil((double)((float)width / density)), (int)(float)Math.ceil((double)((float)height / density)));
            this.surfaceChangedSubject.onSuccess(insets);
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        Logger2.INSTANCE.e("Surface created for moai view");
        MoaiLauncher launcher = this.moaiLauncher;
        if (launcher != null) {
            launcher.detectGraphicsContext();
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (this.paused) {
            return true;
        } else {
            float height = (float)this.getHeight();
            int i = 0;

            // Only the tracked pointer is forwarded; y is flipped for the GL surface.
            for(int pointerCount = event.getPointerCount(); i < pointerCount; ++i) {
                int pointerId = event.getPointerId(i);
                if (this.activePointerId == -1) {
                    this.activePointerId = pointerId;
                }

                // Only the pointer at the event's action index is forwarded, and only if it is the
                // tracked one; other pointers in the same event are ignored.
                if (pointerId == this.activePointerId && event.getActionIndex() == i) {
                    // Down, pointer-down and move count as pressed.
                    boolean isDownEvent;
                    if (event.getActionMasked() != 0 && event.getActionMasked() != 5 && event.getActionMasked() != 2) {
                        isDownEvent = false;
                    } else {
                        isDownEvent = true;
                    }

                    // Any action not counted as pressed releases tracking, so a later touch can
                    // take over.
                    if (!isDownEvent) {
                        this.activePointerId = -1;
                    }

                    // Coordinates are truncated to long, and y is measured from the bottom: with
                    // height 2000, a touch at y 300 is sent as 1700. queueEvent runs the runnable
                    // on the GL thread.
                    this.queueEvent((Runnable)(new TouchEventRunnable(this, pointerId, isDownEvent, (long)event.getX(i), (long)(height - event.getY(i)))));
                }
            }

            return true;
        }
    }

    public final void setFramesPerSecond(float framesPerSecond) {
        // Queued like touches, so the new rate reaches the launcher on the GL thread.
        this.queueEvent((Runnable)((new SetFramesPerSecondRunnable(this, framesPerSecond, (byte)1))));
    }
}
