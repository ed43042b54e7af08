/*
 * Rx consumer that navigates away from the settings fragment. Kind 0 takes a Unit event and opens
 * onboarding with fixed flags. Any other kind takes a LegalPage and opens the terms screen with
 * that page in the arguments. Both branches look up the nav controller from the fragment at each
 * call and navigate with null options.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.features.settings.LegalPage;
import com.dalnolix.geonosis.features.settings.SettingsFragment;

import java.io.Serializable;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import io.reactivex.rxjava3.functions.Consumer;

public final class SettingsNavigationHandler implements Consumer {
    public final byte kind;
    public final SettingsFragment fragment;

    public SettingsNavigationHandler(SettingsFragment settingsFragment, byte b) {
        this.kind = b;
        this.fragment = settingsFragment;
    }

    @Override
    public final void accept(Object obj) {
        byte b = this.kind;
        SettingsFragment settingsFragment = this.fragment;
        switch (b) {
            // A null event throws at the getClass check before any navigation.
            case 0:
                ((Unit) obj).getClass();
                KProperty[] kPropertyArr = SettingsFragment.properties;
                ClickHandler findNavController = FragmentNavigation.findNavController(settingsFragment);
                int i = R.id.action_settingsFragment_to_onboardingFragment;
                findNavController.getClass();
                // Opens onboarding as a one-tap login for a new user: minimal onboarding off,
                // one-tap on, existing user off.
                Bundle bundle = new Bundle();
                bundle.putBoolean("useMinimalOnboarding", false);
                bundle.putBoolean("useOneTapLoginFlow", true);
                bundle.putBoolean("existingUser", false);
                findNavController.navigate(i, bundle, null);
                return;
            default:
                LegalPage legalPage = (LegalPage) obj;
                // A null page throws here, before any navigation.
                legalPage.getClass();
                KProperty[] kPropertyArr2 = SettingsFragment.properties;
                ClickHandler findNavController2 = FragmentNavigation.findNavController(settingsFragment);
                int i2 = R.id.action_settingsFragment_to_termsFragment;
                findNavController2.getClass();
                Bundle bundle2 = new Bundle();
                // The page is stored as Parcelable if LegalPage implements that interface,
                // otherwise as Serializable; if neither holds, the bundle goes out empty.
                if (Parcelable.class.isAssignableFrom(LegalPage.class)) {
                    bundle2.putParcelable("page", (Parcelable) (Object) legalPage);
                } else if (Serializable.class.isAssignableFrom(LegalPage.class)) {
                    bundle2.putSerializable("page", legalPage);
                }
                findNavController2.navigate(i2, bundle2, null);
                return;
        }
    }
}
