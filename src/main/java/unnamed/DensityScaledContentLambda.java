/*
 * Builds scaled content for the receiving host view as a three-argument function. The second
 * argument supplies the parent content scale as its packed long, and the third is the default
 * scale function. Density and font scale are read from the view's resources on every call, so each
 * call uses the current configuration. The content is wrapped by ViewContentHelper with no second
 * argument.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DensityScaledContentLambda extends FunctionReferenceImpl implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        if (obj == null) {
            long parentContentScale = ((SizeValue) obj2).value;
            Function1 defaultScaleFactor = (Function1) obj3;
            View hostView = (HostView) this.receiver;
            Resources resources = hostView.getContext().getResources();
            float density = resources.getDisplayMetrics().density;
            float fontScale = resources.getConfiguration().fontScale;
            DensityScale densityScale = new DensityScale(density, fontScale);
            return ViewContentHelper.wrap(hostView, null, new ScaledContent(densityScale, parentContentScale, defaultScaleFactor));
        }
        // A non-null first argument goes to the precondition helper instead of building content.
        unnamed.Preconditions.unexpected();
        return null;
    }

    protected DensityScaledContentLambda() {
        super(0, null, null, null, 0);
    }
}
