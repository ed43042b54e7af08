/*
 * A marker interface that extends Parcelable and adds no methods.
 */
package app.session2;

import android.os.Parcelable;

public interface ParcelableModel extends Parcelable {
}
