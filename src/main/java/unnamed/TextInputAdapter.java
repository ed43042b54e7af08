package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Implementation for platform text input.
 */
public final class TextInputAdapter implements PlatformTextInput {

    /**
     * The current active job, or null if there is none. Jobs are launched when starting and
     * cancelling input.
     */
    public LoadJob sessionJob;

    /**
     * Set while a node is attached. launchJob, onStartInput and onStopInput do nothing while it is
     * null, and detachModifierNode clears it.
     */
    public TextInputModifierNode modifierNode;

    /**
     * Created lazily by getChannel, and only when DebugFlags.enabled is set, so read it through
     * getChannel.
     */
    public Channel inputChannel;

    /**
     * The current input session. This is responsible for communication with the platform IME
     * service.
     */
    public InputSession session;

    /**
     * Cancels the current input request by launching a job without a request.
     */
    @Override
    public final void cancelInput() {
        // A null block still goes through launchJob. With no node nothing changes, and with a
        // detached node sessionJob becomes null.
        launchJob(null);
    }

    /**
     * Cancels the active job and closes the input channel, if there is one.
     */
    @Override
    public final void onDispose() {
        // Cancel before clearing the field so the running job is stopped, not just forgotten.
        Job job = sessionJob;
        if (job != null) job.cancel(null);
        sessionJob = null;
        // getChannel may create the channel here if the flag is on and none exists yet. With the
        // flag off and no channel, nothing is closed.
        SendChannel channel = getChannel();
        if (channel != null) ((Channel) channel).close();
    }

    /**
     * Resumes the session controller found from the attached modifier node.
     */
    @Override
    public final void onStartInput() {
        TextInputModifierNode modifierNode = this.modifierNode;
        if (modifierNode != null) {
            // The controller is looked up on every call, not cached. A provided controller that is
            // not a DefaultSessionController makes the cast throw ClassCastException.
            SessionController controller =
                    (SessionController) ModifierUtils.findComponent(modifierNode, CompositionLocals.LocalMediaType);
            if (controller != null) {
                ((DefaultSessionController) controller).resume();
            }
        }
    }

    /**
     * Releases the session controller found from the attached modifier node.
     */
    @Override
    public final void onStopInput() {
        TextInputModifierNode modifierNode = this.modifierNode;
        if (modifierNode != null) {
            // Same lookup as onStartInput, with release instead of resume.
            SessionController controller =
                    (SessionController) ModifierUtils.findComponent(modifierNode, CompositionLocals.LocalMediaType);
            if (controller != null) {
                ((DefaultSessionController) controller).release();
            }
        }
    }

