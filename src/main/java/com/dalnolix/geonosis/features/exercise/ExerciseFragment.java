/*
 * Runs an exercise screen. It reads its start arguments, themes the inflater from them and builds
 * an exercise view model on first use. onViewCreated wires the text input, keyboard helper and
 * time picker, and registers one composite holder on the fragment lifecycle. onStart then
 * subscribes listener objects to the view model's many observable streams, to the text watcher, to
 * the time picker's hour and minute streams and to the rendering view's surface events, and adds
 * each subscription to that holder. While an exercise has started, onSaveInstanceState fetches the
 * current result from the rendering view and stores it under "EXERCISE_RESULT", and onViewCreated
 * restores it into inProgressResult.
 */
package com.dalnolix.geonosis.features.exercise;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult;
import com.dalnolix.geonosis.features.moai.MoaiView;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import unnamed.ActionDispatcher;
import unnamed.AlertDialogs;
import app.network2.ApiClient;
import logging.Logger;
import unnamed.ArgsFactory;
import unnamed.BackPressHandlers;
import unnamed.BaseMoaiViewModel;
import unnamed.CallableTask;
import kotlin.jvm.internal.Reflection;
import unnamed.Collector;
import kotlin.reflect.KProperty;
import unnamed.ComposeRuntime;
import unnamed.CompositeDisposableHolder;
import unnamed.CoroutineLauncher;
import unnamed.DefaultViewModelFactorySupplier;
import unnamed.DurationFormatter;
import unnamed.ErrorConsumer;
import unnamed.ErrorHandlers;
import unnamed.ExerciseCoroutineTask;
import unnamed.ExerciseEditorActionListener;
import unnamed.ExerciseFragmentArgs;
import unnamed.ExerciseFragmentArgsGetter;
import unnamed.ExerciseFragmentConsumer;
import unnamed.ExerciseFragmentListenerA;
import unnamed.ExerciseFragmentListenerB;
import unnamed.ExerciseFragmentListenerC;
import unnamed.ExerciseFragmentListenerD;
import unnamed.ExerciseFragmentListenerE;
import unnamed.ExerciseFragmentListenerF;
import unnamed.ExerciseFragmentListenerG;
import unnamed.ExerciseFragmentListenerH;
import unnamed.ExerciseFragmentListenerI;
import unnamed.ExerciseStartModelHolder;
import unnamed.ExerciseViewModel;
import unnamed.FactoryInitializer;
import com.garranor.viewbindingdelegate.FragmentViewBindingKt;
import unnamed.HashCodeUtils;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;
import unnamed.InjectedFragmentBase;
import unnamed.LateinitChecks;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import unnamed.MainActivityIntents;
import unnamed.MoaiFragmentBinding;
import unnamed.NotificationStatusTracker;
import unnamed.PropertyReferenceImpl;
import unnamed.PurchaseResubscriber;
import unnamed.ResultContract;
import io.reactivex.rxjava3.core.Observable;
import unnamed.ResultLauncher;
import unnamed.SerializationUtils;
import app.core.ServiceFactory;
import unnamed.SessionHelper;
import unnamed.SetFramesPerSecondRunnable;
import unnamed.Single2;
import unnamed.SubscriberWrapper;
import unnamed.Subscription;
import unnamed.SuspendDispatchLambda;
import unnamed.SwitchLambda3;
import unnamed.TaggedDispatcher;
import unnamed.TextWatcherImpl;
import app.session2.TimePickerHelper;
import unnamed.ViewAnimations;
import unnamed.ViewContext;
import unnamed.ViewLifecycleOwner;
import unnamed.ViewModelDelegate;
import unnamed.ViewModelLazyDelegate;

