/*
 * Shows the setup screen for one Single: it copies the Single and preview flag from a shared view
 * model into its own SingleSetupViewModel, resets that view model's job and state, and records an
 * analytics event for the opening. Outside preview it reveals the controls, recolours them for
 * dark mode, and attaches click handlers, LiveData observers and a fragment result listener.
 * onStart subscribes to five Rx Observables from the view model and gathers them in a disposable
 * holder that onViewCreated registered with the lifecycle, and updateTimeDisplay turns the
 * selected duration index into the duration button's text.
 */
package com.dalnolix.geonosis.features.home.single_setup;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.ISleepSingleManager;
import com.dalnolix.geonosis.djinni_interfaces.Single;

import java.util.List;

import unnamed.AbstractDispatcher;
import unnamed.AlertDialogs;
import unnamed.AnalyticsTracker;
import unnamed.ArrayChar;
import unnamed.CallbackHelper;
import unnamed.Cancellable;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ClassReference;
import unnamed.DaldaZoResultListener;
import unnamed.Color6;
import unnamed.CompositeDisposableHolder;
import unnamed.CoroutineLauncher;
import unnamed.Dispatchers2;
import unnamed.DurationConsumer;
import unnamed.DurationFormatter;
import app.parcel.EmptyState;
import unnamed.ErrorHandler;
import unnamed.ExerciseOptionsBinding;
import unnamed.FragmentViewModelFactoryFunction;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyValue;
import unnamed.LiveData2;
import unnamed.LiveDataObserver;
import unnamed.NullChecks;
import unnamed.ObservableValue;
import kotlin.jvm.internal.PropertyReference1Impl;
import io.reactivex.rxjava3.core.Observable;
import unnamed.SingleManagerExtensions;
import unnamed.SingleNameConsumer;
import unnamed.SingleSetupAction;
import unnamed.SingleSetupBinding;
import unnamed.SingleSetupBindingFactory;
import unnamed.SingleSetupClickListener;
import unnamed.SingleSetupOwnerProducer;
import unnamed.SingleSetupSharedViewModel;
import com.dalnolix.geonosis.features.home.single_setup.SingleSetupViewModel;
import unnamed.SkillsConsumer;
import unnamed.Subscription;
import unnamed.ThemedFragmentBase;
import unnamed.TimeConsumer;
import unnamed.ViewAnimations;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewModelDelegate;
import androidx.lifecycle.ViewModelLazy;
import unnamed.ViewModelStoreAccessor;
import unnamed.ViewModelStoreOwnerProvider;
import unnamed.VoiceConsumer;

public final class SingleSetupFragment extends ThemedFragmentBase {

    /**
     * Reference to the binding property, passed as the property argument whenever getBinding reads
     * the delegate.
     */
    public static final ArrayChar[] delegatedProperties = {new PropertyReference1Impl(SingleSetupFragment.class, "binding",
            "getBinding()Lcom/dalnolix/geonosis/databinding/SingleSetupFragmentBinding;")};

    /**
     * Left null by the constructor; updateTimeDisplay throws through NullChecks if it is still
     * null when called.
     */
    public DurationFormatter timeDisplayHelper;

    public AlertDialogs dialogHelper;

    public CallbackHelper callbackHelper;

    public final ViewModelLazy viewModel;

    public final FragmentViewBindingDelegate binding;

    /**
     * Resolved through its own SingleSetupOwnerProducer, separate from the owner chain that backs
     * viewModel; getSharedViewModel casts its value.
     */
    public final ViewModelDelegate sharedViewModel;

    /**
     * Collects the Rx subscriptions made in onStart; it is tied to the fragment lifecycle in
     * onViewCreated, which runs before onStart.
     */
    public final CompositeDisposableHolder disposables;

