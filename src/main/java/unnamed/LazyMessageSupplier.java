/*
 * Builds a message lazily from the object held in ref, and classId chooses the format when invoke
 * runs. Cases 0 to 2, 7 and 10 assemble the text here from ref.a. The other cases hand the whole
 * ref to helper functions, and any id not listed, including negative bytes, goes to the default
 * helper.
 */
package unnamed;

import com.braze.ui.support.UriUtils;
import com.revenuecat.purchases.PurchasesFactory;
import com.dornetia.sdk.permissions.PermissionRequestActivityKt;
import kotlin.jvm.functions.Function0;

public final class LazyMessageSupplier implements Function0 {
    public final byte classId;
    public final a08 ref;

    public LazyMessageSupplier(a08 ref, byte classId) {
        this.classId = classId;
        this.ref = ref;
    }

    @Override
    public final Object invoke() {
        // Because the work happens in invoke, the string is built only if a caller actually asks
        // for the value.
        byte b = this.classId;
        a08 ref = this.ref;
        switch (b) {
            case 0:
                // Cases 0 to 2 cast ref.a to String and place it between a fixed prefix and a
                // fixed suffix.
                return bo.app.z0.a(new StringBuilder("Logged custom event with name "), (String) ref.a, " was invalid. Not logging custom event to Braze.");
            case 1:
                return bo.app.z0.a(new StringBuilder("Custom event with name "), (String) ref.a, " logged with invalid properties. Not logging custom event to Braze.");
            case 2:
                return bo.app.z0.a(new StringBuilder("Not passing event with name "), (String) ref.a, " to trigger manager");
            case 3:
                return PermissionRequestActivityKt.a(ref);
            case 4:
                return PurchasesFactory.b(ref);
            case 5:
                return PurchasesFactory.d(ref);
            case 6:
                return PurchasesFactory.e(ref);
            case 7:
                StringBuilder sb = new StringBuilder("Could not find attachBaseContext on ");
                // ref.a may be null here, in which case the message ends with the text null
                // instead of throwing.
                Class cls = (Class) ref.a;
                return sb.append(cls != null ? cls.getName() : null).toString();
            case 8:
                return UriUtils.c(ref);
            case 9:
                return UriUtils.b(ref);
            case 10:
                // ref.a must be a non-null String. Its length is reported, so a 300-character
                // value gives "too long [300]".
                return "Provided string field is too long [" + ((String) ref.a).length() + "]. The max length is 255, truncating provided field.";
            case 11:
                return bo.app.b8.a(ref);
            case 12:
                return bo.app.b8.b(ref);
            case 13:
                return bo.app.b8.c(ref);
            case 14:
                return bo.app.i5.a(ref);
            default:
                return bo.app.z2.a(ref);
        }
    }
}
