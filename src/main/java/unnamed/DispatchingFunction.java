/*
 * A single Function1 whose behaviour is picked by the kind byte fixed at construction. invoke
 * casts the stored target, and often the argument, to the types its branch expects, so a kind
 * paired with a target of the wrong type fails with a ClassCastException at that cast. Branches
 * cover forgot-password submission wiring, draw and input callbacks, building a styled TextView,
 * judging a connection status, closing input sessions, list drag scrolling, content transitions
 * and short forwarding calls. Any kind without its own case, 11 included, reaches the default
 * branch.
 */
package unnamed;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.TypedValue;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.SharingMethods;
import com.dalnolix.geonosis.features.authentication.forgotPassword.ForgotPasswordConfirmationFragment;
import com.dalnolix.geonosis.features.authentication.forgotPassword.ForgotPasswordFragment;
import com.dalnolix.geonosis.features.inviteFriends.InviteFriendsFragment;
import com.revenuecat.purchases.google.usecase.GetBillingConfigUseCase;

import java.util.Objects;
import androidx.compose.ui.text.TextStyle;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchingFunction implements Function1 {

    /**
     * Selects the branch invoke runs; final, so one instance always behaves the same way.
     */
    public final byte kind;

    /**
     * The object the chosen branch acts on; its real type depends on kind.
     */
    public final Object target;

    /**
     * Builds the kind-25 form, whose invoke unlocks the given mutex with a null owner.
     */
    public DispatchingFunction(Mutex mutex, MutexOwner owner) {
        this.kind = 25;
        this.target = mutex;
    }

    /**
     * The caller must pair kind with a target of the type that branch casts to.
     */
    public DispatchingFunction(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            // Pushes one click signal into the confirmation view model's button stream; the
            // argument is ignored.
            case 0: {
                ForgotPasswordConfirmationFragment fragment = (ForgotPasswordConfirmationFragment) this.target;
                ((ForgotPasswordConfirmationViewModel) fragment.viewModel.getValue()).buttonClicks.onNext(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            // Submits a password reset: reads the typed email, plays click feedback, links the
            // manager's status and response streams so each one cuts off the other's subscription,
            // then posts the request to the manager's handler.
            case 1: {
                ForgotPasswordFragment fragment = (ForgotPasswordFragment) this.target;
                ForgotPasswordViewModel viewModel = (ForgotPasswordViewModel) fragment.viewModel.getValue();
                String email = fragment.getBinding().emailEditText.getText().toString();
                viewModel.feedbackPlayer.perform(FeedbackType.CLICK_MAIN);
                ForgotPasswordManager manager = (ForgotPasswordManager) viewModel.managerProvider.get();
                // Responses are the manager's error events merged with success events mapped
                // through ResponseTransform, so either kind of result ends the status subscription
                // below.
                EventStream responses = EventStream.merge((EventStream) manager.errorEvents.getValue(),
                        ((EventStream) manager.successEvents.getValue()).transform(new ResponseTransform(viewModel)));
                LazyValue statusEvents = manager.statusEvents;
                EventStream statusStream = (EventStream) statusEvents.getValue();
                Objects.requireNonNull(statusStream);
                ResetRequestHandler statusHandler = new ResetRequestHandler(viewModel, email);
                ErrorHandler onError = Callbacks.MISSING_ERROR_HANDLER;
                CallbackObserver statusObserver = new CallbackObserver(statusHandler, onError);
                // Status events are observed until the first response arrives.
                try {
                    TakeUntilObserver parent = new TakeUntilObserver(statusObserver);
                    // onSubscribe runs before either source is subscribed, and the stop signal
                    // (responses) is subscribed before the status stream, so the stop is in place
                    // before any status event can be delivered.
                    statusObserver.onSubscribe(parent);
                    responses.subscribe((StreamObserver) parent.otherObserver);
                    statusStream.subscribe(parent);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    FatalErrors.throwIfFatal(e);
                    ErrorPlugins.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                CompositeDisposable disposables = viewModel.disposables;
                // Kept in the view model's composite so this subscription is disposed together
                // with the view model's other subscriptions.
                disposables.add(statusObserver);
                // The same lazy status stream now serves as the stop signal for the response
                // subscription.
                EventStream statusSource = (EventStream) statusEvents.getValue();
                Objects.requireNonNull(statusSource, "other is null");
                DispatchingCallback responseHandler = new DispatchingCallback((byte) 18, viewModel);
                CallbackObserver responseObserver = new CallbackObserver(responseHandler, onError);
                // Responses are observed until the next status event.
                try {
                    TakeUntilObserver parent = new TakeUntilObserver(responseObserver);
                    responseObserver.onSubscribe(parent);
                    statusSource.subscribe((StreamObserver) parent.otherObserver);
                    responses.subscribe(parent);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    FatalErrors.throwIfFatal(e);
                    ErrorPlugins.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                disposables.add(responseObserver);
                // Submit is signalled and the request posted only after both subscriptions exist,
                // so results produced by the request reach observers that are already subscribed.
                viewModel.submitEvents.onNext(Unit.INSTANCE);
                manager.handler.post(new DispatchingRunnable(manager, email, (byte) 20));
                return Unit.INSTANCE;
            }
            // Only wraps the source and the argument in a kind-1 BoundTask; nothing runs here.
            case 2:
                return new BoundTask((TaskSource) this.target, (TaskInput) p1, (byte) 1);
            case 3:
                return GetBillingConfigUseCase.c((GetBillingConfigUseCase) this.target, (BillingConnection) p1);
            // Resumes the sink only for the caller that flips the static StartGuard.started flag
            // from false to true; later calls from any instance do nothing.
            case 4: {
                ResultSink sink = (ResumableTask) this.target;
                if (StartGuard.started.compareAndSet(false, true)) {
                    sink.resume(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            // Draws the stored picture and then the node's content when the node is enabled,
            // attached and holds a picture; otherwise only the content is drawn.
            case 5: {
                PictureNode node = (PictureNode) this.target;
                DrawEvent event = (DrawEvent) p1;
                RecordedPicture picture = node.picture;
                if (node.enabled && node.attached && picture != null) {
                    RendererRegion region = event.getScope();
                    // The size is read before drawing so the finally block can restore the region
                    // with it, even if drawing throws.
                    long size = region.getSize();
                    region.getCanvas().save();
                    try {
                        ((RendererRegion) ((RegionOwner) region.owner).region).getCanvas().drawPicture(picture);
                        node.drawContent(event);
                    } finally {
                        BundleUtils.restoreRegion(region, size);
                    }
                } else {
                    node.drawContent(event);
                }
                return Unit.INSTANCE;
            }
            // A null onDraw draws nothing; otherwise it gets the scope's canvas and node.
            case 6: {
                DrawHandler handler = (DrawHandler) this.target;
                DrawEvent event = (DrawEvent) p1;
                DrawingCtx canvas = event.getScope().getCanvas();
                Function2 onDraw = handler.onDraw;
                if (onDraw != null) {
                    onDraw.invoke(canvas, (PictureNode) event.getScope().node);
                }
                return Unit.INSTANCE;
            }
            // The node handles the event first; the optional listener then sees the same event.
            case 7: {
                InputNode node = (InputNode) this.target;
                InputEvent event = (InputEvent) p1;
                node.handle(event);
                Function1 listener = node.listener;
                if (listener != null) {
                    listener.invoke(event);
                }
                return Unit.INSTANCE;
            }
            // Stops the traversal at a node already marked handled and clears state.accepted; this
            // branch never sets accepted back to true.
            case 8: {
                TraversalState state = (TraversalState) this.target;
                TraversalResult result;
                if (((TraversalNode) p1).handled) {
                    state.accepted = false;
                    result = TraversalResult.CancelTraversal;
                } else {
                    result = TraversalResult.ContinueTraversal;
                }
                return result;
            }
            // Builds a TextView from the factory's paragraph and text styles: size, extra line
            // spacing, color, gravity and typeface.
            case 9: {
                FontDefFactory factory = (FontDefFactory) this.target;
                Context context = (Context) p1;
                TextParams paragraphStyle = factory.paragraphStyle;
                float lineHeight = DimensionUtils.valueOf(paragraphStyle.lineHeight);
                // Example: line height 24 and font size 16 give max(24 - 16 - 3, 0) = 5, truncated
                // to int and converted as 5 sp; anything below font size plus 3 gives 0, and a NaN
                // difference also becomes 0 through the int cast.
                SizeSpec textStyle = factory.textStyle;
                // Unit 2 is scaled pixels; the spacing is what the line height leaves above the font size.
                float lineSpacing = TypedValue.applyDimension(2,
                        (int) Float.max(lineHeight - DimensionUtils.valueOf(textStyle.fontSize) - 3.0F, 0.0F),
                        context.getResources().getDisplayMetrics());
                // Any alignment other than 3 or 6 falls back to start gravity.
                int textAlign = paragraphStyle.textAlign;
                // center, end or start gravity
                int gravity = textAlign == 3 ? 17 : textAlign == 6 ? 8388613 : 8388611;
                // Only a weight equal to MEDIUM picks the medium font; every other weight, null
                // included, uses the regular one.
                Typeface typeface = FontLoader.load(context,
                        Intrinsics.areEqual(textStyle.fontWeight, FontWeights.MEDIUM) ? R.font.graphikapp_medium : R.font.graphik);
                TextView tv = new TextView(context);
                // The one-argument setTextSize takes sp, the same unit as the spacing above.
                tv.setTextSize(DimensionUtils.valueOf(textStyle.fontSize));
                // A multiplier of 1 leaves the font's line height unscaled, so only the extra
                // spacing is added.
                tv.setLineSpacing(lineSpacing, 1.0F);
                tv.setTextColor(ColorUtils.toArgb(factory.getTextColor()));
                tv.setGravity(gravity);
                tv.setTypeface(typeface);
                return tv;
            }
            // Decides whether the connection problem can be resolved. Code 3 always counts, code 2
            // counts only when a resolution intent is attached, and any other code does not; for
            // example, code 2 with a null resolution completes with false. The sink is then
            // finished with null.
            case 10: {
                ResultSink sink = (ResolutionRequest) this.target;
                ConnectionStatus status = (ConnectionStatus) p1;
                boolean resolvable = false;
                int errorCode = status.code;
                if (errorCode != 2) {
                    if (errorCode == 3) {
                        resolvable = true;
                    }
                } else {
                    PendingIntent resolution = status.resolution;
                    if (resolution != null) {
                        resolvable = true;
                    }
                }
                CallResults.complete(sink, resolvable);
                sink.finish(null);
                return Unit.INSTANCE;
            }
            // Closes the session's input connection and clears it so it is not closed twice,
            // removes the session from the registry, and calls onEmpty when no sessions remain,
            // even if this session was not in the list.
            case 12: {
                SessionRegistry registry = (SessionRegistry) this.target;
                InputSession session = (InputSession) p1;
                InputConnection connection = session.connection;
                if (connection != null) {
                    connection.closeConnection();
                    session.connection = null;
                }
                ObjectVector sessions = registry.sessions;
                Object[] content = sessions.content;
                int size = sessions.size;
                // Linear scan for the first entry equal to the session; index ends at -1 when none
                // matches, so removeAt is skipped.
                int index = 0;
                while (true) {
                    if (index >= size) {
                        index = -1;
                        break;
                    }
                    if (Intrinsics.areEqual((SessionHandle) content[index], session)) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    sessions.removeAt(index);
                }
                if (sessions.size == 0) {
                    registry.onEmpty.invoke();
                }
                return Unit.INSTANCE;
            }
            // Emits SHARE as the chosen sharing method; the argument is ignored.
            case 13: {
                InviteFriendsFragment fragment = (InviteFriendsFragment) this.target;
                fragment.getViewModel().sharingMethodEvents.onNext(SharingMethods.SHARE);
                return Unit.INSTANCE;
            }
            case 14:
                return ((Table) this.target).get((Integer) p1);
            // Applies one drag delta to the list and returns how much of it was consumed, in the
            // caller's sign.
            case 15: {
                ListScrollState state = (ListScrollState) this.target;
                StateValue scrollInfo = state.scrollInfo;
                boolean enabled = state.enabled;
                float consumed = 0.0F;
                // The sign is flipped into the state's scroll direction; if the list cannot move
                // that way, nothing is consumed and 0 is returned.
                float delta = -(Float) p1;
                if ((!(delta < 0.0F) || state.canScrollBackward()) && (!(delta > 0.0F) || state.canScrollForward())) {
                    // Entry expects the pending scroll to be within 0.5; otherwise
                    // Preconditions.fail is called with the message.
                    if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
                        Preconditions.fail("entered drag with non-zero pending scroll");
                    }
                    // Only an accumulated pending scroll larger than 0.5 in magnitude is rounded
                    // to a whole offset and acted on; smaller amounts stay pending for the next
                    // drag.
                    if (Math.abs(state.pendingScroll += delta) > 0.5F) {
                        float pendingScroll = state.pendingScroll;
                        int offset = FlowConversions.roundToInt(pendingScroll);
                        ListItem newItem = null;
                        ListItem candidate = ((ListItem) state.currentItem.getValue()).findItem(offset, !state.reversed);
                        if (candidate != null) {
                            // With an anchor present, the move goes ahead only if the anchor can
                            // also be shifted by the same offset, and the anchor is updated before
                            // scrolling.
                            ListItem anchor = state.anchorItem;
                            if (anchor != null) {
                                ListItem movedAnchor = anchor.findItem(offset, true);
                                if (movedAnchor != null) {
                                    state.anchorItem = movedAnchor;
                                    newItem = candidate;
                                }
                            } else {
                                newItem = candidate;
                            }
                        }
                        if (newItem != null) {
                            state.scrollTo(newItem, state.reversed, true);
                            ViewUtils.invalidate(state.invalidationTrigger);
                            // remaining is the drop in the pending scroll across this step, which
                            // the controller receives.
                            float remaining = pendingScroll - state.pendingScroll;
                            ScrollController controller = state.getScrollController();
                            // The controller is notified only when one exists and the enabled flag
                            // read at entry is set.
                            if (controller != null && enabled) {
                                controller.onScrolled((ScrollInfo) scrollInfo.getValue(), remaining, newItem);
                            }
                        } else {
                            // No target item: any progress bar is reset and the controller gets
                            // the current item instead.
                            PageProgressBar progressBar = state.progressBar;
                            if (progressBar != null) {
                                progressBar.reset();
                            }
                            float remaining = pendingScroll - state.pendingScroll;
                            ListItem current = state.getCurrentListItem();
                            ScrollController controller = state.getScrollController();
                            if (controller != null && enabled) {
                                controller.onScrolled((ScrollInfo) scrollInfo.getValue(), remaining, current);
                            }
                        }
                    }
                    // Pending scroll still above 0.5 is dropped and taken out of delta, so only
                    // the applied part is reported. Example: delta 10 with 10 still pending gives
                    // 0 consumed; with 0 pending it gives 10.
                    if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
                        delta -= state.pendingScroll;
                        state.pendingScroll = 0.0F;
                    }
                    consumed = delta;
                }
                return -consumed;
            }
            case 16:
                return new EffectDisposer((byte) 7, (ClickTarget) this.target);
            case 17:
                return new EffectDisposer((byte) 9, (TouchTarget) this.target);
            // The integer argument is resolved against the holder's own adapter.
            case 18: {
                ArgHolder holder = (ArgHolder) this.target;
                return holder.resolve((Integer) p1, holder.adapter);
            }
            // A null style matches every argument; otherwise the style decides.
            case 19: {
                TextStyle style = (TextStyle) this.target;
                return style != null ? style.matches(p1) : true;
            }
            // Removes every pending post of the given runnable from the target handler.
            case 20: {
                Handler handler = (Handler) this.target;
                Runnable runnable = (Runnable) p1;
                handler.removeCallbacks(runnable);
                return Unit.INSTANCE;
            }
            // Copies the owner's current layout size into the config, marks it overridden with
            // width and height set, and turns off its default.
            case 21: {
                ClickHandler handler = (ClickHandler) this.target;
                LayoutConfig config = (LayoutConfig) p1;
                config.setValue(handler.owner.getLayout().size.value);
                config.useDefault = false;
                config.overridden = true;
                config.hasWidth = true;
                config.hasHeight = true;
                return Unit.INSTANCE;
            }
            case 22:
                return ((Transformer) this.target).transform((Integer) p1);
            // Converts 56 to pixels with the target's density; the argument is ignored.
            case 23:
                return ((DensityScope) this.target).toPx(56.0F);
            // Shows the dialog at once and returns a kind-10 EffectDisposer that holds it.
            case 24: {
                Dialog dialog = (androidx.compose.material3.a) this.target;
                dialog.show();
                return new EffectDisposer((byte) 10, dialog);
            }
            case 25: {
                Mutex mutex = (Mutex) this.target;
                mutex.unlock(null);
                return Unit.INSTANCE;
            }
            case 26: {
                StateHolder holder = (StateHolder) this.target;
                StateSnapshot snapshot = (StateSnapshot) p1;
                holder.state.setValue(snapshot);
                return Unit.INSTANCE;
            }
            // Matches only an event whose target is this exact object, compared by reference, not
            // equals.
            case 27: {
                Target key = (Target) this.target;
                return ((Event) p1).target == key;
            }
            // Builds the content transition for the direction. Ordinal 0 scales the new content in
            // from 0.95 with a 400 tween while the old content slides out on a spring; ordinal 1
            // slides the new content in on a spring while the old scales out to 0.95. Any other
            // ordinal reaches Errors.noWhenBranchMatched.
            case 28: {
                TransitionDirection direction = (TransitionDirection) this.target;
                int ordinal = direction.ordinal();
                ContentTransition transition;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Errors.noWhenBranchMatched();
                        return null;
                    }
                    DispatchingLambda offsetLambda = new DispatchingLambda((byte) 11);
                    SpringSpec spring = AnimationSpecs.spring(0.0F, 400.0F, new PackedOffset(4294967297L), 1);
                    OffsetFunction offset = new OffsetFunction(offsetLambda, (byte) 0);
                    transition = ContentTransforms.combine(
                            new EnterSpec(new TransitionData(null, new SlideSpec(offset, spring), null, null, null, null, 125)),
                            Transitions.scaleOut(AnimationSpecs.tween(400, 6, null), 0.95F, 4));
                } else {
                    EnterSpec enter = Transitions.scaleIn(AnimationSpecs.tween(400, 6, null), 0.95F, 4);
                    DispatchingLambda offsetLambda = new DispatchingLambda((byte) 11);
                    SpringSpec spring = AnimationSpecs.spring(0.0F, 400.0F, new PackedOffset(4294967297L), 1);
                    OffsetFunction offset = new OffsetFunction(offsetLambda, (byte) 1);
                    transition = ContentTransforms.combine(enter,
                            new ExitSpec(new TransitionData(null, new SlideSpec(offset, spring), null, null, null, null, 125)));
                }
                // The ordinal becomes the z-index, so the ordinal-1 transition gets a higher
                // z-index than the ordinal-0 one.
                float zIndex = direction.ordinal();
                transition.zIndex.set(zIndex);
                return transition;
            }
            // Every kind without its own case adds the argument layout to the target collector and
            // returns true.
            default:
                ((ButtonCollector) this.target).add((BulletinButtonLayout) p1);
                return Boolean.TRUE;
        }
    }
}
