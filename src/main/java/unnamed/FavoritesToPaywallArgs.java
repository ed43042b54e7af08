/*
 * Navigation action from the favorites screen to the paywall that carries a purchase trigger and
 * reports a fixed action id. toBundle writes the trigger plus a null signupDestination and a false
 * forceTrialDonation, and toString and hashCode reflect those same constants.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger;

import java.io.Serializable;
import logging.Logger;

public final class FavoritesToPaywallArgs implements NavAction {
    public final PurchaseTrigger.FavoritesUpgradeButton purchaseTrigger;
    public final int actionId;

    @Override
    public final Bundle toBundle() {
        Object obj;
        Bundle bundle = new Bundle();
        bundle.putString("signupDestination", (String) null);
        // The trigger's class is checked for Parcelable first, then Serializable; if neither
        // applies, the failure is logged and null is returned instead of a partial bundle.
        if (Parcelable.class.isAssignableFrom(PurchaseTrigger.class)) {
            bundle.putParcelable("purchaseTrigger", this.purchaseTrigger);
        } else if (Serializable.class.isAssignableFrom(PurchaseTrigger.class)) {
            obj = this.purchaseTrigger;
            bundle.putSerializable("purchaseTrigger", (Serializable) obj);
        } else {
            StringBuilder sb = new StringBuilder();
            obj = PurchaseTrigger.class.getName();
            sb.append(obj);
            sb.append(" must implement Parcelable or Serializable or must be an Enum.");
            Logger.log(sb.toString());
            return null;
        }

        bundle.putBoolean("forceTrialDonation", false);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoritesToPaywallArgs)) {
            return false;
        }
        FavoritesToPaywallArgs actionFavoritesFragmentToPaywallFragment = (FavoritesToPaywallArgs) obj;
        // Equality rests only on the trigger reference, because the other arguments are constants
        // shared by every instance.
        if (this.purchaseTrigger == actionFavoritesFragmentToPaywallFragment.purchaseTrigger) {
            return true;
        }
        return false;
    }

    public FavoritesToPaywallArgs(PurchaseTrigger.FavoritesUpgradeButton purchaseTrigger) {
        this.purchaseTrigger = purchaseTrigger;
        this.actionId = R.id.action_favoritesFragment_to_paywallFragment;
    }

    @Override
    public final int hashCode() {
        // Follows the pattern 31*(31*h + 0) + 1237, where 0 stands for the null destination and
        // 1237 is Boolean.hashCode(false); a trigger hash of 1 gives 2198. The trigger must be
        // non-null or this throws.
        int hashCode = this.purchaseTrigger.hashCode();
        return hashCode * 961 + 1237;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionFavoritesFragmentToPaywallFragment(purchaseTrigger=");
        sb.append(this.purchaseTrigger);
        sb.append(", signupDestination=");
        sb.append((String) null);
        sb.append(", forceTrialDonation=");
        sb.append(false);
        sb.append(')');
        return sb.toString();
    }
}
