/*
 * Shows a Compose screen that invites the user to add a recommendation widget, records analytics
 * about the prompt, and moves on once a widget exists. onCreate reports the first view together
 * with the navigation source. onResume checks whether any small or large widget is now placed,
 * reports success or cancellation when the view model is awaiting a result, and then calls
 * navigateToNextScreen. That method picks the next step from the navigation arguments: a signup
 * destination, a step back for the settings source, or a coroutine for any other source. The state
 * these calls share lives in the view model (source, awaitingResult) and in shouldRefresh.
 */
package com.dalnolix.geonosis.features.widget.dailyMeditation;

import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.Event;

import java.util.Arrays;

import org.json.JSONObject;

import unnamed.AnalyticsTracker;
import unnamed.ActivityUtils;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import unnamed.ClassReference;
import unnamed.ClickHandler;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.reflect.KProperty;
import unnamed.ComposeBinderFunction;
import unnamed.ComposeFragmentBinding;
import unnamed.ContextCompat;
import unnamed.ErrorLog2;
import kotlin.Pair;
import com.garranor.viewbindingdelegate.FragmentViewBindingKt;
import unnamed.FragmentViewModelFactoryFunction;
import unnamed.HiltFragmentBase;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;
import kotlin.Lazy;
import unnamed.LazyInitializer;
import unnamed.LazyProducer;
import kotlin.LazyThreadSafetyMode;
import unnamed.Logger2;
import unnamed.ManifestFlowBuilder;
import unnamed.MultiLambda2;
import androidx.navigation.NavOptions;
import unnamed.NavigateToNextScreenSuspend;
import unnamed.OnboardingDestination;
import unnamed.OwnerProvider;
import unnamed.Preconditions;
import unnamed.PurchaseResubscriber;
import unnamed.RecommendationPromptArgs;
import unnamed.RecommendationWidgetPromptViewModel;
import unnamed.SerializationUtils;
import unnamed.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewModelDelegate;
import androidx.lifecycle.ViewModelLazy;

