/*
 * Decides whether a value can be saved. A MutableState passes only if it has one of three setting
 * types and holds null or a saveable value. Any other object passes if it is Parcelable,
 * Serializable, a Binder, a Size, a SizeF or a SparseArray.
 */
package unnamed;

import android.os.Binder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import java.io.Serializable;
import androidx.compose.runtime.MutableState;

public abstract class SerializabilityChecker {
    public static final boolean isSaveable(Object m) {
        if (m instanceof MutableState) {
            MutableState mutableState = (MutableState) m;
            SettingType settings = mutableState.getSettings();
            // A MutableState with any other setting type returns false, even if its value would be
            // saveable.
            if (settings == Dispatcher.SETTING || settings == ProtoEnumType.SETTING || settings == ValueKind.SETTING) {
                Object value = mutableState.getValue();
                // The recursion means a state that holds another state is checked all the way
                // down.
                return value == null || isSaveable(value);
            }
        } else if (!(m instanceof NotSaveable) || !(m instanceof Serializable)) {
            if ((m instanceof Parcelable) || (m instanceof Serializable)) {
                return true;
            }
            if ((m instanceof Binder) || (m instanceof Size)) {
                return true;
            }
            return (m instanceof SizeF) || (m instanceof SparseArray);
        }
        return false;
    }
}
