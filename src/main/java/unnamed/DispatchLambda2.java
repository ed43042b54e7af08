/*
 * Packs many unrelated one-argument actions into a single Function1: each instance stores a
 * selector byte and one captured object, and invoke casts both the captured object and its
 * argument to the types of the chosen branch. Some branches forward to static helpers in purchase,
 * paywall, billing and messaging code and return what they produce. Others fill serializer
 * descriptors, scroll by a fraction of the viewport, route after a completed purchase, compare
 * exercise ids or shut down a recomposer under its lock, returning Unit, a computed value or, on a
 * few paths, null.
 */
package unnamed;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.braze.ui.actions.brazeactions.steps.RemoveFromCustomAttributeArrayStep;
import com.braze.ui.actions.brazeactions.steps.StepData;
import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.Skill;
import com.dalnolix.geonosis.experiments.model.PromptRecommendationWidgetExperiment;
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel;
import com.dalnolix.geonosis.features.home.plan_setup.PlanSelectSessionFragment;
import com.dalnolix.geonosis.features.purchases.screens.purchase_completed.PurchaseCompletedFragment;
import com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationWidgetManager;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.PresentedOfferingContext;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesOrchestrator;
import com.revenuecat.purchases.google.usecase.QueryPurchaseHistoryUseCase;
import com.revenuecat.purchases.google.usecase.QueryPurchasesByTypeUseCase;
import com.revenuecat.purchases.interfaces.GetPackagesForPurchaseCallback;
import com.revenuecat.purchases.interfaces.GetStorefrontCallback;
import com.dornetia.sdk.Dornetia;
import com.dornetia.sdk.billing.PurchaseQueries;
import com.dornetia.sdk.billing.StorePurchase;
import com.dornetia.sdk.models.customer.CustomerInfo;
import com.dornetia.sdk.models.paywall.Paywall;
import com.dornetia.sdk.paywall.presentation.PaywallInfo;
import com.dornetia.sdk.paywall.presentation.PublicPresentationKt;
import com.dornetia.sdk.paywall.view.PaywallNotifications;
import com.dornetia.sdk.paywall.view.PaywallViewState;
import com.dornetia.sdk.paywall.view.survey.SurveyPresentationResult;
import com.dornetia.sdk.store.abstractions.product.receipt.ReceiptManager;
import com.dornetia.sdk.store.transactions.ObservedPurchase;
import com.dornetia.sdk.store.transactions.ObserverModeState;
import com.dornetia.sdk.store.transactions.RestoreState;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import logging.Logger;

/** Runs one of several captured actions, selected by {@link #kind}, on the given argument. */
public final class DispatchLambda2 implements Function1 {
    /**
     * Values 0 through 28 have their own cases; any other value runs the database open-helper
     * branch at the end of invoke.
     */
    public final byte kind;
    /**
     * Its runtime type must match the cast in the branch chosen by kind, or invoke throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * Fixes kind to 4, the scroll branch, so only a ScrollContext can be captured; the marker
     * argument is never read.
     */
    public DispatchLambda2(ScrollContext scrollContext, ConstructorMarker marker) {
        this.kind = 4;
        this.target = scrollContext;
    }

