/*
 * Abstract Parcelable.Creator that leaves both creator methods to subclasses.
 */
package unnamed;

import android.os.Parcelable;

public abstract class ParcelableCreatorBase implements Parcelable.Creator {
}
