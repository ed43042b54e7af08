/*
 * Shows the Today screen in a ComposeView inflated from compose_fragment. TodayViewModel is scoped
 * to the grandparent fragment through the Owner* providers and shares one owner Lazy.
 * MainActivityViewModel is scoped to the host activity through the Activity* providers. Window
 * insets set statusBarHeight, and TodayScreen renders only once it is non-null. onStart and
 * onResume launch refresh jobs, and onViewCreated starts an event collector tied to the view
 * lifecycle.
 */
package com.dalnolix.geonosis.features.home.today;

import a5.q0_2;

import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import cb.BaseFragment;
import cb.DepsRefreshJob;
import cb.ResumeRefreshJob;

import com.dalnolix.geonosis.MainActivityViewModel;
import com.dalnolix.geonosis.R;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;

import l0.f1_2;

import unnamed.ComposeFragmentBinding;

import app.home2.TodayScreen;

import t0.n1_2;

import w3.m2_2;
import kotlin.Unit;

public final class TodayFragment extends BaseFragment {

    /**
     * Property descriptor for binding; index 0 is the argument every binding.a call passes.
     */
    public static final yo.k_2<Object>[] delegatedProperties;

    public final ViewModelLazy todayViewModel;

    /**
     * Status bar height from the latest insets; it starts as null, and Content renders nothing
     * while it stays null.
     */
    public final n1_2 statusBarHeight;

    public final FragmentViewBindingDelegate binding;

    public final ViewModelLazy mainActivityViewModel;

    static {
        yo.k_2[] properties = new yo.k_2[1];
        ro.t_2 bindingProperty = new ro.t_2(TodayFragment.class, "binding", "getBinding()Lcom/dalnolix/geonosis/databinding/ComposeFragmentBinding;", 0);
        ro.c0_2.a.getClass();
        properties[0] = bindingProperty;
        delegatedProperties = properties;
    }

    public TodayFragment() {
        super(R.layout.compose_fragment);
        ParentFragmentProvider parentFragmentProvider = new ParentFragmentProvider(this);
        // This one owner object feeds all three Owner* providers, so store, extras and factory
        // come from the same grandparent fragment.
        eo.f_2 owner = q0_2.f(3, new OwnerProvider(parentFragmentProvider));
        // Resolved only on getValue, which must run while the grandparent fragment exists.
        this.todayViewModel = a0.m_2.i(this, ro.c0_2.a(TodayViewModel.class), new OwnerViewModelStoreProvider(owner), new OwnerCreationExtrasProvider(owner), new OwnerViewModelFactoryProvider(this, owner));
        this.statusBarHeight = fh.e_2.n(null);
        this.binding = f1_2.o(this, Binder.INSTANCE);
        // Scoped to the host activity, so it is the same instance other fragments of that activity
        // get.
        this.mainActivityViewModel = a0.m_2.i(this, ro.c0_2.a(MainActivityViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityCreationExtrasProvider(this), new ActivityViewModelFactoryProvider(this));
    }

    @Override
    public final m2_2 onApplyWindowInsets(m2_2 windowInsetsCompat, View view) {
        ro.l.e("view", view);
        // Stores the b field of the insets for type 1 and returns the insets unchanged.
        this.statusBarHeight.setValue(Integer.valueOf(windowInsetsCompat.b(1).b));
        return windowInsetsCompat;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        TodayViewModel todayViewModel = getTodayViewModel();
        // ResumeRefreshJob runs on each resume only while the feature flag is off.
        if (!todayViewModel.featureFlagManager.isEnabled()) {
            ad.p_2.i(q0_2.e(todayViewModel), null, 0, new ResumeRefreshJob(todayViewModel, null), 3);
        }
        TodayDeps todayDeps = getTodayViewModel().deps;
        // The deps refresh is launched only when lastValue differs from currentValue(), so a
        // resume with no change launches nothing.
        if (todayDeps.lastValue != todayDeps.currentValue()) {
            ad.p_2.i(todayDeps.scope, todayDeps.context, 0, new DepsRefreshJob(todayDeps, null), 2);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStart() {
        super.onStart();
        TodayViewModel todayViewModel = getTodayViewModel();
        // The Android lifecycle calls onStart before onResume, so TodayStartJob is launched ahead
        // of the resume jobs on every start.
        ad.p_2.i(q0_2.e(todayViewModel), null, 0, new TodayStartJob(todayViewModel, null), 3);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        ro.l.e("view", view);
        super.onViewCreated(view, bundle);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ro.l.d("viewLifecycleOwner", viewLifecycleOwner);
        // Uses viewLifecycleOwner rather than the fragment, so the collector follows the view,
        // which can be destroyed and recreated while the fragment lives.
        ad.p_2.i(h0.s.e(viewLifecycleOwner), null, 0, new FragmentEventsCollector(this, null), 3);
        ComposeFragmentBinding composeFragmentBinding = (ComposeFragmentBinding) this.binding.a(this, delegatedProperties[0]);
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        ro.l.d("viewLifecycleOwner", viewLifecycleOwner2);
        // Disposes the composition when the view lifecycle is destroyed, not when the ComposeView
        // detaches.
        composeFragmentBinding.composeView.setViewCompositionStrategy(new ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner2));
        final class Content extends kotlin.jvm.internal.Lambda implements qo.p_2 {
            public Content() {
                super(2);
            }

            @Override
            public final Object invoke(Object composer, Object num) {
                t0.i_2 composer2 = (t0.i_2) composer;
                // Skip when the composer reports that nothing changed
                if (((((Number) num).intValue() & 11) ^ 2) == 0 && composer2.t()) {
                    composer2.x();
                } else {
                    Integer value = (Integer) TodayFragment.this.statusBarHeight.getValue();
                    // Before the first insets arrive, value is null and nothing is rendered.
                    if (value != null) {
                        TodayScreen.render(false, b1.b_2.b(composer2, -796558973, new TodayScreenContent(TodayFragment.this, value)), composer2, 48, 1);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        ((ComposeFragmentBinding) this.binding.a(this, delegatedProperties[0])).composeView.setContent(new b1.a_2(1944438900, new Content(), true));
    }

    /**
     * The first call creates or fetches the ViewModel from the grandparent's store; later calls
     * return the same instance.
     */
    public final TodayViewModel getTodayViewModel() {
        return (TodayViewModel) this.todayViewModel.getValue();
    }
}
