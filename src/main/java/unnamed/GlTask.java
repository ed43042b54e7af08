/*
 * Packs several small GL jobs into one GlRunnable. The byte tag picks the job, and target and
 * argument are cast to the types that job needs. The jobs release or forward textures, submit a
 * queued task, count a ready frame, swap a renderer's output surface, or clear a busy flag and
 * release a waiting latch. A tag paired with objects of the wrong types fails with
 * ClassCastException when run.
 */
package unnamed;

import android.opengl.EGLDisplay;
import android.util.SparseArray;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.GlUtil;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

public final class GlTask implements GlRunnable {
    /**
     * Tags 0 to 5 pick specific jobs. Any other value runs the lock-and-latch branch.
     */
    public final byte tag;
    public final Object target;
    public final Object argument;

    public GlTask(Object target, Object argument, byte tag) {
        this.tag = tag;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() throws GlUtil.GlException {
        boolean condition = false;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (this.tag) {
            case 0:
                ((TextureConsumer) ((ConsumerHolder) obj2).consumer).releaseTexture((TextureInfo) obj);
                return;
            case 1:
                ((TaskQueue) obj2).submit((QueuedTask) obj, true);
                return;
            case 2:
                FrameScheduler scheduler = (FrameScheduler) obj2;
                // A frame is counted only if the shader passed in is still the scheduler's active
                // one. A notification from a shader that has since been replaced changes nothing.
                if (((androidx.media3.effect.b) obj) == scheduler.activeShader) {
                    scheduler.readyFrameCount++;
                    scheduler.drainFrames();
                }
                return;
            case 3:
                OutputSurfaceRenderer renderer = (OutputSurfaceRenderer) obj2;
                SurfaceInfo surfaceInfo = (SurfaceInfo) obj;
                // Nothing changes when a texture output listener is set or the new info equals the
                // current one, so a repeated identical call does nothing.
                if (renderer.textureOutputListener == null && !Objects.equals(renderer.outputSurfaceInfo, surfaceInfo)) {
                    SurfaceInfo previousInfo = renderer.outputSurfaceInfo;
                    // Release the old output surface when the target surface changes.
                    if (previousInfo != null && (surfaceInfo == null || !previousInfo.surface.equals(surfaceInfo.surface))) {
                        Executor executor = renderer.errorExecutor;
                        EGLDisplay eGLDisplay = renderer.eglDisplay;
                        if (renderer.outputEglSurface != null) {
                            try {
                                if (false) {
                                    throw (VideoFrameProcessingException) null;
                                }
                                androidx.media3.effect.b shader = renderer.defaultShader;
                                if (shader != null) {
                                    shader.a();
                                    renderer.defaultShader = null;
                                }
                                // The placeholder 1 by 1 surface is focused before the output EGL
                                // surface is destroyed.
                                GlHelper.focusSurface(eGLDisplay, renderer.eglContext, renderer.placeholderSurface, 1, 1);
                                GlHelper.destroySurface(eGLDisplay, renderer.outputEglSurface);
                            } catch (GlUtil.GlException e) {
                                // GL failures go to the error executor and are not thrown from
                                // here. The finally block clears outputEglSurface on every path,
                                // so it is never destroyed twice.
                                executor.execute(new ErrorRunnable(renderer, e, (byte) 16));
                            } catch (VideoFrameProcessingException e2) {
                                executor.execute(new ErrorRunnable(renderer, e2, (byte) 17));
                            } finally {
                                renderer.outputEglSurface = null;
                            }
                        }
                    }
                    SurfaceInfo currentInfo = renderer.outputSurfaceInfo;
                    // The old info is still in outputSurfaceInfo here. For example, going from
                    // 1080x1920 to 1080x1920 with the same orientation but a new surface leaves
                    // outputSizeChanged false, while a null on either side sets it true.
                    renderer.outputSizeChanged = currentInfo == null || surfaceInfo == null
                            || currentInfo.width != surfaceInfo.width || currentInfo.height != surfaceInfo.height
                            || currentInfo.orientation != surfaceInfo.orientation ? true : condition;
                    renderer.outputSurfaceInfo = surfaceInfo;
                }
                return;
            case 4:
                TextureForwarder forwarder = (TextureForwarder) obj2;
                TimedTexture timedTexture = (TimedTexture) obj;
                ((TextureConsumer) forwarder.consumer).queueFrame((TextureProducer) forwarder.producer, timedTexture.value, timedTexture.timestamp);
                return;
            case 5:
                TextureInfo textureInfo = (TextureInfo) obj;
                TextureManager textureManager = ((TextureReleaser) obj2).textureManager;
                int textureId = textureInfo.textureId;
                // This must run on the GL thread, and the texture id must already be in the pool.
                // Otherwise checkState fails before anything is released.
                GlHelper.assertGlThread();
                TexturePool texturePool = textureManager.source;
                SparseArray sparseArray = texturePool.entries;
                String str = TimeUtils.TAG;
                if (sparseArray.indexOfKey(textureId) >= 0) {
                    condition = true;
                }
                AnimationParams.checkState(condition);
                TimedValue timedValue = (TimedValue) sparseArray.get(textureId);
                // The entry is released with its recorded time, then removed, then the pool is
                // notified, so the same id can't be released twice.
                timedValue.value.release(timedValue.timeMillis);
                sparseArray.remove(textureId);
                texturePool.notifyReleased();
                return;
            default:
                GlThreadState threadState = (GlThreadState) obj2;
                CountDownLatch countDownLatch = (CountDownLatch) obj;
                // busy is cleared under the lock before the latch counts down, so a thread woken
                // by the latch sees busy as false.
                synchronized (threadState.lock) {
                    threadState.busy = false;
                }
                countDownLatch.countDown();
                return;
        }
    }
}
