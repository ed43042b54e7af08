/*
 * Serves as one base for thirteen fragment kinds: the byte fragmentKind picks the branch in every
 * switch, with 0 to 11 each naming a fragment and any other value selecting the update-goals
 * fragment. On attach, an init method builds one ComponentContextWrapper bound to this fragment.
 * Injection then casts this to its concrete class and fills fields from a component that one
 * shared FragmentComponentManager builds lazily. getContext returns that wrapper,
 * onGetLayoutInflater clones the inflater onto a fresh wrapper, and the view-model factory wraps
 * the superclass one. The manager, the wrapper and the injected flag are each set at most once per
 * instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dalnolix.geonosis.BaseFragment;
import com.dalnolix.geonosis.features.authentication.signupOptions.SignupOptionsFragment;
import com.dalnolix.geonosis.features.authentication.signupWithEmail.SignupWithEmailFragment;
import com.dalnolix.geonosis.features.cancelSubscription.stripeCancellationInstructions.StripeCancellationInstructionsFragment;
import com.dalnolix.geonosis.features.cancelSubscription.thanksForStaying.ThanksForStayingFragment;
import com.dalnolix.geonosis.features.exercise.survey.SurveyFragment;
import com.dalnolix.geonosis.features.home.single_setup.SingleSetupFragment;
import com.dalnolix.geonosis.features.settings.TermsFragment;
import com.dalnolix.geonosis.features.skills.skillDetail.SkillDetailFragment;
import com.dalnolix.geonosis.features.splash.SplashFragment;
import com.dalnolix.geonosis.features.subscription.SubscriptionFragment;
import com.dalnolix.geonosis.features.trialExtension.TrialExtensionFragment;
import com.dalnolix.geonosis.features.updateFirstName.UpdateFirstNameFragment;
import com.dalnolix.geonosis.features.updateGoals.UpdateGoalsFragment;

/**
 * Hilt base shared by several fragments; {@link #fragmentKind} selects which fragment this instance is.
 */
