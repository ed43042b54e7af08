/*
 * Compose functions for the purchase flow. renderPurchaseContent shows a sheet whose content
 * depends on the UI state. It then overlays a trial dialog or an error screen according to the
 * purchase state, and renderTrialInfo builds that trial dialog. renderState picks the screen
 * layout from the ScreenState subtype. Each function follows the same restart-group pattern. It
 * works out dirty bits for its two parameters, skips its body when neither changed, and registers
 * a restart block that calls it again with the same arguments.
 */
package unnamed;

import android.content.Context;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.features.purchases.ProductModel;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class PurchaseScreens {

    public static final void renderState(final ScreenState screenState, final Function1 unaryFunction, Composer composer, final int changedFlags) {
        final ComposerImpl composer2 = (ComposerImpl)composer;
        // The group key is fixed, and recomposition relies on it to match this call's slot data.
        composer2.startRestartGroup(1213082351);
        // Bit 4 or 2 records whether screenState changed, and bit 32 or 16 does the same for the
        // callback. If both are unchanged, the bits are 2|16 = 0x12, and with bit 1 clear
        // shouldExecute skips the body.
        final int dirty = (composer2.changed(screenState) ? 4 : 2) | changedFlags | (composer2.changedInstance(unaryFunction) ? 32 : 16);
        if (composer2.shouldExecute(dirty & 0x1, (dirty & 0x13) != 0x12)) {
            if (screenState instanceof OfferScreenState) {
                // Each subtype gets its own replace-group key, so switching subtype replaces the
                // previous content instead of reusing its slots.
                composer2.startReplaceGroup(1836008647);
                PaywallContentKt.OfferRow((OfferScreenState)screenState, unaryFunction, composer2, dirty & 0x7E);
                composer2.endGroup(false);
            }
            else if (screenState instanceof ThemedScreenState) {
                composer2.startReplaceGroup(1081849234);
                // The themed branches receive the dirty bits shifted left by three and masked with
                // 0x3F0, plus a colour resolved from the current theme. The other branches pass
                // dirty & 0x7E unchanged.
                ThemedScreens.render(dirty << 3 & 0x3F0, ThemeLocals.resolveColor((ThemeColors)composer2.consume(ThemeLocals.LOCAL_THEME), -11553719724277760L, -71996811660754944L), composer2, unaryFunction, (ThemedScreenState)screenState);
                composer2.endGroup(false);
            }
            else if (screenState instanceof ThemedPanelState) {
                composer2.startReplaceGroup(1082139952);
                ThemedPanels.render(ThemeLocals.resolveColor((ThemeColors)composer2.consume(ThemeLocals.LOCAL_THEME), -11553719724277760L, -71996811660754944L), (ThemedPanelState)screenState, unaryFunction, composer2, dirty << 3 & 0x3F0);
                composer2.endGroup(false);
            }
            else if (screenState instanceof PlanToggleState) {
                composer2.startReplaceGroup(1836032422);
                PlanToggleScreens.renderPlanToggle((PlanToggleState)screenState, unaryFunction, composer2, dirty & 0x7E);
                composer2.endGroup(false);
            }
            else {
                if (!(screenState instanceof ComponentScreenState)) {
                    // A state of any other subtype throws.
                    throw BundleUtils.invalidBranch(composer2, 1836006603, false);
                }
                composer2.startReplaceGroup(1836037566);
                PaywallComponents.renderComponents((ComponentScreenState)screenState, unaryFunction, composer2, dirty & 0x7E);
                composer2.endGroup(false);
            }
        }
        else {
            composer2.skipToGroupEnd();
        }
        final RestartScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // On recomposition the restart block calls renderState again with the original
            // arguments and flags.
            scope.block = new SwitchLambda(screenState, unaryFunction, changedFlags, (byte)29);
        }
    }

    public static final void renderTrialInfo(final ProductModel productModel, final Function1 unaryFunction, Composer composer, final int changedFlags) {
        final ComposerImpl composer2 = (ComposerImpl)composer;
        composer2.startRestartGroup(-1082415736);
        int dirty;
        // When the caller's flags already decide the product's state (bits 0x6), they are used as
        // they are. Otherwise the product is compared, by instance if bit 0x8 is set and by
        // equality if not.
        if ((changedFlags & 0x6) == 0x0) {
            dirty = (((changedFlags & 0x8) == 0x0 ? composer2.changed(productModel) : composer2.changedInstance(productModel)) ? 4 : 2) | changedFlags;
        }
        else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0x0) {
            dirty |= composer2.changedInstance(unaryFunction) ? 32 : 16;
        }
        if (composer2.shouldExecute(dirty & 0x1, (dirty & 0x13) != 0x12)) {
            final PurchaseListener purchaseListener = MainActivityIntents.obtain((Context)composer2.consume(AndroidLocals.LOCAL_CONTEXT));
            final Integer trialDurationInDays = productModel.getTrialDurationInDays();
            // The trial end date is the start of today in UTC plus the trial length, or plus 365
            // days when there is none. It is formatted as a long US-locale date. For example, a
            // 7-day trial shows the date one week from today.
            final String format = LocalDate.now(ZoneOffset.UTC).atStartOfDay().plusDays((trialDurationInDays != null) ? trialDurationInDays : 365L).format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).withLocale(Locale.US));
            // The remembered dismiss callback is rebuilt only when the callback parameter changed
            // or the slot is empty, so recompositions keep the same instance.
            final boolean lambdaChanged = (dirty & 0x70) == 0x20;
            Object rememberedValue = composer2.rememberedValue();
            if (lambdaChanged || rememberedValue == ComposeEmpty.EMPTY) {
                rememberedValue = new EventDispatcher(unaryFunction, (byte)12);
                composer2.updateRememberedValue(rememberedValue);
            }
            ReminderRepository.showDialog((Function0)rememberedValue, new DialogConfig(3), ReminderRepository.composableLambda(249412689, new LambdaContent(unaryFunction, productModel, purchaseListener, format), composer2), composer2, 432, 0);
        }
        else {
            composer2.skipToGroupEnd();
        }
        final RestartScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The restart block reruns this function with the same product, callback and flags.
            scope.block = new ProductModelLambda(productModel, unaryFunction, changedFlags, (byte)15);
        }
    }

    public static final void renderPurchaseContent(final UiState uiState, final Function1 unaryFunction, Composer composer, final int changedFlags) {
        // Fails at once if the callback is null, before any group is started.
        unaryFunction.getClass();
        final ComposerImpl composer2 = (ComposerImpl)composer;
        composer2.startRestartGroup(1596284519);
        final int dirty = (composer2.changed(uiState) ? 4 : 2) | changedFlags | (composer2.changedInstance(unaryFunction) ? 32 : 16);
        if (composer2.shouldExecute(dirty & 0x1, (dirty & 0x13) != 0x12)) {
            // A null uiState means no purchase overlay, and the sheet is shown.
            final PurchaseState purchaseState = uiState != null ? uiState.purchaseState : null;
            final Modifier modifier = ManifestFlowBuilder.background(BaseModifiers.DEFAULT, ((ThemeColors)composer2.consume(ThemeLocals.LOCAL_THEME)).surfaceColor(), LifecycleFlowKt.defaultShape);
            final Boolean shown = uiState != null ? uiState.shown : true;
            Object remembered = composer2.rememberedValue();
            final EmptyMarker empty = ComposeEmpty.EMPTY;
            // Created once, when the slot is empty, and then reused for every recomposition.
            if (remembered == empty) {
                remembered = new WindowActions((byte)12);
                composer2.updateRememberedValue(remembered);
            }
            Result2.renderSheet(shown, modifier, (Function1)remembered, null, null, null, ReminderRepository.composableLambda(1135635076, new SwitchingComposableLambda((byte)1, unaryFunction, uiState), composer2), composer2, 1573248, 56);
            // The empty replace group keeps the group structure in step when no purchase state is
            // present.
            if (purchaseState == null) {
                composer2.startReplaceGroup(1035225823);
                composer2.endGroup(false);
            }
            else {
                composer2.startReplaceGroup(1035225824);
                if (purchaseState instanceof TrialPurchaseState) {
                    composer2.startReplaceGroup(-383125242);
                    // ProductModel.$stable is combined with the callback's dirty bits (0x70) so
                    // the trial dialog can reuse the changed-callback result.
                    renderTrialInfo(((TrialPurchaseState)purchaseState).product, unaryFunction, composer2, ProductModel.$stable | dirty & 0x70);
                    composer2.endGroup(false);
                }
                else if (purchaseState instanceof DefaultErrorState) {
                    // The generic error screen receives 0 for both texts and a mask of 7, so the
                    // screen's defaults are used.
                    composer2.startReplaceGroup(1008244107);
                    composer2.startReplaceGroup(1008278765);
                    final boolean lambdaChanged = (dirty & 0x70) == 0x20;
                    Object rememberedValue = composer2.rememberedValue();
                    if (lambdaChanged || rememberedValue == empty) {
                        rememberedValue = new EventDispatcher(unaryFunction, (byte)10);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    ErrorScreens.GenericErrorScreen(null, 0, 0, (Function0)rememberedValue, composer2, 6, 7);
                    composer2.endGroup(false);
                    composer2.endGroup(false);
                }
                else {
                    if (!(purchaseState instanceof PurchaseErrorData)) {
                        throw BundleUtils.invalidBranch(composer2, -383127303, false);
                    }
                    composer2.startReplaceGroup(-383092996);
                    final Intrinsics purchaseError = ((PurchaseErrorData)purchaseState).purchaseError;
                    int value;
                    int value2;
                    // Each known error type picks a title and message resource pair. EmptyContent
                    // reuses the network title with a Play Store message.
                    if (purchaseError instanceof GenericPurchaseError) {
                        value = R.string.generic_error_title;
                        value2 = R.string.generic_error_message;
                    }
                    else if (purchaseError instanceof InvalidCredentialsError) {
                        value = R.string.payment_invalid_credentials_title;
                        value2 = R.string.payment_invalid_credentials_message;
                    }
                    else if (purchaseError instanceof NetworkPurchaseError) {
                        value = R.string.network_error_title;
                        value2 = R.string.network_error_message;
                    }
                    else if (purchaseError instanceof AlreadyPurchasedError) {
                        value = R.string.product_already_purchased_title;
                        value2 = R.string.product_already_purchased_message;
                    }
                    else {
                        if (!(purchaseError instanceof EmptyContent)) {
                            // An unmatched error type goes to noBranchMatched and returns here.
                            unnamed.Preconditions.noBranchMatched();
                            return;
                        }
                        value = R.string.network_error_title;
                        value2 = R.string.play_store_problem_message;
                    }
                    final boolean lambdaChanged = (dirty & 0x70) == 0x20;
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (lambdaChanged || rememberedValue2 == empty) {
                        // Each remembered EventDispatcher gets its own byte, so the trial,
                        // generic-error and purchase-error callbacks behave differently while
                        // wrapping the same function.
                        rememberedValue2 = new EventDispatcher(unaryFunction, (byte)11);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    ErrorScreens.GenericErrorScreen(null, value, value2, (Function0)rememberedValue2, composer2, 6, 1);
                    composer2.endGroup(false);
                }
                composer2.endGroup(false);
            }
        }
        else {
            composer2.skipToGroupEnd();
        }
        final RestartScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchLambda(uiState, unaryFunction, changedFlags, (byte)28);
        }
    }
}