    /**
     * Called when the text input state changes from [oldValue] to [newValue].
     *
     * @param oldValue the previous value, or null if there is none.
     * @param newValue the new value.
     */
    @Override
    public final void onStateChanged(StateValue oldValue, StateValue newValue) {
        InputSession session = this.session;
        if (session == null) return;

        // Both comparisons read the session's previous state, so they must run before
        // session.state is overwritten below.
        boolean compositionEqual = Intrinsics.areEqual(session.state.composition, newValue.composition);
        boolean selectionEqual = TextRange.isSameRange(session.state.selection, newValue.selection);

        // Always update session's local state.
        session.state = newValue;
        // Handles are held weakly, so collected ones return null and are skipped. The size is read
        // once, so the list must not change during the loop.
        int handleCount = session.handles.size();
        for (int i = 0; i < handleCount; i++) {
            SessionHandle handle = (SessionHandle) ((WeakReference) session.handles.get(i)).get();
            if (handle != null) {
                handle.state = newValue;
            }
        }

        // Pending values from updateState are dropped under the same lock that updateState writes
        // them with, so the two never interleave.
        SessionState sessionState = session.sessionState;
        synchronized (sessionState.lock) {
            sessionState.state = null;
            sessionState.offsetMapping = null;
            sessionState.keyboardActions = null;
            sessionState.cursorRect = null;
            sessionState.editorBounds = null;
        }

        // Equal values still reach the IME when the session's own selection or composition
        // differed from newValue.
        if (Intrinsics.areEqual(oldValue, newValue)) {
            // Don't send updates about no change if the session's selection/composition are also
            // unchanged.
            if (selectionEqual && compositionEqual) return;

            Experiment2 connection = session.connection;
            int selectionStart = TextRange.getStart(newValue.selection);
            int selectionEnd = TextRange.getEnd(newValue.selection);
            // session.state was set to newValue above, so this is newValue's composition.
            TextRange composition1 = session.state.composition;
            // A start and end of -1 tell the IME there is no composition.
            int compositionStart = composition1 != null ? TextRange.getStart(composition1.packedValue) : -1;
            TextRange composition2 = session.state.composition;
            int compositionEnd = composition2 != null ? TextRange.getEnd(composition2.packedValue) : -1;
            connection.inputMethodManager().updateSelection((View) connection.view, selectionStart, selectionEnd,
                    compositionStart, compositionEnd);
            return;
        }

        // Restart input only when there is a previous value and either its text differs, or its
        // selection is unchanged while its composition differs. Otherwise update each handle.
        if (oldValue == null || (Intrinsics.areEqual(oldValue.text.string,
                newValue.text.string) && (!TextRange.isSameRange(oldValue.selection,
                newValue.selection) || Intrinsics.areEqual(oldValue.composition,
                newValue.composition)))) {
            // Only active handles get updates. Inactive and collected ones are skipped.
            int activeCount = session.handles.size();
            for (int i = 0; i < activeCount; i++) {
                SessionHandle handle = (SessionHandle) ((WeakReference) session.handles.get(i)).get();
                if (handle != null) {
                    StateValue value = session.state;
                    Experiment2 connection = session.connection;
                    if (handle.active) {
                        handle.state = value;
                        // Extracted text goes only to handles that asked for it, tagged with the
                        // token they supplied.
                        if (handle.requestExtractedText) {
                            int token = handle.extractedTextToken;
                            ExtractedText extractedText = AnimatableValueParser.toExtractedText(value);
                            InputMethodManager inputManager = connection.inputMethodManager();
                            inputManager.updateExtractedText((View) connection.view, token, extractedText);
                        }
                        TextRange composition3 = value.composition;
                        long selection = value.selection;
                        int compositionStart2 = composition3 != null ? TextRange.getStart(composition3.packedValue) : -1;
                        TextRange composition4 = value.composition;
                        int compositionEnd2 = composition4 != null ? TextRange.getEnd(composition4.packedValue) : -1;
                        int selectionStart2 = TextRange.getStart(selection);
                        int selectionEnd2 = TextRange.getEnd(selection);
                        InputMethodManager inputMethodManager1 = connection.inputMethodManager();
                        inputMethodManager1.updateSelection((View) connection.view, selectionStart2, selectionEnd2,
                                compositionStart2, compositionEnd2);
                    }
                }
            }
        } else {
            // restartInput makes the IME start over on the view instead of taking incremental
            // updates.
            Experiment2 connection2 = session.connection;
            InputMethodManager inputMethodManager = connection2.inputMethodManager();
            inputMethodManager.restartInput((View) connection2.view);
        }
    }

    /**
     * Stores the given state in the session's pending state and flushes it if anything is pending.
     *
     * @param state             the new state of the text editing model.
     * @param value             the offset mapping.
     * @param keyboardActions   the keyboard actions.
     * @param onImeActionPerformed not stored.
     * @param innerTextFieldBounds the cursor rectangle.
     * @param textFieldBounds  the editor bounds.
     */
    @Override
    public final void updateState(StateValue state, OffsetMapping value,
                                  KeyboardActions keyboardActions, OpcodeDispatcher onImeActionPerformed,
                                  FloatRect innerTextFieldBounds, FloatRect textFieldBounds) {
        InputSession session = this.session;
        // With no session the update is dropped, not kept for later.
        if (session == null) return;

        SessionState sessionState = session.sessionState;
        // All five values are written together under the lock, so a reader holding it never sees a
        // mix of old and new values.
        synchronized (sessionState.lock) {
            sessionState.state = state;
            sessionState.offsetMapping = value;
            sessionState.keyboardActions = keyboardActions;
            sessionState.cursorRect = innerTextFieldBounds;
            sessionState.editorBounds = textFieldBounds;

            // Without a pending mark the values are only stored, not flushed.
            if (sessionState.hasPendingState || sessionState.hasPendingRect) {
                sessionState.flush();
            }
        }
    }