public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentProvider {

    /**
     * Fixed at construction. It must match the concrete subclass, because branches cast this to
     * the class for its kind: 7 casts to SurveyFragment, 3 to SkillDetailFragment, and any value
     * outside 0 to 11 to UpdateGoalsFragment. A mismatch throws ClassCastException on attach.
     */
    public final byte fragmentKind;

    /**
     * volatile so that the unlocked null check in the double-checked creation sees a fully built
     * manager that another thread published, never a half-constructed one.
     */
    public volatile FragmentComponentManager componentManager;

    // When set, getContext() hands out the wrapper even while the fragment is detached.
    public boolean contextFallback;
    /**
     * Dedicated monitor for creating componentManager, kept apart from the fragment itself so that
     * other code locking the fragment does not contend with component creation.
     */
    public final Object componentManagerLock;
    /**
     * Set true at the start of the first injection pass, before the component is fetched, so that
     * later attach calls skip injection; nothing here clears it.
     */
    public boolean injected;
    /**
     * Wrapper built from the host context on first attach and then reused by getContext.
     * onAttach(Activity) compares the activity reached through it with a new activity to detect
     * reattachment elsewhere.
     */
    public ComponentContextWrapper componentContext;

    /**
     * contentLayoutId goes straight to BaseFragment. The two flags start false, so getContext
     * returns null until a host context exists.
     */
    public HiltFragmentBase(int contentLayoutId, byte fragmentKind) {
        super(contentLayoutId);
        this.fragmentKind = fragmentKind;
        this.contextFallback = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Creates the shared componentManager with double-checked locking. The outer check avoids
     * locking once the manager exists, and the inner check, under the lock, stops two threads that
     * both saw null from creating two managers.
     */
    private final Object skillDetailComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // generatedComponent() routes kind 3 here; the manager builds or returns the component
        // that injection casts.
        return this.componentManager.generatedComponent();
    }

    /**
     * Same lazy creation as the other helpers, used for kind 4. All helpers share one manager, so
     * whichever runs first creates it and the rest reuse it.
     */
    private final Object splashComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Kind 5 helper; it differs from its siblings only in name.
     */
    private final Object stripeCancellationComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Kind 6 helper; injection for kind 6 reaches it through generatedComponent().
     */
    private final Object subscriptionComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Kind 7 helper, reached when onAttach fetches the survey component.
     */
    private final Object surveyComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Kind 8 helper with the same double-checked creation.
     */
    private final Object termsComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Kind 9 helper with the same double-checked creation.
     */
    private final Object thanksForStayingComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Kind 10 helper with the same double-checked creation.
     */
    private final Object trialExtensionComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Kind 11 helper. The default branch of injectFragmentMembers reaches it for the
     * update-first-name fragment.
     */
    private final Object updateFirstNameComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Builds the wrapper at most once. The null check makes repeat calls no-ops, so a second
     * attach keeps the first wrapper and its first computed fallback flag.
     */
    public final void initSubscriptionContext() {
        if (this.componentContext == null) {
            // Uses super.getContext() because this class's getContext() calls back into these init
            // methods, and with componentContext still null that would recurse without end.
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            // Computed once from the same host context. getContext reads it later to decide
            // whether to hand out the wrapper when the host context has gone.
            this.contextFallback = FragmentHelper.needsContextFallback(super.getContext());
        }
    }

    /**
     * Used by kind 10. Every init method fills the same two fields, so whichever runs first for an
     * instance fixes them.
     */
    public final void initTrialExtensionContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.contextFallback = FragmentHelper.needsContextFallback(super.getContext());
        }
    }

    /**
     * Used by kind 11, from getContext and from both onAttach overloads.
     */
    public final void initUpdateFirstNameContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.contextFallback = FragmentHelper.needsContextFallback(super.getContext());
        }
    }

    /**
     * Used by every fragmentKind outside 0 to 11, which is the update-goals kind.
     */
    public final void initUpdateGoalsContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.contextFallback = FragmentHelper.needsContextFallback(super.getContext());
        }
    }

    /**
     * Used by kind 0; the wrapper is created only when componentContext is null.
     */
    public final void initSignupOptionsContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.contextFallback = FragmentHelper.needsContextFallback(super.getContext());
        }
    }

    /**
     * Used by kind 1; repeat calls after the first attach change nothing.
     */
    public final void initSignupWithEmailContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.contextFallback = FragmentHelper.needsContextFallback(super.getContext());
        }
    }

    /**
     * Used by kind 5, with the same build-once rule.
     */
    public final void initStripeCancellationContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.contextFallback = FragmentHelper.needsContextFallback(super.getContext());
        }
    }

    /**
     * Used by kind 9, with the same build-once rule.
     */
    public final void initThanksForStayingContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.contextFallback = FragmentHelper.needsContextFallback(super.getContext());
        }
    }

    /**
     * Used by kind 7, with the same build-once rule.
     */
    public final void initSurveyContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.contextFallback = FragmentHelper.needsContextFallback(super.getContext());
        }
    }

    /**
     * Used by kind 2, with the same build-once rule.
     */
    public final void initSingleSetupContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.contextFallback = FragmentHelper.needsContextFallback(super.getContext());
        }
    }

    /**
     * Used by kind 8, with the same build-once rule.
     */
    public final void initTermsContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.contextFallback = FragmentHelper.needsContextFallback(super.getContext());
        }
    }

    /**
     * Used by kind 3, with the same build-once rule.
     */
    public final void initSkillDetailContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.contextFallback = FragmentHelper.needsContextFallback(super.getContext());
        }
    }

    /**
     * Used by kind 4, with the same build-once rule.
     */
    public final void initSplashContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.contextFallback = FragmentHelper.needsContextFallback(super.getContext());
        }
    }

    /**
     * Fills the concrete fragment's fields from the generated component, once per instance. Both
     * onAttach overloads call it only for kinds 0, 1, 2, 3, 6 and 11; the other kinds inject
     * inline. Kind 11 has no case of its own here, so fragmentKind 11 reaches the default branch
     * and casts to UpdateFirstNameComponent and UpdateFirstNameFragment.
     */
    public final void injectFragmentMembers() {
        // Every kind without a case here lands in default, whose casts expect the kind-11 types.
        // Calls are therefore valid only for kinds 0, 1, 2, 3, 6 and 11.
        switch (this.fragmentKind) {
            case 0:
                // The flag is set before the component is fetched, so a repeat call from either
                // onAttach overload returns at once.
                if (!this.injected) {
                    this.injected = true;
                    // The returned object must implement both the per-fragment component interface
                    // and ApplicationComponentImpl, or one of the two casts throws
                    // ClassCastException.
                    ApplicationComponentImpl component = (ApplicationComponentImpl) ((SignupOptionsComponent) generatedComponent());
                    // Requires an instance created with kind 0 to really be a
                    // SignupOptionsFragment.
                    SignupOptionsFragment signupOptionsFragment = (SignupOptionsFragment) this;
                    // A fresh factory per instance; the injected flag keeps it from being replaced
                    // on reattach.
                    signupOptionsFragment.viewModelFactory = new ViewModelFactory();
                    DeepLinkHandler deepLinkHandler = (DeepLinkHandler) component.activityComponent.deepLinkHandlerProvider.get();
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    // Kind 1 path: the same double cast, after which the fields are read from the
                    // activity-level component held by the application component.
                    ApplicationComponentImpl component = (ApplicationComponentImpl) ((SignupWithEmailComponent) generatedComponent());
                    SignupWithEmailFragment signupWithEmailFragment = (SignupWithEmailFragment) this;
                    signupWithEmailFragment.viewModelFactory = new ViewModelFactory();
                    // Held in a local because several of this fragment's fields come from the same
                    // activity component.
                    ActivityComponentImpl activityComponent = component.activityComponent;
                    activityComponent.getInputMethodManager();
                    DeepLinkHandler deepLinkHandler = (DeepLinkHandler) activityComponent.deepLinkHandlerProvider.get();
                    // The tracker and navigator come from getter methods on the activity
                    // component, while resultLauncher comes from a provider's get() and is cast to
                    // Analytics.
                    signupWithEmailFragment.analyticsTracker = activityComponent.getAnalyticsTracker();
                    signupWithEmailFragment.resultLauncher = (Analytics) activityComponent.resultLauncher.get();
                    signupWithEmailFragment.navigator = activityComponent.getNavigator();
                }
                return;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    // Kind 2 path: the fetch still forces the shared manager to build the
                    // component, although both assigned fields are fresh objects.
                    ApplicationComponentImpl component = (ApplicationComponentImpl) ((SingleSetupComponent) generatedComponent());
                    SingleSetupFragment singleSetupFragment = (SingleSetupFragment) this;
                    // Both helpers are new instances created here, not values taken from the
                    // component.
                    singleSetupFragment.timeDisplayHelper = new DurationFormatter();
                    singleSetupFragment.dialogHelper = new ViewModelFactory();
                }
                return;
            case 3:
                if (!this.injected) {
                    this.injected = true;
                    // Kind 3 path: the component must also be an ApplicationComponentImpl for the
                    // cast to succeed.
                    ApplicationComponentImpl component = (ApplicationComponentImpl) ((SkillDetailComponent) generatedComponent());
                    SkillDetailFragment skillDetailFragment = (SkillDetailFragment) this;
                    // Both provider fields receive new instances, so each kind-3 fragment gets its
                    // own.
                    skillDetailFragment.drawableIdProvider = new SkillDetailViewModel();
                    Object plans = PlanLottieFiles.PLANS;
                    skillDetailFragment.exerciseCoverFileIdProvider = new SkillDetailRepository();
                    Analytics analytics = (Analytics) component.activityComponent.resultLauncher.get();
                }
                return;
            case 6:
                if (!this.injected) {
                    this.injected = true;
                    // Kind 6 path: the component is cast to ApplicationComponentImpl only when its
                    // activityComponent is read.
                    SubscriptionComponent subscriptionComponent = (SubscriptionComponent) generatedComponent();
                    SubscriptionFragment subscriptionFragment = (SubscriptionFragment) this;
                    // viewModelFactory takes the activity component's createAnalyticsTracker()
                    // result, and navigator takes a new ViewModelFactory.
                    subscriptionFragment.viewModelFactory = ((ApplicationComponentImpl) subscriptionComponent).activityComponent.createAnalyticsTracker();
                    subscriptionFragment.navigator = new ViewModelFactory();
                }
                return;
            default:
                // Reached by kind 11 in practice, since onAttach routes no other kind without its
                // own case here.
                if (!this.injected) {
                    this.injected = true;
                    UpdateFirstNameComponent updateFirstNameComponent = (UpdateFirstNameComponent) generatedComponent();
                    UpdateFirstNameFragment updateFirstNameFragment = (UpdateFirstNameFragment) this;
                    ActivityComponentImpl activityComponent = ((ApplicationComponentImpl) updateFirstNameComponent).activityComponent;
                    // The input method manager comes from the activity component, the same source
                    // that kind 1 queries.
                    updateFirstNameFragment.inputMethodManager = activityComponent.getInputMethodManager();
                    ViewModelUtils.injectHelper(activityComponent.applicationContextModule);
                }
                return;
        }
    }

    /**
     * Implements the GeneratedComponentProvider method. Every kind returns the component from the
     * single shared manager: kinds 0, 1, 2 and the default inline the double-checked creation, and
     * kinds 3 to 11 call equivalent private helpers, so the result never depends on the kind.
     */
    @Override
    public final Object generatedComponent() {
        switch (this.fragmentKind) {
            case 0:
                // Unlocked first check, so calls after creation cost only a volatile read.
                if (this.componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        // Rechecked under the lock because another thread may have created the
                        // manager between the first check and acquiring the lock.
                        if (this.componentManager == null) {
                            this.componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                // Read through the volatile field, which is non-null here whichever thread created
                // it.
                return this.componentManager.generatedComponent();
            case 1:
                if (this.componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentManager.generatedComponent();
            case 2:
                if (this.componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentManager.generatedComponent();
            case 3:
                // Kind 3 delegates; kinds 3 to 11 each call a helper that differs only in name.
                return skillDetailComponent();
            case 4:
                return splashComponent();
            case 5:
                return stripeCancellationComponent();
            case 6:
                return subscriptionComponent();
            case 7:
                return surveyComponent();
            case 8:
                return termsComponent();
            case 9:
                return thanksForStayingComponent();
            case 10:
                return trialExtensionComponent();
            case 11:
                return updateFirstNameComponent();
            // Any value outside 0 to 11, for example 12 or a negative byte, creates or reuses the
            // same shared manager.
            default:
                if (this.componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentManager.generatedComponent();
        }
    }

    /**
     * Returns the fragment-bound wrapper instead of the raw host context, or null. Example: before
     * the first attach, super.getContext() is null and contextFallback is false, so the result is
     * null. After attach the wrapper is built and returned. After a detach, the earlier wrapper
     * comes back only if contextFallback was computed true.
     */
    @Override
    public final Context getContext() {
        // Each case differs only in which init method it calls, and all of them fill the same
        // componentContext.
        switch (this.fragmentKind) {
            case 0:
                // contextFallback is only ever set inside an init method after the wrapper exists.
                // When it alone passes this test, the init call is a no-op and the stored wrapper
                // is returned, never one built from a null context.
                if (super.getContext() != null || this.contextFallback) {
                    initSignupOptionsContext();
                    return this.componentContext;
                }
                // Detached and without fallback, so callers see null just as for an unattached
                // fragment.
                return null;
            case 1:
                if (super.getContext() != null || this.contextFallback) {
                    initSignupWithEmailContext();
                    return this.componentContext;
                }
                return null;
            // Kind 2 follows the same test; the wrapper returned is shared with every other use of
            // componentContext.
            case 2:
                if (super.getContext() != null || this.contextFallback) {
                    initSingleSetupContext();
                    return this.componentContext;
                }
                return null;
            // Kind 3 follows the same test.
            case 3:
                if (super.getContext() != null || this.contextFallback) {
                    initSkillDetailContext();
                    return this.componentContext;
                }
                return null;
            case 4:
                if (super.getContext() != null || this.contextFallback) {
                    initSplashContext();
                    return this.componentContext;
                }
                return null;
            case 5:
                if (super.getContext() != null || this.contextFallback) {
                    initStripeCancellationContext();
                    return this.componentContext;
                }
                return null;
            // Kind 6 follows the same test.
            case 6:
                if (super.getContext() != null || this.contextFallback) {
                    initSubscriptionContext();
                    return this.componentContext;
                }
                return null;
            case 7:
                if (super.getContext() != null || this.contextFallback) {
                    initSurveyContext();
                    return this.componentContext;
                }
                return null;
            case 8:
                if (super.getContext() != null || this.contextFallback) {
                    initTermsContext();
                    return this.componentContext;
                }
                return null;
            case 9:
                if (super.getContext() != null || this.contextFallback) {
                    initThanksForStayingContext();
                    return this.componentContext;
                }
                return null;
            case 10:
                if (super.getContext() != null || this.contextFallback) {
                    initTrialExtensionContext();
                    return this.componentContext;
                }
                return null;
            // Kind 11 follows the same test, through initUpdateFirstNameContext.
            case 11:
                if (super.getContext() != null || this.contextFallback) {
                    initUpdateFirstNameContext();
                    return this.componentContext;
                }
                return null;
            default:
                // Any kind outside 0 to 11 builds the wrapper through initUpdateGoalsContext.
                if (super.getContext() != null || this.contextFallback) {
                    initUpdateGoalsContext();
                    return this.componentContext;
                }
                return null;
        }
    }

    /**
     * Passes this fragment and the superclass default factory to FragmentHelper for every kind.
     * All thirteen branches are identical, and the superclass factory is fetched again on each
     * call rather than cached.
     */
    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        switch (this.fragmentKind) {
            case 0:
                return FragmentHelper.createViewModelProviderFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return FragmentHelper.createViewModelProviderFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return FragmentHelper.createViewModelProviderFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return FragmentHelper.createViewModelProviderFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return FragmentHelper.createViewModelProviderFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return FragmentHelper.createViewModelProviderFactory(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return FragmentHelper.createViewModelProviderFactory(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return FragmentHelper.createViewModelProviderFactory(this, super.getDefaultViewModelProviderFactory());
            case 8:
                return FragmentHelper.createViewModelProviderFactory(this, super.getDefaultViewModelProviderFactory());
            case 9:
                return FragmentHelper.createViewModelProviderFactory(this, super.getDefaultViewModelProviderFactory());
            case 10:
                return FragmentHelper.createViewModelProviderFactory(this, super.getDefaultViewModelProviderFactory());
            case 11:
                return FragmentHelper.createViewModelProviderFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return FragmentHelper.createViewModelProviderFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Each kind runs the same sequence: the superclass attach, then the retention check, then the
     * wrapper, then injection. Example: a first attach has no wrapper and passes. Reattaching to
     * the activity reached through the existing wrapper passes and changes nothing. A different
     * activity fails checkState with the message shown.
     */
    @Override
    public final void onAttach(Activity activity) {
        // Kinds 0, 1, 2, 3, 6 and 11 inject through injectFragmentMembers; the rest inject inline
        // in their own case.
        switch (this.fragmentKind) {
            case 0: {
                // The superclass attach runs before any of this class's state is touched.
                super.onAttach(activity);
                ComponentContextWrapper wrapper = this.componentContext;
                // A null wrapper means this is the first attach. Otherwise the new activity must
                // be the one the existing wrapper leads to, because the wrapper is never rebuilt
                // and would keep pointing at the old activity.
                DelayUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // Builds the wrapper on first attach and does nothing on a same-activity reattach.
                initSignupOptionsContext();
                // The injected flag turns this into a no-op after the first attach.
                injectFragmentMembers();
                return;
            }
            case 1: {
                super.onAttach(activity);
                ComponentContextWrapper wrapper = this.componentContext;
                DelayUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initSignupWithEmailContext();
                injectFragmentMembers();
                return;
            }
            case 2: {
                super.onAttach(activity);
                ComponentContextWrapper wrapper = this.componentContext;
                DelayUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initSingleSetupContext();
                injectFragmentMembers();
                return;
            }
            case 3: {
                super.onAttach(activity);
                ComponentContextWrapper wrapper = this.componentContext;
                DelayUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initSkillDetailContext();
                injectFragmentMembers();
                return;
            }
            case 4: {
                super.onAttach(activity);
                ComponentContextWrapper wrapper = this.componentContext;
                DelayUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initSplashContext();
                // Kind 4 injects inline: it only sets the flag and fetches the component, which
                // still forces the shared manager to build it.
                if (!this.injected) {
                    this.injected = true;
                    // The cast requires the kind-4 component interface; nothing is assigned from
                    // it.
                    SplashComponent splashComponent = (SplashComponent) generatedComponent();
                    SplashFragment splashFragment = (SplashFragment) this;
                }
                return;
            }
            case 5: {
                super.onAttach(activity);
                ComponentContextWrapper wrapper = this.componentContext;
                DelayUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initStripeCancellationContext();
                // Kind 5 follows the same inline pattern, with no fields assigned.
                if (!this.injected) {
                    this.injected = true;
                    StripeCancellationComponent stripeCancellationComponent = (StripeCancellationComponent) generatedComponent();
                    StripeCancellationInstructionsFragment stripeCancellationInstructionsFragment = (StripeCancellationInstructionsFragment) this;
                }
                return;
            }
            case 6: {
                super.onAttach(activity);
                ComponentContextWrapper wrapper = this.componentContext;
                DelayUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initSubscriptionContext();
                injectFragmentMembers();
                return;
            }
            case 7: {
                super.onAttach(activity);
                ComponentContextWrapper wrapper = this.componentContext;
                DelayUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initSurveyContext();
                // Kind 7 follows the same inline pattern.
                if (!this.injected) {
                    this.injected = true;
                    SurveyComponent surveyComponent = (SurveyComponent) generatedComponent();
                    SurveyFragment surveyFragment = (SurveyFragment) this;
                }
                return;
            }
            case 8: {
                super.onAttach(activity);
                ComponentContextWrapper wrapper = this.componentContext;
                DelayUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initTermsContext();
                // Kind 8 follows the same inline pattern.
                if (!this.injected) {
                    this.injected = true;
                    TermsComponent termsComponent = (TermsComponent) generatedComponent();
                    TermsFragment termsFragment = (TermsFragment) this;
                }
                return;
            }
            case 9: {
                super.onAttach(activity);
                ComponentContextWrapper wrapper = this.componentContext;
                DelayUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initThanksForStayingContext();
                // Kind 9 follows the same inline pattern.
                if (!this.injected) {
                    this.injected = true;
                    ThanksForStayingComponent thanksForStayingComponent = (ThanksForStayingComponent) generatedComponent();
                    ThanksForStayingFragment thanksForStayingFragment = (ThanksForStayingFragment) this;
                }
                return;
            }
            case 10: {
                super.onAttach(activity);
                ComponentContextWrapper wrapper = this.componentContext;
                DelayUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initTrialExtensionContext();
                if (!this.injected) {
                    this.injected = true;
                    TrialExtensionComponent trialExtensionComponent = (TrialExtensionComponent) generatedComponent();
                    TrialExtensionFragment trialExtensionFragment = (TrialExtensionFragment) this;
                    // Kind 10 is the only inline branch that assigns a field, a fresh
                    // ViewModelFactory.
                    trialExtensionFragment.viewModelFactory = new ViewModelFactory();
                }
                return;
            }
            case 11: {
                super.onAttach(activity);
                ComponentContextWrapper wrapper = this.componentContext;
                DelayUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initUpdateFirstNameContext();
                injectFragmentMembers();
                return;
            }
            // Any fragmentKind outside 0 to 11, for example 12, runs the update-goals branch, with
            // the same retention check.
            default: {
                super.onAttach(activity);
                ComponentContextWrapper wrapper = this.componentContext;
                DelayUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initUpdateGoalsContext();
                // Inline injection for the default kind, guarded by the same once-only flag.
                if (!this.injected) {
                    this.injected = true;
                    UpdateGoalsComponent updateGoalsComponent = (UpdateGoalsComponent) generatedComponent();
                    UpdateGoalsFragment updateGoalsFragment = (UpdateGoalsFragment) this;
                }
                return;
            }
        }
    }

    /**
     * Every kind does the same thing: it takes the superclass inflater and clones it onto a new
     * ComponentContextWrapper built from that inflater and this fragment, so views inflated
     * through it see a context tied to this fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        switch (this.fragmentKind) {
            case 0: {
                // The wrapper here is created per call from the inflater; componentContext is
                // neither read nor changed.
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
            }
            case 1: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
            }
            case 2: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
            }
            case 3: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
            }
            case 4: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
            }
            case 5: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
            }
            case 6: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
            }
            case 7: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
            }
            case 8: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
            }
            case 9: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
            }
            case 10: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
            }
            case 11: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
            }
            default: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
            }
        }
    }

    /**
     * Same sequence as onAttach(Activity) without the retention check. The wrapper is created only
     * if absent and injection runs only while injected is false, so if both overloads run for one
     * attachment the first result stays in place.
     */
    @Override
    public final void onAttach(Context context) {
        // Kinds route exactly as in the Activity overload: 0, 1, 2, 3, 6 and 11 call
        // injectFragmentMembers, and the others inject inline.
        switch (this.fragmentKind) {
            case 0:
                // The superclass attach comes first here too, before the wrapper is touched.
                super.onAttach(context);
                // A no-op if the Activity overload already built the wrapper.
                initSignupOptionsContext();
                // Skipped by the injected flag if the Activity overload already ran it.
                injectFragmentMembers();
                return;
            case 1:
                super.onAttach(context);
                initSignupWithEmailContext();
                injectFragmentMembers();
                return;
            case 2:
                super.onAttach(context);
                initSingleSetupContext();
                injectFragmentMembers();
                return;
            case 3:
                super.onAttach(context);
                initSkillDetailContext();
                injectFragmentMembers();
                return;
            case 4:
                super.onAttach(context);
                initSplashContext();
                // Kind 4 inline path: it sets the flag and forces the component to be built.
                if (!this.injected) {
                    this.injected = true;
                    SplashComponent splashComponent = (SplashComponent) generatedComponent();
                    SplashFragment splashFragment = (SplashFragment) this;
                }
                return;
            case 5:
                super.onAttach(context);
                initStripeCancellationContext();
                // Kind 5 inline path; the component is fetched and cast, with nothing assigned.
                if (!this.injected) {
                    this.injected = true;
                    StripeCancellationComponent stripeCancellationComponent = (StripeCancellationComponent) generatedComponent();
                    StripeCancellationInstructionsFragment stripeCancellationInstructionsFragment = (StripeCancellationInstructionsFragment) this;
                }
                return;
            case 6:
                super.onAttach(context);
                initSubscriptionContext();
                injectFragmentMembers();
                return;
            case 7:
                super.onAttach(context);
                initSurveyContext();
                // Kind 7 inline path, with nothing assigned.
                if (!this.injected) {
                    this.injected = true;
                    SurveyComponent surveyComponent = (SurveyComponent) generatedComponent();
                    SurveyFragment surveyFragment = (SurveyFragment) this;
                }
                return;
            case 8:
                super.onAttach(context);
                initTermsContext();
                // Kind 8 inline path, with nothing assigned.
                if (!this.injected) {
                    this.injected = true;
                    TermsComponent termsComponent = (TermsComponent) generatedComponent();
                    TermsFragment termsFragment = (TermsFragment) this;
                }
                return;
            case 9:
                super.onAttach(context);
                initThanksForStayingContext();
                // Kind 9 inline path, with nothing assigned.
                if (!this.injected) {
                    this.injected = true;
                    ThanksForStayingComponent thanksForStayingComponent = (ThanksForStayingComponent) generatedComponent();
                    ThanksForStayingFragment thanksForStayingFragment = (ThanksForStayingFragment) this;
                }
                return;
            case 10:
                super.onAttach(context);
                initTrialExtensionContext();
                if (!this.injected) {
                    this.injected = true;
                    TrialExtensionComponent trialExtensionComponent = (TrialExtensionComponent) generatedComponent();
                    TrialExtensionFragment trialExtensionFragment = (TrialExtensionFragment) this;
                    // As in the Activity overload, kind 10 gets one fresh ViewModelFactory; the
                    // flag prevents a second one.
                    trialExtensionFragment.viewModelFactory = new ViewModelFactory();
                }
                return;
            case 11:
                super.onAttach(context);
                initUpdateFirstNameContext();
                injectFragmentMembers();
                return;
            // Every other fragmentKind, for example 12, takes the update-goals path.
            default:
                super.onAttach(context);
                initUpdateGoalsContext();
                // Once-only inline injection; it only fetches and casts the component.
                if (!this.injected) {
                    this.injected = true;
                    UpdateGoalsComponent updateGoalsComponent = (UpdateGoalsComponent) generatedComponent();
                    UpdateGoalsFragment updateGoalsFragment = (UpdateGoalsFragment) this;
                }
                return;
        }
    }
}
