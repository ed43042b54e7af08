/*
 * A three-argument composable lambda whose body is chosen by classId, which the constructor sets:
 * 0 for the pair of Function0 callbacks, 1 for a drag state and interaction source. Variant 0
 * renders the app icon confirmation inside a column scope. Variant 1 builds a scrollable Modifier
 * from state objects kept in the composer's remembered slots, and returns that Modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class ContentSlotLambda implements ComposeSlotFunction {
    public final byte classId;
    public final Object first;
    public final Object second;
    public final boolean flag;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0: {
                Function0 function0 = (Function0) this.first;
                Function0 function02 = (Function0) this.second;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Passes bit 0 of the flags, and whether bits 0 and 4 together differ from 16, to
                // shouldExecute. When it answers false, the group is skipped to its end instead of
                // running the body.
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    PremiumBenefitsComposablesKt.showAppIconConfirmation(0, composerImpl, function0, function02, this.flag);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                DragOffsetState dragOffsetState = (DragOffsetState) this.first;
                SharedFlowEmitter interactionSource = (SharedFlowEmitter) this.second;
                Modifier modifier = (Modifier) obj;
                Composer composer2 = (Composer) obj2;
                ((Integer) obj3).getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                // Opens a restart group that the endGroup call before the return must close, so
                // the two calls have to stay paired on every path.
                composerImpl.startRestartGroup(-2137546592);
                boolean z = composerImpl.consume(CompositionLocals.LocalLayoutDirection) == LayoutDirection.Rtl;
                // This is the fifth scrollable argument. It is true for vertical orientation or a
                // left-to-right layout; for example, horizontal orientation under RTL gives false.
                boolean z2 = ((Orientation) dragOffsetState.fling.getValue()) == Orientation.Vertical || !z;
                boolean changed = composerImpl.changed(dragOffsetState);
                Object rememberedValue = composerImpl.rememberedValue();
                TaggedConstant taggedConstant = ComposerCompanion.Empty;
                // ComposerCompanion.Empty means nothing has been remembered in this slot yet. The
                // SwitchingLambda is also rebuilt whenever dragOffsetState changes.
                if (changed || rememberedValue == taggedConstant) {
                    rememberedValue = new SwitchingLambda((byte) 6, dragOffsetState);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                // Wrapping the remembered lambda in updated state lets the derived holder read the
                // latest lambda. That holder is remembered only once, with no key.
                MutableState updatedState = StateFactory.rememberUpdatedState((Function1) rememberedValue, composerImpl);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (rememberedValue2 == taggedConstant) {
                    rememberedValue2 = new DerivedStateHolder(new StateSetterLambda(updatedState, (byte) 9));
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                ScrollDeltaState scrollDeltaState = (ScrollDeltaState) rememberedValue2;
                boolean changed2 = composerImpl.changed(scrollDeltaState) | composerImpl.changed(dragOffsetState);
                Object rememberedValue3 = composerImpl.rememberedValue();
                // Rebuilt when either the delta holder or dragOffsetState changes, so the scroll
                // state is recreated whenever one of its inputs is replaced.
                if (changed2 || rememberedValue3 == taggedConstant) {
                    rememberedValue3 = new DelegatingScrollableState(scrollDeltaState, dragOffsetState);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                // The fourth argument is true only when flag is set and the velocity animatable
                // reads non-zero. For example, a velocity of 0.0 makes it false even with flag on.
                Modifier scrollable = ScrollableKt.scrollable(ModifierCompanion.INSTANCE, (DelegatingScrollableState) rememberedValue3, (Orientation) dragOffsetState.fling.getValue(), this.flag && dragOffsetState.velocityAnimatable.getFloatValue() != 0.0f, z2, interactionSource);
                composerImpl.endGroup(false);
                return scrollable;
        }
    }

    public ContentSlotLambda(Function0 function0, Function0 function02, boolean flag) {
        this.classId = 0;
        this.flag = flag;
        this.first = function0;
        this.second = function02;
    }

    public ContentSlotLambda(DragOffsetState dragOffsetState, boolean flag, SharedFlowEmitter sharedFlowEmitter) {
        this.classId = 1;
        this.first = dragOffsetState;
        this.flag = flag;
        this.second = sharedFlowEmitter;
    }
}