public final class ExerciseFragment extends InjectedFragmentBase {
    /**
     * Despite its name, this holds a ServiceFactory that onViewCreated passes to the
     * TimePickerHelper constructor. It must be set before onViewCreated finishes, or that method
     * throws an uninitialized error.
     */
    public ServiceFactory is24HourFormat;
    /**
     * Read in onViewCreated to build keyboardHelper. It is the first injected field checked there,
     * so a missing value fails before any helper is created.
     */
    public InputMethodManager inputMethodManager;
    public NotificationStatusTracker viewModelFactory;
    /**
     * Despite its name, this resolves ExerciseFragmentArgs. Its exerciseStartModel feeds the
     * dark-mode flag in allowsInjection, the holder copy in onCreate and the exercise id logged in
     * onSaveInstanceState.
     */
    public final ViewModelDelegate activityViewModel = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(ExerciseFragmentArgs.class), new ExerciseFragmentArgsGetter(this, (byte) 0));
    /**
     * Inflated binding, read only through getBinding, which passes bindingProperties[0] as the
     * property key.
     */
    public final FragmentViewBindingDelegate bindingDelegate = FragmentViewBindingKt.viewBinding(this, ExerciseFragmentListenerI.INSTANCE);
    /**
     * Assigned in the constructor because its factory pieces share one Lazy built there.
     */
    public final ViewModelLazyDelegate viewModelDelegate;
    public SessionHelper keyboardHelper;
    public DurationFormatter timeDisplayHelper;
    public AlertDialogs coroutineScopeProvider;
    /**
     * Collects every subscription made in onStart. onViewCreated registers it with the fragment's
     * lifecycle.
     */
    public final CompositeDisposableHolder disposables;
    public TimePickerHelper timePickerHelper;
    /**
     * Result restored from saved state in onViewCreated. It is null on a fresh start or when
     * nothing was saved.
     */
    public ExerciseResult inProgressResult;
    public ExerciseStartModelHolder exerciseStartModelProvider;
    /**
     * Attached to the input field in onViewCreated. onStart subscribes to its state stream.
     */
    public final TextWatcherImpl textWatcher;
    /**
     * Gate for onSaveInstanceState: when false, no result is read or saved.
     */
    public boolean exerciseStarted;
    public final ResultLauncher activityResultLauncher;
    /**
     * Single property reference, used only as the key passed to bindingDelegate.getValue.
     */
    public static final KProperty[] bindingProperties = {new PropertyReferenceImpl(ExerciseFragment.class, "binding", "getBinding()Lcom/dalnolix/geonosis/databinding/MoaiFragmentBinding;")};
    /**
     * Keeps the animator started on the progress bar in onViewCreated.
     */
    public ViewPropertyAnimator fadeAnimator;
    public PurchaseResubscriber dispatcher;
    public Handler handler;

    public ExerciseFragment() {
        // Hands the layout resource to the base class, which inflates it in its onCreateView.
        super(R.layout.moai_fragment, (byte) 1);
        // One Lazy shared by all three factory pieces, so the args lookup runs at most once. With
        // LazyThreadSafetyMode.NONE there is no locking, so it must only be touched from one
        // thread.
        Lazy b = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArgsFactory((byte) 17, new ExerciseFragmentArgsGetter(this, (byte) 1)));
        this.viewModelDelegate = new ViewModelLazyDelegate(Reflection.getOrCreateKotlinClass(ExerciseViewModel.class), new FactoryInitializer(b, (byte) 24), new DefaultViewModelFactorySupplier(this, b, (byte) 14), new FactoryInitializer(b, (byte) 25));
        this.disposables = new CompositeDisposableHolder();
        this.textWatcher = new TextWatcherImpl();
        // Registration happens in the constructor because an activity result launcher must be
        // registered before the fragment is created. Results are routed to a TaggedDispatcher
        // bound to this fragment.
        ResultLauncher launcher = registerForActivityResult(new ResultContract((byte) 1), new TaggedDispatcher((byte) 6, this));
        this.activityResultLauncher = launcher;
    }

    @Override
    public final ViewContext onApplyWindowInsets(View contentView, ViewContext viewContext) {
        // Returns the given context unchanged, so this fragment consumes no window insets itself.
        return viewContext;
    }

    @Override
    public final boolean allowsInjection() {
        // Returns the start model's dark-mode flag. onCreateView passes it when choosing the
        // themed context.
        return ((ExerciseFragmentArgs) this.activityViewModel.getValue()).exerciseStartModel.getDarkMode();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        if (activity != null) {
            Window win = activity.getWindow();
            if (win != null) {
                // 48 is SOFT_INPUT_ADJUST_NOTHING, so the window neither resizes nor pans when the
                // keyboard opens. onDestroy puts it back to 0.
                win.setSoftInputMode(48);
            }
        }
        ExerciseStartModelHolder exerciseStartModelProvider = this.exerciseStartModelProvider;
        if (exerciseStartModelProvider != null) {
            // Copies the start model into the shared holder. If the holder was never injected, the
            // else branch throws instead.
            exerciseStartModelProvider.exerciseStartModel = ((ExerciseFragmentArgs) this.activityViewModel.getValue()).exerciseStartModel;
        } else {
            LateinitChecks.throwUninitialized("exerciseStartModelProvider");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context requireContext = requireContext();
        // Cloning the inflater with a themed context makes the base class inflate every view of
        // the layout with the light or dark theme picked from allowsInjection().
        LayoutInflater inflater2 = inflater.cloneInContext(MainActivityIntents.themedContext(requireContext, allowsInjection()));
        return super.onCreateView(inflater2, container, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Activity activity = getActivity();
        if (activity != null) {
            Window win = activity.getWindow();
            if (win != null) {
                // 0 leaves both adjust and state modes unspecified, so the window returns to its
                // default keyboard handling after this screen.
                win.setSoftInputMode(0);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        BaseMoaiViewModel viewModel = getViewModel();
        // Clears the settings callback while paused so settings changes no longer reach the view
        // model. onResume sets it again.
        viewModel.settings.setCallback(null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        BaseMoaiViewModel viewModel = getViewModel();
        // Reads the current frame rate and posts it to the view model's handler, so the rate is
        // applied on that handler's thread before the settings callback is re-attached.
        float framesPerSecond = ((Number) viewModel.framesPerSecond.get()).floatValue();
        viewModel.handler.post(new SetFramesPerSecondRunnable(framesPerSecond, viewModel));
        viewModel.settings.setCallback(viewModel);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Both checks are needed: before an exercise starts there is nothing to save, and
        // getBinding needs a live view.
        if (this.exerciseStarted && getView() != null) {
            Logger.tree.e(HashCodeUtils.wrap("Saving EXERCISE_RESULT (", ((ExerciseFragmentArgs) this.activityViewModel.getValue()).exerciseStartModel.getExerciseModel().id, ")"));
            MoaiView moaiView = getBinding().moaiView;
            ExerciseResult result;
            // When the view is not attached, the blocking read is skipped and result stays null,
            // so nothing is written to outState.
            if (!moaiView.isAttachedToWindow()) {
                result = null;
            } else {
                // The result is read on the GL thread of the view.
                FutureTask task = new FutureTask<>(new CallableTask((byte) 6, moaiView));
                // task.get() blocks the calling thread until the view runs the queued task, so a
                // save waits for the rendering thread.
                moaiView.queueEvent(task);
                try {
                    result = (ExerciseResult) task.get();
                } catch (InterruptedException | ExecutionException e1) {
                    // Interruption or a failure inside the callable escapes unchecked through
                    // sneakyThrow rather than being swallowed.
                    throw sneakyThrow(e1);
                }
            }
            if (result != null) {
                // onViewCreated reads this same key back after recreation.
                outState.putParcelable("EXERCISE_RESULT", result);
                Logger.tree.e(HashCodeUtils.append("Saved EXERCISE_RESULT ", result.getExerciseId()));
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // One shared error consumer is passed to every subscription below.
        ErrorConsumer onError = ErrorHandlers.onErrorMissing;
        Subscription action1 = new Subscription(new ExerciseFragmentListenerA(this, (byte) 1), onError);
        ((Observable) getViewModel().eventState.getValue()).subscribe(action1);
        CoroutineLauncher.addTo(action1, this.disposables);

        Observable progressObservable = (Observable) getViewModel().progressState2.getValue();
        Subscription subscription = new Subscription(new ExerciseFragmentListenerB(this, (byte) 1), onError);
        try {
            // Wrapped in a SubscriberWrapper. A NullPointerException passes straight through.
            // throwIfFatal gets the first chance to rethrow any other throwable; otherwise it is
            // reported and rethrown as a NullPointerException carrying it as the cause. The same
            // pattern repeats for the reminder, timer and pause streams.
            progressObservable.subscribe(new SubscriberWrapper(subscription));
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable error) {
            CoroutineLauncher.throwIfFatal(error);
            ComposeRuntime.reportError(error);
            NullPointerException apiException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            apiException.initCause(error);
            throw apiException;
        }
        CoroutineLauncher.addTo(subscription, this.disposables);

        Observable reminderObservable = (Observable) getViewModel().reminderState.getValue();
        Subscription subscription11 = new Subscription(new ExerciseFragmentListenerH(this), onError);
        try {
            reminderObservable.subscribe(new SubscriberWrapper(subscription11));
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable error) {
            CoroutineLauncher.throwIfFatal(error);
            ComposeRuntime.reportError(error);
            NullPointerException apiException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            apiException.initCause(error);
            throw apiException;
        }
        CoroutineLauncher.addTo(subscription11, this.disposables);

        Observable timerObservable = (Observable) getViewModel().timerState.getValue();
        Subscription listener = new Subscription(new ExerciseFragmentListenerC(this, (byte) 1), onError);
        try {
            timerObservable.subscribe(new SubscriberWrapper(listener));
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable error) {
            CoroutineLauncher.throwIfFatal(error);
            ComposeRuntime.reportError(error);
            NullPointerException apiException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            apiException.initCause(error);
            throw apiException;
        }
        CoroutineLauncher.addTo(listener, this.disposables);

        Observable pauseObservable = (Observable) getViewModel().pauseState.getValue();
        Subscription sub = new Subscription(new ExerciseFragmentListenerD(this, (byte) 1), onError);
        try {
            pauseObservable.subscribe(new SubscriberWrapper(sub));
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable error) {
            CoroutineLauncher.throwIfFatal(error);
            ComposeRuntime.reportError(error);
            NullPointerException apiException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            apiException.initCause(error);
            throw apiException;
        }
        CoroutineLauncher.addTo(sub, this.disposables);

        // From here on, streams are subscribed directly without the wrapper. Each subscription is
        // added to disposables right after subscribing.
        Subscription subscription1 = new Subscription(new ExerciseFragmentConsumer(this, (byte) 1), onError);
        ((Observable) getViewModel().countdownState.getValue()).subscribe(subscription1);
        CoroutineLauncher.addTo(subscription1, this.disposables);
        Subscription subscription3 = new Subscription(new ExerciseFragmentListenerE(this, (byte) 1), onError);
        ((Observable) getViewModel().bannerState.getValue()).subscribe(subscription3);
        CoroutineLauncher.addTo(subscription3, this.disposables);
        Subscription subscription4 = new Subscription(new ExerciseFragmentListenerF(this, (byte) 1), onError);
        ((Observable) getViewModel().calorieState.getValue()).subscribe(subscription4);
        CoroutineLauncher.addTo(subscription4, this.disposables);
        Subscription subscription6 = new Subscription(new ExerciseFragmentListenerG(this, (byte) 2), onError);
        ((Observable) getViewModel().welcomeState.getValue()).subscribe(subscription6);
        CoroutineLauncher.addTo(subscription6, this.disposables);
        Subscription subscription5 = new Subscription(new ExerciseFragmentListenerG(this, (byte) 0), onError);
        ((Observable) getViewModel().sessionState.getValue()).subscribe(subscription5);
        CoroutineLauncher.addTo(subscription5, this.disposables);
        Subscription subscription2 = new Subscription(new ExerciseFragmentListenerA(this, (byte) 0), onError);
        ((Observable) getViewModel().coachState.getValue()).subscribe(subscription2);
        CoroutineLauncher.addTo(subscription2, this.disposables);
        Subscription subscription8 = new Subscription(new ExerciseFragmentListenerB(this, (byte) 0), onError);
        ((Observable) getViewModel().progressState.getValue()).subscribe(subscription8);
        CoroutineLauncher.addTo(subscription8, this.disposables);
        Subscription subscription9 = new Subscription(new ExerciseFragmentListenerC(this, (byte) 0), onError);
        ((Observable) getViewModel().loadingState.getValue()).subscribe(subscription9);
        CoroutineLauncher.addTo(subscription9, this.disposables);
        Subscription subscription12 = new Subscription(new ExerciseFragmentListenerD(this, (byte) 0), onError);
        ((Observable) getViewModel().errorState.getValue()).subscribe(subscription12);
        CoroutineLauncher.addTo(subscription12, this.disposables);
        Subscription subscription15 = new Subscription(new ExerciseFragmentConsumer(this, (byte) 0), onError);
        ((Observable) getViewModel().heartRateState.getValue()).subscribe(subscription15);
        CoroutineLauncher.addTo(subscription15, this.disposables);
        Subscription subscription16 = new Subscription(new ExerciseFragmentListenerE(this, (byte) 0), onError);
        ((Observable) getViewModel().countdownTickState.getValue()).subscribe(subscription16);
        CoroutineLauncher.addTo(subscription16, this.disposables);
        Subscription subscription13 = new Subscription(new ExerciseFragmentListenerF(this, (byte) 0), onError);
        ((Observable) getViewModel().navigationState.getValue()).subscribe(subscription13);
        CoroutineLauncher.addTo(subscription13, this.disposables);
        Subscription lambda7 = new Subscription(new ExerciseFragmentListenerG(this, (byte) 1), onError);
        ((Observable) getViewModel().contentState.getValue()).subscribe(lambda7);
        CoroutineLauncher.addTo(lambda7, this.disposables);
        Subscription updateContent = new Subscription(new ExerciseFragmentListenerA(this, (byte) 2), onError);
        ((Observable) textWatcher.state.getValue()).subscribe(updateContent);
        CoroutineLauncher.addTo(updateContent, this.disposables);

        // timePickerHelper is created in onViewCreated, which runs before onStart. If
        // onViewCreated stopped early, the field is still null and this check throws.
        TimePickerHelper hourPicker = this.timePickerHelper;
        if (hourPicker == null) {
            LateinitChecks.throwUninitialized("timePickerHelper");
            throw null;
        }
        Subscription hourSubscription = new Subscription(new ExerciseFragmentListenerB(this, (byte) 2), onError);
        ((Observable) hourPicker.hourFlow.getValue()).subscribe(hourSubscription);
        CoroutineLauncher.addTo(hourSubscription, this.disposables);

        TimePickerHelper minutePicker = this.timePickerHelper;
        if (minutePicker == null) {
            LateinitChecks.throwUninitialized("timePickerHelper");
            throw null;
        }
        Subscription minuteSubscription = new Subscription(new ExerciseFragmentListenerC(this, (byte) 2), onError);
        ((Observable) minutePicker.minuteFlow.getValue()).subscribe(minuteSubscription);
        CoroutineLauncher.addTo(minuteSubscription, this.disposables);

        // The rendering view's first-draw and surface-created events arrive as singles, consumed
        // by Collector objects that are added to disposables like the stream subscriptions.
        Single2 surfaceFirstDrawSingle = getBinding().moaiView.getSurfaceFirstDrawSingle();
        Collector firstDrawCollector = new Collector(new ExerciseFragmentListenerD(this, (byte) 2), onError, (byte) 1);
        surfaceFirstDrawSingle.subscribe(firstDrawCollector);
        CoroutineLauncher.addTo(firstDrawCollector, this.disposables);

        Single2 surfaceCreatedSingle = getBinding().moaiView.getSurfaceCreatedSingle();
        Collector surfaceCreatedCollector = new Collector(new ExerciseFragmentConsumer(this, (byte) 2), onError, (byte) 1);
        surfaceCreatedSingle.subscribe(surfaceCreatedCollector);
        CoroutineLauncher.addTo(surfaceCreatedCollector, this.disposables);

        ViewLifecycleOwner owner = getViewLifecycleOwner();
        // Starts a coroutine with SuspendDispatchLambda in a scope obtained from the view's
        // lifecycle owner.
        CoroutineLauncher.launch(SerializationUtils.lifecycleScope(owner), null, null, new SuspendDispatchLambda(this, null, (byte) 10), 3);
    }

    @Override
    public final void onStop() {
        super.onStop();
        getViewModel();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered on the fragment's lifecycle, not the view's, so the holder follows the
        // fragment itself.
        disposables.register(getLifecycle());
        // A missing bundle or a save that stored nothing both give null here.
        inProgressResult = savedInstanceState != null ? (ExerciseResult) savedInstanceState.getParcelable("EXERCISE_RESULT") : null;
        Logger.tree.e(HashCodeUtils.wrap("onViewCreated (inProgressExerciseResult = ", inProgressResult != null ? inProgressResult.getExerciseId() : null, ")"));
        EditText input = getBinding().input;
        input.addTextChangedListener(textWatcher);
        Object obj = SessionHelper.companion;
        InputMethodManager inputMethodManager = this.inputMethodManager;
        if (inputMethodManager != null) {
            // Injected fields are checked in order: inputMethodManager, then timeDisplayHelper,
            // then is24HourFormat. If only is24HourFormat is missing, the text watcher,
            // keyboardHelper and editor listener are already in place when the throw happens.
            keyboardHelper = new SessionHelper(input, inputMethodManager);
            input.setOnEditorActionListener(new ExerciseEditorActionListener(this, (byte) 0));
            Context requireContext = requireContext();
            DurationFormatter durationFormatter = timeDisplayHelper;
            if (durationFormatter == null) {
                LateinitChecks.throwUninitialized("timeDisplayHelper");
                throw null;
            }
            ServiceFactory serviceFactory = is24HourFormat;
            if (serviceFactory != null) {
                // Built here because onStart subscribes to this helper's hour and minute streams.
                timePickerHelper = new TimePickerHelper(requireContext, durationFormatter, serviceFactory);
                // Makes the overlay fully opaque, then animates the progress bar over 750 ms and
                // keeps the animator in fadeAnimator.
                getBinding().overlay.setAlpha(1.0f);
                fadeAnimator = ViewAnimations.animate(getBinding().progressBar, 750L, null, 11);
                // Listens for fragment results posted under "COACH_PICKER_RESULT_KEY" and hands
                // them to a SwitchLambda3 bound to this fragment.
                ApiClient.setResultListener(this, "COACH_PICKER_RESULT_KEY", new SwitchLambda3((byte) 18, this));
                ViewLifecycleOwner owner = getViewLifecycleOwner();
                // Starts a coroutine with ExerciseCoroutineTask in the view lifecycle owner's
                // scope.
                CoroutineLauncher.launch(SerializationUtils.lifecycleScope(owner), null, null, new ExerciseCoroutineTask(this, null, (byte) 1), 3);
                // The back-press callback is added with the view's lifecycle owner, so it is bound
                // to the view rather than the fragment.
                BackPressHandlers.addCallback(requireActivity().getOnBackPressedDispatcher(), getViewLifecycleOwner(), new ActionDispatcher((byte) 22, this));
                return;
            }
            LateinitChecks.throwUninitialized("is24HourFormat");
            throw null;
        }
        LateinitChecks.throwUninitialized("inputMethodManager");
        throw null;
    }

    public final MoaiFragmentBinding getBinding() {
        KProperty h = bindingProperties[0];
        // Valid only while the view exists. onSaveInstanceState checks getView() before calling
        // this.
        return (MoaiFragmentBinding) this.bindingDelegate.getValue(this, h);
    }

    public final ExerciseViewModel getViewModel() {
        // The first call creates the view model through the factory pieces built in the
        // constructor, so the args Lazy is resolved at that point.
        return (ExerciseViewModel) this.viewModelDelegate.getValue();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
