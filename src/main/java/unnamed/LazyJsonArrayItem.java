/*
 * A deferred value over a JSONArray and an index. classId 0 yields a failure message naming both,
 * and any other classId returns bo.app.c.a(index, array).
 */
package unnamed;

import org.json.JSONArray;
import kotlin.jvm.functions.Function0;

public final class LazyJsonArrayItem implements Function0 {
    public final byte $r8$classId;
    public final int f$0;
    public final JSONArray f$1;

    public LazyJsonArrayItem(int index, JSONArray array, byte classId) {
        this.$r8$classId = classId;
        this.f$0 = index;
        this.f$1 = array;
    }

    @Override
    public final Object invoke() {
        byte classId = this.$r8$classId;
        JSONArray array = this.f$1;
        int index = this.f$0;
        switch (classId) {
            case 0:
                // The array is concatenated through its toString, so its full JSON text appears in
                // the message.
                return "Failed to get string for item at index: " + index + " and array: " + array;
            default:
                return bo.app.c.a(index, array);
        }
    }
}
