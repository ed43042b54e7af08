/*
 * Sets up Hilt dependency injection for one shared fragment base, where the integer variant picks
 * the layout resource, the injector type and which fields are filled. The constructor passes the
 * variant's layout to BaseFragment. On attach, the superclass attaches first, then an ensure
 * method wraps the host context once, then injection runs once per instance: it asks
 * generatedComponent for the component, which lazily creates a single FragmentComponentManager
 * under componentLock, casts it to the variant's injector and writes fields. getContext and
 * onGetLayoutInflater hand out contexts wrapped around this fragment, and
 * getDefaultViewModelProviderFactory routes view-model creation through Hilt's fragment factory.
 * The shared state (componentManager, contextChecked, componentSupplier, injected) is filled
 * lazily and never cleared here.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import unnamed.ApplicationModule;
import app.core.AppComponent;
import app.core.AppModule;
import app.core.BaseFragment;
import app.dailymeditationdownload.DailyMeditationDownloadFragmentInjector;
import app.experiments.ExperimentsStore;
import app.exploreapp.ExploreAppFragmentInjector;
import favorites.ui.FavoritesFragmentComponent;
import app.purchases.PurchaseManager;
import app.mivovia.subtitle.AssetIcons;
import app.mivovia.subtitle.PlanLottieFiles;
import app.session2.PlanItemBuilder;
import app.session2.RxErrorHandlers;
import app.session2.SingleRepository;
import app.stripecancellation.StripeCancellationInstructionsFragmentInjector;
import app.subscription.SubscriptionFragmentInjector;
import app.survey.SurveyFragmentComponent;
import app.thanksforstaying.ThanksForStayingFragmentInjector;
import app.trialextension.TrialExtensionFragmentInjector;
import updatefirstname.UpdateFirstNameFragmentComponent;
import app.whatsnew.WhatsNewFragmentComponent;
import app.widget.dailymeditation.RecommendationWidgetManager;
import app.widget.dailymeditation.RecommendationWidgetPromptFragmentInjector;

import com.dalnolix.geonosis.features.cancelSubscription.raffle.RaffleFragment;
import com.dalnolix.geonosis.features.cancelSubscription.stripeCancellationInstructions.StripeCancellationInstructionsFragment;
import com.dalnolix.geonosis.features.cancelSubscription.thanksForStaying.ThanksForStayingFragment;
import com.dalnolix.geonosis.features.exercise.dailyMeditationDownload.DailyMeditationDownloadFragment;
import com.dalnolix.geonosis.features.exercise.survey.SurveyFragment;
import com.dalnolix.geonosis.features.exploreApp.ExploreAppFragment;
import com.dalnolix.geonosis.features.favorites.FavoritesFragment;
import com.dalnolix.geonosis.features.updateFirstName.UpdateFirstNameFragment;
import com.dalnolix.geonosis.features.whats_new.WhatsNewFragment;
import com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationWidgetPromptFragment;

/**
 * Abstract base whose concrete subclasses are the fragments that onAttach and injectFragmentFields
 * cast this to. It implements GeneratedComponentManager so anything holding the fragment through
 * that interface can ask it for its component through generatedComponent.
 */
