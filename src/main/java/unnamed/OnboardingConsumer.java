/*
 * Consumer bound to an OnboardingFragment whose mode picks one of two actions: mode 0 handles the
 * notification-permission step, and any other mode clears a flag on the host activity's window.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingFragment;
import com.dalnolix.geonosis.features.moai.MoaiView;

public final class OnboardingConsumer implements sp1 {
    public final byte mode;
    public final OnboardingFragment fragment;

    public OnboardingConsumer(OnboardingFragment onboardingFragment, byte mode) {
        this.mode = mode;
        this.fragment = onboardingFragment;
    }

    @Override
    public final void accept(Object obj) {
        MoaiView moaiView;
        switch (this.mode) {
            case 0:
                OnboardingFragment host = this.fragment;
                // POST_NOTIFICATIONS is a runtime permission only from API 33; below that,
                // "granted" is queued straight to the moai view.
                if (Build.VERSION.SDK_INT >= 33) {
                    // A result of 0 from fz.e queues "granted" at once; otherwise the fragment's
                    // launcher requests the permission and no event is queued here.
                    if (fz.e(host.requireContext(), "android.permission.POST_NOTIFICATIONS") == 0) {
                        MoaiView moaiView2 = host.getBinding7().moaiView;
                        moaiView2.queueEvent(new MoaiEventRunnable(moaiView2, "granted", (byte) 0));
                    } else {
                        host.activityLauncher.a("android.permission.POST_NOTIFICATIONS", null);
                    }
                } else {
                    h15[] properties = OnboardingFragment.delegatedProperties;
                    moaiView = host.getBinding7().moaiView;
                    moaiView.queueEvent(new MoaiEventRunnable(moaiView, "granted", (byte) 0));
                }
                return;
            default:
                OnboardingFragment host2 = this.fragment;
                Activity activity = host2.requireActivity();
                // Clears flag 128 on the activity window; requireActivity throws if the fragment
                // is not attached.
                activity.getWindow().clearFlags(128);
                return;
        }
    }
}
