/*
 * A function reference that builds an Experiment2 from a View. The shared FACTORY instance
 * describes the Experiment2 constructor that takes a single View.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ViewHolderFactoryFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * The arity, owner, name and JVM descriptor describe the referenced constructor, and invoke
     * does not use them.
     */
    public static final ViewHolderFactoryFunction FACTORY = new ViewHolderFactoryFunction(1, Experiment2.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    // Creates an Experiment2 for the given view
    @Override
    public final Object invoke(Object parameter) {
        // An argument that is not a View throws ClassCastException.
        View view = (View) parameter;
        return new Experiment2(view);
    }

    public ViewHolderFactoryFunction(int arity, Class owner, String name, String signature, int cardinality) {
        super(arity, owner, name, signature, cardinality);
    }
}
