/*
 * Manages the GL input stages for video frame processing, keyed by input type: types 1 and 4 share
 * one external-texture input, 2 is the bitmap input and 3 is the texture-id input. configureInput
 * builds a shader effect for the chosen type from the input and output color info and swaps it
 * into that type's state. It then hooks a new listener to the processor and configures the input's
 * renderer. The processor field must be assigned before configureInput runs, and releaseAll
 * releases every distinct state once.
 */
package unnamed;

import android.content.Context;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.GLES20;
import android.util.SparseArray;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.GlUtil;
import androidx.media3.effect.R;
import androidx.media3.effect.b;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class EffectInputManager {
    /**
     * No constructor sets this, so it stays null until assigned, and configureInput fails if it is
     * still null.
     */
    public FrameConsumer processor;
    public final SparseArray inputs;
    public final GlResources glManager;
    public final TextureProvider textureProvider;
    public final Executor executor;
    public final ProcessingListener listener;
    public final Context context;
    public final VideoColorInfo colorInfo;
    public final boolean hdrEnabled;
    /**
     * Holds the input that configureInput last selected.
     */
    public TextureInput renderer;

    public EffectInputManager(Context context, VideoColorInfo colorInfo, GlResources glManager,
                               TextureProvider textureProvider, Executor executor,
                               ProcessingListener listener, boolean useGpuForEffect,
                               boolean hdrEnabled, boolean ultraHdrEnabled)
            throws VideoFrameProcessingException {
        this.context = context;
        this.colorInfo = colorInfo;
        this.glManager = glManager;
        this.textureProvider = textureProvider;
        this.executor = executor;
        this.listener = listener;
        this.inputs = new SparseArray();
        this.hdrEnabled = hdrEnabled;

        // One state object is stored under both keys 1 and 4, so switching between those types
        // reuses the same input instance.
        EffectState bitmapState = new EffectState(new ExternalTextureInput(glManager, textureProvider, useGpuForEffect, hdrEnabled));
        inputs.put(1, bitmapState);
        inputs.put(4, bitmapState);
        // ultraHdrEnabled reaches only the bitmap input.
        inputs.put(2, new EffectState(new BitmapTextureInput(glManager, textureProvider, ultraHdrEnabled)));
        inputs.put(3, new EffectState(new TexIdTextureInput(glManager, textureProvider)));
    }

    public final void releaseAll() {
        int i = 0;
        while (true) {
            SparseArray sparseArray = this.inputs;
            if (i >= sparseArray.size()) {
                return;
            }
            EffectState effectState = (EffectState) sparseArray.get(sparseArray.keyAt(i));
            // The flag is set on the first visit, so the state shared by keys 1 and 4 is released
            // only once even though the loop meets it twice.
            if (!effectState.initialized) {
                effectState.initialized = true;
                effectState.owner.release();
                // The effect is null for any state that configureInput never set up, so a() is
                // only called when one exists.
                b effect = effectState.effect;
                if (effect != null) {
                    effect.a();
                }
            }
            i++;
        }
    }

    public final void configureInput(int inputType, FrameInput inputFormat) throws VideoFrameProcessingException {
        // Dereferencing the processor makes configureInput fail early with a NullPointerException
        // if the processor was never assigned.
        this.processor.getClass();
        String str = TimeUtils.stringValue;

        SparseArray sparseArray = this.inputs;
        int index = sparseArray.indexOfKey(inputType);
        // A type that was never registered, for example 5, fails here before any state is changed.
        AnimationParams.checkArgumentFormatted(inputType, index >= 0, "Input type not registered: %s");

        // Every listener is switched off first, so after the reactivation below only the newly
        // configured input's listener is active.
        for (int i = 0; i < sparseArray.size(); i++) {
            EffectState effectState = (EffectState) sparseArray.get(sparseArray.keyAt(i));
            JsonValueWriter effectListener = effectState.effectListener;
            if (effectListener != null) {
                effectListener.active = false;
            }
        }

        EffectState effectState = (EffectState) sparseArray.get(inputType);
        VideoColorInfo format = inputFormat.format.colorInfo;
        format.getClass();
        int inputColorTransfer = format.colorTransfer;
        VideoColorInfo outputColorInfo = this.colorInfo;
        Context context = this.context;

        b effect = switch (inputType) {
            case 1, 4 -> {
                int vertexShaderResId;
                int fragmentShaderResId;
                // HDR input uses the ES3 external YUV shaders, and SDR input uses the ES2 external
                // ones.
                if (VideoColorInfo.isHdr(format)) {
                    vertexShaderResId = R.raw.vertex_shader_transformation_es3;
                    fragmentShaderResId = R.raw.fragment_shader_transformation_external_yuv_es3;
                } else {
                    vertexShaderResId = R.raw.vertex_shader_transformation_es2;
                    fragmentShaderResId = R.raw.fragment_shader_transformation_sdr_external_es2;
                }
                ShaderProgramHandle shaderProgram = b.m(context, vertexShaderResId, fragmentShaderResId);
                if (VideoColorInfo.isHdr(format)) {
                    String glExtensions;
                    EGLDisplay eglDisplay;
                    // Without a current context, a temporary one is created to read the extensions.
                    if (Objects.equals(EGL14.eglGetCurrentContext(), EGL14.EGL_NO_CONTEXT)) {
                        try {
                            eglDisplay = StateFactory.getDefaultEglDisplay();
                            EGLContext tempContext = StateFactory.createEglContext(EGL14.EGL_NO_CONTEXT, eglDisplay, 2, StateFactory.defaultConfigAttributes);
                            StateFactory.makeCurrent(tempContext, eglDisplay);
                            // Queried on the temporary context, which is destroyed straight after
                            // this single query.
                            glExtensions = GLES20.glGetString(7939);
                            StateFactory.destroyEglContext(tempContext, eglDisplay);
                        } catch (GlUtil.GlException e) {
                            // A GL failure leaves the extensions null, which leads to the
                            // missing-extension exception below.
                            glExtensions = null;
                        }
                    } else {
                        glExtensions = GLES20.glGetString(7939);
                    }
                    if (glExtensions != null && glExtensions.contains("GL_EXT_YUV_target")) {
                        shaderProgram.setFloatsUniform(
                                "uYuvToRgbColorTransform",
                                format.colorRange == 1 ? b.x : b.y);
                    } else {
                        throw new VideoFrameProcessingException(
                                "The EXT_YUV_target extension is required for HDR editing input.");
                    }
                    shaderProgram.setIntUniform(inputColorTransfer, "uInputColorTransfer");
                    // Example: an output colorSpace of 6 sets the uniform to 0, while any other
                    // value, such as 1, sets it to 1.
                    int applyTonemap = (outputColorInfo.colorSpace != 6) ? 1 : 0;
                    shaderProgram.setIntUniform(applyTonemap, "uApplyHdrToSdrToneMapping");
                }
                shaderProgram.hdrEnabled = this.hdrEnabled;
                yield b.n(shaderProgram, format, outputColorInfo, CaptionTrackList.EMPTY);
            }

            case 2, 3 -> {
                // Transfer 2 is accepted only for the bitmap input, so a texture-id input with
                // transfer 2 fails this check.
                AnimationParams.checkState(inputColorTransfer != 2 || inputType == 2);
                boolean isHdr = VideoColorInfo.isHdr(format);
                // The ultra HDR path is taken only for the bitmap input combined with an output
                // colorSpace of 6.
                int ultraHdrStatus = (inputType == 2 && outputColorInfo.colorSpace == 6) ? 1 : 0;
                int vertexShaderId = (isHdr || ultraHdrStatus != 0) ?
                        R.raw.vertex_shader_transformation_es3 :
                        R.raw.vertex_shader_transformation_es2;
                int fragmentShaderId =
                        (ultraHdrStatus != 0) ?
                                R.raw.fragment_shader_transformation_ultra_hdr_es3 :
                                (isHdr ? R.raw.fragment_shader_transformation_hdr_internal_es3 : R.raw.fragment_shader_transformation_sdr_internal_es2);

                ShaderProgramHandle shaderProgram = b.m(context, vertexShaderId, fragmentShaderId);
                if (ultraHdrStatus == 0) {
                    // Outside the ultra HDR path the input must be HDR or use transfer 2 or 3; for
                    // example, a non-HDR input with transfer 1 fails this check.
                    AnimationParams.checkArgument(
                            isHdr || inputColorTransfer == 2 || inputColorTransfer == 3);
                    shaderProgram.setIntUniform(inputColorTransfer, "uInputColorTransfer");
                }
                if (isHdr) {
                    int applyTonemap = (outputColorInfo.colorSpace != 6) ? 1 : 0;
                    shaderProgram.setIntUniform(applyTonemap, "uApplyHdrToSdrToneMapping");
                }
                // Only the bitmap input gets the extra BitmapTransformation, and types 1, 3 and 4
                // get an empty list.
                yield b.n(shaderProgram, format, outputColorInfo,
                        inputType == 2 ? ItemList.of(new BitmapTransformation())
                                : CaptionTrackList.EMPTY);
            }

            default -> throw new VideoFrameProcessingException(
                    StringConcat.concatInt(inputType, "Unsupported input type "));
        };
        // The executor and listener are set on the new effect before it is attached to the input.
        effect.e = executor;
        effect.d = listener;
        TextureInput renderer = effectState.owner;
        b previousEffect = effectState.effect;
        // The previous effect has a() called before it is replaced, so reconfiguring the same type
        // leaves the state with just one effect.
        if (previousEffect != null) {
            previousEffect.a();
        }
        effectState.effect = effect;
        // The input and the effect are linked in both directions: the input gets the effect as its
        // shader program, and the effect is handed the input.
        renderer.setShaderProgram(effect);
        effect.h(renderer);
        b newEffect = effectState.effect;
        newEffect.getClass();
        FrameConsumer processor = this.processor;
        JsonValueWriter effectListener = new JsonValueWriter();
        GlResources glManager = this.glManager;
        TextureProvider textureProvider = this.textureProvider;
        // The SessionHub ties the new effect to the GL resources, the processor and the texture
        // provider.
        effectListener.listener = new SessionHub(glManager, newEffect, processor, textureProvider);
        effectState.effectListener = effectListener;
        b effectForListener = effectState.effect;
        effectForListener.getClass();
        effectForListener.c = effectListener;
        // The listener was assigned just above, so for this state the check always passes and its
        // listener becomes the one active listener.
        if (effectState.effectListener != null) {
            effectState.effectListener.active = true;
        }
        // The processor now reports to the listener of the newly configured input.
        this.processor.setInputListener(effectState.effectListener);
        this.renderer = effectState.owner;
        TextureInput currentRenderer = effectState.owner;
        currentRenderer.getClass();
        // The second argument is true only for type 4, the only point where types 1 and 4 are
        // treated differently here.
        currentRenderer.configure(inputFormat, inputType == 4);
    }
}
