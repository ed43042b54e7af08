/*
 * Navigation arguments holding one LegalPage, read from a Bundle with TERMS as the default when
 * the page key is absent. Equality, hashing and the text form depend only on the page.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dalnolix.geonosis.features.settings.LegalPage;

import java.io.Serializable;
import androidx.navigation.NavArgs;

public final class TermsFragmentArgs implements NavArgs {
    public final LegalPage page;

    public TermsFragmentArgs(LegalPage page) {
        // Makes a null page fail at once with NullPointerException.
        page.getClass();
        this.page = page;
    }

    public static final TermsFragmentArgs fromBundle(Bundle bundle) {
        LegalPage page;
        // An absent key yields TERMS; a present key must hold a non-null value whose type is
        // Parcelable or Serializable.
        if (BundleUtils.hasArgument(bundle, TermsFragmentArgs.class, "page")) {
            // The check is on the class, not the value, so it passes whenever LegalPage is
            // Serializable, as every Java enum is.
            if (!Parcelable.class.isAssignableFrom(LegalPage.class)
                    && !Serializable.class.isAssignableFrom(LegalPage.class)) {
                ErrorLog2.failUnsupported(LegalPage.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
            // Bundle.get returns the raw value; one of another type fails the cast with
            // ClassCastException.
            page = (LegalPage) bundle.get("page");
            if (page == null) {
                // A present key with a null value is reported through ArgumentErrors.raise; if
                // that returns, fromBundle returns null instead of using TERMS.
                ArgumentErrors.raise("Argument \"page\" is marked as non-null but was passed a null value.");
                return null;
            }
        } else {
            page = LegalPage.TERMS;
        }
        return new TermsFragmentArgs(page);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TermsFragmentArgs)) {
            return false;
        }
        TermsFragmentArgs other = (TermsFragmentArgs) object;
        return this.page == other.page;
    }

    @Override
    public final int hashCode() {
        return this.page.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TermsFragmentArgs(page=");
        stringBuilder.append(this.page);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
