/*
 * A two-argument callback whose opcode, fixed by the constructor used, selects between two
 * branches. One is a composable body that shows today's content; the other is a drag handler that
 * moves a selection end. Both constructors store four captured objects and a flag, and invoke
 * casts them back per branch, so the stored kinds must match the opcode. Opcode 0 expects a
 * composer and a changed bitmask as arguments. Every other opcode expects a pointer change and a
 * drag delta.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TodayUiEffect implements Function2 {
    public final byte opcode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object fourth;

    /**
     * Opcode 1: the flag decides which end of the selection follows the cursor during a drag.
     */
    public TodayUiEffect(unnamed.ValueHolder2 first, unnamed.ExerciseSessionHolder second, unnamed.LayoutHandle third, unnamed.ValueHolder2 fourth, boolean ourException){
        this.opcode = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = ourException;
    }

    /**
     * Opcode 0: the flag is passed straight through to TodayContent.show.
     */
    public TodayUiEffect(unnamed.ClickHandler first, unnamed.LogoutTaskHolder second, unnamed.TodayViewModel third, boolean ourException, unnamed.ScreenStateHolder fourth){
        this.opcode = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = ourException;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte opcode = this.opcode;
        Unit defaultUnit = Unit.INSTANCE;
        switch (opcode) {
            case 0: { // Show today content with a remembered UI event handler
                ClickHandler clickHandler = (ClickHandler) this.first;
                LogoutTaskHolder logoutClick = (LogoutTaskHolder) this.second;
                TodayViewModel viewModel = (TodayViewModel) this.third;
                ScreenStateHolder screenStateHolder = (ScreenStateHolder) this.fourth;
                ComposerHandle composer = (ComposerHandle) p1;
                int changed = (int) p2;
                ComposerCore composerImpl = (ComposerCore) composer;
                // When shouldExecute returns false, the body is skipped with skipToGroupEnd
                // instead of being re-run.
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean vmChanged = composerImpl.changed((Object) viewModel);
                    Object latestFnOrCallback = composerImpl.rememberedValue();
                    // A new handler bound to viewModel's handleUIEvent is created only when
                    // viewModel changed or nothing is remembered yet. Otherwise the same Function1
                    // instance is reused across recompositions.
                    if (vmChanged || latestFnOrCallback == ComposeEmpty.INSTANCE) {
                        latestFnOrCallback = new ActionHandler(1, viewModel, TodayViewModel.class, "handleUIEvent", "handleUIEvent(Lcom/dalnolix/geonosis/features/home/today/TodayUIEvents;)V", 0, (byte) 17);
                        composerImpl.updateRememberedValue(latestFnOrCallback);
                    }
                    Function1 handleActionFunction = (Function1) (FunctionMarker) latestFnOrCallback;
                    CancellationAward screenState = ((ScreenState) screenStateHolder.getValue()).award;
                    TodayContent.show(clickHandler, logoutClick, handleActionFunction, screenState, this.flag, composerImpl, 0x40 | (CancellationAward.stability << 9));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return defaultUnit;
            }
            default: { // Drag a selection handle and update the selection
                ValueHolder2 primalDragOutput = (ValueHolder2) this.first;
                ExerciseSessionHolder state = (ExerciseSessionHolder) this.second;
                LayoutHandle anchors = (LayoutHandle) this.third;
                ValueHolder2 initialPosition = (ValueHolder2) this.fourth;
                ChangeEvent pointerChange = (ChangeEvent) p1;
                VectorMath dragAmount = (VectorMath) p2;
                // The total drag offset accumulates across calls. For example, deltas of (3,0) and
                // then (2,1) leave (5,1), and the handle position is then initialPosition plus
                // that total.
                primalDragOutput.value = VectorMath.plus(primalDragOutput.value, dragAmount.value);
                ContextAccessor session = state.store;
                SessionDataHolder record = state.sessionData;
                ActiveSession active = session.current();
                // Without an active session there is no layout to map positions, so only the
                // accumulated offset changes.
                if (active != null) {
                    LineLayout field = active.layout;
                    state.updateSelection(anchors, VectorMath.plus(initialPosition.value, primalDragOutput.value));
                    boolean dragFlag = this.flag;
                    int anchorStart, anchorEnd;
                    // When flag is set, the cursor's offset becomes the start and the end stays at
                    // the selection's low 32 bits. Otherwise the start stays at the high 32 bits
                    // and the cursor supplies the end. For example, with start 4, end 9, cursor at
                    // offset 2 and flag set, the anchors are 2 and 9.
                    if (dragFlag) {
                        anchorStart = field.getOffsetForPosition(state.getCursor());
                        long z = record.getRange().selection;
                        int shifted = SelectionRange.stability;
                        anchorEnd = (int) (z & 0xffffffffL);
                    } else {
                        long z = record.getRange().selection;
                        int shifted = SelectionRange.stability;
                        anchorStart = (int) (z >> 32);
                        anchorEnd = field.getOffsetForPosition(state.getCursor());
                    }
                    // Read before computeSelection so that the collapse check compares the old
                    // range against the new one.
                    long rangeBefore = record.getRange().selection;
                    long rangeToSet = state.computeSelection(
                            record.getRange(),
                            anchorStart,
                            anchorEnd,
                            dragFlag,
                            Ignored.DEFAULT,
                            false,
                            false,
                            new MappingFunction(9)
                    );
                    // The new range is applied unless it would collapse a previously non-empty
                    // selection, so a drag never shrinks a range to a caret.
                    boolean shouldUpdate = SelectionRange.isCollapsed(rangeBefore) || !SelectionRange.isCollapsed(rangeToSet);
                    if (shouldUpdate) {
                        record.setSelection(rangeToSet);
                    }
                }
                return defaultUnit;
            }
        }
    }
}