    public SingleSetupFragment() {
        super(R.layout.single_setup_fragment, (byte) 2);
        SingleSetupOwnerProducer ownerProducer = new SingleSetupOwnerProducer(this, (byte) 1);
        ViewModelStoreOwnerProvider storeOwnerProducer = new ViewModelStoreOwnerProvider((byte) 5, ownerProducer);
        // Computed once without locking, then shared by the store and extras producers below.
        LazyValue storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        ClassReference viewModelClass = Reflection.getOrCreateKotlinClass(SingleSetupViewModel.class);
        ViewModelStoreAccessor storeProducer = new ViewModelStoreAccessor(storeOwner, (byte) 6);
        ViewModelStoreAccessor extrasProducer = new ViewModelStoreAccessor(storeOwner, (byte) 7);
        FragmentViewModelFactoryFunction factoryProducer = new FragmentViewModelFactoryFunction(this, storeOwner, (byte) 16);
        // The SingleSetupViewModel is only built on the first getViewModel call, from the lazily
        // resolved store owner and the factory producer.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.binding = ViewBindings.viewBinding(this, SingleSetupBindingFactory.INSTANCE);
        this.sharedViewModel = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(SingleSetupSharedViewModel.class), new SingleSetupOwnerProducer(this, (byte) 0));
        this.disposables = new CompositeDisposableHolder();
    }

    /**
     * Source of the Single being set up and of the preview flag; isDarkMode and onViewCreated read
     * both through this getter.
     */
    public final SingleSetupSharedViewModel getSharedViewModel() {
        return (SingleSetupSharedViewModel) this.sharedViewModel.getValue();
    }

    public final SingleSetupBinding getBinding() {
        ArrayChar bindingProperty = delegatedProperties[0];
        return (SingleSetupBinding) this.binding.getValue(this, bindingProperty);
    }

    public final SingleSetupViewModel getViewModel() {
        return (SingleSetupViewModel) this.viewModel.getValue();
    }

    /**
     * Does nothing while durationIndexState holds null. Otherwise the index picks an entry from
     * the durationOptions list, which must have more than index entries; for example, index 1 with
     * options [10, 20, 30] yields 20, and DurationFormatter.format renders that with the
     * fragment's resources into the duration button.
     */
    public final void updateTimeDisplay() {
        Integer durationIndex = (Integer) ((LiveData2) getViewModel().durationIndexState.getValue()).getValue();
        if (durationIndex != null) {
            int index = durationIndex;
            Object durationOptions = ((LiveData2) getViewModel().durationOptions.getValue()).getValue();
            int duration = ((Number) ((List) durationOptions).get(index)).intValue();
            TextView textView = getBinding().exerciseOptions.durationOptionsButton;
            // Throws when timeDisplayHelper was never assigned, before any text is changed.
            if (this.timeDisplayHelper == null) {
                NullChecks.throwUninitializedProperty("timeDisplayHelper");
                throw null;
            }
            Resources resources = getResources();
            textView.setText(DurationFormatter.format(resources, duration));
        }
    }

    @Override
    public final boolean isDarkMode() {
        // Preview always renders light; otherwise the result follows the shared Single's own
        // dark-mode flag.
        if (getSharedViewModel().preview || !getSharedViewModel().single.getDarkMode()) {
            return false;
        }
        return true;
    }

    @Override
    public final void onStart() {
        // Each start makes fresh subscriptions for name, skills, voice, duration and time; all
        // five use the shared Dispatchers2 error handler and are added to disposables so the
        // holder can release them.
        super.onStart();
        Observable value = (Observable) getViewModel().singleNameSource.getValue();
        SingleNameConsumer singleNameConsumer = new SingleNameConsumer((byte) 11, this);
        ErrorHandler errorHandler = Dispatchers2.errorHandler;
        Subscription s = new Subscription(singleNameConsumer, errorHandler);
        value.subscribe(s);
        CoroutineLauncher.addTo(s, this.disposables);
        Observable value2 = (Observable) getViewModel().skillsSource.getValue();
        SkillsConsumer skillsConsumer = new SkillsConsumer((byte) 14, this);
        Subscription s2 = new Subscription(skillsConsumer, errorHandler);
        value2.subscribe(s2);
        CoroutineLauncher.addTo(s2, this.disposables);
        Observable value3 = (Observable) getViewModel().voiceSource.getValue();
        VoiceConsumer voiceConsumer = new VoiceConsumer((byte) 17, this);
        Subscription s3 = new Subscription(voiceConsumer, errorHandler);
        value3.subscribe(s3);
        CoroutineLauncher.addTo(s3, this.disposables);
        Observable value4 = (Observable) getViewModel().durationSource.getValue();
        DurationConsumer durationConsumer = new DurationConsumer((byte) 16, this);
        Subscription s4 = new Subscription(durationConsumer, errorHandler);
        value4.subscribe(s4);
        CoroutineLauncher.addTo(s4, this.disposables);
        Observable value5 = (Observable) getViewModel().timeSource.getValue();
        TimeConsumer timeConsumer = new TimeConsumer((byte) 16, this);
        Subscription s5 = new Subscription(timeConsumer, errorHandler);
        value5.subscribe(s5);
        CoroutineLauncher.addTo(s5, this.disposables);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        AbstractDispatcher lifecycle = getLifecycle();
        // Registering here, before onStart adds any subscriptions, ties the holder to the
        // fragment's lifecycle.
        this.disposables.register(lifecycle);
        // In preview the view model is marked read-only, matching the early return further down.
        getViewModel().readOnly = getSharedViewModel().preview;

        // Store the shared single in the view model's observable property and notify its change handler
        SingleSetupViewModel setupViewModel = getViewModel();
        Single newSingle = getSharedViewModel().single;
        ObservableValue singleProperty = setupViewModel.singleProperty;
        ArrayChar property = SingleSetupViewModel.delegatedProperties[0];
        // The old value is captured before the field is overwritten so afterChange receives both
        // the old and new Singles along with the property reference.
        Parcelable oldSingle = (Parcelable) singleProperty.value;
        singleProperty.value = newSingle;
        singleProperty.afterChange(property, oldSingle, newSingle);

        SingleSetupViewModel jobViewModel = getViewModel();
        // The view model can outlive the view, so a job left from an earlier view is cancelled and
        // cleared, and state goes back to EmptyState before anything else runs for this view.
        Cancellable job = jobViewModel.job;
        if (job != null) {
            job.cancel(null);
        }
        jobViewModel.job = null;
        jobViewModel.state.setValue(EmptyState.INSTANCE);

        SingleSetupViewModel trackingViewModel = getViewModel();
        Single single = trackingViewModel.getSingle();
        ISleepSingleManager singleManager = trackingViewModel.singleManager;
        String singleId = single.getSingleId();
        // Favourite status, looked up by the Single's id through the single manager, decides which
        // of the two opening events is sent; both receive the Single.
        boolean favorite = SingleManagerExtensions.isFavorite(singleManager, singleId);
        AnalyticsTracker analyticsTracker = trackingViewModel.analyticsTracker;
        if (favorite) {
            analyticsTracker.trackFavoriteSingleSetupOpened(single, "");
        } else {
            analyticsTracker.trackSingleSetupOpened(single, "");
        }

        // In preview the controls stay hidden and no listeners or observers are attached
        if (getSharedViewModel().preview) {
            return;
        }
        // The close, favourite, options and begin controls become visible here; none of the code
        // before the preview return touches them.
        getBinding().closeButton.setVisibility(0);
        getBinding().favoriteButton.setVisibility(0);
        getBinding().exerciseOptions.root.setVisibility(0);
        getBinding().singleSetupBeginButton.setVisibility(0);
        // Uses the view model's darkMode flag rather than isDarkMode; only when it is set are
        // backgrounds, icons and text colours swapped, otherwise the layout's own colours remain.
        if (getViewModel().darkMode) {
            SingleSetupBinding singleSetupBinding = getBinding();
            singleSetupBinding.rootView.setBackgroundColor(requireContext().getColor(R.color.charcoalGrey));
            singleSetupBinding.closeButton.setImageResource(R.drawable.close_icon_dark);
            // Title, error message and option labels all use this same colour id, while the
            // subtitle takes its own colour resource.
            singleSetupBinding.singleSetupTitle.setTextColor(requireContext().getColor(17170443));
            singleSetupBinding.singleSetupSubtitle.setTextColor(requireContext().getColor(R.color.veryLightPink2WithAlpha60));
            singleSetupBinding.errorBackground.setBackgroundColor(requireContext().getColor(R.color.charcoalGrey));
            singleSetupBinding.errorIcon.setImageResource(R.drawable.alert_triangle_dark);
            singleSetupBinding.errorMessageView.setTextColor(requireContext().getColor(17170443));
            // Inside the nested options layout, labels and option buttons share the title's colour
            // and both separators use gunmetal.
            ExerciseOptionsBinding exerciseOptionsBinding = singleSetupBinding.exerciseOptions;
            exerciseOptionsBinding.skillsLabel.setTextColor(requireContext().getColor(17170443));
            exerciseOptionsBinding.separator1.setBackgroundColor(requireContext().getColor(R.color.gunmetal));
            exerciseOptionsBinding.separator2.setBackgroundColor(requireContext().getColor(R.color.gunmetal));
            exerciseOptionsBinding.timeLabel.setTextColor(requireContext().getColor(17170443));
            exerciseOptionsBinding.durationOptionsButton.setTextColor(requireContext().getColor(17170443));
            exerciseOptionsBinding.voiceLabel.setTextColor(requireContext().getColor(17170443));
            exerciseOptionsBinding.voiceOptionsButton.setTextColor(requireContext().getColor(17170443));
        }
        // Begin, close, duration and voice clicks go through ViewAnimations, each with its own
        // SingleSetupAction; the favourite button instead gets a plain click listener.
        ViewAnimations.setOnClickListenerWith(new SingleSetupAction(this, (byte) 6), getBinding().singleSetupBeginButton);
        ViewAnimations.setOnClickListenerWith(new SingleSetupAction(this, (byte) 12), getBinding().closeButton);
        ViewAnimations.setOnClickListenerWith(new SingleSetupAction(this, (byte) 13), getBinding().exerciseOptions.durationOptionsButton);
        ViewAnimations.setOnClickListenerWith(new SingleSetupAction(this, (byte) 0), getBinding().exerciseOptions.voiceOptionsButton);
        getBinding().favoriteButton.setOnClickListener(new SingleSetupClickListener((byte) 15, this));
        // One action instance serves all three skill buttons.
        SingleSetupAction skillClickAction = new SingleSetupAction(this, (byte) 1);
        ViewAnimations.setOnClickListenerWith(skillClickAction, getBinding().exerciseOptions.skillOneButton);
        ViewAnimations.setOnClickListenerWith(skillClickAction, getBinding().exerciseOptions.skillTwoButton);
        ViewAnimations.setOnClickListenerWith(skillClickAction, getBinding().exerciseOptions.skillThreeButton);
        ((LiveData2) getViewModel().skillsState.getValue()).observe(getViewLifecycleOwner(), new LiveDataObserver(new SingleSetupAction(this, (byte) 2), (byte) 6));
        ((LiveData2) getViewModel().voiceState.getValue()).observe(getViewLifecycleOwner(), new LiveDataObserver(new SingleSetupAction(this, (byte) 3), (byte) 6));
        ((LiveData2) getViewModel().durationState.getValue()).observe(getViewLifecycleOwner(), new LiveDataObserver(new SingleSetupAction(this, (byte) 4), (byte) 6));
        ((LiveData2) getViewModel().titleState.getValue()).observe(getViewLifecycleOwner(), new LiveDataObserver(new SingleSetupAction(this, (byte) 5), (byte) 6));
        ((LiveData2) getViewModel().subtitleState.getValue()).observe(getViewLifecycleOwner(), new LiveDataObserver(new SingleSetupAction(this, (byte) 7), (byte) 6));
        ((LiveData2) getViewModel().imageState.getValue()).observe(getViewLifecycleOwner(), new LiveDataObserver(new SingleSetupAction(this, (byte) 8), (byte) 6));
        ((LiveData2) getViewModel().errorState.getValue()).observe(getViewLifecycleOwner(), new LiveDataObserver(new SingleSetupAction(this, (byte) 9), (byte) 6));
        ((LiveData2) getViewModel().durationOptions.getValue()).observe(getViewLifecycleOwner(), new LiveDataObserver(new SingleSetupAction(this, (byte) 10), (byte) 6));
        ((LiveData2) getViewModel().durationIndexState.getValue()).observe(getViewLifecycleOwner(), new LiveDataObserver(new SingleSetupAction(this, (byte) 11), (byte) 6));
        // The LiveData observers above use the view lifecycle owner, so they are dropped with the
        // view. Results posted under this key reach a listener built with this fragment; like
        // those observers, it is only attached outside preview.
        Color6.setFragmentResultListener(this, "COACH_PICKER_RESULT_KEY", new DaldaZoResultListener(this, (byte) 0));
    }
}
