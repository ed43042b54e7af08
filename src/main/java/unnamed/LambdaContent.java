/*
 * Packs thirteen lambda bodies into one Function2 class, selected by kind, and each reads up to
 * four captured objects from the generic fields first to fourth. Constructors store their
 * arguments in different field orders, and each switch branch casts the fields back to the types
 * its constructor stored; a constructor paired with the wrong kind fails with ClassCastException
 * when invoke runs. Most branches take a Composer and changed flags and either emit UI directly or
 * forward to another composable with a fixed flags value from yqb.Y. Kinds 6 and 11 instead pass a
 * CustomerInfo and a Boolean on to identity and purchase code.
 */
package unnamed;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData;
import com.dalnolix.geonosis.features.purchases.ProductModel;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesOrchestrator;
import com.revenuecat.purchases.identity.IdentityManager;
import com.revenuecat.purchases.interfaces.LogInCallback;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LambdaContent implements Function2 {
    // Selects which captured lambda body invoke runs.
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 10 constructor: listener goes to second and product to third, matching the casts in
     * case 10.
     */
    public LambdaContent(Function1 onEvent, ProductModel product, ow listener, String text) {
        kind = 10;
        this.first = onEvent;
        this.third = product;
        this.second = listener;
        this.fourth = text;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte kind = this.kind;
        cn4 nodeFactory = z35.r0;
        // The N() results below are compared against this marker; a slot equal to it has nothing
        // stored yet, so a new object is built and saved with l0.
        sg5 empty = rj1.a;
        Modifier baseModifier = Modifier.Companion;
        // Serves as the false arm in cases 8 and 10, which makes those checks equal to the plain
        // comparison used in the other branches.
        boolean defaultFlag = false;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        Object third = this.third;
        switch (kind) {
            case 0: {
                Function0 onClose = (Function0) third;
                Function1 onEvent = (Function1) first;
                CoroutineScope header = (CoroutineScope) second;
                rb6 state = (rb6) fourth;
                Composer composerParam = (Composer) arg1;
                int changed = (Integer) arg2;
                boolean hasChanges = (changed & 3) != 2;
                int changedBit = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerParam;
                // Builds a column with a background colour taken from the colour local. It holds a
                // top bar, the raffle image, the title, the description and two buttons, with
                // spacers between them.
                if (composer.S(changedBit, hasChanges)) {
                    in3 fillWidth = p49.c;
                    fy2 colorsLocal = xg0.c;
                    Modifier background = ns4.j(fillWidth, ((sg0) composer.j(colorsLocal)).f(), fg0.e_2);
                    dm0 alignment = fo4.p;
                    fe1 measurePolicy = ee1.a(e20.c, alignment, composer, 48);
                    int keyHash = Long.hashCode(composer.U);
                    w67 locals = composer.l();
                    Modifier materialized = hr0.w(composer, background);
                    jj1.O.getClass();
                    composer.f0();
                    if (composer.T) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    sga.c(composer, sg5.i, measurePolicy);
                    sga.c(composer, sg5.h, locals);
                    Integer keyHashBoxed = keyHash;
                    sga.c(composer, sg5.l, keyHashBoxed);
                    sga.b(composer);
                    sga.c(composer, sg5.f, materialized);
                    // The top bar content is a remembered composable lambda under a fixed key,
                    // capturing the scope, onEvent and state.
                    ph1 topBarContent = hq6.X(-1772021770, new oa3((byte) 1, header, onEvent, state), composer);
                    boolean closeChanged = composer.f(onClose);
                    Object closeHandler = composer.N();
                    // The close handler is rebuilt only when f reports onClose as changed or the
                    // slot is still empty, so recompositions with the same onClose reuse one
                    // Function0 instance.
                    if (closeChanged || closeHandler == empty) {
                        closeHandler = new h57(onClose, (byte) 1);
                        composer.l0(closeHandler);
                    }
                    j5a.b(null, null, null, topBarContent, (Function0) closeHandler, composer, 3072, 7);
                    fz.c(composer, ge1.a(baseModifier, 0.7F));
                    hr0.b(er0.V(R.drawable.ic_raffle, composer, 0), null, null, null, null, 0.0F, null, composer, 56, 124);
                    fz.c(composer, p49.f(baseModifier, 32.0F));
                    String title = n42.Y(composer, R.string.cancellation_raffle_title);
                    fy2 typographyLocal = uca.b;
                    ty9 titleStyle = ((sca) composer.j(typographyLocal)).b;
                    ux9.b(title, jab.M(baseModifier, 24.0F, 0.0F, 2), 0L, 0L, null, null, 0L, new cr9(3), 0L, 0, false, 0, 0,
                            null, titleStyle, composer, 48, 0, 65020);
                    fz.c(composer, p49.f(baseModifier, 16.0F));
                    String description = n42.Y(composer, R.string.cancellation_raffle_description);
                    ty9 descriptionStyle = ((sca) composer.j(typographyLocal)).i;
                    long descriptionColor = ((md1) ((sg0) composer.j(colorsLocal)).t.getValue()).a;
                    ux9.b(description, jab.M(baseModifier, 32.0F, 0.0F, 2), descriptionColor, 0L, null, null, 0L, new cr9(3), 0L, 0, false, 0, 0,
                            null, descriptionStyle, composer, 48, 0, 65016);
                    fz.c(composer, ge1.a(baseModifier, 1.3F));
                    String stayLabel = n42.Y(composer, R.string.cancellation_stay_eligible);
                    Modifier stayModifier = jab.M(baseModifier, 24.0F, 0.0F, 2);
                    // Both buttons wrap the same onEvent with different fi7 bytes, 13 and 14, and
                    // each has its own remembered slot, so each is rebuilt on its own.
                    boolean stayChanged = composer.f(onEvent);
                    Object stayHandler = composer.N();
                    if (stayChanged || stayHandler == empty) {
                        stayHandler = new fi7(onEvent, (byte) 13);
                        composer.l0(stayHandler);
                    }
                    qk.p(stayLabel, stayModifier, false, (Function0) stayHandler, composer, 48, 4);
                    String cancelLabel = n42.Y(composer, R.string.cancellation_cancel_subscription);
                    Modifier cancelModifier = jab.M(baseModifier, 24.0F, 0.0F, 2);
                    boolean cancelChanged = composer.f(onEvent);
                    Object cancelHandler = composer.N();
                    if (cancelChanged || cancelHandler == empty) {
                        cancelHandler = new fi7(onEvent, (byte) 14);
                        composer.l0(cancelHandler);
                    }
                    p12.b(cancelLabel, cancelModifier, false, (Function0) cancelHandler, composer, 390, 4);
                    io4.u(baseModifier, 24.0F, composer, true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 1: {
                rb6 state = (rb6) fourth;
                g9 config = (g9) third;
                LocalDate date = (LocalDate) second;
                Function1 onEvent = (Function1) first;
                Composer composerParam = (Composer) arg1;
                ((Integer) arg2).getClass();
                t9.b(state, config, date, onEvent, composerParam, yqb.Y(9));
                return unit;
            }
            case 2: {
                Modifier modifier = (Modifier) third;
                rh6 state = (rh6) first;
                ph1 content = (ph1) second;
                bk0 overlay = (bk0) fourth;
                Composer composerParam = (Composer) arg1;
                int changed = (Integer) arg2;
                boolean hasChanges = (changed & 3) != 2;
                int changedBit = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerParam;
                if (composer.S(changedBit, hasChanges)) {
                    // Remembered with no key, so the callback keeps the state it first captured
                    // for as long as this slot lives; the overlay handler below behaves the same
                    // way.
                    Object layoutCallback = composer.N();
                    if (layoutCallback == empty) {
                        layoutCallback = new cq(state, (byte) 1);
                        composer.l0(layoutCallback);
                    }
                    Modifier withCallback = zt7.A(modifier, (Function1) layoutCallback);
                    bv5 measurePolicy = or0.c(fo4.c, true);
                    int keyHash = Long.hashCode(composer.U);
                    w67 locals = composer.l();
                    Modifier materialized = hr0.w(composer, withCallback);
                    jj1.O.getClass();
                    composer.f0();
                    if (composer.T) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    sga.c(composer, sg5.i, measurePolicy);
                    sga.c(composer, sg5.h, locals);
                    Integer keyHashBoxed = keyHash;
                    sga.c(composer, sg5.l, keyHashBoxed);
                    sga.b(composer);
                    sga.c(composer, sg5.f, materialized);
                    // Content runs before the overlay, so the overlay is emitted after it inside
                    // the same node.
                    content.invoke(composer, Integer.valueOf(0));
                    Object overlayHandler = composer.N();
                    if (overlayHandler == empty) {
                        overlayHandler = new bq(state, (byte) 1);
                        composer.l0(overlayHandler);
                    }
                    overlay.b((Function0) overlayHandler, composer, 6);
                    // Ends the block begun before the node setters.
                    composer.r(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 3: {
                LocalDate date = (LocalDate) third;
                Modifier modifier = (Modifier) second;
                ZonedDateTime time = (ZonedDateTime) fourth;
                Function1 onEvent = (Function1) first;
                Composer composerParam = (Composer) arg1;
                ((Integer) arg2).getClass();
                l72.b(date, modifier, time, onEvent, composerParam, yqb.Y(1));
                return unit;
            }
            case 4: {
                ExerciseSetupNavData data = (ExerciseSetupNavData) third;
                il6 navController = (il6) first;
                il6 otherNavController = (il6) second;
                uo5 host = (uo5) fourth;
                Composer composerParam = (Composer) arg1;
                ((Integer) arg2).getClass();
                ib3.d(data, navController, otherNavController, host, composerParam, yqb.Y(4097));
                return unit;
            }
            case 5: {
                Modifier modifier = (Modifier) third;
                pb4 config = (pb4) second;
                qp8 options = (qp8) fourth;
                Function1 onEvent = (Function1) first;
                Composer composerParam = (Composer) arg1;
                ((Integer) arg2).getClass();
                lb4.c(modifier, config, options, onEvent, composerParam, yqb.Y(1));
                return unit;
            }
            case 6:
                // Not composable: arg1 and arg2 are a CustomerInfo and a Boolean, passed to
                // IdentityManager.g with the captured manager, callback and two strings, and its
                // result is returned as is.
                return IdentityManager.g((IdentityManager) third, (Function2) first, (String) second, (String) fourth, (CustomerInfo) arg1,
                        (Boolean) arg2);
            case 7: {
                f15 item = (f15) third;
                Modifier modifier = (Modifier) first;
                a75 state = (a75) second;
                r65 options = (r65) fourth;
                Composer composerParam = (Composer) arg1;
                ((Integer) arg2).getClass();
                fg0.b(item, modifier, state, options, composerParam, yqb.Y(1));
                return unit;
            }
            case 8: {
                gp5 colors = (gp5) third;
                ip5 indication = (ip5) first;
                my9 selection = (my9) second;
                ph1 content = (ph1) fourth;
                Composer composerParam = (Composer) arg1;
                int changed = (Integer) arg2;
                boolean hasChanges = (changed & 3) != 2 ? true : defaultFlag;
                int changedBit = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerParam;
                if (composer.S(changedBit, hasChanges)) {
                    // Provides five composition locals at once (the colour scheme, a colour from
                    // colors.j(), the float 1.0, the indication and the selection) to a remembered
                    // content lambda that also captures indication and content.
                    vo7[] providedValues = new vo7[5];
                    providedValues[0] = hp5.c.a(colors);
                    fy2 colorLocal = zq1.a;
                    long color = colors.j();
                    providedValues[1] = colorLocal.a(new md1(color));
                    providedValues[2] = vp1.a.a(1.0F);
                    providedValues[3] = jp5.a.a(indication);
                    providedValues[4] = ny9.a.a(selection);
                    kj1.b(providedValues, hq6.X(216627331, new bi2(indication, content, (byte) 16), composer), composer, 48);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 9: {
                ul7 state = (ul7) second;
                vl7 options = (vl7) fourth;
                Function0 onDismiss = (Function0) third;
                Function1 onEvent = (Function1) first;
                Composer composerParam = (Composer) arg1;
                ((Integer) arg2).getClass();
                tl7.a(state, options, onDismiss, onEvent, composerParam, yqb.Y(1));
                return unit;
            }
            case 10: {
                Function1 onEvent = (Function1) first;
                ProductModel product = (ProductModel) third;
                ow listener = (ow) second;
                String text = (String) fourth;
                Composer composerParam = (Composer) arg1;
                int changed = (Integer) arg2;
                boolean hasChanges = (changed & 3) != 2 ? true : defaultFlag;
                int changedBit = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerParam;
                if (composer.S(changedBit, hasChanges)) {
                    // Passes three remembered slot lambdas: one wrapping onEvent, one capturing
                    // onEvent, product and listener, and one showing text, plus a colour read from
                    // the scheme local.
                    aw1.d(jab.M(p49.c(p49.d(baseModifier, 1.0F), 0.82F), 24.0F, 0.0F, 2), ((gp5) composer.j(hp5.c)).d(), 0.0F, null,
                            hq6.X(1535899494, new ii(onEvent, (byte) 15), composer),
                            hq6.X(647861957, new k9(onEvent, product, listener, (byte) 28), composer),
                            hq6.X(-672016787, new km0(text, (byte) 1), composer), composer, 1794054, 12);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 11:
                // Like case 6, this treats arg1 and arg2 as a CustomerInfo and a Boolean and
                // returns PurchasesOrchestrator.v's result.
                return PurchasesOrchestrator.v((PurchasesOrchestrator) first, (String) second, (Function0) third, (LogInCallback) fourth,
                        (CustomerInfo) arg1, (Boolean) arg2);
            default: {
                // Reached for kind 12 and any other unlisted value.
                ey9 state = (ey9) third;
                iu orientation = (iu) first;
                rg6 interactionSource = (rg6) second;
                bha scope = (bha) fourth;
                Composer composerParam = (Composer) arg1;
                int changed = (Integer) arg2;
                boolean hasChanges = (changed & 3) != 2;
                int changedBit = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerParam;
                if (composer.S(changedBit, hasChanges)) {
                    // Chains the modifier in order: a u49 element, semantics with a remembered ix9
                    // handler, a ky9 element, p12.D with the interaction source, then dea.B0.
                    // Compose modifiers apply in chain order, so reordering changes behaviour.
                    Modifier base = qgc.J(baseModifier, new u49(state, orientation, (byte) 11));
                    Object semanticsHandler = composer.N();
                    if (semanticsHandler == empty) {
                        semanticsHandler = new ix9((byte) 5);
                        composer.l0(semanticsHandler);
                    }
                    Modifier combined = p12.D(in8.a(base, false, (Function1) semanticsHandler).B(new ky9(new ny5(state, orientation, (byte) 22))), interactionSource);
                    uc7.a.getClass();
                    Modifier decorated = dea.B0(combined, iz.h);
                    // Non-short-circuit | makes every h or f call run on each pass; with || a true
                    // first check would skip the later calls and shift the composer's slots.
                    boolean dependenciesChanged = composer.h(state) | composer.f(orientation) | composer.h(scope);
                    Object clickHandler = composer.N();
                    if (dependenciesChanged || clickHandler == empty) {
                        clickHandler = new cy7(state, orientation, scope);
                        composer.l0(clickHandler);
                    }
                    or0.a(androidx.compose.foundation.b.c(decorated, interactionSource, (Function0) clickHandler), composer, 0);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }

    /**
     * Stores state in fourth, config in third, date in second and onEvent in first, matching case
     * 1.
     */
    public LambdaContent(rb6 state, g9 config, LocalDate date, Function1 onEvent, int flags) {
        kind = 1;
        this.fourth = state;
        this.third = config;
        this.second = date;
        this.first = onEvent;
    }

    /**
     * Stores state in second, options in fourth, onDismiss in third and onEvent in first, matching
     * case 9.
     */
    public LambdaContent(ul7 state, vl7 options, Function0 onDismiss, Function1 onEvent, int flags) {
        kind = 9;
        this.second = state;
        this.fourth = options;
        this.third = onDismiss;
        this.first = onEvent;
    }

    /**
     * Stores the fields in argument order, as case 11 expects.
     */
    public LambdaContent(PurchasesOrchestrator orchestrator, String appUserId, Function0 onSuccess, LogInCallback callback) {
        kind = 11;
        this.first = orchestrator;
        this.second = appUserId;
        this.third = onSuccess;
        this.fourth = callback;
    }

    /**
     * Puts value1, value2 and value3 in third, second and fourth and onEvent in first; cases 3 and
     * 5 read this layout.
     */
    public LambdaContent(Object value1, Object value2, Object value3, Function1 onEvent, int flags, byte kind) {
        this.kind = kind;
        third = value1;
        second = value2;
        fourth = value3;
        first = onEvent;
    }

    /**
     * Maps value1 to third, value2 to first, value3 to second and value4 to fourth; for example,
     * case 2 expects the Modifier, the rh6 state, the ph1 content and the bk0 overlay in that
     * argument order.
     */
    public LambdaContent(Object value1, Object value2, Object value3, Object value4, byte kind) {
        this.kind = kind;
        third = value1;
        first = value2;
        second = value3;
        fourth = value4;
    }

    /**
     * Same field mapping as the preceding constructor.
     */
    public LambdaContent(Object value1, Object value2, Object value3, Object value4, int flags, byte kind) {
        this.kind = kind;
        third = value1;
        first = value2;
        second = value3;
        fourth = value4;
    }
}
