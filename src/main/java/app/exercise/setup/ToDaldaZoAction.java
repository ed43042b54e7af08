/*
 * Navigation directions that carry a SingleOrSession to the next screen, with both display flags
 * always false. getArguments packs the value under the key singleOrSession as a Parcelable or,
 * failing that, as a Serializable. Equality, hash and text depend only on that value, since the
 * flags are constants.
 */
package app.exercise.setup;

import android.os.Bundle;
import android.os.Parcelable;

import com.dalnolix.geonosis.features.daldaZo.SingleOrSession;

import hashing.HashCombiner;
import androidx.navigation.NavDirections;

import java.io.Serializable;

public final class ToDaldaZoAction implements NavDirections {
  public final SingleOrSession singleOrSession;

  public ToDaldaZoAction(SingleOrSession singleOrSession) {
    this.singleOrSession = singleOrSession;
  }

  @Override
  public final Bundle getArguments() {
    Bundle bundle = new Bundle();
    bundle.putBoolean("shouldForceDarkMode", false);
    bundle.putBoolean("isFullScreen", false);
    // The check is made on the declared class, not on the instance, so every call takes the same
    // branch.
    if (Parcelable.class.isAssignableFrom(SingleOrSession.class)) {
      SingleOrSession singleOrSession = this.singleOrSession;
      bundle.putParcelable("singleOrSession", singleOrSession);
    } else {
      if (!Serializable.class.isAssignableFrom(SingleOrSession.class)) {
        // Reached only when SingleOrSession implements neither interface, and then building the
        // arguments always fails.
        throw new UnsupportedOperationException(SingleOrSession.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      SingleOrSession singleOrSession2 = this.singleOrSession;
      bundle.putSerializable("singleOrSession", (Serializable) (Object) singleOrSession2);
    }
    return bundle;
  }

  @Override
  public final int getActionId() {
    // Fixed action id that the navigation controller looks up in its graph.
    return 2131361871;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ToDaldaZoAction)) {
      return false;
    }
    ToDaldaZoAction toDaldaZoAction = (ToDaldaZoAction) obj;
    toDaldaZoAction.getClass();
    return this.singleOrSession.equals(toDaldaZoAction.singleOrSession);
  }

  public final int hashCode() {
    // The added term is a constant built from the two false flags, so the hash varies only with
    // singleOrSession.
    return this.singleOrSession.hashCode() + HashCombiner.combineBoolean(Boolean.hashCode(false) * 31, false, 31);
  }

  public final String toString() {
    return "ActionExerciseSetupFragmentToDaldaZoFragment(shouldForceDarkMode=false, isFullScreen=false, singleOrSession="
        + this.singleOrSession + ")";
  }
}