public abstract class HiltBaseFragment
        extends BaseFragment
        implements GeneratedComponentManager<Object> {

    /**
     * Holds the ContextWrapper built by FragmentComponentManager.createContextWrapper around the
     * host context, not a component manager. It stays null until the first ensure call, getContext
     * returns it, and onAttach(Activity) compares its activity with the newly attached one.
     */
    public ContextWrapper componentManager;

    /**
     * Starts false and is set, in the same step that creates componentManager, to Hilt's
     * isFragmentGetContextFixDisabled result for the host context. When it is true, getContext
     * keeps returning the stored wrapper even after super.getContext() has become null.
     */
    public boolean contextChecked;

    /**
     * Volatile so that a thread seeing a non-null value outside the lock also sees a fully
     * constructed manager. It is written only inside componentLock, and it is created at most once
     * per instance.
     */
    public volatile FragmentComponentManager componentSupplier;

    /**
     * Monitor used only while creating componentSupplier; final so every thread synchronizes on
     * the same object.
     */
    public final Object componentLock = new Object();

    /**
     * Set to true before any field is assigned, so if generatedComponent() or a cast throws, setup is not retried
     * on the next attach. Nothing in this class resets it, so a fragment that is attached again
     * keeps the fields from its first attach.
     */
    public boolean injected = false;
    // Selects which generated fragment this instance backs (layout, injection and wiring).
    public final int variant;

    /**
     * The variant must match the concrete subclass: onAttach casts this to the fragment type
     * chosen by the variant, and a mismatch fails with ClassCastException.
     */
    public HiltBaseFragment(int variant) {
        // The layout id is needed before super() returns, while this.variant is still unassigned,
        // so it comes from a static helper that reads the argument instead of the field.
        super(layoutResIdFor(variant));
        this.variant = variant;
    }

    /**
     * Maps the variant to the layout resource handed to BaseFragment. Variants 2, 3, 7, 8 and 9
     * return the same id as the default, and 0 has no case, so variant 0 also gets 2131558472
     * through the default. Variant 11 gets 2131558504, and any unlisted value, including
     * negatives, falls to the default.
     */
    private static int layoutResIdFor(int variant) {
        switch (variant) {
            case 1:
                return 2131558651;
            case 10:
                return 2131558503;
            case 11:
                return 2131558504;
            case 2:
                return 2131558472;
            case 3:
                return 2131558472;
            case 4:
                return 2131558669;
            case 5:
                return 2131558670;
            case 6:
                return 2131558673;
            case 7:
                return 2131558472;
            case 8:
                return 2131558472;
            case 9:
                return 2131558472;
            default:
                return 2131558472;
        }
    }

    /**
     * Same lazy double-checked creation as in generatedComponent(). Every slot hands back the one shared supplier's
     * value.
     */
    private final Object lazyComponentSlot3() {
        // Unsynchronized first check, so once the manager exists later calls skip the lock
        // entirely.
        if (this.componentSupplier == null) {
            Object object = this.componentLock;
            synchronized (object) {
                // Second check inside the lock. If two threads both saw null above, only the first
                // to enter creates the manager, and the second finds it already set.
                if (this.componentSupplier == null) {
                    this.componentSupplier = new FragmentComponentManager(this);
                }
            }
        }
        // Delegates to the shared manager, which builds and caches the fragment's component
        // itself.
        return this.componentSupplier.generatedComponent();
    }

    /**
     * Reached only from generatedComponent for variant 4; behaves exactly like lazyComponentSlot3
     * and returns the same shared manager's component.
     */
    private final Object lazyComponentSlot4() {
        if (this.componentSupplier == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentSupplier == null) {
                    this.componentSupplier = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentSupplier.generatedComponent();
    }

    /**
     * Reached only from generatedComponent for variant 5; same double-checked creation as
     * lazyComponentSlot3.
     */
    private final Object lazyComponentSlot5() {
        if (this.componentSupplier == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentSupplier == null) {
                    this.componentSupplier = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentSupplier.generatedComponent();
    }

    /**
     * Reached only from generatedComponent for variant 6; same double-checked creation as
     * lazyComponentSlot3.
     */
    private final Object lazyComponentSlot6() {
        if (this.componentSupplier == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentSupplier == null) {
                    this.componentSupplier = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentSupplier.generatedComponent();
    }

    /**
     * Reached only from generatedComponent for variant 7; same double-checked creation as
     * lazyComponentSlot3.
     */
    private final Object lazyComponentSlot7() {
        if (this.componentSupplier == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentSupplier == null) {
                    this.componentSupplier = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentSupplier.generatedComponent();
    }

    /**
     * Reached only from generatedComponent for variant 8; same double-checked creation as
     * lazyComponentSlot3.
     */
    private final Object lazyComponentSlot8() {
        if (this.componentSupplier == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentSupplier == null) {
                    this.componentSupplier = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentSupplier.generatedComponent();
    }

    /**
     * Reached only from generatedComponent for variant 9; same double-checked creation as
     * lazyComponentSlot3.
     */
    private final Object lazyComponentSlot9() {
        if (this.componentSupplier == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentSupplier == null) {
                    this.componentSupplier = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentSupplier.generatedComponent();
    }

    /**
     * Reached only from generatedComponent for variant 10; same double-checked creation as
     * lazyComponentSlot3.
     */
    private final Object lazyComponentSlot10() {
        if (this.componentSupplier == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentSupplier == null) {
                    this.componentSupplier = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentSupplier.generatedComponent();
    }

    /**
     * The result does not depend on the variant: every branch returns the component of the same
     * lazily created componentSupplier, so the first call fixes the manager for the instance's
     * lifetime. The injection code in onAttach and injectFragmentFields calls it and then casts
     * the result to the variant's injector type.
     */
    @Override
    public final Object generatedComponent() {
        switch (this.variant) {
            case 0: {
                // Inline copy of the double-checked creation for variants 0, 1 and 2; variants 3
                // to 10 use the slot methods instead.
                if (this.componentSupplier == null) {
                    Object object = this.componentLock;
                    synchronized (object) {
                        if (this.componentSupplier == null) {
                            this.componentSupplier = new FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentSupplier.generatedComponent();
            }
            case 1: {
                if (this.componentSupplier == null) {
                    Object object = this.componentLock;
                    synchronized (object) {
                        if (this.componentSupplier == null) {
                            this.componentSupplier = new FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentSupplier.generatedComponent();
            }
            case 2: {
                if (this.componentSupplier == null) {
                    Object object = this.componentLock;
                    synchronized (object) {
                        if (this.componentSupplier == null) {
                            this.componentSupplier = new FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentSupplier.generatedComponent();
            }
            case 3: {
                return this.lazyComponentSlot3();
            }
            case 4: {
                return this.lazyComponentSlot4();
            }
            case 5: {
                return this.lazyComponentSlot5();
            }
            case 6: {
                return this.lazyComponentSlot6();
            }
            case 7: {
                return this.lazyComponentSlot7();
            }
            case 8: {
                return this.lazyComponentSlot8();
            }
            case 9: {
                return this.lazyComponentSlot9();
            }
            case 10: {
                return this.lazyComponentSlot10();
            }
            // Case 11 is an empty label that falls out of the switch into the shared code below,
            // the same path taken by any value outside 0 to 11.
            case 11: 
        }
        if (this.componentSupplier == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentSupplier == null) {
                    this.componentSupplier = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentSupplier.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Every variant passes this fragment and the superclass factory to DefaultViewModelFactories.getFragmentFactory. Whatever it
        // returns becomes the default factory for view models obtained through this fragment.
        switch (this.variant) {
            case 0: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 1: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 2: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 3: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 4: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 5: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 6: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 7: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 8: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 9: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 10: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            // Case 11 and any unlisted variant reach the final return, which builds the factory
            // the same way as every listed case.
            case 11: 
        }
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the Hilt wrapper instead of the raw host context. Before attach, super.getContext()
     * is null and contextChecked is false, so the result is null. After attach, the ensure call is
     * a no-op and the stored wrapper is returned. After detach, the result is null again unless
     * contextChecked is true, in which case the same wrapper keeps being returned.
     */
    @Override
    public final Context getContext() {
        switch (this.variant) {
            case 0: {
                Context context = super.getContext();
                // A null host context alone is not enough to return null; contextChecked decides
                // whether the earlier wrapper is still handed out.
                if (context == null) {
                    if (!this.contextChecked) {
                        return null;
                    }
                }
                // The ensure methods build the wrapper only on their first call, so later calls
                // return the same object even if the host has changed. onAttach(Activity) is what
                // rejects a different activity.
                this.ensureComponentManagerZero();
                return this.componentManager;
            }
            case 1: {
                Context context = super.getContext();
                if (context == null) {
                    if (!this.contextChecked) {
                        return null;
                    }
                }
                this.ensureComponentManagerOne();
                return this.componentManager;
            }
            case 2: {
                Context context = super.getContext();
                if (context == null) {
                    if (!this.contextChecked) {
                        return null;
                    }
                }
                this.ensureComponentManagerTwo();
                return this.componentManager;
            }
            case 3: {
                Context context = super.getContext();
                if (context == null) {
                    if (!this.contextChecked) {
                        return null;
                    }
                }
                this.ensureComponentManagerThree();
                return this.componentManager;
            }
            case 4: {
                Context context = super.getContext();
                if (context == null) {
                    if (!this.contextChecked) {
                        return null;
                    }
                }
                this.ensureComponentManagerFour();
                return this.componentManager;
            }
            case 5: {
                Context context = super.getContext();
                if (context == null) {
                    if (!this.contextChecked) {
                        return null;
                    }
                }
                this.ensureComponentManagerFive();
                return this.componentManager;
            }
            case 6: {
                Context context = super.getContext();
                if (context == null) {
                    if (!this.contextChecked) {
                        return null;
                    }
                }
                this.ensureComponentManagerSix();
                return this.componentManager;
            }
            case 7: {
                Context context = super.getContext();
                if (context == null) {
                    if (!this.contextChecked) {
                        return null;
                    }
                }
                this.ensureComponentManagerSeven();
                return this.componentManager;
            }
            case 8: {
                Context context = super.getContext();
                if (context == null) {
                    if (!this.contextChecked) {
                        return null;
                    }
                }
                this.ensureComponentManagerEight();
                return this.componentManager;
            }
            case 9: {
                Context context = super.getContext();
                if (context == null) {
                    if (!this.contextChecked) {
                        return null;
                    }
                }
                this.ensureComponentManagerNine();
                return this.componentManager;
            }
            case 10: {
                Context context = super.getContext();
                if (context == null) {
                    if (!this.contextChecked) {
                        return null;
                    }
                }
                this.ensureComponentManagerTen();
                return this.componentManager;
            }
            case 11: 
        }
        // Case 11 and any variant outside 0 to 10 use the default ensure method; the logic matches
        // every other case.
        Context context = super.getContext();
        if (context == null) {
            if (!this.contextChecked) {
                return null;
            }
        }
        this.ensureComponentManagerDefault();
        return this.componentManager;
    }

    /**
     * All twelve ensure methods have the same body, and the variant only chooses which one is
     * called. Each creates the wrapper and reads the flag once, while componentManager is still
     * null. They need super.getContext() to already be the host, which is why onAttach calls them
     * after super.onAttach.
     */
    public void ensureComponentManagerDefault() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            // Setting contextChecked in the same step as the wrapper keeps the two fields
            // consistent, because neither is written anywhere else.
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for variant 0 by getContext and by both onAttach overloads.
     */
    public void ensureComponentManagerZero() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for variant 1 by getContext and by both onAttach overloads.
     */
    public void ensureComponentManagerOne() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for variant 2 by getContext and by both onAttach overloads.
     */
    public void ensureComponentManagerTwo() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for variant 3 by getContext and by both onAttach overloads.
     */
    public void ensureComponentManagerThree() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for variant 4 by getContext and by both onAttach overloads.
     */
    public void ensureComponentManagerFour() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for variant 5 by getContext and by both onAttach overloads, before injectFragmentFields
     * runs.
     */
    public void ensureComponentManagerFive() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for variant 6 by getContext and by both onAttach overloads.
     */
    public void ensureComponentManagerSix() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for variant 7 by getContext and by both onAttach overloads, before injectFragmentFields
     * runs.
     */
    public void ensureComponentManagerSeven() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for variant 8 by getContext and by both onAttach overloads.
     */
    public void ensureComponentManagerEight() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for variant 9 by getContext and by both onAttach overloads.
     */
    public void ensureComponentManagerNine() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for variant 10 by getContext and by both onAttach overloads.
     */
    public void ensureComponentManagerTen() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Every variant does the same thing here. It takes the superclass inflater, wraps that
     * inflater's context around this fragment, and returns a clone bound to the wrapper, so the
     * superclass inflater itself is left unchanged. Views inflated from the fragment's layout then
     * receive a context that carries this fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        switch (this.variant) {
            case 0: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                // A new wrapper is created on each call, unlike the single cached componentManager
                // that getContext returns.
                return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
            }
            case 1: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
            }
            case 2: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
            }
            case 3: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
            }
            case 4: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
            }
            case 5: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
            }
            case 6: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
            }
            case 7: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
            }
            case 8: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
            }
            case 9: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
            }
            case 10: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
            }
            case 11: 
        }
        // Reached by case 11 and any unlisted variant; the result matches the listed cases.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Older Activity overload. The order in every branch is: super.onAttach, then the
     * same-activity check, then the ensure call, then injection at most once. The ensure call must
     * follow super.onAttach, because the wrapper is built from super.getContext().
     */
    @Override
    public final void onAttach(Activity activity) {
        switch (this.variant) {
            case 0: {
                // Runs first so the superclass sees the attach and super.getContext() holds the
                // host before the wrapper is built.
                super.onAttach(activity);
                ContextWrapper componentContextWrapper = this.componentManager;
                // On the first attach the wrapper is null and the check passes. If the fragment
                // was wrapped for activity A and is now attached to activity B, findActivity
                // returns A, which is not B, and checkState throws IllegalStateException with this
                // message.
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureComponentManagerZero();
                // Reattaching to the same activity skips injection, because the flag was set on
                // the first attach and is never reset.
                if (this.injected) break;
                this.injected = true;
                // The object from generatedComponent() must be this variant's injector type, and this instance must
                // be the matching fragment subclass. A mismatch between variant and subclass fails
                // these casts with ClassCastException.
                RaffleFragmentInjector injector = (RaffleFragmentInjector) this.generatedComponent();
                RaffleFragment fragment = (RaffleFragment) this;
                break;
            }
            case 1: {
                super.onAttach(activity);
                ContextWrapper componentContextWrapper = this.componentManager;
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureComponentManagerOne();
                if (this.injected) break;
                this.injected = true;
                // The subscription screen (SubscriptionFragment.kt) stays out of the build (README),
                // so only its component is built here.
                SubscriptionFragmentInjector injector = (SubscriptionFragmentInjector) this.generatedComponent();
                break;
            }
            case 2: {
                super.onAttach(activity);
                ContextWrapper componentContextWrapper = this.componentManager;
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureComponentManagerTwo();
                if (this.injected) break;
                this.injected = true;
                StripeCancellationInstructionsFragmentInjector injector = (StripeCancellationInstructionsFragmentInjector) this.generatedComponent();
                StripeCancellationInstructionsFragment fragment = (StripeCancellationInstructionsFragment) this;
                break;
            }
            case 3: {
                super.onAttach(activity);
                ContextWrapper componentContextWrapper = this.componentManager;
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureComponentManagerThree();
                if (this.injected) break;
                this.injected = true;
                ThanksForStayingFragmentInjector injector = (ThanksForStayingFragmentInjector) this.generatedComponent();
                ThanksForStayingFragment fragment = (ThanksForStayingFragment) this;
                break;
            }
            case 4: {
                super.onAttach(activity);
                ContextWrapper componentContextWrapper = this.componentManager;
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureComponentManagerFour();
                if (this.injected) break;
                // Variant 4 marks itself injected without asking for a component, so attaching
                // never calls generatedComponent for it.
                this.injected = true;
                break;
            }
            case 5: {
                super.onAttach(activity);
                ContextWrapper componentContextWrapper = this.componentManager;
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureComponentManagerFive();
                // Variants 5 and 7 and the default delegate to injectFragmentFields, which
                // performs its own injected check and sets the flag itself.
                this.injectFragmentFields();
                break;
            }
            case 6: {
                super.onAttach(activity);
                ContextWrapper componentContextWrapper = this.componentManager;
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureComponentManagerSix();
                if (this.injected) break;
                this.injected = true;
                // The component must be both a WhatsNewFragmentComponent and an AppComponent. Its
                // module's flagProvider becomes the fragment's isDarkModeEnabled. The cast through
                // Object checks only that the value is a Provider; the Boolean element type is
                // erased, so a wrong value type fails only when the provider's result is used as a
                // Boolean.
                WhatsNewFragmentComponent injector = (WhatsNewFragmentComponent) this.generatedComponent();
                ((WhatsNewFragment) this).isDarkModeEnabled = (javax.inject.Provider<Boolean>) (Object) ((AppComponent) injector).module.flagProvider;
                break;
            }
            case 7: {
                super.onAttach(activity);
                ContextWrapper componentContextWrapper = this.componentManager;
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureComponentManagerSeven();
                this.injectFragmentFields();
                break;
            }
            case 8: {
                super.onAttach(activity);
                ContextWrapper componentContextWrapper = this.componentManager;
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureComponentManagerEight();
                if (this.injected) break;
                this.injected = true;
                DailyMeditationDownloadFragmentInjector injector = (DailyMeditationDownloadFragmentInjector) this.generatedComponent();
                DailyMeditationDownloadFragment fragment = (DailyMeditationDownloadFragment) this;
                break;
            }
            case 9: {
                super.onAttach(activity);
                ContextWrapper componentContextWrapper = this.componentManager;
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureComponentManagerNine();
                if (this.injected) break;
                this.injected = true;
                SurveyFragmentComponent injector = (SurveyFragmentComponent) this.generatedComponent();
                SurveyFragment fragment = (SurveyFragment) this;
                break;
            }
            case 10: {
                super.onAttach(activity);
                ContextWrapper componentContextWrapper = this.componentManager;
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureComponentManagerTen();
                if (this.injected) break;
                this.injected = true;
                ExploreAppFragmentInjector injector = (ExploreAppFragmentInjector) this.generatedComponent();
                ExploreAppFragment fragment = (ExploreAppFragment) this;
                break;
            }
            // Covers variant 11 and any value outside 0 to 10, which all inject as the favorites
            // fragment in injectFragmentFields.
            default: {
                super.onAttach(activity);
                ContextWrapper componentContextWrapper = this.componentManager;
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureComponentManagerDefault();
                this.injectFragmentFields();
            }
        }
    }

    /**
     * Same sequence as the Activity overload without the same-activity check. Whichever overload
     * runs first performs injection, and the shared injected flag stops the other from repeating
     * it.
     */
    @Override
    public final void onAttach(Context context) {
        switch (this.variant) {
            case 0: {
                // Must precede the ensure call, which builds the wrapper from super.getContext().
                super.onAttach(context);
                this.ensureComponentManagerZero();
                if (this.injected) break;
                this.injected = true;
                RaffleFragmentInjector injector = (RaffleFragmentInjector) this.generatedComponent();
                RaffleFragment fragment = (RaffleFragment) this;
                break;
            }
            case 1: {
                super.onAttach(context);
                this.ensureComponentManagerOne();
                if (this.injected) break;
                this.injected = true;
                SubscriptionFragmentInjector injector = (SubscriptionFragmentInjector) this.generatedComponent();
                break;
            }
            case 2: {
                super.onAttach(context);
                this.ensureComponentManagerTwo();
                if (this.injected) break;
                this.injected = true;
                StripeCancellationInstructionsFragmentInjector injector = (StripeCancellationInstructionsFragmentInjector) this.generatedComponent();
                StripeCancellationInstructionsFragment fragment = (StripeCancellationInstructionsFragment) this;
                break;
            }
            case 3: {
                super.onAttach(context);
                this.ensureComponentManagerThree();
                if (this.injected) break;
                this.injected = true;
                ThanksForStayingFragmentInjector injector = (ThanksForStayingFragmentInjector) this.generatedComponent();
                ThanksForStayingFragment fragment = (ThanksForStayingFragment) this;
                break;
            }
            case 4: {
                super.onAttach(context);
                this.ensureComponentManagerFour();
                if (this.injected) break;
                // As in the Activity overload, variant 4 sets the flag without requesting a
                // component.
                this.injected = true;
                break;
            }
            case 5: {
                super.onAttach(context);
                this.ensureComponentManagerFive();
                this.injectFragmentFields();
                break;
            }
            case 6: {
                super.onAttach(context);
                this.ensureComponentManagerSix();
                if (this.injected) break;
                this.injected = true;
                WhatsNewFragmentComponent injector = (WhatsNewFragmentComponent) this.generatedComponent();
                ((WhatsNewFragment) this).isDarkModeEnabled = (javax.inject.Provider<Boolean>) (Object) ((AppComponent) injector).module.flagProvider;
                break;
            }
            case 7: {
                super.onAttach(context);
                this.ensureComponentManagerSeven();
                this.injectFragmentFields();
                break;
            }
            case 8: {
                super.onAttach(context);
                this.ensureComponentManagerEight();
                if (this.injected) break;
                this.injected = true;
                DailyMeditationDownloadFragmentInjector injector = (DailyMeditationDownloadFragmentInjector) this.generatedComponent();
                DailyMeditationDownloadFragment fragment = (DailyMeditationDownloadFragment) this;
                break;
            }
            case 9: {
                super.onAttach(context);
                this.ensureComponentManagerNine();
                if (this.injected) break;
                this.injected = true;
                SurveyFragmentComponent injector = (SurveyFragmentComponent) this.generatedComponent();
                SurveyFragment fragment = (SurveyFragment) this;
                break;
            }
            case 10: {
                super.onAttach(context);
                this.ensureComponentManagerTen();
                if (this.injected) break;
                this.injected = true;
                ExploreAppFragmentInjector injector = (ExploreAppFragmentInjector) this.generatedComponent();
                ExploreAppFragment fragment = (ExploreAppFragment) this;
                break;
            }
            // Variant 11 and unlisted values end up in the default branch of injectFragmentFields.
            default: {
                super.onAttach(context);
                this.ensureComponentManagerDefault();
                this.injectFragmentFields();
            }
        }
    }

    /**
     * Reached only from the onAttach branches for variants 5 and 7 and the default. Each branch
     * checks and sets injected, casts the component to the variant's injector, views it also as an
     * AppComponent to reach its AppModule, and copies provider values into the subclass's fields.
     * Any value other than 5 or 7 takes the favorites path, so a variant routed here that is not a
     * FavoritesFragment fails at the cast.
     */
    public void injectFragmentFields() {
        switch (this.variant) {
            case 5: {
                // Setting the flag before the casts means a failing cast or provider is not
                // retried on a later attach.
                if (this.injected) return;
                this.injected = true;
                UpdateFirstNameFragmentComponent injector = (UpdateFirstNameFragmentComponent) this.generatedComponent();
                UpdateFirstNameFragment fragment = (UpdateFirstNameFragment) this;
                // The same component object has to satisfy both casts, the variant injector and
                // AppComponent, or a ClassCastException follows.
                AppModule appModule = ((AppComponent) injector).module;
                // The input method manager is taken from the module directly, not through a
                // provider.
                fragment.inputMethodManager = appModule.getInputMethodManager();
                ApplicationModule.provideMainHandler(appModule.appConfig);
                return;
            }
            case 7: {
                if (this.injected) return;
                this.injected = true;
                RecommendationWidgetPromptFragmentInjector injector = (RecommendationWidgetPromptFragmentInjector) this.generatedComponent();
                RecommendationWidgetPromptFragment fragment = (RecommendationWidgetPromptFragment) this;
                AppModule appModule = ((AppComponent) injector).module;
                // Each provider value is cast to the field's type at assignment, so a provider
                // yielding another type throws ClassCastException here, after injected is already
                // true.
                fragment.recommendationWidgetManager = (RecommendationWidgetManager) appModule.eventBusProvider.get();
                ExperimentsStore experimentsStore = (ExperimentsStore) appModule.sleepProvider.get();
                // The purchase manager comes from its own provider, fetched after the widget
                // manager and experiments store values.
                fragment.purchaseManager = (PurchaseManager) appModule.purchaseManagerProvider.get();
                return;
            }
            default: {
                if (this.injected) return;
                this.injected = true;
                FavoritesFragmentComponent injector = (FavoritesFragmentComponent) this.generatedComponent();
                FavoritesFragment fragment = (FavoritesFragment) this;
                AppComponent component = (AppComponent) injector;
                // The icon and animation fields get shared singleton INSTANCE objects instead of
                // values from the module's providers.
                fragment.assetIcons = AssetIcons.INSTANCE;
                AppModule appModule = component.module;
                ExperimentsStore experimentsStore = (ExperimentsStore) appModule.sleepProvider.get();
                // The repository and plan item builder come from the module's tokenProvider and
                // componentProvider, each cast to the field type when it is assigned.
                fragment.singleRepository = (SingleRepository) appModule.tokenProvider.get();
                fragment.planItemBuilder = (PlanItemBuilder) appModule.componentProvider.get();
                fragment.planLottieFiles = PlanLottieFiles.INSTANCE;
                return;
            }
        }
    }
}
