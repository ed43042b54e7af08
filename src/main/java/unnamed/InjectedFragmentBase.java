/*
 * Serves nine Hilt fragment subclasses from one base class, and the injectionMode byte picks the
 * concrete fragment in every overridden lifecycle and context method. On attach, either onAttach
 * overload calls BaseFragment, creates a ComponentContextWrapper once through an
 * ensureComponentContext method, and then injects the chosen fragment's fields once from the
 * singleton component behind generatedComponent. generatedComponent lazily builds one
 * ActivityComponentManager under double-checked locking on lock, and every mode shares it.
 * getContext returns the stored wrapper, while onGetLayoutInflater builds a fresh wrapper on each
 * call. componentContext, hasParentContext and injected are shared state that is set only once per
 * instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import com.dalnolix.geonosis.BaseFragment;
import com.dalnolix.geonosis.djinni_interfaces.IProgressManager;
import com.dalnolix.geonosis.features.exercise.ExerciseFragment;
import com.dalnolix.geonosis.features.post_exercise.completed_daily_session.CompletedDailySessionFragment;
import com.dalnolix.geonosis.features.post_exercise.feedback.FeedbackFragment;
import com.dalnolix.geonosis.features.post_exercise.feedbackEnabled.FeedbackEnabledFragment;
import com.dalnolix.geonosis.features.post_exercise.fenviVo.FenviVoFragment;
import com.dalnolix.geonosis.features.post_exercise.levelUp.LevelUpFragment;
import com.dalnolix.geonosis.features.post_exercise.loading.ZenreMexLoadingFragment;
import com.dalnolix.geonosis.features.post_exercise.next_plan_recommendation.NextPlanRecommendationFragment;
import com.dalnolix.geonosis.features.post_exercise.report.ZenreMexReportFragment;
import unnamed.DailyMeditationWidgetHelper;

/**
 * Implementing GeneratedComponentManager lets other code ask this fragment for its component. The
 * nine concrete fragments differ here only by injectionMode, and each injection branch casts this
 * to one of them.
 */
public abstract class InjectedFragmentBase extends BaseFragment implements GeneratedComponentManager {

    /**
     * Created lazily by generatedComponent and its private helpers, and in this class assigned
     * only while null. It is volatile so the unlocked first null check in double-checked locking
     * sees a fully published manager built on another thread.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Set only by the ensureComponentContext methods, from FragmentHelper.isContextFixDisabled on
     * the parent context. When it is true, getContext keeps returning the wrapper even after
     * super.getContext() returns null.
     */
    public boolean hasParentContext;

    /**
     * Monitor that guards creation of componentManager. It is final so every thread synchronizes
     * on the same object.
     */
    public final Object lock;
    /**
     * Set to true before any provider is read. A later onAttach call, through either overload,
     * therefore skips injection, even if the first attempt threw partway.
     */
    public boolean injected;
    // Selects which of the generated fragments this base class serves.
    public final byte injectionMode;
    /**
     * The wrapper that getContext hands out. The first ensureComponentContext call creates it and
     * every later call reuses it, because no method in this class sets it back to null.
     */
    public ComponentContextWrapper componentContext;

    /**
     * injectionMode never changes after construction. Values 0 to 7 have their own branches, and
     * any other value takes the default branch, which treats this as a ZenreMexReportFragment.
     */
    public InjectedFragmentBase(int contentLayoutId, byte injectionMode) {
        // The layout id goes to BaseFragment as given and is not read again here.
        super(contentLayoutId);
        this.injectionMode = injectionMode;
        hasParentContext = false;
        // Each fragment gets its own lock, so separate instances never contend when creating their
        // managers.
        lock = new Object();
        injected = false;
    }

    /**
     * Creates the component manager lazily with double-checked locking and then asks it for the
     * component. Modes 3 to 7 of generatedComponent each go through one of these five helpers,
     * which behave alike and share componentManager and lock.
     */
    private final Object resolveComponent() {
        // The unlocked check skips the monitor once the manager exists. The second check inside
        // the lock stops two threads that both saw null from each building a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // The manager is asked again on every call. This class keeps no cached copy of the
        // component.
        return componentManager.generatedComponent();
    }

