/*
 * Packs one of five deferred actions into a single no-argument function, chosen by the kind byte,
 * with five object arguments and one int supplied at construction and cast inside invoke to
 * whatever the chosen branch needs. Kind 0 builds a view holder and returns its layout node. Kind
 * 1 validates a purchase (product id, currency, quantity, size of the properties) and logs one
 * warning for the first failed check, or records the purchase when every check passes. Kinds 2 and
 * 3 build session-completion events through the tracker's event manager, and any other kind builds
 * a feedback-suggestions event.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.node.Owner;

import com.dalnolix.geonosis.djinni_interfaces.CoachId;
import com.dalnolix.geonosis.djinni_interfaces.Event;
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult;
import com.dalnolix.geonosis.djinni_interfaces.IEventManager;
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionFunction implements Function0 {
    /**
     * Values 0 to 3 each have their own branch in invoke; any other value falls to the default
     * branch.
     */
    public final byte kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * It is passed to ViewHolder in kind 0, used as the quantity in kind 1, passed as the int
     * argument of the session events in kinds 2 and 3, and used as the selected feedback index
     * otherwise.
     */
    public final int intArg;
    public final Object arg4;
    public final Object arg5;

    /**
     * This constructor takes intArg before arg4, and the other constructor takes arg4 before
     * intArg; both fill the same fields, so callers must pass arguments in the order of the
     * constructor they use.
     */
    public ActionFunction(Object arg1, Object arg2, Object arg3, int intArg, Object arg4, Object arg5, byte b) {
        this.kind = b;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.intArg = intArg;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Object arg5 = this.arg5;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;

        switch (b) {
            case 0: {
                Context context = (Context) arg1;
                Function1 l = (Function1) arg2;
                ViewContext b2 = (ViewContext) arg3;
                Repo bd = (Repo) arg4;
                View view = (View) arg5;
                // Throws NullPointerException here when no view was given, before the cast to
                // Owner.
                view.getClass();
                return new ViewHolder(context, l, b2, bd, intArg, (Owner) view).getLayoutNode();
            }
            case 1: {
                String str = (String) arg1;
                String str2 = (String) arg2;
                BigDecimal bigDecimal = (BigDecimal) arg3;
                SdkInstance sdk = (SdkInstance) arg4;
                PurchaseProperties properties = (PurchaseProperties) arg5;
                bo.app.ch k = ((bo.app.pj) sdk.getManager()).k;
                Set allCodes = Constants.currencyCodes;
                k.getClass();
                EventType gu = EventType.W;
                // Each failed check logs one warning and then falls through to the shared log
                // after the chain; only the oversized-properties check and the fully valid path
                // return early. For example, a null product id logs ByteSwitchSupplier(5) and then
                // the trailing BrazeLogMessage(9).
                if (str != null && !BooleanParser.isBlank(str)) {
                    // A product id found in k.h() is rejected without the currency, quantity or
                    // properties being checked.
                    if (k.h().contains(str)) {
                        Analytics analytics = Analytics.INSTANCE;
                        Analytics.log(1, gu, null, false, new ErrorAction(str, (byte) 12), 12);
                    } else if (str2 != null && !BooleanParser.isBlank(str2)) {
                        Set currencyCodes = Constants.currencyCodes;
                        // Trimming and upper-casing with Locale.US lets " usd " match "USD" if
                        // that code is in the set, with no locale-specific case mapping.
                        String upperCase = BooleanParser.trim(str2).toString().toUpperCase(Locale.US);
                        if (!currencyCodes.contains(upperCase)) {
                            Analytics analytics = Analytics.INSTANCE;
                            Analytics.log(1, gu, null, false, new ErrorAction(str2, (byte) 13), 12);
                        } else {
                            int quantity = this.intArg;
                            // Quantity must lie in 1..100: 0 logs IntErrorAction with 20, and 101
                            // logs IntErrorAction with 21.
                            if (quantity <= 0) {
                                Analytics analytics = Analytics.INSTANCE;
                                Analytics.log(1, gu, null, false, new IntErrorAction(quantity, (byte) 20), 12);
                            } else {
                                if (quantity <= 100) {
                                    if (properties != null) {
                                        String json = properties.values.toString();
                                        json.getClass();
                                        // If the JSON form of the properties is longer than 51200
                                        // bytes, the purchase is dropped and the method returns at
                                        // once, skipping the trailing log.
                                        if (JsonParser.byteLength(json) > 51200L) {
                                            Analytics analytics = Analytics.INSTANCE;
                                            Analytics.log(1, gu, null, false, new BrazeLogMessage((byte) 10), 12);
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    String constant = Constants.getConstant(str);
                                    bo.app.h2.g.getClass();
                                    // The purchase is recorded only if bo.app.g2.a returns a
                                    // non-null value and u.a accepts it; in that case it is posted
                                    // to C.h wrapped in a yd with the same constant and
                                    // properties.
                                    bo.app.ra ra = bo.app.g2.a(constant, str2, bigDecimal, quantity, properties);
                                    if (ra != null && ((bo.app.pj) sdk.getManager()).u.a(ra)) {
                                        ((bo.app.pj) sdk.getManager()).C.h(new bo.app.yd(constant, properties, ra));
                                    }
                                    return Unit.INSTANCE;
                                }
                                Analytics analytics = Analytics.INSTANCE;
                                Analytics.log(1, gu, null, false, new IntErrorAction(quantity, (byte) 21), 12);
                            }
                        }
                    } else {
                        Analytics analytics = Analytics.INSTANCE;
                        Analytics.log(1, gu, null, false, new ByteSwitchSupplier((byte) 9), 12);
                    }
                } else {
                    Analytics analytics = Analytics.INSTANCE;
                    Analytics.log(1, gu, null, false, new ByteSwitchSupplier((byte) 5), 12);
                }
                // Reached after every failed check except the oversized-properties one.
                Analytics.log(1, gu, null, false, new BrazeLogMessage((byte) 9), 12);
                return Unit.INSTANCE;
            }
            case 2: {
                AnalyticsTracker a1 = (AnalyticsTracker) arg1;
                String s = (String) arg2;
                String s1 = (String) arg3;
                CoachId id = (CoachId) arg4;
                CoachId i2 = (CoachId) arg5;
                // Forwards the strings, intArg and both coach ids to the event manager; getClass
                // makes a null event throw instead of being returned.
                Event event = a1.eventManager.sessionVoiceCompleted(s, s1, intArg, id, i2);
                event.getClass();
                return event;
            }
            case 3: {
                AnalyticsTracker a2 = (AnalyticsTracker) arg1;
                String s0 = (String) arg2;
                String s1 = (String) arg3;
                String s2 = (String) arg4;
                CoachId id1 = (CoachId) arg5;
                Event event = a2.eventManager.sessionCompleted(s0, s1, s2, intArg, id1);
                event.getClass();
                return event;
            }
            default: {
                AnalyticsTracker a3 = (AnalyticsTracker) arg1;
                ExerciseStartModel model = (ExerciseStartModel) arg2;
                ExerciseResult result = (ExerciseResult) arg3;
                String s0 = (String) arg4;
                Map map = (Map) arg5;
                IEventManager b2 = a3.eventManager;
                {
                    // A null plan id or single id becomes "" before the event call.
                    String exerciseId = model.getExerciseModel().exerciseId;
                    String planId = model.getPlanId();
                    String str2 = planId == null ? "" : planId;
                    String str3 = model.getSingleId();
                    String singleId = str3 == null ? "" : str3;
                    String uuid = result.getUuid();
                    int selectedDurationInMinutes = model.getSelectedDurationInMinutes();
                    CoachId coachId = model.getSelectedCoachId();
                    int selectedFeedbackIndex = intArg;

                    // The event receives a new HashMap holding the same entries as the given map;
                    // no check here enforces String keys or Boolean values.
                    HashMap<String, Boolean> hashMap = new HashMap<>();
                    hashMap.putAll(map);
                    Event event = b2.zenreMexFeedbackSuggestionsSelected(exerciseId, str2, singleId, uuid, selectedDurationInMinutes, coachId, selectedFeedbackIndex, hashMap, s0);
                    event.getClass();
                    return event;
                }
            }
        }
    }

    /**
     * It fills the same fields as the first constructor but takes arg4 before intArg.
     */
    public ActionFunction(Object arg1, Object arg2, Object arg3, Object arg4, int intArg, Object arg5, byte b) {
        this.kind = b;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.intArg = intArg;
        this.arg5 = arg5;
    }
}
