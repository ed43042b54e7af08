/*
 * A single Function1 type that stands in for many unrelated one-argument callbacks; classId
 * chooses the branch at each call. The branches cover modifier node checks, reading handlers from
 * the composition's owner view, forwarding to static helpers, formatting debug text, setting
 * navigation options, fade transitions and restoring a PagerSnapshot. Case 20 builds a second
 * instance with classId 21 to format each row.
 */
package unnamed;

import android.webkit.WebView;

import androidx.compose.ui.node.Owner;

import com.dalnolix.geonosis.R;
import com.revenuecat.purchases.ads.ConfiguredAdRewardsProvider;
import com.revenuecat.purchases.paywalls.components.common.ConditionSerializer;
import com.dornetia.sdk.billing.ConnectionState;
import com.dornetia.sdk.config.ConfigLogic;
import com.dornetia.sdk.config.ConfigState;
import com.dornetia.sdk.customercenter.CustomerCenterStrings;
import com.dornetia.sdk.dependencies.DependencyContainer;
import com.dornetia.sdk.paywall.view.webview.DefaultWebviewClient;
import com.dornetia.sdk.storage.core_data.Converters;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import kotlin.collections.CollectionsKt;

public final class LambdaDispatcher2 implements Function1 {
    public final byte classId;

    public LambdaDispatcher2(byte b) {
        this.classId = b;
    }

