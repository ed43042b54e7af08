/*
 * Modifier node that shows a platform magnifier for a style, density, position and clipping
 * setting. The constructor builds an animated value from those settings and delegates pointer
 * input, result consumption and rendering to a WorkoutTaskHolder. updateMagnifier is where
 * coroutine work is launched: it cancels the previous job and starts a new updater, and it runs on
 * attach and whenever update sees a changed setting. Construction throws where MagnifierSupport
 * reports no support.
 */
package unnamed;

import android.os.Build;
import kotlinx.coroutines.CoroutineStart;

public final class MagnifierNode extends DelegatingModifierNode implements ObservableListener {
    /**
     * Handle of the current updater coroutine; null until updateMagnifier runs.
     */
    public AnimationJob job;
    public SessionDataHolder style;
    public ExerciseSessionHolder density;
    public SessionPosition position;
    public boolean isClipping;
    public final ParcelableMutableState size;
    public final AnimatedValue animatable;
    public final WorkoutTaskHolder magnifier;

    @Override
    public final void onAttached() {
        this.updateMagnifier();
    }

    @Override
    public final void consumeResult(ResultConsumer2 result) {
        this.magnifier.consumeResult(result);
    }

    @Override
    public final void handlePointerInput(PointerInput input) {
        this.magnifier.handlePointerInput(input);
    }

    public final void updateMagnifier() {
        // The old updater is cancelled and cleared before any new launch, so a stale handle is
        // never kept.
        Cancellable currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel(null);
        }

        this.job = null;
        if (!MagnifierSupport.isSupported()) {
            return;
        } else {
            // The mask drops the sign bits of both packed coordinates.
            if (!this.isClipping && (((VectorMath) this.animatable.getCurrent()).value & 9223372034707292159L) != 9205357640488583168L) {
                // When not clipping and the current animated value differs from the constant it is
                // checked against, an extra coroutine starts undispatched; its handle is not kept
                // in job.
                LaunchScope scope = this.getCoroutineScope();
                FairTrialFlow flow = new FairTrialFlow(this, null, (byte) 18);
                CoroutineLauncher.launch(scope, null, CoroutineStart.UNDISPATCHED, flow, 1);
            }

            // Launched on every supported call, regardless of clipping.
            this.job = CoroutineLauncher.launch(this.getCoroutineScope(), null, null, new MagnifierUpdater(this, null, (byte) 7), 3);
            return;
        }
    }

    @Override
    public final void render(SessionState state) {
        // Content is rendered before the magnifier layer.
        state.renderContent();
        this.magnifier.render(state);
    }

    @Override
    public final void update(SessionDataHolder style, ExerciseSessionHolder density, SessionPosition position, boolean isClipping) {
        SessionDataHolder previousStyle = this.style;
        ExerciseSessionHolder previousDensity = this.density;
        SessionPosition previousPosition = this.position;
        boolean previousClipping = this.isClipping;
        this.style = style;
        this.density = density;
        this.position = position;
        this.isClipping = isClipping;
        // Style and position compare by equality, density by reference and clipping by value; any
        // change restarts the updater, while an identical update does nothing.
        if (!RuntimeChecks.areEqual(style, previousStyle) || density != previousDensity || !RuntimeChecks.areEqual(position, previousPosition) || isClipping != previousClipping) {
            this.updateMagnifier();
        }

    }

    public MagnifierNode(SessionDataHolder style, ExerciseSessionHolder density, SessionPosition position, boolean isClipping) {
        super();
        this.style = style;
        this.density = density;
        this.position = position;
        this.isClipping = isClipping;
        // Size starts at packed offset 0 and feeds the initial animated value below.
        this.size = StateFactory.create(new PackedOffset(0L));
        long initial = DpConverter.resolve(this.style, this.density, this.position, ((PackedOffset) this.size.getValue()).value);
        VectorMath start = new VectorMath(initial);
        Property2 property = CoroutineLauncher.defaultProperty;
        VectorMath constantValue = new VectorMath(4333543705419175690L);
        this.animatable = new AnimatedValue(start, property, constantValue, 8);
        MagnifierLambda firstCallback = new MagnifierLambda(this, (byte) 0);
        MagnifierLambda secondCallback = new MagnifierLambda(this, (byte) 1);
        if (!MagnifierSupport.isSupported()) {
            // Unsupported platforms never reach the delegate setup below.
            ErrorLog2.fail("Magnifier is only supported on API level 28 and higher.");
            throw null;
        } else {
            MagnifierStyle magnifierStyle;
            // API 28 gets BadgeRenderer; every later level gets BadgeRendererDefault.
            if (Build.VERSION.SDK_INT == 28) {
                magnifierStyle = BadgeRenderer.INSTANCE;
            } else {
                magnifierStyle = BadgeRendererDefault.INSTANCE;
            }

            WorkoutTaskHolder holder = new WorkoutTaskHolder(firstCallback, secondCallback, magnifierStyle);
            // The holder is registered as delegate before being stored, so delegated calls and the
            // magnifier field refer to the same instance.
            this.delegate(holder);
            this.magnifier = holder;
        }
    }
}
