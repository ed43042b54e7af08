/*
 * Packs many small single-argument lambdas into one class. The kind byte fixed at construction
 * decides, on each invoke, which cast is applied to the argument and which transform runs.
 * Branches cover offset packing, animation spec defaults, entitlement and navigation state
 * updates, event serialization helpers, navigation option setup, plan session lookup and a
 * DataStore corruption handler, and several branches only return Unit. Nothing is stored between
 * calls apart from kind.
 */
package unnamed;

import android.graphics.RectF;
import android.util.Log;

import androidx.datastore.core.CorruptionException;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.Plan;
import com.revenuecat.purchases.common.events.BackendStoredEvent;
import com.revenuecat.purchases.common.events.EventsManager;
import com.revenuecat.purchases.utils.EventsFileHelper;
import com.revenuecat.purchases.utils.serializers.EnumDeserializerWithDefault;
import com.dornetia.sdk.paywall.view.ExternalNavigationState;
import com.dornetia.sdk.store.EntitlementsState;

import java.util.Map;
import androidx.compose.animation.core.AnimationSpec;
import kotlin.Unit;

// Runs one of several single-argument functions, selected by kind.
public final class MultiActionFunction implements ActionFunction {
    /**
     * Values 0 to 28 pick a case and every other value falls to the default branch. arg0 must have
     * the type that branch casts to, or a ClassCastException results.
     */
    public final byte kind;

    public MultiActionFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (this.kind) {
            case 0: {
                // For example, packedValue 0x0000000500000007 becomes 0x0000000500000000. The int
                // cast keeps the high half's sign, so a high half of -1 gives 0xFFFFFFFF00000000.
                Offset offset = (Offset) arg0;
                // keep only the upper 32 bits of the packed value
                return new PackedIntOffset((long) ((int) (offset.packedValue >> 32)) << 32);
            }
            case 1: {
                // Same transform as kind 0.
                Offset offset = (Offset) arg0;
                // keep only the upper 32 bits of the packed value
                return new PackedIntOffset((long) ((int) (offset.packedValue >> 32)) << 32);
            }
            case 2: {
                TransitionState2 transition = (TransitionState2) arg0;
                // The transition is not read; every call builds a new spec from the fixed
                // arguments 0, 0, null and 7.
                return AnimationParams.createSpec(0.0f, 0.0f, null, 7);
            }
            case 3: {
                Offset offset = (Offset) arg0;
                // Ignores the offset and returns the packed value 0.
                return new PackedIntOffset(0L);
            }
            case 4:
                // Returns the argument unchanged once the cast succeeds.
                return (Offset) arg0;
            case 5: {
                TransitionState2 transition = (TransitionState2) arg0;
                // Ignores the transition and returns the shared default spec.
                return AnimationSpec.DEFAULT;
            }
            case 6:
                return EntitlementsState.Updates.SetInactive.a((EntitlementsState) arg0);
            case 7:
                return EntitlementsState.Updates.SetUnknown.a((EntitlementsState) arg0);
            case 8:
                return EnumDeserializerWithDefault.a((Enum) arg0);
            case 9: {
                Map.Entry entry = (Map.Entry) arg0;
                Object key = entry.getKey();
                Object value = entry.getValue();
                // Unboxing throws NullPointerException if the value is null. An entry ("count",
                // 3L) yields "count:3".
                Long l = (Long) value;
                return ((String) key) + ":" + l.longValue();
            }
            case 10:
                return EventsFileHelper.a((String) arg0);
            case 11:
                return EventsManager.i((AttributionRequest) arg0);
            case 12:
                return EventsManager.Companion.d((BackendStoredEvent) arg0);
            case 13:
                return EventsManager.Companion.b((String) arg0);
            case 14:
                return EventsManager.Companion.c((BackendStoredEvent) arg0);
            case 15:
                return EventsManager.Companion.a((String) arg0);
            case 16: {
                AttributionRequest request = (AttributionRequest) arg0;
                // Updates the request in place; kind 27 performs the same two assignments.
                request.enabled = true;
                request.deferred = false;
                return Unit.INSTANCE;
            }
            case 17: {
                Holder22 navOptions = (Holder22) arg0;
                // Mutates the options builder so that it targets the exercise fragment inclusively
                // without saving state.
                navOptions.setDestination(R.id.exerciseFragment);
                navOptions.inclusive = true;
                navOptions.saveState = false;
                Layout2 layout2 = navOptions.options;
                // Fades on enter and exit, while both pop directions use the empty animation
                // resource.
                layout2.enterAnim = R.anim.fragment_fade_enter;
                layout2.exitAnim = R.anim.fragment_fade_exit;
                int i = R.anim.empty_anim;
                layout2.popEnterAnim = i;
                layout2.popExitAnim = i;
                return Unit.INSTANCE;
            }
            // Kinds 18 through 23 only check the argument's type and return Unit.
            case 18: {
                RectF bounds = (RectF) arg0;
                return Unit.INSTANCE;
            }
            case 19: {
                LayoutNodeInfo node = (LayoutNodeInfo) arg0;
                return Unit.INSTANCE;
            }
            case 20: {
                RectF bounds = (RectF) arg0;
                return Unit.INSTANCE;
            }
            case 21: {
                DrawScopeTarget target = (DrawScopeTarget) arg0;
                return Unit.INSTANCE;
            }
            case 22: {
                RectF bounds = (RectF) arg0;
                return Unit.INSTANCE;
            }
            case 23: {
                FlowMeasureScope measureScope = (FlowMeasureScope) arg0;
                return Unit.INSTANCE;
            }
            case 24: {
                Plan plan = (Plan) arg0;
                // Boxes the plan's current session index; kind 26 does the same in one expression.
                return Integer.valueOf(plan.getCurrentSessionIndex());
            }
            case 25: {
                Plan plan = (Plan) arg0;
                return TypeLookup.forPlan(plan);
            }
            case 26:
                return Integer.valueOf(((Plan) arg0).getCurrentSessionIndex());
            case 27: {
                AttributionRequest request = (AttributionRequest) arg0;
                request.enabled = true;
                request.deferred = false;
                return Unit.INSTANCE;
            }
            case 28:
                return ExternalNavigationState.Updates.SheetClosed.a((ExternalNavigationState) arg0);
            default: {
                // Any kind outside 0 to 28 lands here, so the argument must be a
                // CorruptionException. It is logged as a warning and an empty value is returned
                // instead of rethrowing.
                CorruptionException corruption = (CorruptionException) arg0;
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", corruption);
                return Dispatcher.EMPTY;
            }
        }
    }

    /**
     * The marker is never read, so this overload behaves like the one-argument constructor.
     */
    public MultiActionFunction(ConstructorMarker marker, byte kind) {
        this.kind = kind;
    }
}
