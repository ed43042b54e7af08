/*
 * One two-argument function class that serves six call sites, chosen by the kind byte: 0 draws an
 * offer card, 1 a toggle, 2 builds a dropdown box inline, 3 draws session content, 4 forwards a
 * remote-config error callback, and 5 or any other value draws a debug offering setting. The three
 * Object fields, the flag and the index are read differently for each kind and cast back in
 * invoke. A kind must therefore be paired with arguments of the types its branch expects. The
 * typed constructors fix kinds 5, 0, 3 and 1; kinds 2 and 4 come only from the general
 * constructor.
 */
package unnamed;

import android.app.Activity;

import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.common.GetRemoteConfigErrorHandlingBehavior;
import com.revenuecat.purchases.common.remoteconfig.PersistedRemoteConfigurationState;
import com.revenuecat.purchases.common.remoteconfig.RemoteConfigManager;
import com.revenuecat.purchases.models.SubscriptionOption;
import com.revenuecat.purchases.ui.debugview.DebugRevenueCatViewModel;
import com.revenuecat.purchases.ui.debugview.settings.SettingOfferingKt;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class PurchasesUiLambda implements Function2 {
    public final Object payload;
    public final Object second;
    public final Object third;
    public final boolean flag;
    /**
     * Depending on kind, this is a plain argument (kinds 0, 2, 4 and 5) or the caller's changed
     * bits (kinds 1 and 3).
     */
    public final int index;
    public final byte kind;

    public PurchasesUiLambda(Object payload, int index, boolean flag, Object second, Object third, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.index = index;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte b = this.kind;
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object payloadValue = this.payload;
        switch (b) {
            case (byte) 0:
                PlanSelectionState planSelectionState = (PlanSelectionState) payloadValue;
                PlanOption planOption = (PlanOption) secondValue;
                Function1 unaryFunction = (Function1) thirdValue;
                Composer composer2 = (Composer) p0;
                ((Integer) p1).getClass();
                // Changed flags come from the constant 1, while index is passed as an ordinary
                // argument.
                PaywallContentKt.OfferCard(planSelectionState, planOption, this.flag, this.index, unaryFunction, composer2, RecomposeFlags.updateChangedFlags(1));
                return unit;
            case (byte) 1:
                ToggleValue toggleValue = (ToggleValue) payloadValue;
                Modifier modifier = (Modifier) secondValue;
                ContentLambda contentLambda = (ContentLambda) thirdValue;
                Composer toggleComposer = (Composer) p0;
                ((Integer) p1).getClass();
                // The low bit is forced on: an index of 6 becomes changed flags of 7 before
                // updateChangedFlags.
                ToggleComponents.toggleContent(this.flag, toggleValue, modifier, contentLambda, toggleComposer, RecomposeFlags.updateChangedFlags(i | 1));
                return unit;
            case (byte) 2:
                List list = (List) payloadValue;
                RememberState rememberState = (RememberState) secondValue;
                Function1 unaryFunction2 = (Function1) thirdValue;
                Composer composer3 = (Composer) p0;
                // p1 holds the changed bits; when they equal 2, the second argument is false, and
                // if shouldExecute then declines, the whole group is skipped.
                int i2 = (Integer) p1;
                if (!((ComposerImpl) composer3).shouldExecute(i2 & 1, (i2 & 3) != 2)) {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                    return unit;
                }
                // The steps from here to end(true) emit one layout node in Compose's fixed order:
                // pick the measure policy and gather the key hash, locals and materialized
                // modifier, then create or reuse the node and set each property.
                IntrinsicMeasurePolicy policy = BoxMeasurePolicies.measurePolicy(Lock.defaultAlignment, false);
                // i2 is reused here: the changed bits are no longer needed, so it now holds the
                // compound key hash narrowed to an int.
                i2 = Long.hashCode(((ComposerImpl) composer3).compoundKeyHash);
                ComposeScope scope = ((ComposerImpl) composer3).getCurrentCompositionLocalMap();
                Modifier modifier2 = ModifierMaterializer.materialize((ComposerImpl) composer3, ModifierDefaults.EMPTY);
                ComposeDebug.companion.getClass();
                ((ComposerImpl) composer3).startReusableNode();
                // A new node is created only while inserting; on recomposition the existing node
                // is reused.
                if (((ComposerImpl) composer3).inserting) {
                    ((ComposerImpl) composer3).createNode(ColorSpec.nodeFactory);
                } else {
                    ((ComposerImpl) composer3).useNode();
                }
                ComposeHelpers.set((ComposerImpl) composer3, TaggedConstant.TAG_FOUR, policy);
                ComposeHelpers.set((ComposerImpl) composer3, TaggedConstant.TAG_FIVE, scope);
                ComposeHelpers.set((ComposerImpl) composer3, TaggedConstant.TAG_SIX, Integer.valueOf(i2));
                ComposeHelpers.update((ComposerImpl) composer3);
                ComposeHelpers.set((ComposerImpl) composer3, TaggedConstant.TAG_SEVEN, modifier2);
                // The label is the list item at index followed by a down arrow; an index outside
                // the list, such as 3 for a two-item list, shows a question mark instead.
                String str = String.valueOf(i >= 0 && i < list.size() ? list.get(i) : "?") + " \u25be";
                TextStyle textStyle = ((ThemeTokens) ((ComposerImpl) composer3).consume(LocalTypography.key)).textStyle;
                long primaryColor;
                // Each color lookup sits in its own replace group with a distinct key, so
                // switching the flag replaces one group with the other; end(false) closes
                // whichever group was opened.
                if (this.flag) {
                    ((ComposerImpl) composer3).startReplaceGroup(-1264840828);
                    primaryColor = ((ColorsHolder) ((ComposerImpl) composer3).consume(LocalColorsKey.key)).getPrimaryColor();
                } else {
                    ((ComposerImpl) composer3).startReplaceGroup(-1264839770);
                    primaryColor = ((ColorsHolder) ((ComposerImpl) composer3).consume(LocalColorsKey.key)).getSecondaryColor();
                }
                ((ComposerImpl) composer3).end(false);
                TextComponents.text(str, null, primaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, (ComposerImpl) composer3, 0, 0, 131066);
                boolean booleanValue = (Boolean) rememberState.getValue();
                // The dismiss lambda is remembered: it is built only while the slot still holds
                // the EMPTY sentinel and is reused on later recompositions.
                Object remembered = ((ComposerImpl) composer3).rememberedValue();
                if (remembered == ComposeEmpty.EMPTY) {
                    remembered = new StateLambda(rememberState, (byte) 5);
                    ((ComposerImpl) composer3).updateRememberedValue(remembered);
                }
                // The expanded state comes from rememberState, and the menu items are supplied by
                // a composable lambda over the same list, callback and state.
                MenuComponents.dropdownMenu(booleanValue, (Function0) remembered, null, null, null, null, 0L, 0.0F,
                        ComposeRuntime.composableLambda(-1972790734, new OfferingsDebugContent(list, unaryFunction2, rememberState, (byte) 3), (ComposerImpl) composer3),
                        (ComposerImpl) composer3, 48);
                ((ComposerImpl) composer3).end(true);
                return unit;
            case (byte) 3:
                SessionState2 sessionState2 = (SessionState2) payloadValue;
                Function0 function0 = (Function0) secondValue;
                Function0 function02 = (Function0) thirdValue;
                Composer sessionComposer = (Composer) p0;
                ((Integer) p1).getClass();
                SessionComponents.sessionContent(sessionState2, this.flag, function0, function02, sessionComposer, RecomposeFlags.updateChangedFlags(i | 1));
                return unit;
            case (byte) 4:
                RemoteConfigManager remoteConfigManager = (RemoteConfigManager) payloadValue;
                String str2 = (String) secondValue;
                PersistedRemoteConfigurationState persistedRemoteConfigurationState = (PersistedRemoteConfigurationState) thirdValue;
                PurchasesError purchasesError = (PurchasesError) p0;
                // Not a composable: p0 is the error and p1 the handling behavior, and the call's
                // return value is passed straight back instead of Unit.
                return RemoteConfigManager.c(remoteConfigManager, this.index, this.flag, str2, persistedRemoteConfigurationState, purchasesError, (GetRemoteConfigErrorHandlingBehavior) p1);
            default:
                Activity activity = (Activity) payloadValue;
                DebugRevenueCatViewModel model = (DebugRevenueCatViewModel) secondValue;
                SubscriptionOption option = (SubscriptionOption) thirdValue;
                Composer settingComposer = (Composer) p0;
                int intValue = (Integer) p1;
                // Unlike the other composable kinds, this one passes p1 through unchanged.
                return SettingOfferingKt.a(activity, model, option, this.flag, this.index, settingComposer, intValue);
        }
    }

    /**
     * Builds kind 5, which the switch reaches through its default branch.
     */
    public PurchasesUiLambda(Activity activity, DebugRevenueCatViewModel debugRevenueCatViewModel, SubscriptionOption subscriptionOption, boolean z, int i) {
        this.kind = (byte) 5;
        this.payload = activity;
        this.second = debugRevenueCatViewModel;
        this.third = subscriptionOption;
        this.flag = z;
        this.index = i;
    }

    public PurchasesUiLambda(PlanSelectionState planSelectionState, PlanOption planOption, boolean z, int i, Function1 unaryFunction, int i2) {
        this.kind = (byte) 0;
        this.payload = planSelectionState;
        this.second = planOption;
        this.flag = z;
        this.index = i;
        this.third = unaryFunction;
    }

    public PurchasesUiLambda(SessionState2 sessionState2, boolean z, Function0 function0, Function0 function02, int i) {
        this.kind = (byte) 3;
        this.payload = sessionState2;
        this.flag = z;
        this.second = function0;
        this.third = function02;
        this.index = i;
    }

    public PurchasesUiLambda(boolean z, ToggleValue toggleValue, Modifier modifier, ContentLambda contentLambda, int i) {
        this.kind = (byte) 1;
        this.flag = z;
        this.payload = toggleValue;
        this.second = modifier;
        this.third = contentLambda;
        this.index = i;
    }
}
