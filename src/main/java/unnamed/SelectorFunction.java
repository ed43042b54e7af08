/*
 * Implements many small one-argument functions in one class, choosing the behavior by the opcode
 * fixed at construction. Branches update attribution state, set up navigation options in place,
 * return fixed enter and exit transition values, build ordered lists of candidate x or y offsets
 * for placing content relative to an anchor, delegate to parsers and services, or join a string
 * pair. Any opcode outside 0 to 28, including a negative one, takes the joining branch.
 */
package unnamed;

import com.dalnolix.geonosis.R;
import com.revenuecat.purchases.paywalls.components.properties.MaskShapeDeserializer;
import com.dornetia.sdk.analytics.attribution.MMPAttributionState;
import com.dornetia.sdk.network.MmpService;

import java.util.List;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.material3.SheetValue;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class SelectorFunction implements Function1 {
    public final byte opcode;

    public SelectorFunction(byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.opcode) {
            // Opcodes 0 to 4 pass the attribution state to the matching update's a method and
            // return what it yields.
            case 0:
                return MMPAttributionState.Updates.Finish.a((MMPAttributionState) obj);
            case 1:
                return MMPAttributionState.Updates.MarkPending.a((MMPAttributionState) obj);
            case 2:
                return MMPAttributionState.Updates.SetUp.a((MMPAttributionState) obj);
            case 3:
                return MMPAttributionState.Updates.Skip.a((MMPAttributionState) obj);
            case 4:
                return MMPAttributionState.Updates.Start.a((MMPAttributionState) obj);
            case 5:
                Long l = (Long) obj;
                // getClass serves as a null check, throwing NullPointerException for null; the
                // branch then just returns Unit.
                l.getClass();
                return Unit.INSTANCE;
            case 6:
                NavigationOptions navOptions = (NavigationOptions) obj;
                navOptions.getClass();
                // Mutates the caller's options in place: target the main navigation graph id,
                // inclusive, with state saving off.
                navOptions.setTargetId(R.id.main_nav_graph);
                navOptions.inclusive = true;
                navOptions.saveState = false;
                return Unit.INSTANCE;
            // Opcodes 7 to 18 only null-check the scope and return fixed values, so the argument
            // never affects the result; 12 and 16, and 13 and 17, build equal scale specs.
            case 7:
                ((TransitionScope) obj).getClass();
                return PointerInput.EMPTY;
            case 8:
                ((TransitionScope) obj).getClass();
                return AnimationSpec.fadeIn(null, 0.0F, 3);
            case 9:
                ((TransitionScope) obj).getClass();
                return DefaultEasing.EMPTY;
            case 10:
                ((TransitionScope) obj).getClass();
                return PointerInput.EMPTY;
            case 11:
                ((TransitionScope) obj).getClass();
                return AnimationSpec.fadeOut(null, 0.0F, 3);
            case 12:
                ((TransitionScope) obj).getClass();
                return AnimationSpec.scaleIn(0.99F, AnimationParams.create(433, 6, null));
            case 13:
                ((TransitionScope) obj).getClass();
                return AnimationSpec.scaleOut(0.99F, AnimationParams.create(433, 6, null));
            case 14:
                ((TransitionScope) obj).getClass();
                return DefaultEasing.EMPTY;
            case 15:
                ((TransitionScope) obj).getClass();
                return PointerInput.EMPTY;
            case 16:
                ((TransitionScope) obj).getClass();
                return AnimationSpec.scaleIn(0.99F, AnimationParams.create(433, 6, null));
            case 17:
                ((TransitionScope) obj).getClass();
                return AnimationSpec.scaleOut(0.99F, AnimationParams.create(433, 6, null));
            case 18:
                ((TransitionScope) obj).getClass();
                return DefaultEasing.EMPTY;
            case 19:
                // Opcodes 19 and 20 do the same thing: drop the target route, set the id to -1 and
                // mark the options inclusive, single-top and not state-saving.
                NavigationOptions clearedOptions = (NavigationOptions) obj;
                clearedOptions.getClass();
                clearedOptions.clearTargetRoute();
                clearedOptions.setTargetId(-1);
                clearedOptions.inclusive = true;
                clearedOptions.saveState = false;
                clearedOptions.singleTop = true;
                return Unit.INSTANCE;
            case 20:
                NavigationOptions clearedOptions2 = (NavigationOptions) obj;
                clearedOptions2.getClass();
                clearedOptions2.clearTargetRoute();
                clearedOptions2.setTargetId(-1);
                clearedOptions2.inclusive = true;
                clearedOptions2.saveState = false;
                clearedOptions2.singleTop = true;
                return Unit.INSTANCE;
            case 21:
                // Opcodes 21, 24 and 27 hand the argument straight to a single static call; 27
                // discards that call's outcome and returns Unit.
                return MaskShapeDeserializer.c((String) obj);
            case 22:
                TimedItem timedItem = (TimedItem) obj;
                // Pick the edge strategy by the half of the window the anchor lies in.
                HorizontalEdgeStrategy edgeStrategy;
                // Upper 32 bits hold x: an anchor x strictly below half the window width (integer
                // division) takes the left edge strategy. Example: width 1001 gives 500, so x 499
                // picks left and x 500 picks right.
                if ((int) (timedItem.payload.position() >> 32) < (int) (timedItem.startTime >> 32) / 2) {
                    edgeStrategy = LayoutStrategies.LEFT_EDGE_HORIZONTAL;
                } else {
                    edgeStrategy = LayoutStrategies.RIGHT_EDGE_HORIZONTAL;
                }
                // The edge strategy comes last; the result list keeps the strategies' order, one
                // offset per strategy.
                List strategies = FragmentViewBindingKt.listOf(new HorizontalStrategy[]{
                        LayoutStrategies.PRIMARY_HORIZONTAL,
                        LayoutStrategies.SECONDARY_HORIZONTAL,
                        edgeStrategy});
                AnchorBounds parentRectangle = timedItem.payload;
                long parentSize = timedItem.startTime;
                long containerSize = timedItem.endTime;
                LayoutDirection layoutDirection = timedItem.source;

                ResultList offsets = new ResultList(strategies.size());
                for (Object strategy : strategies) {
                    // Each strategy sees the anchor bounds, the whole startTime size and only the
                    // width taken from endTime's upper 32 bits.
                    offsets.add(((HorizontalStrategy) strategy).calculateX(parentRectangle, parentSize, (int) (containerSize >> 32), layoutDirection));
                }
                return offsets;
            case 23:
                TimedItem timedItem2 = (TimedItem) obj;
                AnchorBounds leadingWindows = timedItem2.payload;
                // The vertical case reads y and height from the lower 32 bits; with height 801 the
                // half is 400, so y 399 picks the top edge and y 400 the bottom.
                int anchorY = (int) (leadingWindows.position() & 0xFFFFFFFFL);
                int halfHeight = (int) (timedItem2.startTime & 0xFFFFFFFFL) / 2;
                VerticalEdgeStrategy verticalEdge;
                if (anchorY < halfHeight) {
                    verticalEdge = LayoutStrategies.TOP_EDGE_VERTICAL;
                } else {
                    verticalEdge = LayoutStrategies.BOTTOM_EDGE_VERTICAL;
                }

                List strategies2 = FragmentViewBindingKt.listOf(new VerticalStrategy[]{
                        LayoutStrategies.PRIMARY_VERTICAL,
                        LayoutStrategies.SECONDARY_VERTICAL,
                        LayoutStrategies.TERTIARY_VERTICAL,
                        verticalEdge});
                long containerSize2 = timedItem2.endTime;
                int containerHeight = (int) (containerSize2 & 0xFFFFFFFFL);

                ResultList offsets2 = new ResultList(strategies2.size());
                for (Object strategy : strategies2) {
                    // Unlike the horizontal case, no layout direction is passed, only the
                    // container height from endTime's lower 32 bits.
                    offsets2.add(((VerticalStrategy) strategy).calculateY(leadingWindows, timedItem2.startTime, containerHeight));
                }
                return offsets2;
            case 24:
                return MmpService.a((AttributionRequest) obj);
            case 25:
                // Opcodes 25 and 26 return true for any value of the expected type; the cast still
                // throws ClassCastException on any other.
                ExpansionState expansionState = (ExpansionState) obj;
                return Boolean.TRUE;
            case 26:
                SheetValue sheetValue = (SheetValue) obj;
                return Boolean.TRUE;
            case 27:
                Actions.configure((PropertyReceiver) obj);
                return Unit.INSTANCE;
            case 28:
                PropertyReceiver scope = (PropertyReceiver) obj;
                KProperty[] properties = Actions.delegatedProperties;
                // Stores Unit under ContentKey.MARKER on the receiver and returns Unit.
                scope.set(ContentKey.MARKER, Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                StringPairHolder stringPairHolder = (StringPairHolder) obj;
                // Joins the pair's two parts through ExceptionFactory.join with "[", ", " and ")"
                // as the extra arguments.
                return ExceptionFactory.join(stringPairHolder.first, stringPairHolder.second, "[", ", ", ")");
        }
    }
}
