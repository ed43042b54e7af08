/*
 * Function object that binds an already inflated view to MivoViaFragmentBinding. It is passed to
 * the fragment's view binding delegate as the way to build the binding from its view.
 */
package com.dalnolix.geonosis.features.recommended_plan;

import android.view.View;

import functions.OneArgFunction;

import kotlin.jvm.internal.FunctionReference;
import runtime.NullChecks;

import databinding.MivoViaFragmentBinding;

public final class BindingInflaterFunction extends FunctionReference implements OneArgFunction {
    /**
     * Shared instance; the class adds no state of its own.
     */
    public static final BindingInflaterFunction INSTANCE = new BindingInflaterFunction();

    public BindingInflaterFunction() {
        super(1, MivoViaFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/dalnolix/geonosis/databinding/MivoViaFragmentBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        // A non-View argument throws ClassCastException, and a null view fails the check before
        // bind is called.
        View view = (View) o;
        NullChecks.checkParameterNotNull("p0", view);
        return MivoViaFragmentBinding.bind(view);
    }
}