public final class RecommendationWidgetPromptFragment extends HiltFragmentBase {
    /**
     * Property reference passed to the binding delegate in onViewCreated; it is the array's only
     * entry.
     */
    public static final KProperty[] bindingDelegates = {new PropertyReference1Impl(RecommendationWidgetPromptFragment.class, "binding", "getBinding()Lcom/dalnolix/geonosis/databinding/ComposeFragmentBinding;")};
    /**
     * Must be assigned before onResume, which otherwise throws an uninitialized-property
     * exception.
     */
    public RecommendationWidgetManager widgetManager;
    public final FragmentViewBindingDelegate binding = FragmentViewBindingKt.viewBinding(this, ComposeBinderFunction.INSTANCE);
    public final ViewModelDelegate navArgs = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(RecommendationPromptArgs.class), new OwnerProvider(this, (byte) 0));
    public PurchaseResubscriber viewModelFactory;
    /**
     * When the screen was opened from settings, onResume does its work only while this flag is
     * true.
     */
    public boolean shouldRefresh;

    public RecommendationWidgetPromptFragment() {
        super(R.layout.compose_fragment, (byte) 24);
        // The view model is built lazily on the first getValue. NONE thread-safety means the lazy
        // owner must only be reached from one thread. The store, factory and extras producers all
        // derive from the same owner lazy.
        final OwnerProvider ownerProducer = new OwnerProvider(this, (byte) 1);
        final LazyInitializer lazyInitializer = new LazyInitializer((byte) 22, ownerProducer);
        final Lazy promptViewModel$delegate = ContextCompat.lazy(LazyThreadSafetyMode.NONE, lazyInitializer);
        final ClassReference orCreateKotlinClass = Reflection.getOrCreateKotlinClass(RecommendationWidgetPromptViewModel.class);
        this.promptViewModel = new ViewModelLazy(orCreateKotlinClass, new LazyProducer(promptViewModel$delegate, (byte) 18), new FragmentViewModelFactoryFunction(this, promptViewModel$delegate, (byte) 6), new LazyProducer(promptViewModel$delegate, (byte) 19));
    }

    public final ViewModelLazy promptViewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            RecommendationWidgetPromptViewModel viewModel = (RecommendationWidgetPromptViewModel) this.promptViewModel.getValue();
            String source = ((RecommendationPromptArgs) this.navArgs.getValue()).source;
            // Setting source marks the view model as having already reported WidgetPromptSeen, so
            // a later onCreate with the same view model does not report it twice.
            if (viewModel.source == null) {
                viewModel.source = source;
                AnalyticsTracker analytics = viewModel.analytics;
                JSONObject properties = new JSONObject();
                properties.put("source", source);
                analytics.track(new Event("WidgetPromptSeen", AnalyticsTracker.toProperties(properties)));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onResume() {
        try {
            super.onResume();
            RecommendationWidgetManager recommendationWidgetManager = this.widgetManager;
            if (recommendationWidgetManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("widgetManager");
                throw null;
            }
            // True when at least one widget of either size is placed.
            boolean widgetPresent = recommendationWidgetManager.getWidgetIds(true).length > 0 || recommendationWidgetManager.getWidgetIds(false).length > 0;
            // Skipped for the settings source unless shouldRefresh is set.
            if (!((RecommendationPromptArgs) this.navArgs.getValue()).source.equals("settings") || this.shouldRefresh) {
                RecommendationWidgetPromptViewModel viewModel = (RecommendationWidgetPromptViewModel) this.promptViewModel.getValue();
                AnalyticsTracker analyticsManager = viewModel.analytics;
                // Only a pending result produces an event: WidgetAddSuccess when a widget now
                // exists, otherwise WidgetCancelled. Either event is skipped when the source is
                // null.
                if (viewModel.awaitingResult) {
                    String source = viewModel.source;
                    if (widgetPresent) {
                        if (source != null) {
                            JSONObject properties = new JSONObject();
                            properties.put("source", source);
                            analyticsManager.track(new Event("WidgetAddSuccess", AnalyticsTracker.toProperties(properties)));
                        }
                    } else if (source != null) {
                        JSONObject properties = new JSONObject();
                        properties.put("source", source);
                        analyticsManager.track(new Event("WidgetCancelled", AnalyticsTracker.toProperties(properties)));
                    }
                }
                // Cleared on every pass, so a later resume does not report again unless
                // awaitingResult is set anew.
                viewModel.awaitingResult = false;
                // Without a widget the user stays on the prompt.
                if (widgetPresent) {
                    navigateToNextScreen();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        // The delegate needs the fragment and its property reference to resolve the binding for
        // this view.
        final ComposeView composeContent = ((ComposeFragmentBinding) this.binding.getValue(this, bindingDelegates[0])).composeContent;
        composeContent.setContent(new ComposableLambda(134145825, true, new MultiLambda2((byte) 12, this)));
    }

    public final void navigateToNextScreen() {
        // A non-null signupDestination is converted by name with OnboardingDestination.valueOf and
        // dispatched on its ordinal, so the case numbers depend on the declaration order of that
        // type.
        String signupDestination = ((RecommendationPromptArgs) this.navArgs.getValue()).signupDestination;
        Logger2 logger = Logger2.logger;
        logger.log("[WIDGET_DEBUG] navigateToNextScreen " + signupDestination);
        if (signupDestination != null) {
            switch (OnboardingDestination.valueOf(signupDestination).ordinal()) {
                case 0: {
                    // Ordinal 0 hides the keyboard before navigating; ordinal 1 takes the same
                    // action without hiding it.
                    FragmentActivity activityContext = requireActivity();
                    activityContext.getClass();
                    ActivityUtils.hideKeyboard(activityContext);
                    ClickHandler navController = ContextCompat.findNavController(this);
                    Bundle bundle = ManifestFlowBuilder.toBundle(Arrays.copyOf(new Pair[0], 0));
                    navController.getClass();
                    navController.navigate(R.id.action_recommendationWidgetFragment_to_mivoViaFragment, bundle, null);
                    return;
                }
                case 1: {
                    ClickHandler navController = ContextCompat.findNavController(this);
                    Bundle bundle = ManifestFlowBuilder.toBundle(Arrays.copyOf(new Pair[0], 0));
                    navController.getClass();
                    navController.navigate(R.id.action_recommendationWidgetFragment_to_mivoViaFragment, bundle, null);
                    return;
                }
                // Ordinals 2 through 6 are reported as errors, and the fragment stays where it is.
                case 2:
                case 3:
                case 4:
                    ErrorLog2.report("illegal destination for purchase completed fragment ".concat(signupDestination));
                    return;
                case 5:
                case 6:
                    ErrorLog2.report("illegal destination for purchase completed fragment ".concat(signupDestination));
                    return;
                default:
                    // Any other ordinal fails.
                    Preconditions.fail();
                    return;
            }
        } else if (((RecommendationPromptArgs) this.navArgs.getValue()).source.equals("settings")) {
            ContextCompat.findNavController(this).navigateUp();
        } else {
            CoroutineLauncher.launch(SerializationUtils.getLifecycleScope(this), null, null, new NavigateToNextScreenSuspend(this, null), 3);
        }
    }

    // Opens the main screen, popping up to the main graph, without showing the paywall again.
    public static void navigateToMainScreen(RecommendationWidgetPromptFragment fragment, ClickHandler navController) {
        Bundle args = new Bundle();
        args.putBoolean("skipRepeatPaywall", true);
        navController.navigate(R.id.mainScreenFragment, args, new NavOptions(false, false, R.id.main_nav_graph, false, false, -1, -1, -1, -1));
    }

    // Rethrows checked exceptions (e.g. from JSONObject.put) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The return type lets callers write throw sneakyThrow(...), although the method always
        // throws. The unchecked cast to T makes the compiler accept any Throwable here.
        throw (T) thrown;
    }

}
