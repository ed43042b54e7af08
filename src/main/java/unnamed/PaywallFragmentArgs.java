/*
 * Navigation arguments for the paywall screen: a required purchase trigger, an optional signup
 * destination and a trial flag that defaults to false. fromBundle and toBundle use the same three
 * keys, so a bundle written by toBundle reads back as an equal object. equals, hashCode and
 * toString cover all three fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dalnolix.geonosis.features.purchases.PurchaseTrigger;

import java.io.Serializable;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;

public final class PaywallFragmentArgs implements NavArgs {

    public PaywallFragmentArgs(PurchaseTrigger purchaseTrigger) {
        // The single-argument form has no signup destination and sets the flag to false.
        this(purchaseTrigger, null, false);
    }

    public PaywallFragmentArgs(PurchaseTrigger purchaseTrigger, String signupDestination, boolean forceTrialDonation) {
        this.purchaseTrigger = purchaseTrigger;
        this.signupDestination = signupDestination;
        this.forceTrialDonation = forceTrialDonation;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaywallFragmentArgs)) {
            return false;
        }
        PaywallFragmentArgs other = (PaywallFragmentArgs) obj;
        // Intrinsics.areEqual is null-safe, so two null destinations count as equal.
        if (!Intrinsics.areEqual(this.purchaseTrigger, other.purchaseTrigger)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signupDestination, other.signupDestination)) {
            return false;
        }
        if (this.forceTrialDonation == other.forceTrialDonation) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int hashCode2;
        // purchaseTrigger is dereferenced directly and must be non-null, as fromBundle requires; a
        // null destination contributes 0.
        int i2 = this.purchaseTrigger.hashCode();
        if (this.signupDestination == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.signupDestination.hashCode();
        }
        int hashCode = Boolean.hashCode(this.forceTrialDonation);
        // Standard 31-multiplier combination: for field hashes a, b and c the result is (a*31 +
        // b)*31 + c.
        return (((i2 * 31) + hashCode2) * 31) + hashCode;
    }

    @Override
    public final String toString() {
        return CommonUtils.appendLast(new StringBuilder("PaywallFragmentArgs(purchaseTrigger=")
                .append(this.purchaseTrigger).append(", signupDestination=").append(this.signupDestination)
                .append(", forceTrialDonation="), this.forceTrialDonation, ")");
    }

    public static final PaywallFragmentArgs fromBundle(Bundle bundle) {
        String signupDestination = null;
        PurchaseTrigger purchaseTrigger;
        boolean forceTrialDonation = false;

        // signupDestination is optional and stays null when its key is absent.
        if (CommonUtils.containsKey(bundle, PaywallFragmentArgs.class, "signupDestination")) {
            signupDestination = bundle.getString("signupDestination");
        }
        if (bundle.containsKey("purchaseTrigger")) {
            // The trigger is read only if its class is Parcelable or Serializable; otherwise the
            // problem is reported and null is returned.
            if (Parcelable.class.isAssignableFrom(PurchaseTrigger.class) || Serializable.class.isAssignableFrom(PurchaseTrigger.class)) {
                if ((purchaseTrigger = (PurchaseTrigger) bundle.get("purchaseTrigger")) != null) {
                    // The flag is read only after a non-null trigger was found, and it stays false
                    // when its key is absent.
                    if (bundle.containsKey("forceTrialDonation")) {
                        forceTrialDonation = bundle.getBoolean("forceTrialDonation");
                    }
                    return new PaywallFragmentArgs(purchaseTrigger, signupDestination, forceTrialDonation);
                }
                Assertions.fail("Argument \"purchaseTrigger\" is marked as non-null but was passed a null value.");
            } else {
                Logger.report(PurchaseTrigger.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            Assertions.fail("Required argument \"purchaseTrigger\" is missing and does not have an android:defaultValue");
        }
        // This is reached after any failure path above whose helper returns rather than throws.
        return null;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The destination is written even when null, so its key is always present.
        bundle.putString("signupDestination", this.signupDestination);
        // Parcelable is preferred when the trigger type implements both interfaces; if it
        // implements neither, the method returns null instead of the bundle.
        if (Parcelable.class.isAssignableFrom(PurchaseTrigger.class)) {
            bundle.putParcelable("purchaseTrigger", (Parcelable) this.purchaseTrigger);
        } else if (Serializable.class.isAssignableFrom(PurchaseTrigger.class)) {
            bundle.putSerializable("purchaseTrigger", (Serializable) this.purchaseTrigger);
        } else {
            Logger.report(PurchaseTrigger.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }
        bundle.putBoolean("forceTrialDonation", this.forceTrialDonation);
        return bundle;
    }

    public final PurchaseTrigger purchaseTrigger;

    public final String signupDestination;

    public final boolean forceTrialDonation;

}
