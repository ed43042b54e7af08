/*
 * Shows the detail screen for a Skill that arrives in SkillDetailFragmentArgs, which are read
 * through argsViewModel. onCreateView inflates the layout through a context themed by the args'
 * shouldForceDarkMode flag. onViewCreated copies the skill and its source from the args into the
 * view model, starts subscribeSkillDetail, wires the close button, builds the list adapter from
 * two injected providers, and observes titleState. onStart, which runs after onViewCreated, uses
 * the skill and source already stored in the view model to send an analytics event. It then
 * subscribes to the subtitle, image and call-to-action streams and binds those subscriptions into
 * one disposable holder.
 */
package com.dalnolix.geonosis.features.skills.skillDetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.Skill;

import unnamed.AbstractDispatcher;
import unnamed.AnalyticsTracker;
import kotlin.jvm.internal.PropertyReference1Impl;
import unnamed.Checks;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import unnamed.CompositeDisposableHolder;
import unnamed.CustomerInfoCallback;
import unnamed.DispatchWrapper;
import unnamed.Dispatchers2;
import unnamed.DisposableBinder;
import unnamed.ErrorCallback;
import unnamed.ExerciseCovers;
import unnamed.FragmentOwnerProvider;
import com.garranor.viewbindingdelegate.FragmentViewBindingKt;
import unnamed.FragmentViewModelFactoryFunction;
import unnamed.IconResourceMaps;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;
import unnamed.JsonParser;
import unnamed.LateinitChecks;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyViewModel;
import unnamed.MainActivityIntents;
import unnamed.ObservableData;
import unnamed.OwnerSupplierFunction;
import io.reactivex.rxjava3.core.Observable;
import unnamed.SkillDetailAdapter;
import unnamed.SkillDetailBinder;
import unnamed.SkillDetailFragmentArgs;
import unnamed.SkillDetailFragmentBase;
import unnamed.SkillDetailFragmentBinding;
import unnamed.SkillDetailViewModel;
import unnamed.Subscription;
import unnamed.TaggedDispatcher4;
import unnamed.TaggedDispatcher6;
import unnamed.TrackAction;
import unnamed.UpdateObserver;
import unnamed.ViewAnimations;
import unnamed.ViewModelDelegate;
import unnamed.ViewModelSupplier;

