package unnamed;

import android.content.ClipDescription;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.braze.ui.UserJavascriptInterfaceBase;
import com.dalnolix.geonosis.features.trialExtension.TrialExtensionFragment;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference;

/**
 * One function class that dispatches on kind. Each kind casts payload and input to its own types,
 * so a mismatched pair throws ClassCastException.
 */
public final class SwitchingLambda implements Function1 {
    public final byte kind;
    public final Object payload;

    /**
     * Marker only selects this overload. The result is always kind 2 wrapping fn.
     */
    public SwitchingLambda(SwitchingLambda fn, Marker marker) {
        super();
        kind = 2;
        payload = fn;
    }

    public SwitchingLambda(byte kind, Object payload) {
        super();
        this.kind = kind;
        this.payload = payload;
    }

    @Override public final Object invoke(Object input) {
        Object result;

        switch (kind) {
            case 0: {
                Drawable drawable = (Drawable) payload;
                ScopeHost receiver = (ScopeHost) input;
                DrawScope drawscope = receiver.getDrawContext().getCanvas();
                // Size packs two float bit patterns: width in the high 32 bits, height in the low
                // 32. Each is truncated to an int bound, so a width of 100.7 gives a right edge of
                // 100.
                drawable.setBounds(0, 0,
                        (int) Float.intBitsToFloat((int)(receiver.getSize() >> 32)),
                        (int) Float.intBitsToFloat((int)(receiver.getSize() & 0xFFFFFFFFL)));
                drawable.draw(CanvasKt.unwrapCanvas(drawscope));
                return Unit.INSTANCE;
            }

            case 1: {
                CallbackArgument visitor = (CallbackArgument) payload;
                Function1 f = (Function1) input;
                // Calls the input function with the payload as its argument.
                f.invoke(visitor);
                return Unit.INSTANCE;
            }

            case 2: {
                SwitchingLambda n = (SwitchingLambda) payload;

                StateProvider mod = (StateProvider) input;
                result = null;
                // Only TextContextNode inputs yield TRUE. Other inputs go to fail, and if fail
                // returns, the result stays null.
                if (mod instanceof TextContextNode) {
                    n.invoke(((TextContextNode) mod).menuData);
                    result = Boolean.TRUE;
                } else {
                    Preconditions.fail("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                return result;
            }

            case 3: {
                TextFieldModifier recv = (TextFieldModifier) payload;
                Coordinates node = (Coordinates) input;
                FloatRect rectOrNull = (FloatRect) recv.layoutState.rectState.getValue();
                // A missing rect is treated as ZERO, so the merge still runs.
                FloatRect rectNonNull = rectOrNull != null ? rectOrNull : FloatRect.ZERO;
                Coordinates parent = recv.coordinatesSource.getCoordinates();
                // Parent coordinates are required; null takes the error path instead of merging.
                if (parent != null) {
                    return AppScope.merge(rectNonNull, parent, node);
                }
                unnamed.Preconditions.error("Required value was null.");
                Checks.unreachable();
                return null;
            }

            case 4: {
                ClipSource content = (ClipSource) payload;

                DropTarget e = (DropTarget) input;

                ClipDescription clipDesc = e.dragEvent.getClipDescription();
                Iterable mimeTypes = (Iterable) content.invoke();

                boolean matches;

                // An empty collection can never match, so it returns false without iterating.
                if ((mimeTypes instanceof Collection) && ((Collection) mimeTypes).isEmpty()) {
                    return false;
                }

                Iterator iterator = mimeTypes.iterator();
                do {

                    if (!iterator.hasNext()) {
                        matches = false;
                        break;
                    }

                    MimeType mimeType = (MimeType) iterator.next();

                    // ANY accepts the drag even when the event has no clip description.
                    if (Intrinsics.areEqual(mimeType, MimeType.ANY)) {
                        matches = true;
                        break;
                    }

                    // A null clip description matches nothing except ANY.
                    if (clipDesc != null && clipDesc.hasMimeType(mimeType.value)) {
                        matches = true;
                        break;
                    }

                } while (true);

                return matches;
            }

            case 5: {
                CharSequence text = (CharSequence) payload;
                PropertyReceiver consumer = (PropertyReceiver) input;
                StateTarget st;
                // An existing StateTarget is reused as is. Other text goes through toString()
                // first.
                if (text instanceof StateTarget) {
                    st = (StateTarget) text;
                } else {
                    st = new StateTarget(text.toString());
                }

                PropertyReference[] properties = Actions.delegatedProperties;
                consumer.consume(
                    ContentKey.TEXT,
                    FragmentViewBindingKt.singletonList(st)
                );

                return Unit.INSTANCE;
            }

            case 6: {
                DragOffsetState state = (DragOffsetState) payload;
                // Clamps the move so the offset stays within 0 and the bound, and returns the
                // amount actually consumed. For example, offset 80, bound 100 and delta 30 consume
                // 20 and leave the offset at 100.
                float delta = ((Float) input).floatValue();
                FloatSource target = state.offsetAnimatable;
                float newValue = target.get() + delta;
                FloatSource bound = state.velocityAnimatable;
                float clamp = delta;
                if (newValue > bound.get()) {
                    clamp = bound.get() - target.get();
                } else if (newValue < 0.0f) {
                    clamp = -target.get();
                }
                target.set(target.get() + clamp);
                return clamp;
            }

            case 7: {
                SwitchState n = (SwitchState) payload;
                AutofillEvent evt = (AutofillEvent) input;
                Boolean valObj = null;
                // Disabled switches ignore autofill and report false.
                if (n.enabled) {
                    if (evt.value.isToggle()) {
                        valObj = evt.value.getToggleValue();
                    }
                    // Non-toggle autofill values leave valObj null and are rejected.
                    if (valObj != null) {
                        n.onCheckedChange.invoke(valObj);
                        return true;
                    }
                }
                return false;
            }

            case 8: {
                ActionHolder value = (ActionHolder) payload;

                LayoutScope bld = (LayoutScope) input;

                return new ResourceReleaser((byte) 15, value);

            }

            case 9: {
                ValueSource value = (ValueSource) payload;

                LayoutScope v = (LayoutScope) input;

                return new ResourceReleaser((byte) 14, value);

            }

            case 10: {
                ToggleState state = (ToggleState) payload;

                AutofillEvent e = (AutofillEvent) input;

                Boolean res = null;
                if (state.enabled) {
                    // The indeterminate state refuses autofill before the value is even read.
                    if (state.toggleValue == ToggleValue.Indeterminate) {
                        return Boolean.valueOf(false);
                    }

                    if (e.value.isToggle()) {
                        res = e.value.getToggleValue();
                    }

                    if (res != null) {
                        // onClick fires only when the requested value differs from the current
                        // one. A matching value still reports true.
                        if (state.toggleValue != (res ? ToggleValue.On : ToggleValue.Off)) {
                            state.onClick.invoke();
                        }
                        return true;
                    }
                }

                return false;
            }

            case 11: {
                TrialExtensionFragment fragment = (TrialExtensionFragment) payload;

                TrialState trialState = (TrialState) input;
                PropertyReference[] properties = TrialExtensionFragment.delegatedProperties;

                // Both click handlers are rebound on every state change, each capturing the
                // current state.
                Button primaryBtn = fragment.getBinding().primaryButton;
                ViewAnimations.setOnClickListenerWith(
                    new TrialExtensionClickHandler(trialState, fragment, (byte) 0),
                    primaryBtn
                );

                Button secondaryBtn = fragment.getBinding().secondaryButton;
                ViewAnimations.setOnClickListenerWith(
                    new TrialExtensionClickHandler(trialState, fragment, (byte) 1),
                    secondaryBtn
                );

                Context context = fragment.requireContext();
                // Active state: show every content view with its text and fade out the empty
                // state.
                if (trialState instanceof TrialStateActive) {
                    View v = fragment.getBinding().includedLayout.root;
                    v.setVisibility(0);
                    fragment.getBinding().emptyStateView.animate().alpha(0.0f);

                    TextView tv = fragment.getBinding().titleText;
                    TrialStateActive active = (TrialStateActive) trialState;
                    tv.setText(fragment.getString(active.titleRes));
                    tv.setVisibility(0);
                    tv.animate().alpha(1.0f).translationX(0.0f);

                    TextView tv2 = fragment.getBinding().descriptionText;
                    tv2.setText(fragment.getString(active.descriptionRes));
                    tv2.setVisibility(0);
                    tv2.animate().alpha(1.0f).translationX(0.0f);

                    ImageView iv = fragment.getBinding().imageView;
                    iv.setImageResource(active.imageRes);
                    iv.setVisibility(0);
                    iv.animate().alpha(1.0f).translationX(0.0f);

                    Button btn1 = fragment.getBinding().primaryButton;
                    btn1.setText(fragment.getString(active.primaryButtonTextRes));
                    btn1.setVisibility(0);
                    btn1.animate().alpha(1.0f).translationX(0.0f);

                    Button btn2 = fragment.getBinding().secondaryButton;
                    btn2.setText(fragment.getString(active.secondaryButtonTextRes));
                    btn2.setVisibility(0);
                    btn2.animate().alpha(1.0f).translationX(0.0f);

                } else if (trialState.equals(TrialStateNone.INSTANCE)) {
                    fragment.getBinding().includedLayout.root.setVisibility(8);
                    // Runs only while the empty state is hidden at alpha 0, so a repeated None
                    // state does not restart the animation.
                    if (fragment.getBinding().emptyStateView.getAlpha() == 0.0f) {
                        View[] viewsList = new View[]{
                            fragment.getBinding().imageView,
                            fragment.getBinding().titleText,
                            fragment.getBinding().descriptionText,
                            fragment.getBinding().primaryButton,
                            fragment.getBinding().secondaryButton
                        };
                        List<View> viewList = (List<View>) FragmentViewBindingKt.listOf(viewsList);
                        for (View view : viewList) {
                            // Each content view slides 24dp left and fades out over 300 ms, then
                            // runs end action kind 2.
                            view.animate()
                                .setInterpolator(new CurveInterpolator((byte) 1))
                                .setDuration(300)
                                .translationX(MainActivityIntents.dpToPx(context, -24))
                                .alpha(0.0f)
                                .withEndAction(new ViewEndAction(view, (byte) 2));
                        }
                        fragment.getBinding().emptyStateView.setVisibility(0);
                        // The empty state starts 24dp to the right and transparent, then slides
                        // into place.
                        fragment.getBinding().emptyStateView.setTranslationX(MainActivityIntents.dpToPx(context, 24));
                        fragment.getBinding().emptyStateView.setAlpha(0.0f);
                        fragment.getBinding().emptyStateView.animate()
                            .setInterpolator(new CurveInterpolator((byte) 1))
                            .translationX(0.0f)
                            .alpha(1.0f);
                    }
                } else if (trialState instanceof TrialStateExpired) {
                    ImageView iv = fragment.getBinding().imageView;
                    TextView tv = fragment.getBinding().titleText;

                    TrialStateExpired expired = (TrialStateExpired) trialState;
                    tv.setText(fragment.getString(expired.titleRes));

                    TextView tv3 = fragment.getBinding().descriptionText;
                    SpannableStringBuilder ssb = new SpannableStringBuilder();
                    ssb.append(fragment.getString(expired.descriptionRes));
                    ssb.append(' ');
                    StyleSpan styleSpan = new StyleSpan(1);
                    int start = ssb.length();
                    ssb.append(expired.highlightedText);
                    // Bold span with flag 17 (inclusive start, exclusive end), so the period
                    // appended next stays plain.
                    ssb.setSpan(styleSpan, start, ssb.length(), 17);
                    ssb.append('.');
                    tv3.setText(new SpannedString(ssb));

                    fragment.getBinding().imageView.setImageResource(expired.imageRes);

                    Button btn = fragment.getBinding().primaryButton;
                    btn.setText(fragment.getString(expired.primaryButtonTextRes));

                    // Expired trials offer only the primary button.
                    fragment.getBinding().secondaryButton.setVisibility(8);

                    View[] views = new View[]{
                            fragment.getBinding().imageView,
                            fragment.getBinding().titleText,
                            fragment.getBinding().descriptionText,
                            fragment.getBinding().primaryButton
                    };
                    List<View> viewList = (List<View>) FragmentViewBindingKt.listOf(views);

                    // Views start visible but transparent. RevealAction animates them once layout
                    // has run.
                    for (View view : viewList) {
                        view.setVisibility(0);
                        view.setAlpha(0.0f);
                    }

                    ConstraintLayout layout = fragment.getBinding().root;
                    ViewHooks.runOnLayout(layout, new RevealAction(layout, fragment, context));
                } else {
                    // Any other state returns null instead of Unit.
                    Preconditions.unreachable();
                    return null;
                }

                return Unit.INSTANCE;
            }

            case 12: {
                ScriptContext scriptCtx = (ScriptContext) payload;

                return UserJavascriptInterfaceBase.g(
                    scriptCtx,
                    (BrazeUserDispatcher) input
                );
            }

            case 13: {
                EnterExitAnimation transition = (EnterExitAnimation) payload;

                TransitionSegment state = (TransitionSegment) input;
                AnimationCurve fallback = AnimationSpec.DEFAULT;

                // Enter uses the enter effect's spec and exit uses the exit effect's. A missing
                // effect or spec, or any other segment, falls back to DEFAULT.
                if (state.isTransitioningTo(EnterExitState.PreEnter, EnterExitState.Visible)) {
                    TransitionEffect effect = transition.enter.data.effect;
                    AnimationCurve spec = null;
                    if (effect != null) {
                        spec = effect.animationSpec;
                    }
                    return spec != null ? spec : AnimationSpec.DEFAULT;
                }
                if (state.isTransitioningTo(EnterExitState.Visible, EnterExitState.PostExit)) {
                    TransitionEffect effect = transition.exit.data.effect;
                    AnimationCurve spec = null;
                    if (effect != null) {
                        spec = effect.animationSpec;
                    }
                    return spec != null ? spec : AnimationSpec.DEFAULT;
                }
                return fallback;
            }

            case 14: {
                ScopeProvider ctx = (ScopeProvider) payload;
                ScopeNode sessionObject = ctx.getScope();
                ScopeEntry sess = (ScopeEntry) sessionObject.entries.get(input);
                if (sess != null) {
                    // The entry is always marked for removal. It is removed right away only when
                    // no holds remain; otherwise it stays marked.
                    sess.pendingRemoval = true;
                    if (sess.holdCount <= 0) {
                        sessionObject.remove(input);
                    }
                }
                return Unit.INSTANCE;
            }

            case 15: {
                WebViewState wvs = (WebViewState) payload;
                WebView webView = (WebView) input;

                // getClass acts as a null check on the WebView before any state changes.
                webView.getClass();
                // State is reset first. Loading is stopped and the client replaced before destroy,
                // so the old client is no longer attached during teardown.
                wvs.pageState.setValue(null);
                wvs.loading.setValue(Boolean.valueOf(false));
                webView.stopLoading();
                webView.setWebViewClient(new WebViewClient());
                webView.destroy();

                return Unit.INSTANCE;
            }

            default: {
                // Copies every string pair into the store in the map's insertion order, converting
                // each key with toKey.
                LinkedHashMap properties = (LinkedHashMap) payload;
                PrefStore impl = (PrefStore) input;
                Set<Map.Entry> entries = properties.entrySet();
                Iterator<Map.Entry> iterator = entries.iterator();

                Unit i = Unit.INSTANCE;

                while (iterator.hasNext()) {
                    Map.Entry entry = iterator.next();

                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    impl.put(RepeatOnLifecycleKt.toKey(key), value);
                }

                return i;
            }

        }
    }
}
