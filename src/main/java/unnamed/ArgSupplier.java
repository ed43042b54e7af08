/*
 * Returns, on each invoke, a value picked by the kind byte from the stored int and object: a log
 * message about a failed or retried bitmap download, a LazyValueSpec, an item lookup, an index
 * selection, or the result of a static helper. The object is cast to a type fixed by the kind, so
 * a mismatched pair fails with ClassCastException.
 */
package unnamed;

import android.app.Activity;

import com.braze.ui.support.ViewUtils;

import java.net.URL;
import kotlin.jvm.functions.Function0;

// Lazily builds one of several values, picked by kind.
public final class ArgSupplier implements Function0 {
    public final byte kind;
    public final int activityId;
    public final Object activityName;

    /**
     * Both constructors fill the same three fields and differ only in argument order.
     */
    public ArgSupplier(int i5, Object obj, byte b5) {
        this.kind = b5;
        this.activityId = i5;
        this.activityName = obj;
    }

    public ArgSupplier(Object obj, int i5, byte b5) {
        this.kind = b5;
        this.activityName = obj;
        this.activityId = i5;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a URL in the object slot and the HTTP status in the int, so 404
                // yields "HTTP response code was 404. Bitmap with url ... could not be
                // downloaded."
                return "HTTP response code was " + this.activityId + ". Bitmap with url " + ((URL) this.activityName) + " could not be downloaded.";
            case 1:
                ((ImageDownloadRequest) this.activityName).getClass();
                return "Image download attempt " + this.activityId + " of 3";
            case 2:
                return new LazyValueSpec(this.activityId, 0.0F, (Function0) this.activityName);
            case 3:
                return ((ItemOwner) ((ItemHolder) this.activityName).owner).source.lookup(this.activityId);
            case 4:
                ((IndexedController) this.activityName).selectIndex(this.activityId);
                // Kind 4 always reports TRUE once the index has been selected.
                return Boolean.TRUE;
            case 5:
                return ViewUtils.d(this.activityId, (Activity) this.activityName);
            case 6:
                return ViewUtils.f(this.activityId, (ViewRef) this.activityName);
            case 7:
                return bo.app.r3.a(this.activityId, (bo.app.r3) this.activityName);
            default:
                return bo.app.ve.a((Integer) this.activityName, this.activityId);
        }
    }
}