public final class SkillDetailFragment extends SkillDetailFragmentBase {
    public static final KProperty[] delegatedProperties = {new PropertyReference1Impl(SkillDetailFragment.class, "binding", "getBinding()Lcom/dalnolix/geonosis/databinding/SkillDetailFragmentBinding;")};
    /**
     * Must be assigned before onViewCreated, together with exerciseCoverFileIdProvider; if either
     * is null there, onViewCreated stops with an uninitialized-property error.
     */
    public IconResourceMaps drawableIdProvider;
    public ExerciseCovers exerciseCoverFileIdProvider;
    /**
     * Resolves the navigation arguments lazily through a ViewModelDelegate tied to this fragment.
     */
    public final ViewModelDelegate argsViewModel = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(SkillDetailFragmentArgs.class), new FragmentOwnerProvider(this, (byte) 0));
    public final FragmentViewBindingDelegate binding = FragmentViewBindingKt.viewBinding(this, SkillDetailBinder.INSTANCE);
    public final CompositeDisposableHolder disposables = new CompositeDisposableHolder();
    public final LazyViewModel viewModel;

    public SkillDetailFragment() {
        super(R.layout.skill_detail_fragment, (byte) 3);
        FragmentOwnerProvider fragmentOwnerProvider = new FragmentOwnerProvider(this, (byte) 1);
        OwnerSupplierFunction ownerSupplierFunction = new OwnerSupplierFunction((byte) 6, fragmentOwnerProvider);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerSupplierFunction);
        KClass classFor = Reflection.getOrCreateKotlinClass(SkillDetailViewModel.class);
        ViewModelSupplier storeSupplier = new ViewModelSupplier(owner, (byte) 8);
        ViewModelSupplier extrasSupplier = new ViewModelSupplier(owner, (byte) 9);
        FragmentViewModelFactoryFunction factory = new FragmentViewModelFactoryFunction(this, owner, (byte) 17);
        this.viewModel = new LazyViewModel(classFor, storeSupplier, factory, extrasSupplier);
    }

    /**
     * The first call creates the view model; later calls return the same instance from the lazy.
     */
    public final SkillDetailViewModel getViewModel() {
        return (SkillDetailViewModel) this.viewModel.getValue();
    }

    @Override
    public final boolean injected() {
        // The override's result is simply the args' shouldForceDarkMode flag, the same flag
        // onCreateView uses for theming.
        return ((SkillDetailFragmentArgs) this.argsViewModel.getValue()).shouldForceDarkMode;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        // cloneInContext makes every view the base class inflates use the themed context; for
        // example, with shouldForceDarkMode true, the layout is inflated under the context
        // returned by themedContext(..., true).
        return super.onCreateView(layoutInflater.cloneInContext(MainActivityIntents.themedContext(requireContext(), ((SkillDetailFragmentArgs) this.argsViewModel.getValue()).shouldForceDarkMode)), viewGroup, bundle);
    }

    @Override
    public final void onStart() {
        super.onStart();
        SkillDetailViewModel skillDetailViewModel = getViewModel();
        AnalyticsTracker analyticsTracker = skillDetailViewModel.scheduler;
        Skill skill = skillDetailViewModel.skill;
        // skill and skillDetailSource are set in onViewCreated; if either is still null here, the
        // method reports "Required value was null." through Checks.fail and subscribes nothing.
        if (skill != null) {
            String skillId = skill.getSkillId();
            skillId.getClass();
            SkillDetailSource skillDetailSource = skillDetailViewModel.skillDetailSource;
            if (skillDetailSource != null) {
                analyticsTracker.getClass();
                // The event carries the skill id and the source stored in the view model, so it is
                // sent on every start of the fragment.
                AnalyticsTracker.track(analyticsTracker, new TrackAction(analyticsTracker, skillId, skillDetailSource, (byte) 0));
                // All three stream subscriptions share this error callback and the same disposable
                // holder.
                ErrorCallback onError = Dispatchers2.ON_ERROR;
                Observable subtitleState = (Observable) getViewModel().subtitleState.getValue();
                Subscription subtitleSubscription = new Subscription(new DispatchWrapper((byte) 12, this), onError);
                subtitleState.subscribe(subtitleSubscription);
                DisposableBinder.bind(subtitleSubscription, this.disposables);
                Observable imageState = (Observable) getViewModel().imageState.getValue();
                Subscription imageSubscription = new Subscription(new TaggedDispatcher4((byte) 15, this), onError);
                imageState.subscribe(imageSubscription);
                DisposableBinder.bind(imageSubscription, this.disposables);
                Observable ctaState = (Observable) getViewModel().ctaState.getValue();
                Subscription ctaSubscription = new Subscription(new TaggedDispatcher6((byte) 18, this), onError);
                ctaState.subscribe(ctaSubscription);
                DisposableBinder.bind(ctaSubscription, this.disposables);
                // Returning here skips the two failure calls below, which are reached only on a
                // missing source or a missing skill.
                return;
            }
            Checks.fail("Required value was null.");
            return;
        }
        Checks.fail("Required value was null.");
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        AbstractDispatcher lifecycle = getLifecycle();
        lifecycle.getClass();
        this.disposables.register(lifecycle);
        // Skill and source must be stored before subscribeSkillDetail runs and before onStart
        // reads them; reversing the order would leave them null.
        getViewModel().skill = ((SkillDetailFragmentArgs) this.argsViewModel.getValue()).skill;
        getViewModel().skillDetailSource = ((SkillDetailFragmentArgs) this.argsViewModel.getValue()).source;
        getViewModel().subscribeSkillDetail();
        ImageButton closeButton = ((SkillDetailFragmentBinding) this.binding.getValue(this, delegatedProperties[0])).closeButton;
        // The click handler is registered through ViewAnimations rather than set directly on the
        // button.
        ViewAnimations.setClickListener(new CustomerInfoCallback((byte) 15, this), closeButton);
        IconResourceMaps iconResourceMaps = this.drawableIdProvider;
        if (iconResourceMaps != null) {
            ExerciseCovers exerciseCoverFileIdProvider = this.exerciseCoverFileIdProvider;
            if (exerciseCoverFileIdProvider != null) {
                SkillDetailAdapter skillDetailAdapter = new SkillDetailAdapter(iconResourceMaps, exerciseCoverFileIdProvider, getViewModel());
                ((SkillDetailFragmentBinding) this.binding.getValue(this, delegatedProperties[0])).recyclerView.setAdapter(skillDetailAdapter);
                // titleState is passed through JsonParser.unwrap, then observed with the view
                // lifecycle owner, so updates reach the adapter only while the view exists.
                JsonParser.unwrap((ObservableData) getViewModel().titleState.getValue()).observe(getViewLifecycleOwner(), new UpdateObserver(new CustomerInfoCallback((byte) 16, skillDetailAdapter), (byte) 13));
                return;
            }
            LateinitChecks.uninitialized("exerciseCoverFileIdProvider");
            // throw null raises NullPointerException if uninitialized returns, so the method can
            // never continue without the provider.
            throw null;
        }
        LateinitChecks.uninitialized("drawableIdProvider");
        throw null;
    }
}
