/*
 * Shows the exercise setup screen as Compose content, driven by navigation data from an
 * ExerciseSetupArgsHolder. The constructor wires lazy accessors for MainViewModel,
 * ExerciseSetupViewModel and the args holder, plus the view binding. onViewCreated hands navData
 * to the view model before it launches the setup coroutine and sets the content. onResume launches
 * a view-model coroutine on every resume, and navigateTo only navigates while this fragment is the
 * top back-stack destination.
 */
package com.dalnolix.geonosis.features.home.exercise_setup;

import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.IExerciseDurationsManager;

import unnamed.AnalyticsTracker;
import app.network2.ApiClient;
import unnamed.AppDialog;
import unnamed.AppPreferences;
import kotlin.jvm.internal.Reflection;
import unnamed.ClassReference;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposeFragmentBinding;
import unnamed.ContextCompat;
import unnamed.CoroutineHelpers;
import unnamed.ExerciseDaldaZoListener;
import unnamed.ExerciseSetupArgsHolder;
import unnamed.ExerciseSetupBindingFactory;
import unnamed.ExerciseSetupContentLambda;
import unnamed.FragmentProducer;
import com.garranor.viewbindingdelegate.FragmentViewBindingKt;
import unnamed.HiltFragmentBase;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyViewModel;
import androidx.lifecycle.LifecycleOwner;
import app.core.MainViewModel;
import androidx.navigation.NavDirections;
import unnamed.Node;
import unnamed.OwnerFactoryProducer;
import com.dalnolix.geonosis.features.recommended_plan.OwnerProducer;
import unnamed.OwnerStoreProducer;
import unnamed.PropertyRef;
import unnamed.PropertyReferenceImpl;
import unnamed.SerializationUtils;
import unnamed.SetupFlowCoroutine;
import unnamed.SuspendDispatchLambda;
import unnamed.ViewModelAccessor;
import unnamed.ViewModelScopeProvider;

public final class ExerciseSetupFragment extends HiltFragmentBase {
    public static final PropertyRef[] PROPERTIES = {new PropertyReferenceImpl(ExerciseSetupFragment.class, "binding",
            "getBinding()Lcom/dalnolix/geonosis/databinding/ComposeFragmentBinding;")};
    public AnalyticsTracker analyticsTracker;
    public AppPreferences preferences;
    public IExerciseDurationsManager exerciseDurationsManager;
    public AppDialog dialog;
    public final ViewModelAccessor mainViewModelDelegate;
    public final ViewModelAccessor exerciseSetupViewModelDelegate;
    /**
     * Holds an ExerciseSetupArgsHolder. Its navData supplies both the force-dark flag and the view
     * model's initial data.
     */
    public final LazyViewModel deepLinkViewModelDelegate;
    public final FragmentViewBindingDelegate binding$delegate;

    public ExerciseSetupFragment() {
        super(R.layout.compose_fragment, (byte) 9);
        ClassReference mainViewModelClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
        FragmentProducer mainViewModelStore = new FragmentProducer(this, (byte) 0);
        FragmentProducer mainViewModelExtras = new FragmentProducer(this, (byte) 1);
        FragmentProducer mainViewModelFactory = new FragmentProducer(this, (byte) 2);
        mainViewModelDelegate = new ViewModelAccessor(mainViewModelClass, mainViewModelStore, mainViewModelFactory,
                mainViewModelExtras);
        // ExerciseSetupViewModel's owner is produced lazily once and shared by its store, extras
        // and factory producers. MainViewModel's producers above have no shared owner.
        FragmentProducer ownerProducer = new FragmentProducer(this, (byte) 4);
        OwnerProducer ownerWrapper = new OwnerProducer((byte) 18, ownerProducer);
        Lazy viewModelOwner = ContextCompat.lazy(LazyThreadSafetyMode.NONE, ownerWrapper);
        ClassReference viewModelClass = Reflection.getOrCreateKotlinClass(ExerciseSetupViewModel.class);
        OwnerStoreProducer viewModelStore = new OwnerStoreProducer(viewModelOwner, (byte) 26);
        OwnerStoreProducer viewModelExtras = new OwnerStoreProducer(viewModelOwner, (byte) 27);
        OwnerFactoryProducer viewModelFactory = new OwnerFactoryProducer(this, viewModelOwner, (byte) 15);
        exerciseSetupViewModelDelegate = new ViewModelAccessor(viewModelClass, viewModelStore, viewModelFactory,
                viewModelExtras);
        deepLinkViewModelDelegate = new LazyViewModel(Reflection.getOrCreateKotlinClass(ExerciseSetupArgsHolder.class),
                new FragmentProducer(this, (byte) 3));
        binding$delegate = FragmentViewBindingKt.viewBinding(this, ExerciseSetupBindingFactory.INSTANCE);
    }

    @Override
    public final boolean isForceDarkTheme() {
        // Read straight from the args holder's navData, so the theme is fixed by the navigation
        // arguments and not by view-model state.
        return ((ExerciseSetupArgsHolder) this.deepLinkViewModelDelegate.getValue()).navData.getForceDarkTheme();
    }

    public final ExerciseSetupViewModel getExerciseSetupViewModel() {
        return (ExerciseSetupViewModel) this.exerciseSetupViewModelDelegate.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ExerciseSetupViewModel viewModel = getExerciseSetupViewModel();
        // A new coroutine is launched in the view model's scope on every resume, so its work
        // repeats each time the screen returns to the foreground.
        CoroutineHelpers.launch(ViewModelScopeProvider.viewModelScope(viewModel), null, null,
                new SuspendDispatchLambda(viewModel, null, (byte) 12), 3);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ExerciseSetupViewModel viewModel = getExerciseSetupViewModel();
        LazyViewModel argsDelegate = this.deepLinkViewModelDelegate;
        // initialize is called before the setup coroutine and the content start, so both begin
        // after the view model has navData. It is called again on each view creation.
        viewModel.initialize(((ExerciseSetupArgsHolder) argsDelegate.getValue()).navData);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        CoroutineHelpers.launch(SerializationUtils.lifecycleScope(viewLifecycleOwner), null, null,
                new SetupFlowCoroutine(this, null, (byte) 1), 3);
        // The flag is read once here and captured by the content lambda; it is the same value that
        // isForceDarkTheme reports.
        boolean forceDarkTheme = ((ExerciseSetupArgsHolder) argsDelegate.getValue()).navData.getForceDarkTheme();
        PropertyRef bindingProperty = PROPERTIES[0];
        ComposeView composeView = ((ComposeFragmentBinding) binding$delegate.getValue(this, bindingProperty)).composeContent;
        ExerciseSetupContentLambda content = new ExerciseSetupContentLambda(forceDarkTheme, this, (byte) 0);
        composeView.setContent(new ComposableLambda(1759523411, true, content));
        // Same result key that MainScreenFragment listens on, but handled here by this fragment's
        // own listener.
        ApiClient.setFragmentResultListener(this, "COACH_PICKER_RESULT_KEY", new ExerciseDaldaZoListener(this, (byte) 0));
    }

    public final void navigateTo(NavDirections destination) {
        // lastOrNull gives the top back-stack entry, or null when the back queue is empty. For
        // example, if an earlier navigateTo already pushed another screen, the top id differs from
        // exerciseSetupFragment and this call does nothing, so a repeated tap cannot navigate
        // twice.
        Node destinationNode = ContextCompat.findNavController(this).backQueue.lastOrNull();
        if (destinationNode != null && destinationNode.destination.id == R.id.exerciseSetupFragment) {
            ContextCompat.findNavController(this).navigate(destination);
        }
    }
}
