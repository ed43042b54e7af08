/*
 * Base for app fragments that pads the root view from window insets and sets up the system bars
 * and window background each time the fragment resumes. onViewCreated registers an insets listener
 * on the root view. onApplyWindowInsets turns the top and bottom insets into padding, stores
 * reported values in two cached fields, and reuses them when a later report gives 0. Subclasses
 * steer behavior through useStatusBarPadding, and the concrete fragment type decides whether
 * navigation is reset and whether the premium styling applies.
 */
package com.dalnolix.geonosis;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingFragment;
import com.dalnolix.geonosis.features.premiumBenefits.PremiumBenefitsFragment;

import java.util.WeakHashMap;

import app.navigation.ActionDispatcher2;
import unnamed.ApiLevel30InsetsController;
import unnamed.ApiLevel35InsetsController;
import kotlin.jvm.internal.Reflection;
import unnamed.EdgeInsets;
import unnamed.FragmentViewModelProvider;
import unnamed.LegacyInsetsController;
import unnamed.MainActivityIntents;
import com.dalnolix.geonosis.MainActivityViewModel;
import unnamed.ResultWrapper;
import unnamed.SystemBarsAware;
import unnamed.ViewContext;
import androidx.lifecycle.ViewModelLazy;
import unnamed.ViewTags;
import unnamed.WindowInsetsHelper;
import unnamed.WindowInsetsHolder;

public abstract class BaseFragment extends Fragment implements SystemBarsAware {
    /**
     * Created lazily, so MainActivityViewModel is only obtained on the first getValue call, which
     * is made in onResume.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Top inset stored by onApplyWindowInsets; once it is nonzero, it replaces any later reported
     * top inset of 0.
     */
    public int cachedTopInset;
    /**
     * Bottom counterpart of cachedTopInset, with the same reuse rule.
     */
    public int cachedBottomInset;