    @Override
    public final Object invoke(Object obj) {
        ModifierNode node;
        switch (this.classId) {
            case 0:
                ModifierElement modifierElement = (ModifierElement) obj;
                // Only ModifierNode elements can be flagged. Anything else leaves node null, and
                // the warning is skipped.
                if (modifierElement instanceof ModifierNode) {
                    node = (ModifierNode) modifierElement;
                } else {
                    node = null;
                }
                if (node != null && node.deactivated) {
                    DebugLog.warn("Apply is called on deactivated node " + modifierElement);
                }
                return Unit.INSTANCE;
            case 1:
                // True for every element except a MarkerNode.
                return Boolean.valueOf(!(((Element) obj) instanceof MarkerNode));
            case 2:
                ModifierLocalScope modifierLocalScope = (ModifierLocalScope) obj;
                modifierLocalScope.getClass();
                // Cases 2 and 3 read the Owner through the LocalAutofillTree composition local and
                // cast it to ComposeHostView. Any other Owner type throws ClassCastException.
                return ((ComposeHostView) (Owner) CompositionLocalConsumerModifierNodeKt.currentValueOf(modifierLocalScope, CompositionLocals.LocalAutofillTree)).getUriHandler();
            case 3:
                ModifierLocalScope modifierLocalScope2 = (ModifierLocalScope) obj;
                modifierLocalScope2.getClass();
                return ((ComposeHostView) (Owner) CompositionLocalConsumerModifierNodeKt.currentValueOf(modifierLocalScope2, CompositionLocals.LocalAutofillTree)).getSoundEffect();
            case 4:
                // Cases 4 to 15, 18, 27 and the default each cast the argument to the expected
                // type, pass it to a static helper and return that helper's result as is.
                return ConditionSerializer.k((String) obj);
            case 5:
                return ConfigLogic.a((ConfigPayload) obj);
            case 6:
                return ConfigState.Updates.SetRetrieving.a((ConfigState) obj);
            case 7:
                return ConfigState.Updates.SetRetrying.a((ConfigState) obj);
            case 8:
                return ConfiguredAdRewardsProvider.b((byte[]) obj);
            case 9:
                return ConnectionState.Updates.ClientCleared.a((ConnectionState) obj);
            case 10:
                return ConnectionState.Updates.Connected.a((ConnectionState) obj);
            case 11:
                return ConnectionState.Updates.ConnectionStarted.a((ConnectionState) obj);
            case 12:
                return ConnectionState.Updates.ReconnectScheduled.a((ConnectionState) obj);
            case 13:
                return ConnectionState.Updates.Reprobe.a((ConnectionState) obj);
            case 14:
                return ConnectionState.Updates.RequestsTaken.a((ConnectionState) obj);
            case 15:
                return Converters.b((AttributionRequest) obj);
            case 16:
                BaseLayoutNode baseLayoutNode = (BaseLayoutNode) obj;
                // Ignores its argument and returns Unit.
                return Unit.INSTANCE;
            case 17:
                KeyedEntry keyedEntry = (KeyedEntry) obj;
                if (keyedEntry instanceof CoroutineScopeHolder) {
                    // Returns the entry only when it is a CoroutineScopeHolder, and null
                    // otherwise.
                    return (CoroutineScopeHolder) keyedEntry;
                }
                return null;
            case 18:
                return CustomerCenterStrings.a((String) obj);
            case 19:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                // Object arrays are expanded so the text shows their elements. For example, key
                // ids with {1, 2} gives "ids : [1, 2]". Primitive arrays are not Object[] and keep
                // their default string, and a null value prints as "null".
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                    value.getClass();
                }
                return key + " : " + value;
            case 20:
                DebugSection debugSection = (DebugSection) obj;
                debugSection.getClass();
                // Joins the title and the rows with newlines, each row formatted by case 21 as
                // "label: value". For example, title T with two rows gives T, then one row per
                // line.
                return HashCodeUtils.join(debugSection.title, "\n", CollectionsKt.joinToString(debugSection.rows, "\n", null, null, new LambdaDispatcher2((byte) 21), 30));
            case 21:
                DebugRow debugRow = (DebugRow) obj;
                debugRow.getClass();
                return HashCodeUtils.join(debugRow.label, ": ", debugRow.value);
            case 22:
                DebugEntry debugEntry = (DebugEntry) obj;
                debugEntry.getClass();
                return HashCodeUtils.join(debugEntry.label, ": ", debugEntry.value);
            case 23:
                NavigationOptions navigationOptions = (NavigationOptions) obj;
                navigationOptions.getClass();
                // Navigates to the admin menu destination, then sets popEnabled to true and
                // restoreEnabled to false on the same options object.
                navigationOptions.navigate(R.id.adminMenuFragment);
                navigationOptions.popEnabled = true;
                navigationOptions.restoreEnabled = false;
                return Unit.INSTANCE;
            case 24:
                TransitionScope transitionScope = (TransitionScope) obj;
                // Cases 24 and 25 pass identical tween arguments, so the fade-in and fade-out
                // match.
                return FadeTransitions.fadeIn(TweenSpecs.tween(700, 6, null), 0.0f, 2);
            case 25:
                TransitionScope transitionScope2 = (TransitionScope) obj;
                return FadeTransitions.fadeOut(TweenSpecs.tween(700, 6, null), 0.0f, 2);
            case 26:
                List list2 = (List) obj;
                Object defaultSnapshot = PagerSnapshot.DEFAULT;
                // Expects at least two elements, an Integer followed by a Float. A shorter list
                // throws IndexOutOfBoundsException, and a null element fails the null check. For
                // example, [3, 0.25f] gives PagerSnapshot(3, 0.25f, ...), with the whole list also
                // handed to a ListProvider.
                Object obj2 = list2.get(0);
                obj2.getClass();
                int intValue = ((Integer) obj2).intValue();
                Object obj3 = list2.get(1);
                obj3.getClass();
                return new PagerSnapshot(intValue, ((Float) obj3).floatValue(), new ListProvider(list2, (byte) 0));
            case 27:
                return DefaultWebviewClient.a((WebView) obj);
            case 28:
                ((TransitionScope) obj).getClass();
                // A fade-in and a fade-out with default arguments are combined into one content
                // transform that runs both together.
                return ContentTransforms.togetherWith(FadeTransitions.fadeIn(null, 0.0f, 3), FadeTransitions.fadeOut(null, 0.0f, 3));
            default:
                return DependencyContainer.o0((AttributionRequest) obj);
        }
    }
}