    /**
     * Used by mode 4, with the same steps as resolveComponent.
     */
    private final Object resolveComponentAlt() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used by mode 5, with the same steps as resolveComponent.
     */
    private final Object resolveComponentB() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used by mode 6, with the same steps as resolveComponent.
     */
    private final Object resolveComponentC() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used by mode 7, with the same steps as resolveComponent.
     */
    private final Object resolveComponentD() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Every mode, including the default, lazily creates the one shared ActivityComponentManager
     * and returns its component, so the result does not depend on injectionMode. Modes 0 to 2 and
     * the default do this inline, while modes 3 to 7 call the helpers above.
     */
    @Override
    public final Object generatedComponent() {
        switch (injectionMode) {
            case 0:
                // Reads without the lock first, then re-checks inside the lock before constructing
                // the manager with this fragment.
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = new ActivityComponentManager(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
            case 1:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = new ActivityComponentManager(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
            case 2:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = new ActivityComponentManager(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
            case 3:
                return resolveComponent();
            case 4:
                return resolveComponentAlt();
            case 5:
                return resolveComponentB();
            case 6:
                return resolveComponentC();
            case 7:
                return resolveComponentD();
            // Any injectionMode outside 0 to 7 lands here.
            default:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = new ActivityComponentManager(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
        }
    }

    /**
     * Constant true in every mode, and final, so subclasses cannot change it.
     */
    @Override
    public final boolean isHiltInjected() {
        return true;
    }

    /**
     * Returns null only when the host context is null and hasParentContext is false. Otherwise it
     * makes sure the wrapper exists and returns it, never the raw host context. Example: before
     * attach, super.getContext() is null and the flag is false, so the result is null. After
     * attach with the flag set true, the same wrapper is returned even once the host context is
     * gone.
     */
    @Override
    public final Context getContext() {
        switch (injectionMode) {
            case 0:
                // hasParentContext can only be true after a wrapper exists. So passing this check
                // with a null host context never builds a wrapper around null.
                if (super.getContext() == null && !hasParentContext) {
                    return null;
                }
                // Mode 0 uses ensureComponentContextA. Each mode has its own method, but all of
                // them fill the same componentContext field.
                ensureComponentContextA();
                return componentContext;
            case 1:
                if (super.getContext() == null && !hasParentContext) {
                    return null;
                }
                // Mode 1 uses the unsuffixed ensureComponentContext.
                ensureComponentContext();
                return componentContext;
            case 2:
                if (super.getContext() == null && !hasParentContext) {
                    return null;
                }
                // Mode 2 uses ensureComponentContextC, the method its onAttach branches also call.
                ensureComponentContextC();
                return componentContext;
            case 3:
                if (super.getContext() == null && !hasParentContext) {
                    return null;
                }
                ensureComponentContextB();
                return componentContext;
            case 4:
                if (super.getContext() == null && !hasParentContext) {
                    return null;
                }
                ensureComponentContextD();
                return componentContext;
            case 5:
                if (super.getContext() == null && !hasParentContext) {
                    return null;
                }
                ensureComponentContextE();
                return componentContext;
            case 6:
                if (super.getContext() == null && !hasParentContext) {
                    return null;
                }
                ensureComponentContextG();
                return componentContext;
            case 7:
                if (super.getContext() == null && !hasParentContext) {
                    return null;
                }
                ensureComponentContextF();
                return componentContext;
            default:
                if (super.getContext() == null && !hasParentContext) {
                    return null;
                }
                // The default mode uses ensureComponentContextH.
                ensureComponentContextH();
                return componentContext;
        }
    }

    /**
     * Every branch passes this fragment and the superclass's default factory to
     * FragmentHelper.getFragmentFactory, so the outcome is the same whatever injectionMode holds.
     */
    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        switch (injectionMode) {
            case 0:
                return FragmentHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return FragmentHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return FragmentHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return FragmentHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return FragmentHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return FragmentHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return FragmentHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return FragmentHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return FragmentHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Returns true, but unlike isHiltInjected it is not final, so a subclass may override it.
     */
    @Override
    public boolean allowsInjection() {
        return true;
    }

    /**
     * Builds the wrapper only when none exists, so later calls keep the first wrapper even if the
     * host context has changed. Mode 1 uses this method.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            // This reads super.getContext() because this class's own getContext calls this method.
            // Calling it here while the wrapper is still null would recurse without end.
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            hasParentContext = FragmentHelper.isContextFixDisabled(super.getContext());
        }
    }

    /**
     * The Activity overload calls BaseFragment first, then checks the context, then wraps it and
     * injects, in that order. Mode 2 injects inline instead of calling injectFields.
     */
    @Override
    public final void onAttach(Activity activity) {
        switch (injectionMode) {
            case 0:
                super.onAttach(activity);
                // Fails with the given message when a wrapper already exists and resolves to a
                // different activity from the one now attaching. Without this check the cached
                // wrapper, which is never replaced, would keep pointing at the old activity. A
                // first attach, with no wrapper yet, always passes.
                DelayUtils.checkState(componentContext == null || ActivityComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentContextA();
                // Runs only after the wrapper exists. injectFields picks the fragment type by
                // injectionMode.
                injectFields();
                return;
            case 1:
                super.onAttach(activity);
                DelayUtils.checkState(componentContext == null || ActivityComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentContext();
                injectFields();
                return;
            case 2:
                super.onAttach(activity);
                DelayUtils.checkState(componentContext == null || ActivityComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentContextC();
                // The cast below throws ClassCastException if this instance is not a
                // FeedbackEnabledFragment, so only that subclass may pass mode 2.
                if (!injected) {
                    injected = true;
                    // The component is cast to the fragment's injector type and then to
                    // FragmentComponentImpl, so it must implement both.
                    FeedbackEnabledFragment_GeneratedInjector injector = (FeedbackEnabledFragment_GeneratedInjector) generatedComponent();
                    FeedbackEnabledFragment fragment = (FeedbackEnabledFragment) this;
                    // The dependency is resolved but not stored on the fragment.
                    CommonDependency commonDependency = (CommonDependency) ((FragmentComponentImpl) injector).singletonComponent.commonDependencyProvider.get();
                }
                return;
            case 3:
                super.onAttach(activity);
                DelayUtils.checkState(componentContext == null || ActivityComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentContextB();
                injectFields();
                return;
            case 4:
                super.onAttach(activity);
                DelayUtils.checkState(componentContext == null || ActivityComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentContextD();
                injectFields();
                return;
            case 5:
                super.onAttach(activity);
                DelayUtils.checkState(componentContext == null || ActivityComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentContextE();
                injectFields();
                return;
            case 6:
                super.onAttach(activity);
                DelayUtils.checkState(componentContext == null || ActivityComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentContextG();
                injectFields();
                return;
            case 7:
                super.onAttach(activity);
                DelayUtils.checkState(componentContext == null || ActivityComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentContextF();
                injectFields();
                return;
            default:
                super.onAttach(activity);
                DelayUtils.checkState(componentContext == null || ActivityComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // The default mode wraps the context through ensureComponentContextH and injects
                // as ZenreMexReportFragment.
                ensureComponentContextH();
                injectFields();
                return;
        }
    }

    /**
     * Every mode clones BaseFragment's inflater into a new ComponentContextWrapper built from that
     * inflater and this fragment. The wrapper is new on each call and is not stored in
     * componentContext, so the inflation context and getContext() are different objects.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (injectionMode) {
            case 0:
                LayoutInflater inflaterA = super.onGetLayoutInflater(savedInstanceState);
                // cloneInContext returns a new LayoutInflater bound to the wrapper and leaves the
                // parent inflater as it was.
                return inflaterA.cloneInContext(new ComponentContextWrapper(inflaterA, this));
            case 1:
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
            case 2:
                LayoutInflater inflaterC = super.onGetLayoutInflater(savedInstanceState);
                return inflaterC.cloneInContext(new ComponentContextWrapper(inflaterC, this));
            case 3:
                LayoutInflater inflaterB = super.onGetLayoutInflater(savedInstanceState);
                return inflaterB.cloneInContext(new ComponentContextWrapper(inflaterB, this));
            case 4:
                LayoutInflater inflaterD = super.onGetLayoutInflater(savedInstanceState);
                return inflaterD.cloneInContext(new ComponentContextWrapper(inflaterD, this));
            case 5:
                LayoutInflater inflaterE = super.onGetLayoutInflater(savedInstanceState);
                return inflaterE.cloneInContext(new ComponentContextWrapper(inflaterE, this));
            case 6:
                LayoutInflater inflaterG = super.onGetLayoutInflater(savedInstanceState);
                return inflaterG.cloneInContext(new ComponentContextWrapper(inflaterG, this));
            case 7:
                LayoutInflater inflaterF = super.onGetLayoutInflater(savedInstanceState);
                return inflaterF.cloneInContext(new ComponentContextWrapper(inflaterF, this));
            default:
                LayoutInflater inflaterH = super.onGetLayoutInflater(savedInstanceState);
                return inflaterH.cloneInContext(new ComponentContextWrapper(inflaterH, this));
        }
    }

    /**
     * Only forwards to BaseFragment, the same in every mode.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Mode 0's wrapper builder, with the same steps as ensureComponentContext. All these builders
     * share componentContext and hasParentContext, so whichever runs first decides the wrapper.
     */
    public final void ensureComponentContextA() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            hasParentContext = FragmentHelper.isContextFixDisabled(super.getContext());
        }
    }

    /**
     * Mode 3's wrapper builder.
     */
    public final void ensureComponentContextB() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            hasParentContext = FragmentHelper.isContextFixDisabled(super.getContext());
        }
    }

    /**
     * Mode 2's wrapper builder, called from both onAttach overloads and from getContext.
     */
    public final void ensureComponentContextC() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            hasParentContext = FragmentHelper.isContextFixDisabled(super.getContext());
        }
    }

    /**
     * Mode 4's wrapper builder.
     */
    public final void ensureComponentContextD() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            hasParentContext = FragmentHelper.isContextFixDisabled(super.getContext());
        }
    }

    /**
     * Mode 5's wrapper builder.
     */
    public final void ensureComponentContextE() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            hasParentContext = FragmentHelper.isContextFixDisabled(super.getContext());
        }
    }

    /**
     * Mode 7's wrapper builder.
     */
    public final void ensureComponentContextF() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            hasParentContext = FragmentHelper.isContextFixDisabled(super.getContext());
        }
    }

    /**
     * Mode 6's wrapper builder.
     */
    public final void ensureComponentContextG() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            hasParentContext = FragmentHelper.isContextFixDisabled(super.getContext());
        }
    }

