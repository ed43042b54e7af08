/*
 * Shows the recommended plan screen in Compose and leads on to the explore-app screen.
 * onViewCreated launches a view-lifecycle coroutine, sets the background from a theme attribute
 * and installs the Compose content. navigateToExploreApp picks a plan id from the view model's
 * recommendation and, when it finds one, tracks a dismissal event with the ordered recommendation
 * ids. It then always navigates with planName as an argument.
 */
package com.dalnolix.geonosis.features.recommended_plan.redesign;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.dalnolix.geonosis.R;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AnalyticsTracker;
import unnamed.AppNavController;
import kotlin.jvm.internal.PropertyReference1Impl;
import unnamed.BranchGuard;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ClassReference;
import unnamed.CommonExtensions;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.reflect.KProperty;
import unnamed.ComposeFragmentBinding;
import unnamed.ContentLambda;
import unnamed.CoroutineLauncher;
import unnamed.DeepLinkHandler;
import unnamed.DelegateFactory;
import com.garranor.viewbindingdelegate.FragmentViewBindingKt;
import unnamed.FragmentViewModelFactoryFunction;
import unnamed.HiltFragmentBase;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;
import kotlin.Lazy;
import unnamed.LazyAccessor;
import kotlin.LazyThreadSafetyMode;
import unnamed.LifecycleProvider;
import unnamed.LifecycleScopes;
import unnamed.MainActivityIntents;
import unnamed.PlanIdFallbackRecommendation;
import unnamed.PlanIdRecommendation;
import unnamed.MivoViaBinder;
import unnamed.MivoViaCoroutine;
import unnamed.RuntimeChecks;
import unnamed.SpecificRecommendation;
import unnamed.ViewModelProviderLazy;

public final class MivoViaFragment extends HiltFragmentBase {
    public static final KProperty[] properties = { new PropertyReference1Impl(MivoViaFragment.class, "binding", "getBinding()Lcom/dalnolix/geonosis/databinding/ComposeFragmentBinding;") };
    public final ViewModelProviderLazy viewModel;
    public DeepLinkHandler viewModelFactory;

    public final FragmentViewBindingDelegate binding;

    /**
     * One lazy in LazyThreadSafetyMode.NONE feeds the store producer, the extras producer and the
     * factory function, so all three resolve from the same object. The owner comes from a
     * DelegateFactory built on this fragment.
     */
    public MivoViaFragment() {
        super(R.layout.compose_fragment, (byte) 25);
        DelegateFactory multiLambda = new DelegateFactory((byte) 23, this);
        final DelegateFactory delegateFactory = new DelegateFactory((byte) 24, multiLambda);
        Lazy lazy = CommonExtensions.lazyOf(LazyThreadSafetyMode.NONE, delegateFactory);
        ClassReference viewModelClass = Reflection.getOrCreateKotlinClass(MivoViaViewModel.class);
        LazyAccessor storeProducer = new LazyAccessor(lazy, (byte) 20);
        LazyAccessor extrasProducer = new LazyAccessor(lazy, (byte) 21);
        FragmentViewModelFactoryFunction fragmentViewModelFactoryFunction = new FragmentViewModelFactoryFunction(this, lazy, (byte) 7);
        this.viewModel = new ViewModelProviderLazy(viewModelClass, storeProducer, fragmentViewModelFactoryFunction, extrasProducer);
        this.binding = FragmentViewBindingKt.viewBinding(this, MivoViaBinder.INSTANCE);
    }

    /**
     * screenRecommendations must be set on the view model beforehand, or throwUninitialized
     * throws.
     */
    public final void navigateToExploreApp(String planName) {
        try {
            MivoViaViewModel planViewModel = (MivoViaViewModel) this.viewModel.getValue();
            PostOnboardingRecommendation recommendation = planViewModel.screenRecommendations;
            if (recommendation == null) {
                RuntimeChecks.throwUninitialized("screenRecommendations");
                throw null;
            }

            String value;
            // Both plan-id recommendations take mivoViaId from the view model. Only
            // SpecificRecommendation carries its own planId.
            if (!recommendation.equals(PlanIdFallbackRecommendation.INSTANCE) && !recommendation.equals(PlanIdRecommendation.INSTANCE)) {
                // Any other recommendation type reaches BranchGuard.unreachable, and the return
                // after it skips both the event and the navigation.
                if (!(recommendation instanceof SpecificRecommendation)) {
                    BranchGuard.unreachable();
                    return;
                }
                value = ((SpecificRecommendation) recommendation).payload.planId;
            } else {
                value = planViewModel.mivoViaId;
            }

            // A null id skips only the analytics event; navigation below still happens.
            if (value != null) {
                Iterable<String> ids = planViewModel.getRecommendationIds();
                AnalyticsTracker analyticsTracker = planViewModel.analytics;
                JSONObject object = new JSONObject();
                // For example, id "p1" with ordered ids ["p1", "p2"] produces
                // {"recommended_plan_id":"p1","recommendded_plans_ids_ordered":["p1","p2"]}.
                object.put("recommended_plan_id", value);
                JSONArray ja = new JSONArray();

                // Copies the ids in their iteration order, so the array keeps the recommendation
                // order.
                for (String id : ids) {
                    ja.put(id);
                }

                object.put("recommendded_plans_ids_ordered", ja);
                analyticsTracker.analytics.track("OnboardingMivoViaDismissedScreen", object);
            }

            AppNavController navController = CommonExtensions.findNavController(this);
            int actionId = R.id.action_mivoViaFragmentRedesign_to_exploreAppFragment;
            Bundle bundle = new Bundle();
            bundle.putString("planName", planName);
            navController.navigate(actionId, bundle, null);
        } catch (Throwable throwable) {
            // JSONObject.put declares the checked JSONException, and sneakyThrow lets it propagate
            // without being declared or wrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle args) {
        super.onViewCreated(view, args);

        LifecycleProvider lifecycleOwner = getViewLifecycleOwner();
        // Scoped to the view lifecycle, so it is cancelled when the view is destroyed.
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(lifecycleOwner), null, null, new MivoViaCoroutine(this, null, (byte) 1), 3);

        ComposeFragmentBinding binding = (ComposeFragmentBinding) this.binding.getValue(this, properties[0]);
        View composeContent = binding.composeContent;
        Context context = this.requireContext();
        int colorAttr = R.attr.backgroundColorTertiary;
        // Resolves the theme attribute to a color int for the current context's theme.
        int backgroundColor = MainActivityIntents.resolveColor(context, colorAttr);
        composeContent.setBackgroundColor(backgroundColor);
        // The binding is fetched again from the same delegate, so it refers to the same view as
        // above.
        ComposeFragmentBinding binding1 = (ComposeFragmentBinding) this.binding.getValue(this, properties[0]);
        ComposeView composeView = binding1.composeContent;
        ContentLambda composableContent = new ContentLambda(this, (byte) 0);
        composeView.setContent(new ComposableLambda(1536114784, true, composableContent));
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
