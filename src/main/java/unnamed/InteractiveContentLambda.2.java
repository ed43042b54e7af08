/*
 * Two-argument composable body that captures sixteen values and, when the composer does not skip
 * it, renders inner content through a decorator. The decorator field chooses the wrapper. The
 * other fifteen captured values go unchanged into an InnerContentLambda, which is wrapped by
 * rememberLambda and handed to the chosen decorator's render call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;

public final class InteractiveContentLambda implements ComposeBodyFunction {
    public final SourceState decorator;
    public final SharedFlowEmitter interactionSource;
    public final LayoutState layoutState;
    public final SliderState sliderState;
    public final RangeState rangeState;
    public final boolean enabled;
    public final DragState dragState;
    public final SessionDataHolder sessionData;
    public final ExerciseSessionHolder exerciseSession;
    public final InteractionType interactionType;
    public final boolean readOnly;
    public final ScrollHolder scrollHolder;
    public final Orientation orientation;
    public final GestureState gestureState;
    public final SessionCallback sessionCallback;
    public final SemanticsState semanticsState;

    public InteractiveContentLambda(SourceState sourceState, SharedFlowEmitter sharedFlowEmitter, LayoutState layoutState, SliderState sliderState, RangeState rangeState, boolean z, DragState dragState, SessionDataHolder sessionDataHolder, ExerciseSessionHolder exerciseSessionHolder, InteractionType interactionType, boolean z2, ScrollHolder scrollHolder, Orientation orientation, GestureState gestureState, SessionCallback sessionCallback, SemanticsState semanticsState) {
        this.decorator = sourceState;
        this.interactionSource = sharedFlowEmitter;
        this.layoutState = layoutState;
        this.sliderState = sliderState;
        this.rangeState = rangeState;
        this.enabled = z;
        this.dragState = dragState;
        this.sessionData = sessionDataHolder;
        this.exerciseSession = exerciseSessionHolder;
        this.interactionType = interactionType;
        this.readOnly = z2;
        this.scrollHolder = scrollHolder;
        this.orientation = orientation;
        this.gestureState = gestureState;
        this.sessionCallback = sessionCallback;
        this.semanticsState = semanticsState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Passes bit 0 of the flags, and whether the low two bits differ from 2, to shouldExecute.
        // If it answers false, the whole group is skipped to its end.
        if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ContentDecorator decorator = this.decorator;
            // A null decorator falls back to ContentDecorators.DEFAULT, so callers may leave it
            // out.
            ContentDecorator contentDecorator = decorator == null ? ContentDecorators.DEFAULT : decorator;
            // A new InnerContentLambda is built each time the body runs. It is passed with the
            // fixed key 1969169726 to rememberLambda, and the result is what the decorator
            // renders, with the argument 6.
            InnerContentLambda innerContentLambda = new InnerContentLambda(this.interactionSource, this.layoutState, this.sliderState, this.rangeState, this.enabled, this.dragState, this.sessionData, this.exerciseSession, this.interactionType, this.readOnly, this.scrollHolder, this.orientation, this.gestureState, this.sessionCallback, this.semanticsState);
            contentDecorator.render(ComposableLambdas.rememberLambda(1969169726, innerContentLambda, composerImpl), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