    /**
     * The default mode's wrapper builder.
     */
    public final void ensureComponentContextH() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            hasParentContext = FragmentHelper.isContextFixDisabled(super.getContext());
        }
    }

    // Injects the fields of the fragment selected by injectionMode, once.
    public final void injectFields() {
        // injectFields has no case for mode 2. With that mode it would take the default branch and
        // cast this to ZenreMexReportFragment, so mode 2 has to keep its inline injection in
        // the onAttach overloads.
        switch (injectionMode) {
            // Mode 0, CompletedDailySessionFragment: four fields come from singleton providers.
            // Each get() result is cast to the field's type, so a provider holding another type
            // fails here with ClassCastException.
            case 0:
                if (!injected) {
                    // The flag is set before any provider is read. If an exception is thrown
                    // below, the fragment stays marked as injected and a later attach does not
                    // retry.
                    injected = true;
                    // The component must implement both the fragment's injector type and
                    // FragmentComponentImpl, because that second cast is the way to reach
                    // singletonComponent.
                    CompletedDailySessionFragment_GeneratedInjector injector = (CompletedDailySessionFragment_GeneratedInjector) generatedComponent();
                    CompletedDailySessionFragment fragment = (CompletedDailySessionFragment) this;
                    SingletonComponentImpl singleton = ((FragmentComponentImpl) injector).singletonComponent;
                    fragment.commonDependency = (CommonDependency) singleton.commonDependencyProvider.get();
                    fragment.dailyMeditationWidgetHelper = (DailyMeditationWidgetHelper) singleton.dailyMeditationWidgetHelperProvider.get();
                    AppService appService = (AppService) singleton.appServiceProvider.get();
                    fragment.sessionService = (SessionService) singleton.sessionServiceProvider.get();
                }
                return;
            // Mode 1, ExerciseFragment: most fields come from the singleton component, some
            // through accessor methods rather than providers.
            case 1:
                if (!injected) {
                    injected = true;
                    ExerciseFragment_GeneratedInjector injector = (ExerciseFragment_GeneratedInjector) generatedComponent();
                    ExerciseFragment fragment = (ExerciseFragment) this;
                    SingletonComponentImpl singleton = ((FragmentComponentImpl) injector).singletonComponent;
                    // The handler comes from HandlerProviders with the singleton's app module, not
                    // from handlerProvider.
                    fragment.handler = HandlerProviders.provideHandler(singleton.appModule);
                    fragment.exerciseController = singleton.exerciseController();
                    fragment.exerciseSettings = singleton.exerciseSettings();
                    // exerciseHelper and exerciseUiHelper are built directly with new, so each
                    // fragment gets its own instances.
                    fragment.exerciseHelper = new ExerciseHelper();
                    // exerciseProvider is the singleton's field itself, assigned without calling
                    // get().
                    fragment.exerciseProvider = singleton.exerciseProvider;
                    ExerciseStore exerciseStore = (ExerciseStore) singleton.exerciseStoreProvider.get();
                    SharedPreferences preferences = (SharedPreferences) singleton.sharedPreferencesProvider.get();
                    fragment.commonDependency = (CommonDependency) singleton.commonDependencyProvider.get();
                    ExerciseDependency exerciseDependency = (ExerciseDependency) singleton.exerciseDependencyProvider.get();
                    AppService appService = (AppService) singleton.appServiceProvider.get();
                    fragment.sessionService = (SessionService) singleton.sessionServiceProvider.get();
                    fragment.exerciseUiHelper = new ExerciseUiHelper();
                }
                return;
            // Mode 3, FeedbackFragment, sets only commonDependency, and mode 4 does the same.
            case 3:
                if (!injected) {
                    injected = true;
                    FeedbackFragment_GeneratedInjector injector = (FeedbackFragment_GeneratedInjector) generatedComponent();
                    ((FeedbackFragment) this).commonDependency = (CommonDependency) ((FragmentComponentImpl) injector).singletonComponent.commonDependencyProvider.get();
                }
                return;
            // Mode 4, FenviVoFragment.
            case 4:
                if (!injected) {
                    injected = true;
                    FenviVoFragment_GeneratedInjector injector = (FenviVoFragment_GeneratedInjector) generatedComponent();
                    ((FenviVoFragment) this).commonDependency = (CommonDependency) ((FragmentComponentImpl) injector).singletonComponent.commonDependencyProvider.get();
                }
                return;
            // Mode 5, LevelUpFragment: a new ZenreMexHelper for each fragment, then
            // commonDependency from the provider.
            case 5:
                if (!injected) {
                    injected = true;
                    LevelUpFragment_GeneratedInjector injector = (LevelUpFragment_GeneratedInjector) generatedComponent();
                    LevelUpFragment fragment = (LevelUpFragment) this;
                    FragmentComponentImpl component = (FragmentComponentImpl) injector;
                    fragment.zenreMexHelper = new ZenreMexHelper();
                    fragment.commonDependency = (CommonDependency) component.singletonComponent.commonDependencyProvider.get();
                }
                return;
            // Mode 6, NextPlanRecommendationFragment: a new PlanRecommendationHelper, then
            // commonDependency from the provider.
            case 6:
                if (!injected) {
                    injected = true;
                    NextPlanRecommendationFragment_GeneratedInjector injector = (NextPlanRecommendationFragment_GeneratedInjector) generatedComponent();
                    NextPlanRecommendationFragment fragment = (NextPlanRecommendationFragment) this;
                    FragmentComponentImpl component = (FragmentComponentImpl) injector;
                    fragment.planRecommendationHelper = new PlanRecommendationHelper();
                    SingletonComponentImpl singleton = component.singletonComponent;
                    PlanDependency planDependency = (PlanDependency) singleton.planDependencyProvider.get();
                    fragment.commonDependency = (CommonDependency) singleton.commonDependencyProvider.get();
                }
                return;
            // Mode 7, ZenreMexLoadingFragment: exerciseStore and commonDependency, both from
            // providers.
            case 7:
                if (!injected) {
                    injected = true;
                    ZenreMexLoadingFragment_GeneratedInjector injector = (ZenreMexLoadingFragment_GeneratedInjector) generatedComponent();
                    ZenreMexLoadingFragment fragment = (ZenreMexLoadingFragment) this;
                    SingletonComponentImpl singleton = ((FragmentComponentImpl) injector).singletonComponent;
                    fragment.exerciseStore = (ExerciseStore) singleton.exerciseStoreProvider.get();
                    fragment.commonDependency = (CommonDependency) singleton.commonDependencyProvider.get();
                }
                return;
            // The default branch, ZenreMexReportFragment, is the only one that assembles a
            // ProgressReportBuilder, from six values gathered below.
            default:
                if (!injected) {
                    injected = true;
                    ZenreMexReportFragment_GeneratedInjector injector = (ZenreMexReportFragment_GeneratedInjector) generatedComponent();
                    ZenreMexReportFragment fragment = (ZenreMexReportFragment) this;
                    FragmentComponentImpl component = (FragmentComponentImpl) injector;
                    fragment.zenreMexHelper = new ZenreMexHelper();
                    SingletonComponentImpl singleton = component.singletonComponent;
                    fragment.exerciseStore = (ExerciseStore) singleton.exerciseStoreProvider.get();
                    Object reportDefaults = ProgressReportBuilder.defaultInstance;
                    LocalKey localKey = singleton.provideLocalKey();
                    SharedPreferences preferences = (SharedPreferences) singleton.sharedPreferencesProvider.get();
                    IProgressManager manager = singleton.progressManager();
                    AppModule appModule = singleton.appModule;
                    // Starts from the context stored in the singleton's application context
                    // module.
                    Context baseContext = singleton.applicationContextModule.applicationContext;
                    Context applicationContext = baseContext.getApplicationContext();
                    // Prefers getApplicationContext() and falls back to the stored context when
                    // that returns null. Example: a stored context whose getApplicationContext()
                    // is null is used as it is.
                    Context context = applicationContext != null ? applicationContext : baseContext;
                    // The chosen context is wrapped twice, first in a provider and then in a
                    // source, before it reaches the builder.
                    AppContextProvider contextProvider = new AppContextProvider(context);
                    AppContextSource contextSource = new AppContextSource(contextProvider);
                    // Two handlers reach the builder in this order: first the one from the
                    // singleton's handlerProvider, then one from HandlerProviders with the app
                    // module.
                    Handler handler = (Handler) singleton.handlerProvider.get();
                    Handler moduleHandler = HandlerProviders.provideHandler(appModule);
                    // The constructor takes, in order, the local key, the preferences, the
                    // progress manager, the context source and the two handlers.
                    fragment.progressReportBuilder = new ProgressReportBuilder(localKey, preferences, manager, contextSource, handler, moduleHandler);
                    fragment.commonDependency = (CommonDependency) singleton.commonDependencyProvider.get();
                    fragment.dailyMeditationWidgetHelper = (DailyMeditationWidgetHelper) singleton.dailyMeditationWidgetHelperProvider.get();
                    AppService appService = (AppService) singleton.appServiceProvider.get();
                    fragment.sessionService = (SessionService) singleton.sessionServiceProvider.get();
                }
                return;
        }
    }

    /**
     * The Context overload follows the same order as the Activity overload, super then wrap then
     * inject. It has no check that the context matches an existing wrapper. Mode 2 again injects
     * inline.
     */
    @Override
    public final void onAttach(Context context) {
        switch (injectionMode) {
            case 0:
                super.onAttach(context);
                ensureComponentContextA();
                injectFields();
                return;
            case 1:
                super.onAttach(context);
                ensureComponentContext();
                injectFields();
                return;
            case 2:
                super.onAttach(context);
                ensureComponentContextC();
                // This is the same inline mode 2 injection as in the Activity overload. The shared
                // injected flag keeps whichever overload runs second from repeating it.
                if (!injected) {
                    injected = true;
                    FeedbackEnabledFragment_GeneratedInjector injector = (FeedbackEnabledFragment_GeneratedInjector) generatedComponent();
                    FeedbackEnabledFragment fragment = (FeedbackEnabledFragment) this;
                    // The dependency is resolved but not stored on the fragment.
                    CommonDependency commonDependency = (CommonDependency) ((FragmentComponentImpl) injector).singletonComponent.commonDependencyProvider.get();
                }
                return;
            case 3:
                super.onAttach(context);
                ensureComponentContextB();
                injectFields();
                return;
            case 4:
                super.onAttach(context);
                ensureComponentContextD();
                injectFields();
                return;
            case 5:
                super.onAttach(context);
                ensureComponentContextE();
                injectFields();
                return;
            case 6:
                super.onAttach(context);
                ensureComponentContextG();
                injectFields();
                return;
            case 7:
                super.onAttach(context);
                ensureComponentContextF();
                injectFields();
                return;
            default:
                super.onAttach(context);
                ensureComponentContextH();
                injectFields();
                return;
        }
    }
}
