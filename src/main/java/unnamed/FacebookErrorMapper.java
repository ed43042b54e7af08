/*
 * Maps a Unit signal to the localized Facebook sign-up error string, taken from the fragment's
 * resources.
 */
package unnamed;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.features.authentication.signupOptions.SignupOptionsFragment;
import kotlin.Unit;
import io.reactivex.rxjava3.functions.Function;

public final class FacebookErrorMapper implements Function {
    public final SignupOptionsFragment fragment;

    public FacebookErrorMapper(SignupOptionsFragment signupOptionsFragment) {
        this.fragment = signupOptionsFragment;
    }

    @Override
    public final Object apply(Object obj) {
        Unit unit = (Unit) obj;
        // getClass acts as a null check: a null input throws before the string lookup.
        unit.getClass();
        return fragment.getString(R.string.error_signing_up_facebook);
    }
}
