/*
 * Builds a GlFrameProcessor from stored settings. build picks a GL executor: either the configured
 * one, or a new single-thread executor that it passes on with the shutdown flag set. It wraps that
 * executor with an error forwarder and uses default effects settings when none are set. It then
 * submits a FrameProcessorTask to the executor and blocks until the task returns the processor, so
 * construction runs on the GL thread while the caller's thread waits. toggledCopy returns a second
 * builder with the same fields except that alternateMode is flipped.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.VideoFrameProcessingException;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

public final class VideoFrameProcessorBuilder implements VideoFrameProcessorFactory {
    public boolean alternateMode;
    public ConfiguredEffectsSettings effectsSettings;
    public boolean enableDebug;
    public boolean enableHdr;
    public ScheduledExecutorService glExecutor;
    public MediaSessionCallback videoSink;
    /**
     * Holds the constructor's int inputType narrowed to a byte, so values outside -128..127 wrap;
     * for example, 300 becomes 44.
     */
    public byte inputType;

    public VideoFrameProcessorBuilder() {
        super();
    }

    public VideoFrameProcessorBuilder(
            boolean alternateMode,
            ConfiguredEffectsSettings effectsSettings,
            ScheduledExecutorService glExecutor,
            MediaSessionCallback videoSink,
            int inputType,
            boolean enableDebug,
            boolean enableHdr) {
        super();
        this.alternateMode = alternateMode;
        this.effectsSettings = effectsSettings;
        this.glExecutor = glExecutor;
        this.videoSink = videoSink;
        this.inputType = (byte) inputType;
        this.enableDebug = enableDebug;
        this.enableHdr = enableHdr;
    }

    /**
     * The executor, effects settings and sink are copied by reference, so both builders share
     * those objects.
     */
    public final VideoFrameProcessorBuilder toggledCopy() {
        VideoFrameProcessorBuilder copy = new VideoFrameProcessorBuilder();
        copy.glExecutor = this.glExecutor;
        copy.effectsSettings = this.effectsSettings;
        copy.videoSink = this.videoSink;
        copy.inputType = this.inputType;
        copy.alternateMode = !this.alternateMode;
        copy.enableDebug = this.enableDebug;
        copy.enableHdr = this.enableHdr;
        return copy;
    }

    public final GlFrameProcessor build(
            Context context,
            ProcessorInput frameProcessorInput,
            boolean releaseFramesAutomatically,
            Executor listenerExecutor,
            ErrorListener errorListener
    ) throws VideoFrameProcessingException {
        ExecutorService glExecutor = this.glExecutor;
        ExecutorService executorService;
        boolean shouldShutdownExecutorService;
        // With no executor configured, the builder creates its own thread and passes true as the
        // wrapper's shutdown flag. A supplied executor gets false, so it is left for its owner to
        // stop.
        if (glExecutor == null) {
            // Static read kept as is; it initialises MediaUtil before the thread is created
            String info = MediaUtil.INFO;
            executorService = Executors.newSingleThreadExecutor(new NamedThreadFactory("Effect:DefaultVideoFrameProcessor:GlThread", (byte) 1));
            shouldShutdownExecutorService = true;
        } else {
            executorService = glExecutor;
            shouldShutdownExecutorService = false;
        }

        ExecutorWrapper executor = new ExecutorWrapper(executorService, shouldShutdownExecutorService, new VideoErrorForwarder(errorListener, (byte) 1));

        boolean isDefault;
        EffectsSettings effectsSettings = this.effectsSettings;
        // isDefault is true when either the effects settings or the executor is missing. Only a
        // builder with both configured passes false.
        if (effectsSettings == null || glExecutor == null) {
            isDefault = true;
        } else {
            isDefault = false;
        }

        if (effectsSettings == null) {
            // Missing effects settings fall back to an EligibilityChecker tagged 12. This happens
            // after isDefault is computed, so the flag still reflects the original null.
            effectsSettings = new EligibilityChecker((byte) 12);
        }


        Future future = executorService
                .submit(new FrameProcessorTask(
                        this, context, frameProcessorInput, releaseFramesAutomatically, executor, listenerExecutor, errorListener, effectsSettings, isDefault));

        try {
            // future.get blocks until the task finishes. A failure inside the task arrives as an
            // ExecutionException and is rethrown as a VideoFrameProcessingException.
            return (GlFrameProcessor) future.get();
        } catch (ExecutionException e) {
            throw new VideoFrameProcessingException(e);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that the interrupted wait cleared before rethrowing, so
            // callers further up can still see the interruption.
            Thread.currentThread().interrupt();
            throw new VideoFrameProcessingException(e);
        }
    }
}