    /**
     * Nothing checks that b and obj agree; a mismatch only surfaces as a ClassCastException when
     * invoke runs.
     */
    public DispatchLambda2(byte b, Object obj) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = this.target;
        byte b = this.kind;
        // Only case 22 uses this, and it overwrites the value before returning it.
        boolean z = true;
        switch (b) {
            case 0:
                ListHolder listHolder = (ListHolder) obj2;
                EncoderScope encoderScope = (EncoderScope) obj;
                // The getClass calls act as null checks, so a null scope or item list fails here
                // with NullPointerException before the scope's element list is replaced by the
                // holder's items.
                encoderScope.getClass();
                List list = (List) listHolder.items;
                list.getClass();
                encoderScope.elements = list;
                return Unit.INSTANCE;
            case 1:
                // Cases 1, 2 and 6 through 9 pass the captured value and the argument straight to
                // static update helpers and return whatever those produce.
                return ObserverModeState.Updates.Begin.a((ObservedPurchase) obj2, (ObserverModeState) obj);
            case 2:
                return Offering.b((PresentedOfferingContext) obj2, (PresentedOfferingContext) obj);
            case 3:
                PaddingSpec paddingSpec = (PaddingSpec) obj2;
                InspectorData inspectorData = (InspectorData) obj;
                // Names the inspector entry and stores the captured padding under the
                // paddingValues key, then returns Unit.
                inspectorData.name = "padding";
                inspectorData.properties.set("paddingValues", paddingSpec);
                return Unit.INSTANCE;
            case 4:
                ScrollContext scrollContext = (ScrollContext) obj2;
                float floatValue = ((Float) obj).floatValue();
                ScrollState2 scrollState2 = scrollContext.scrollState;
                float viewportSize = scrollState2.viewportSize();
                // Turns a pixel delta into a whole-number step by dividing by the viewport size
                // and rounding. A viewport of 0 gives a step of 0 instead of dividing by zero. For
                // example, a delta of 300 over a viewport of 100 gives a step of 3.
                int delta = DpConverter.roundToInt(viewportSize != 0.0f ? floatValue / viewportSize : 0.0f);
                // The sum goes through coerce before it is stored, so the new value stays within
                // whatever bounds coerce enforces.
                scrollState2.valueState.setIntValue(scrollState2.coerce(scrollState2.value() + delta));
                return Unit.INSTANCE;
            case 5:
                return ((PaywallNotifications.Companion) null).b((WeakReference) obj2, (Function1) obj);
            case 6:
                return PaywallViewState.Updates.MergePaywall.a((Paywall) obj2, (PaywallViewState) obj);
            case 7:
                return PaywallViewState.Updates.SetCustomerInfo.a((CustomerInfo) obj2, (PaywallViewState) obj);
            case 8:
                return PaywallViewState.Updates.UpdateSurveyState.a((SurveyPresentationResult) obj2, (PaywallViewState) obj);
            case 9:
                return PaywallViewState.Updates.WebLoadingEnded.a((Date) obj2, (PaywallViewState) obj);
            case 10:
                SessionSkillsAdapter sessionSkillsAdapter = (SessionSkillsAdapter) obj2;
                View view = (View) obj;
                view.getClass();
                PlanSelectSessionFragment planSelectSessionFragment = sessionSkillsAdapter.fragment;
                // The tapped view's tag must hold the Skill; a null tag fails at getClass. The
                // skill id is logged through the error channel and the skill is pushed to the
                // fragment's view model.
                Object tag = view.getTag();
                tag.getClass();
                Skill skill = (Skill) tag;
                planSelectSessionFragment.getClass();
                PlanSessionsViewModel viewModel = planSelectSessionFragment.getViewModel();
                Logger.logger.e(HashCodeUtils.format("Tapped on skill ", skill.getSkillId()));
                viewModel.skillSelected.onNext(skill);
                return Unit.INSTANCE;
            case 11:
                SequenceNode sequenceNode = (SequenceNode) obj2;
                int intValue = ((Integer) obj).intValue();
                StringBuilder sb = new StringBuilder();
                // Builds a name and value pair for the element at the given index; an element
                // named x with value 5 yields the string x: 5.
                sb.append(sequenceNode.nameAt(intValue));
                sb.append(": ");
                sb.append(sequenceNode.itemAt(intValue).value());
                return sb.toString();
            case 12:
                // Unwraps the holder and passes the motion event to the touch handler it currently
                // holds.
                EventHolder eventHolder = (EventHolder) obj2;
                ((TouchHandler) eventHolder.get()).invoke((MotionEvent) obj);
                return Unit.INSTANCE;
            case 13:
                PolymorphicDescriptor polymorphicDescriptor = (PolymorphicDescriptor) obj2;
                EncoderScope encoderScope2 = (EncoderScope) obj;
                encoderScope2.getClass();
                // Describes a polymorphic value as two elements: a string-typed type element, then
                // a value element. The value element's descriptor name wraps the base class name,
                // so a base named Foo gives kotlinx.serialization.Polymorphic<Foo>.
                EncoderScope.addElement(encoderScope2, "type", PrimitiveDescriptors.STRING, 12);
                StringBuilder sb2 = new StringBuilder("kotlinx.serialization.Polymorphic<");
                sb2.append(((ClassRef) polymorphicDescriptor.baseClass).typeName());
                sb2.append('>');
                EncoderScope.addElement(encoderScope2, "value", FontFactory.build(sb2.toString(), SerializerHolder.KIND, new SequenceNode[0]), 12);
                // The descriptor's entries then replace the scope's element list, as in case 0.
                List list2 = polymorphicDescriptor.entries;
                list2.getClass();
                encoderScope2.elements = list2;
                return Unit.INSTANCE;
            case 14:
                // Forwards the captured SDK instance and the string argument to a static
                // presentation helper.
                return PublicPresentationKt.b((Dornetia) obj2, (String) obj);
            case 15:
                PurchaseCompletedFragment purchaseCompletedFragment = (PurchaseCompletedFragment) obj2;
                LazyViewModel lazyViewModel = purchaseCompletedFragment.viewModel;
                View onViewCreated = (View) obj;
                PropertyRef[] propertyRefs = PurchaseCompletedFragment.properties;
                onViewCreated.getClass();
                // The isStarted flag makes the routing below run once per fragment; on later calls
                // this branch only returns Unit.
                if (!purchaseCompletedFragment.isStarted) {
                    purchaseCompletedFragment.isStarted = true;
                    // The widget screen is offered only when three things hold: the UI state asks
                    // for the prompt, the experiment variant equals variant_widget_enabled, and
                    // getWidgetIds returns no ids for either true or false.
                    if (((UiState) lazyViewModel.getValue()).showWidgetPrompt) {
                        ExperimentVariantProvider experimentVariantProvider = purchaseCompletedFragment.amplitudeExperimentsManager;
                        // Both injected dependencies must be set before this runs. An unset one is
                        // reported through Checks.throwUninitialized, and the branch ends in throw
                        // null rather than continuing.
                        if (experimentVariantProvider == null) {
                            Checks.throwUninitialized("amplitudeExperimentsManager");
                            throw null;
                        }
                        if (Checks.areEqual(experimentVariantProvider.getVariant(PromptRecommendationWidgetExperiment.INSTANCE).value, "variant_widget_enabled")) {
                            RecommendationWidgetManager recommendationWidgetManager = purchaseCompletedFragment.widgetManager;
                            if (recommendationWidgetManager == null) {
                                Checks.throwUninitialized("widgetManager");
                                throw null;
                            }
                            if (recommendationWidgetManager.getWidgetIds(true).length <= 0 && recommendationWidgetManager.getWidgetIds(false).length <= 0) {
                                ClickHandler o = NavigationUtils.findNavController(purchaseCompletedFragment);
                                String str = ((UiState) lazyViewModel.getValue()).signupDestination;
                                int i2 = R.id.action_purchaseCompletedFragment_to_recommendationWidgetFragment;
                                o.getClass();
                                // Navigates to the widget screen with forced dark mode off, source
                                // onboarding and the stored signup destination. It then returns at
                                // once, skipping the normal routing below.
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("shouldForceDarkMode", false);
                                bundle.putString("source", "onboarding");
                                bundle.putString("signupDestination", str);
                                o.navigate(i2, bundle, null);
                                return Unit.INSTANCE;
                            }
                        }
                    }
                    String str2 = ((UiState) lazyViewModel.getValue()).signupDestination;
                    // With no signup destination the fragment navigates up. Otherwise the string
                    // is parsed with OnboardingDestination.valueOf, which throws
                    // IllegalArgumentException for a name that matches no constant.
                    if (str2 == null) {
                        NavigationUtils.findNavController(purchaseCompletedFragment).navigateUp();
                    } else {
                        switch (OnboardingDestination.valueOf(str2).ordinal()) {
                            case 0:
                                // Ordinal 0 prepares the host activity, then fades in the bound
                                // content view, passing a FragmentCallback of kind 18 to the fade.
                                FragmentActivity requireActivity = purchaseCompletedFragment.requireActivity();
                                requireActivity.getClass();
                                ActivityUtils.prepare(requireActivity);
                                FragmentBinding fragmentBinding = purchaseCompletedFragment.binding.getValue(purchaseCompletedFragment, PurchaseCompletedFragment.properties[0]);
                                fragmentBinding.getClass();
                                ViewAnimations.fadeIn(((BindingHolder) fragmentBinding).content, 0L, new FragmentCallback((byte) 18, purchaseCompletedFragment), 7);
                                break;
                            case 1:
                                // Ordinal 1 navigates onward with an empty argument bundle built
                                // from zero pairs.
                                ClickHandler o2 = NavigationUtils.findNavController(purchaseCompletedFragment);
                                int i3 = R.id.action_purchaseCompletedFragment_to_mivoViaFragment;
                                Bundle m = ManifestFlowBuilder.bundleOf(Arrays.copyOf(new Pair[0], 0));
                                o2.getClass();
                                o2.navigate(i3, m, null);
                                break;
                            case 2:
                            case 3:
                            case 4:
                                // Ordinals 2 through 6 are not accepted on this screen: they log
                                // an error naming the destination and return null instead of Unit.
                                ErrorLog2.error("illegal destination for purchase completed fragment ".concat(str2));
                                return null;
                            case 5:
                            case 6:
                                ErrorLog2.error("illegal destination for purchase completed fragment ".concat(str2));
                                return null;
                            default:
                                // Reached only for an ordinal with no case; noMatch is called and
                                // null is returned.
                                WhenBranches.noMatch();
                                return null;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 16:
                // Cases 16 through 21 hand the captured object and the argument to static helpers
                // for billing queries, storefront and package callbacks, and receipts, returning
                // their results.
                return PurchaseQueries.e((QueryContinuation) obj2, (BillingClientHandle) obj);
            case 17:
                return PurchasesOrchestrator.F0((GetStorefrontCallback) obj2, (PurchasesError) obj);
            case 18:
                return PurchasesOrchestrator.X((GetPackagesForPurchaseCallback) obj2, (PurchasesError) obj);
            case 19:
                return QueryPurchaseHistoryUseCase.b((QueryPurchaseHistoryUseCase) obj2, (BillingClientHandle) obj);
            case 20:
                return QueryPurchasesByTypeUseCase.c((QueryPurchasesByTypeUseCase) obj2, (BillingClientHandle) obj);
            case 21:
                return ReceiptManager.a((Pair) obj2, (StorePurchase) obj);
            case 22:
                ExerciseStartModel exerciseStartModel = (ExerciseStartModel) obj2;
                PlanOrSingle planOrSingle = (PlanOrSingle) obj;
                planOrSingle.getClass();
                // Returns true when the argument names a different plan or single than the
                // exercise model and false when the ids match. For example, a PlanId whose id
                // equals the model's plan id gives false. Any other subtype reaches noMatch and
                // returns null.
                if (planOrSingle instanceof PlanId) {
                    z = !((PlanId) planOrSingle).id.equals(exerciseStartModel.getPlanId());
                } else {
                    if (!(planOrSingle instanceof SingleId)) {
                        WhenBranches.noMatch();
                        return null;
                    }
                    z = !((SingleId) planOrSingle).id.equals(exerciseStartModel.getSingleId());
                }
                return Boolean.valueOf(z);
            // Feeds the argument to the captured consumer and returns Unit.
            case 23:
                ((ResultConsumer) obj2).accept(obj);
                return Unit.INSTANCE;
            case 24:
                RecomposerCore recomposerCore = (RecomposerCore) obj2;
                Throwable th = (Throwable) obj;
                // The completion cause is wrapped in a CancellationException before the lock is
                // taken, so the same exception is used on both paths.
                CancellationException cancellation = Log2.create("Recomposer effect job completed", th);
                // If a job is still set, the state moves to ShuttingDown, the job is cancelled
                // with the wrapped cause and the runner is cleared. A completion handler is then
                // registered on the job. With no job, the wrapped cause is kept as closeCause and
                // the state goes straight to ShutDown.
                synchronized (recomposerCore.lock) {
                    ErrorLogger errorLogger = recomposerCore.job;
                    if (errorLogger != null) {
                        StateCell stateCell = recomposerCore.stateFlow;
                        FlowState flowState = FlowState.ShuttingDown;
                        stateCell.getClass();
                        stateCell.compareAndSet(null, flowState);
                        errorLogger.cancel(cancellation);
                        recomposerCore.runner = null;
                        errorLogger.invokeOnCompletion(new JobCompletionLambda(recomposerCore, th, (byte) 12));
                    } else {
                        recomposerCore.closeCause = cancellation;
                        StateCell stateCell2 = recomposerCore.stateFlow;
                        FlowState flowState2 = FlowState.ShutDown;
                        stateCell2.getClass();
                        stateCell2.compareAndSet(null, flowState2);
                    }
                }
                return Unit.INSTANCE;
            // Forwards the event to the captured action callback.
            case 25:
                ((ActionCallback) obj2).dispatch((ActionEvent) obj);
                return Unit.INSTANCE;
            case 26:
                // Cases 26 and 27 forward to static helpers for a messaging step and a
                // restore-state update.
                return RemoveFromCustomAttributeArrayStep.a((StepData) obj2, (BrazeUserDispatcher) obj);
            case 27:
                return RestoreState.Updates.Begin.a((PaywallInfo) obj2, (RestoreState) obj);
            case 28:
                SqliteDatabaseManager sqliteDatabaseManager = (SqliteDatabaseManager) obj2;
                SearchDao searchDao = (SearchDao) obj;
                searchDao.getClass();
                // Installs the DAO as the manager's helper; a null DAO fails at getClass before
                // the field changes.
                sqliteDatabaseManager.helper = searchDao;
                return Unit.INSTANCE;
            default:
                // Reached for every kind above 28 or below 0: builds an open helper from the
                // config after a null check.
                SupportDatabaseHelper supportDatabaseHelper = (SupportDatabaseHelper) obj2;
                OpenHelperConfig openHelperConfig = (OpenHelperConfig) obj;
                openHelperConfig.getClass();
                return supportDatabaseHelper.createOpenHelper(openHelperConfig);
        }
    }
}
