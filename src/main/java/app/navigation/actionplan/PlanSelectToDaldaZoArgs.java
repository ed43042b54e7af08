/*
 * Navigation directions from the plan session selection screen along
 * R.id.action_planSelectSessionFragment_to_daldaZoFragment, carrying one session item.
 * getArguments always sets shouldForceDarkMode and isFullScreen to false and stores the item under
 * singleOrSession. It chooses Parcelable or Serializable storage by checking the SingleOrSession
 * class. Equality and toString depend only on the item, since both flags are constants; hashCode
 * adds a fixed value derived from the two false flags to the item's hash.
 */
package app.navigation.actionplan;

import android.os.Bundle;
import android.os.Parcelable;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.features.daldaZo.SingleOrSession;
import hashing.HashCombiner;
import com.dalnolix.geonosis.features.daldaZo.SessionItem;
import androidx.navigation.NavDirections;

import java.io.Serializable;

public final class PlanSelectToDaldaZoArgs implements NavDirections {
    public final SessionItem singleOrSession;

    public PlanSelectToDaldaZoArgs(SessionItem sessionItem) {
        this.singleOrSession = sessionItem;
    }

    @Override // v3.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("shouldForceDarkMode", false);
        bundle.putBoolean("isFullScreen", false);
        // The check is made on the SingleOrSession class, not on the runtime class of the item,
        // and Parcelable wins if the class is both.
        boolean zIsAssignableFrom = Parcelable.class.isAssignableFrom(SingleOrSession.class);
        SessionItem sessionItem = this.singleOrSession;
        if (zIsAssignableFrom) {
            bundle.putParcelable("singleOrSession", sessionItem);
        } else {
            if (!Serializable.class.isAssignableFrom(SingleOrSession.class)) {
                // Thrown when SingleOrSession supports neither form, with the class name in the
                // message.
                throw new UnsupportedOperationException(SingleOrSession.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // The cast through Object lets the SessionItem-typed field be passed as Serializable;
            // it fails at run time if the item does not implement Serializable.
            bundle.putSerializable("singleOrSession", (Serializable) (Object) sessionItem);
        }
        return bundle;
    }

    @Override // v3.NavDirections
    public final int getActionId() {
        return R.id.action_planSelectSessionFragment_to_daldaZoFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PlanSelectToDaldaZoArgs) {
            obj.getClass();
            // Two directions are equal exactly when their items are equal by the item's own
            // equals.
            if (this.singleOrSession.equals(((PlanSelectToDaldaZoArgs) obj).singleOrSession)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(false) is 1237, so the first argument is 38347. The combined flag hash
        // is then added to the item's hash.
        int iHashCode = HashCombiner.combine(Boolean.hashCode(false) * 31, false, 31);
        return this.singleOrSession.hashCode() + iHashCode;
    }

    @Override
    public final String toString() {
        return "ActionPlanSelectSessionFragmentToDaldaZoFragment(shouldForceDarkMode=false, isFullScreen=false, singleOrSession=" + this.singleOrSession + ')';
    }
}
