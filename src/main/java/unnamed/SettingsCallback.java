/*
 * Handles a string from the settings screen in one of two ways chosen by kind. One navigates to
 * the first-name editor with the string as the current name in a Bundle. The other passes the
 * string as message body, with a subject from resources, to ox8.b, and calls jd.b when that
 * returns false.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.features.settings.SettingsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsCallback implements sp1 {
    // 0 opens the first-name editor, anything else sends feedback by e-mail.
    public final byte kind;
    public final SettingsFragment settingsFragment;

    public SettingsCallback(SettingsFragment settingsFragment, byte kind) {
        this.kind = kind;
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void accept(Object obj) {
        byte kind = this.kind;
        SettingsFragment settingsFragment = this.settingsFragment;
        switch (kind) {
            case 0: {
                String firstName = (String) obj;
                // getClass acts as a null check, throwing NullPointerException before any
                // navigation.
                firstName.getClass();
                h15[] properties = SettingsFragment.p;
                il6 navController = fz.o(settingsFragment);
                int action_settingsFragment_to_updateFirstNameFragment = R.id.action_settingsFragment_to_updateFirstNameFragment;
                navController.getClass();
                Bundle bundle = new Bundle();
                // The editor receives the name under this key, and navigation goes through the
                // action id with no options.
                bundle.putString("currentFirstName", firstName);
                navController.a(action_settingsFragment_to_updateFirstNameFragment, bundle, null);
                return;
            }
            default: {
                String body = (String) obj;
                body.getClass();
                // Throws when the late-initialised helper is still null, before the context is
                // read or anything is sent.
                if (settingsFragment.shareHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shareHelper");
                    throw null;
                }
                Context requireContext = settingsFragment.requireContext();
                requireContext.getClass();
                // ox8.b returning false is the only path that checks alertHelper and calls jd.b
                // with a freshly obtained context.
                if (!ox8.b(requireContext, "feedback@support.example", settingsFragment.getString(R.string.feedback_email_subject), body)) {
                    if (settingsFragment.alertHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("alertHelper");
                        throw null;
                    }
                    Context requireContext2 = settingsFragment.requireContext();
                    requireContext2.getClass();
                    jd.b(requireContext2);
                }
                return;
            }
        }
    }
}