    public BaseFragment(int i) {
        super(i);
        final byte b = 0;
        final byte b2 = 1;
        final byte b3 = 2;
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), new FragmentViewModelProvider(this, b), new FragmentViewModelProvider(this, b3), new FragmentViewModelProvider(this, b2));
    }

    public ViewContext onApplyWindowInsets(View view, ViewContext viewContext) {
        view.getClass();
        WindowInsetsHolder windowInsets = viewContext.windowInsets;
        // Top padding is read from the set for mask 519, while the zero checks for the bottom use
        // the set for mask 2.
        EdgeInsets insets = windowInsets.getInsets(519);
        insets.getClass();
        int i = insets.top;
        EdgeInsets insets2 = windowInsets.getInsets(2);
        insets2.getClass();
        int i2 = insets2.bottom;
        int i3 = this.cachedTopInset;
        int i4 = 0;
        // Order matters: a cached value beats the dimen fallback. Example: a first call with top
        // 63 caches 63, and a later call with top 0 pads the top by 63 instead of 0.
        if (i3 != 0 && i == 0) {
            i = i3;
        } else if (useStatusBarPadding() && i == 0) {
            Context requireContext = requireContext();
            requireContext.getClass();
            int identifier = requireContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // getIdentifier returns 0 when the system dimen does not exist, which leaves the top
            // padding at 0.
            if (identifier > 0) {
                i = requireContext.getResources().getDimensionPixelSize(identifier);
            } else {
                i = 0;
            }
        } else {
            this.cachedTopInset = i;
        }
        int i5 = this.cachedBottomInset;
        // Mirrors the top logic. The fallback uses navigation_bar_height.
        if (i5 != 0 && i2 == 0) {
            i4 = i5;
        } else if (useStatusBarPadding() && i2 == 0) {
            Context requireContext2 = requireContext();
            requireContext2.getClass();
            int identifier2 = requireContext2.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            if (identifier2 > 0) {
                i4 = requireContext2.getResources().getDimensionPixelSize(identifier2);
            }
        } else {
            // In this branch the applied and cached bottom is the bottom of the mask 519 set, not
            // the mask 2 value used in the tests above.
            i4 = insets.bottom;
            this.cachedBottomInset = i4;
        }
        // Only top and bottom padding change; left and right keep their current values.
        view.setPadding(view.getPaddingLeft(), i, view.getPaddingRight(), i4);
        ViewContext viewContext2 = ViewContext.CONSUMED;
        viewContext2.getClass();
        return viewContext2;
    }

    /**
     * Hook overridden by subclasses; true enables the bar-height dimen fallbacks above and the
     * window flag changes in onResume.
     */
    public boolean useStatusBarPadding() {
        return false;
    }

    /**
     * True for every fragment type except OnboardingFragment.
     */
    public boolean shouldResetNavigation() {
        return !(this instanceof OnboardingFragment);
    }

    public boolean isPremiumBenefitsScreen() {
        return this instanceof PremiumBenefitsFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the shared navigationPending flag on the view model.
        if (shouldResetNavigation()) {
            ((MainActivityViewModel) this.viewModelLazy.getValue()).navigationPending = false;
        }
        if (useStatusBarPadding()) {
            FragmentActivity requireActivity = requireActivity();
            requireActivity.getClass();
            Window window = requireActivity.getWindow();
            window.getClass();
            // Below API 30 the decor visibility, the window flags and the navigation bar color are
            // also set directly, before the flags common to all API levels are added.
            if (Build.VERSION.SDK_INT < 30) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                window.getDecorView().setSystemUiVisibility(1792);
                attributes.flags &= -201326593;
                window.setNavigationBarColor(1073741824);
                window.setAttributes(attributes);
            }
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | 4100);
        } else {
            FragmentActivity requireActivity2 = requireActivity();
            requireActivity2.getClass();
            Window window2 = requireActivity2.getWindow();
            window2.getClass();
            // -4101 is the bitwise complement of 4100, so this clears exactly the bits that the
            // other branch ORs in.
            window2.getDecorView().setSystemUiVisibility(window2.getDecorView().getSystemUiVisibility() & (-4101));
        }
        // The premium screen returns here, so it never gets the light status bar or the secondary
        // background set below.
        if (isPremiumBenefitsScreen()) {
            FragmentActivity requireActivity3 = requireActivity();
            requireActivity3.getClass();
            SystemBarsAware.enable(requireActivity3);
            View decorView = requireActivity().getWindow().getDecorView();
            Context requireContext = requireContext();
            requireContext.getClass();
            decorView.setBackgroundColor(requireContext.getColor(R.color.charcoalGrey));
            return;
        }
        FragmentActivity requireActivity4 = requireActivity();
        requireActivity4.getClass();
        // The status bar controller is chosen by API level: one for 35 and up, one for 30 to 34,
        // and the legacy one below 30.
        if (requireActivity4.getResources().getBoolean(R.bool.status_bar_light_mode)) {
            Window window3 = requireActivity4.getWindow();
            window3.getClass();
            View decorView2 = window3.getDecorView();
            ActionDispatcher2 actionDispatcher2 = new ActionDispatcher2(decorView2);
            int i = Build.VERSION.SDK_INT;
            (i >= 35 ? new ApiLevel35InsetsController(window3, actionDispatcher2) : i >= 30 ? new ApiLevel30InsetsController(window3, actionDispatcher2) : new LegacyInsetsController(window3, actionDispatcher2)).setLightStatusBars(true);
        } else {
            SystemBarsAware.enable(requireActivity4);
        }
        View decorView3 = requireActivity().getWindow().getDecorView();
        Context requireContext2 = requireContext();
        requireContext2.getClass();
        decorView3.setBackgroundColor(MainActivityIntents.resolveColor(requireContext2, R.attr.backgroundColorSecondary));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        // The insets listener is registered after super.onViewCreated, on the fragment's root
        // view, through a wrapper that holds this fragment.
        super.onViewCreated(view, bundle);
        ResultWrapper resultWrapper = new ResultWrapper((byte) 6, this);
        WeakHashMap viewTags = ViewTags.map;
        WindowInsetsHelper.setListener(view, resultWrapper);
    }
}