    /**
     * Called when the focused rectangle changes.
     *
     * @param rect the new rectangle.
     */
    @Override
    public final void onRectChanged(FloatRect rect) {
        InputSession session = this.session;
        if (session == null) return;

        // Stored on every change, whether or not the view is asked to show it below.
        session.rect = new Rect(DpConverter.roundToInt(rect.left), DpConverter.roundToInt(rect.top),
                DpConverter.roundToInt(rect.right), DpConverter.roundToInt(rect.bottom));
        // With no session handles, ask the view itself to bring the rectangle on screen.
        if (session.handles.isEmpty()) {
            Rect rect2 = session.rect;
            if (rect2 != null) {
                // A copy is passed so the view never receives session.rect itself.
                session.view.requestRectangleOnScreen(new Rect(rect2));
            }
        }
    }

    /**
     * Starts an input request for the given state.
     *
     * @param state           The current state of the text being edited.
     * @param imeOptions      The IME configuration.
     * @param onEditCommand   The callback for edit commands.
     * @param onImeActionPerformed A callback to run when the IME performs an action.
     */
    @Override
    public final void onStartInputWithSession(StateValue state, ImeOptions imeOptions,
                                              ObjectVisitor onEditCommand, InputCallbacks onImeActionPerformed) {
        StartInputAction block =
                new StartInputAction(state, this, imeOptions, onEditCommand, onImeActionPerformed, (byte) 1);

        launchJob(block);
    }

    /**
     * Lazily creates and returns the channel used to process input requests, or null when the
     * feature flag is off.
     */
    public final SendChannel getChannel() {
        Channel inputChannel = this.inputChannel;
        if (inputChannel != null) {
            return inputChannel;
        }

        // Created at most once. Later calls return the same channel even if the flag changes.
        if (DebugFlags.enabled) {
            inputChannel = ChannelFactory.create(1, 0, BufferOverflow.DROP_LATEST, 2);
            this.inputChannel = inputChannel;
            return inputChannel;
        }
        return null;
    }

    public final void launchJob(StartInputAction block) {
        TextInputModifierNode modifierNode = this.modifierNode;

        // Without a node, sessionJob is left as it was.
        if (modifierNode == null) {
            return;
        }

        LoadJob job = null;
        SuspendTaskLambda task = new SuspendTaskLambda(block, this, modifierNode, null, (byte) 0);
        // Only an attached node has a scope to launch in.
        if (modifierNode.isAttached) {
            CoroutineScope scope = modifierNode.coroutineScope();
            NodeLaunchLambda launchBlock = new NodeLaunchLambda(modifierNode, task, null, (byte) 22);
            job = CoroutineLauncher.launch(scope, null, LaunchMode.UNDISPATCHED, launchBlock, 1);
        }

        sessionJob = job;
    }

    /**
     * Clears the modifier node, warning if it is not the expected one.
     */
    public final void detachModifierNode(TextInputModifierNode textInputModifierNode) {
        TextInputModifierNode prior = this.modifierNode;
        // A mismatch only logs a warning, and the field is cleared either way.
        if (prior != textInputModifierNode) {
            String msg = "Expected textInputModifierNode to be " + textInputModifierNode + " but was " + prior;
            Log2.warn(msg);
        }
        this.modifierNode = null;
    }

}
