/*
 * Shows a disclaimer as a dialog whose body is Compose UI. onCreateDialog builds an untitled
 * Dialog over an empty RelativeLayout and sizes its window from a feature flag. onCreateView
 * inflates the binding and returns its ComposeView root. onViewCreated then reads the variant from
 * the navigation args into a DisclaimerState and sets the composable content on that root. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.dalnolix.geonosis.features.fairTrialDisclaimer;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.navigation.NavArgsLazy;

import bindings.DisclaimerDialogBinding;

import com.dalnolix.geonosis.R;

import composeutil.ComposableBlock;

import disclaimer.DisclaimerArgs;
import disclaimer.DisclaimerDialogFragmentBase;

import com.dalnolix.geonosis.experiments.model.FeatureFlag;
import featureflags.FeatureFlagManager;

import kotlin.jvm.internal.Reflection;

public final class FairTrialDisclaimerDialogFragment extends DisclaimerDialogFragmentBase {

    public DisclaimerDialogBinding binding;

    public FeatureFlagManager featureFlagManager;

    /**
     * Arguments are parsed on the first getValue from the Bundle that ArgumentsGetter supplies, so
     * a fragment started without arguments fails at that point with IllegalStateException.
     */
    public final NavArgsLazy args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(DisclaimerArgs.class), new ArgumentsGetter(this));

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        View view = new RelativeLayout(getActivity());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog dialog = new Dialog(requireActivity(), R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // featureFlagManager must be assigned before the dialog is created; only the exact string
        // full-screen-enabled selects full size, and any other flag value gives the reduced size.
        boolean fullScreen = "full-screen-enabled".equals(this.featureFlagManager.getFlag(FeatureFlag.FULL_SCREEN_ADVICE).value);
        // Full screen when the flag is on, otherwise 87% of the display in each direction
        int width = (int) (getResources().getDisplayMetrics().widthPixels * (fullScreen ? 1.0F : 0.87F));
        // For example, a display 2400 pixels high gives 2400 * 0.87 = 2088 without the flag, and
        // the int cast drops any fraction.
        int height = (int) (getResources().getDisplayMetrics().heightPixels * (!fullScreen ? 0.87F : 1.0F));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(width, height);
        }
        // With no window there are no attributes, so the animation style is only set when the
        // window exists.
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            attributes.windowAnimations = R.style.DialogAnimation;
        }
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        DisclaimerDialogBinding inflate = DisclaimerDialogBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = inflate;
        if (inflate != null) {
            ComposeView composeView = inflate.root;
            return composeView;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding here stops the fragment from holding a destroyed view;
        // onViewCreated requires it to be non-null.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        DisclaimerState state = new DisclaimerState(new DisclaimerSource.FromArgs(((DisclaimerArgs) this.args.getValue()).variant));
        DisclaimerDialogBinding binding = this.binding;
        if (binding != null) {
            binding.root.setContent(new ComposableBlock(-792131813, new DisclaimerContent(state, this), true));
        } else {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
    }
}
